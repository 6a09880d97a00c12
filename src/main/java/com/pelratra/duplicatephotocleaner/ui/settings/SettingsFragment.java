/*
 * Inflates the settings screen and binds it to a new SettingsViewModel built on the default shared
 * preferences, so every time the view is built the saved values are read again and unapplied edits
 * are dropped.
 */
package com.pelratra.duplicatephotocleaner.ui.settings;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelratra.duplicatephotocleaner.databinding.SettingsFragmentBinding;

public class SettingsFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SettingsFragmentBinding binding = SettingsFragmentBinding.inflate(inflater, container, false);
        binding.setViewModel(new SettingsViewModel(PreferenceManager.getDefaultSharedPreferences(getContext())));
        return binding.getRoot();
    }
}

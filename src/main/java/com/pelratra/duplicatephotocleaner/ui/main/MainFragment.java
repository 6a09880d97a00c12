/*
 * Inflates the main screen and binds it to a new MainViewModel, whose two methods post the exact
 * or similar scan event on the default EventBus; the fragment itself keeps no state.
 */
package com.pelratra.duplicatephotocleaner.ui.main;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelratra.duplicatephotocleaner.databinding.MainFragmentBinding;

public class MainFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MainFragmentBinding binding = MainFragmentBinding.inflate(inflater, container, false);
        // A fresh model is built for each view; it holds no fields, so nothing is lost when the
        // view is rebuilt.
        binding.setViewModel(new MainViewModel());
        return binding.getRoot();
    }
}

/*
 * Abstract base for the settings screen binding: it holds eight typed view references and the
 * bindable SettingsViewModel, and each subclass sets the model. Every inflate and bind factory
 * goes to DataBindingUtil or ViewDataBinding with R.layout.settings_fragment. The overloads
 * without a DataBindingComponent use the default component.
 */
package com.pelratra.duplicatephotocleaner.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.pelratra.duplicatephotocleaner.ui.settings.SettingsViewModel;

public abstract class SettingsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView imageComparison;
    @NonNull
    public final AppCompatCheckBox optionGrayScale;
    @NonNull
    public final AppCompatCheckBox optionRotation;
    @NonNull
    public final Button restoreButton;
    @NonNull
    public final View separator;
    @NonNull
    public final TextView similarityText;
    @NonNull
    public final AppCompatSeekBar thresholdSeekBar;
    @NonNull
    public final TextView title;
    /**
     * Protected, so that a subclass's setViewModel can store the model that getViewModel returns
     * here.
     */
    @Bindable
    protected SettingsViewModel mViewModel;

    protected SettingsFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView imageComparison
        , AppCompatCheckBox optionGrayScale
        , AppCompatCheckBox optionRotation
        , Button restoreButton
        , View separator
        , TextView similarityText
        , AppCompatSeekBar thresholdSeekBar
        , TextView title
    ) {
        // _localFieldCount is the number of observable slots the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageComparison = imageComparison;
        this.optionGrayScale = optionGrayScale;
        this.optionRotation = optionRotation;
        this.restoreButton = restoreButton;
        this.separator = separator;
        this.similarityText = similarityText;
        this.thresholdSeekBar = thresholdSeekBar;
        this.title = title;
    }
    /**
     * Each subclass must store the model in mViewModel and set off a rebind.
     */
    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);
    @Nullable
    public SettingsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SettingsFragmentBinding>inflate(inflater, com.pelratra.duplicatephotocleaner.R.layout.settings_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This form inflates with no parent and without attaching, so the caller must add the root
        // view to a parent itself.
        return DataBindingUtil.<SettingsFragmentBinding>inflate(inflater, com.pelratra.duplicatephotocleaner.R.layout.settings_fragment, null, false, bindingComponent);
    }
    public static SettingsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SettingsFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes that view was inflated from settings_fragment. The layout id tells the
        // library which binding class to build.
        return (SettingsFragmentBinding)bind(bindingComponent, view, com.pelratra.duplicatephotocleaner.R.layout.settings_fragment);
    }
}

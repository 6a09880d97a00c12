/*
 * Abstract binding for the main_fragment layout. It exposes the two scan buttons, a guideline and
 * the root ConstraintLayout as public fields, holds the bindable MainViewModel, and offers static
 * inflate and bind factories. Overloads without a DataBindingComponent forward to
 * DataBindingUtil's default component. setViewModel is left to the subclass, which stores the
 * value and schedules a rebind.
 */
package com.pelratra.duplicatephotocleaner.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.pelratra.duplicatephotocleaner.R;
import com.pelratra.duplicatephotocleaner.ui.main.MainViewModel;

public abstract class MainFragmentBinding extends ViewDataBinding {

    @NonNull
    public final Button btScanExact;

    @NonNull
    public final Button btScanSimilar;

    @NonNull
    public final Guideline horizontalGuideline;

    @NonNull
    public final ConstraintLayout main;

    /**
     * Written by the subclass setter. The getter returns null until a view model is set.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks;
     * MainFragmentBindingImpl passes 0.
     */
    protected MainFragmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        Button btScanExact, Button btScanSimilar, Guideline horizontalGuideline, ConstraintLayout main) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btScanExact = btScanExact;
        this.btScanSimilar = btScanSimilar;
        this.horizontalGuideline = horizontalGuideline;
        this.main = main;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return DataBindingUtil.<MainFragmentBinding>inflate(inflater, R.layout.main_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent, so the returned view is detached and its root layout parameters come
        // from no container.
        return DataBindingUtil.<MainFragmentBinding>inflate(inflater, R.layout.main_fragment, null, false, bindingComponent);
    }

    public static MainFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MainFragmentBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the data binding library which binding class to create or look up
        // for the view.
        return (MainFragmentBinding)bind(bindingComponent, view, R.layout.main_fragment);
    }
}

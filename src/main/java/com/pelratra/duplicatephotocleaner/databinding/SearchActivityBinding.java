/*
 * Typed holder for the search screen's layout. The constructor receives the container, the
 * CoordinatorLayout and the toolbar from the generated subclass. It stores the bindable
 * ResultsViewModel, whose setter that subclass implements. The static inflate and bind methods
 * create the binding through DataBindingUtil, and use the default component when none is given.
 * These calls work the same way as those of the other layout bindings, only with
 * R.layout.search_activity.
 */
package com.pelratra.duplicatephotocleaner.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelratra.duplicatephotocleaner.R;
import com.pelratra.duplicatephotocleaner.ui.searchresults.ResultsViewModel;

/**
 * Typed holder for R.layout.search_activity: the toolbar, the container that holds the search and
 * results screens, and the ResultsViewModel that the delete button follows.
 */
public abstract class SearchActivityBinding extends ViewDataBinding {

    /**
     * The frame into which the search and results screens are placed.
     */
    @NonNull
    public final FrameLayout container;

    /**
     * The view named root in the layout, a CoordinatorLayout. It is not the same as the binding's
     * root view given to the constructor as _root.
     */
    @NonNull
    public final CoordinatorLayout root;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Starts null, and is filled by the subclass's setViewModel under the id BR.viewModel.
     */
    @Bindable
    protected ResultsViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable values this binding tracks.
     */
    protected SearchActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, CoordinatorLayout root, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.root = root;
        this.toolbar = toolbar;
    }

    /**
     * Abstract: the generated subclass stores the model and updates the views that depend on it.
     */
    public abstract void setViewModel(@Nullable ResultsViewModel viewModel);

    @Nullable
    public ResultsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // The layout id is fixed, so the result can be typed as SearchActivityBinding without a
        // cast at the caller.
        return DataBindingUtil.<SearchActivityBinding>inflate(inflater, R.layout.search_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attaching, so the result is usually handed to setContentView by its
        // caller.
        return DataBindingUtil.<SearchActivityBinding>inflate(inflater, R.layout.search_activity, null, false, bindingComponent);
    }

    /**
     * For a view tree already inflated from search_activity, with the default component.
     */
    public static SearchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchActivityBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from search_activity.
        return (SearchActivityBinding)bind(bindingComponent, view, R.layout.search_activity);
    }
}

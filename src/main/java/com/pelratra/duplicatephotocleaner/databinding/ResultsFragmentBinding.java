/*
 * Declares the binding type for the results_fragment layout. It keeps the RecyclerView and the
 * ResultsViewModel variable, and leaves setViewModel to the concrete binding. Every static helper
 * without a component argument fills in DataBindingUtil's default component and delegates to the
 * overload that takes one. That overload passes R.layout.results_fragment to DataBindingUtil or
 * ViewDataBinding.bind and casts the result to this type.
 */
package com.pelratra.duplicatephotocleaner.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.pelratra.duplicatephotocleaner.ui.searchresults.ResultsViewModel;

/**
 * Binding for the results_fragment layout.
 */
public abstract class ResultsFragmentBinding extends ViewDataBinding {

    @Bindable
    protected ResultsViewModel mViewModel;

    // views
    @NonNull
    public final RecyclerView resultsListView;

    /**
     * Creates the binding for the given root view.
     *
     * @param bindingComponent common databinding component
     * @param root the view
     * @param localFieldId the number of observed local fields
     */
    protected ResultsFragmentBinding(android.databinding.DataBindingComponent bindingComponent,
        android.view.View root, int localFieldId,
        android.support.v7.widget.RecyclerView resultsListView) {
        super(bindingComponent, root, localFieldId);
        this.resultsListView = resultsListView;
    }

    /**
     * setViewModel
     *
     * @param ViewModel the view model to bind.
     */
    public abstract void setViewModel(@Nullable ResultsViewModel ViewModel);

    /**
     * getViewModel
     *
     * @return the bound view model.
     */
    @Nullable
    public ResultsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ResultsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, 
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ResultsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, 
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating a binding of this type for
        // R.layout.results_fragment. With attachToRoot true the inflated tree is added to root;
        // with false, root only supplies layout params.
        return (ResultsFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.pelratra.duplicatephotocleaner.R.layout.results_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ResultsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ResultsFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the tree is inflated detached and no parent layout params are
        // generated for its root.
        return (ResultsFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.pelratra.duplicatephotocleaner.R.layout.results_fragment, null, false, bindingComponent);
    }
    public static
    ResultsFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static
    ResultsFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view tree already inflated from results_fragment instead of inflating a new one.
        return (ResultsFragmentBinding)bind(bindingComponent, view, com.pelratra.duplicatephotocleaner.R.layout.results_fragment);
    }

}

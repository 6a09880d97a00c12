/*
 * Declares the binding type for the search_fragment layout. It holds nine views fixed at
 * construction and a SearchViewModel variable whose setter the concrete binding supplies. The
 * static helpers without a component argument fill in DataBindingUtil's default component and
 * delegate to overloads that pass R.layout.search_fragment to DataBindingUtil or
 * ViewDataBinding.bind, then cast the result to this type.
 */
package com.pelratra.duplicatephotocleaner.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.TextView;

import com.pelratra.duplicatephotocleaner.ui.search.SearchViewModel;
import com.github.lzyzsd.circleprogress.ArcProgress;

/**
 * Binding for the search_fragment layout.
 */
public abstract class SearchFragmentBinding extends ViewDataBinding {

    @Bindable
    protected SearchViewModel mViewModel;

    // views
    @NonNull
    public final Button chooseFolder;
    @NonNull
    public final TextView elapsedTime;
    @NonNull
    public final Button fixButton;
    @NonNull
    public final TextView or;
    @NonNull
    public final TextView pleasewait;
    @NonNull
    public final ArcProgress progressView;
    @NonNull
    public final TextView scanElapsedTime;
    @NonNull
    public final TextView scanPhotosCount;
    @NonNull
    public final TextView selectedFolders;

    /**
     * Creates the binding for the given root view.
     *
     * @param bindingComponent common databinding component
     * @param root the view
     * @param localFieldId the number of observed local fields
     */
    protected SearchFragmentBinding(android.databinding.DataBindingComponent bindingComponent,
        android.view.View root, int localFieldId,
        Button chooseFolder, TextView elapsedTime, Button fixButton, TextView or,
        TextView pleasewait, ArcProgress progressView, TextView scanElapsedTime,
        TextView scanPhotosCount, TextView selectedFolders) {
        // ViewDataBinding's constructor runs first with the component, root and localFieldId.
        // Afterwards the view references are only stored, in the order the concrete binding passes
        // them from its bindings array.
        super(bindingComponent, root, localFieldId);
        this.chooseFolder = chooseFolder;
        this.elapsedTime = elapsedTime;
        this.fixButton = fixButton;
        this.or = or;
        this.pleasewait = pleasewait;
        this.progressView = progressView;
        this.scanElapsedTime = scanElapsedTime;
        this.scanPhotosCount = scanPhotosCount;
        this.selectedFolders = selectedFolders;
    }

    /**
     * setViewModel
     *
     * @param ViewModel the view model to bind.
     */
    public abstract void setViewModel(@Nullable SearchViewModel ViewModel);

    /**
     * getViewModel
     *
     * @return the bound view model.
     */
    @Nullable
    public SearchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, 
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, 
      @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return (SearchFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.pelratra.duplicatephotocleaner.R.layout.search_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the tree is inflated detached and no parent layout params are
        // generated for its root.
        return (SearchFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.pelratra.duplicatephotocleaner.R.layout.search_fragment, null, false, bindingComponent);
    }
    public static
    SearchFragmentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static
    SearchFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps an existing view tree from search_fragment instead of inflating one. The cast
        // expects the binding created for that layout id to be of this type.
        return (SearchFragmentBinding)bind(bindingComponent, view, com.pelratra.duplicatephotocleaner.R.layout.search_fragment);
    }

}

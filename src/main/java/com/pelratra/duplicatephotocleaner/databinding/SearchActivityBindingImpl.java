/*
 * Binds the search screen's root layout to a ResultsViewModel. It finds the coordinator, toolbar,
 * container and delete button in a four-slot array and shows or hides the delete button from the
 * model's observable deleteButtonVisible. Clicks on that button go to the model's
 * deleteSelectedFiles. Bits in mDirtyFlags record whether the observable value, the model or the
 * whole binding changed: setViewModel and onFieldChange set them, and executeBindings consumes
 * them, re-registering its observer on the current observable in each pass that reads it.
 */
package com.pelratra.duplicatephotocleaner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelratra.duplicatephotocleaner.BR;
import com.pelratra.duplicatephotocleaner.R;
import com.pelratra.duplicatephotocleaner.ui.searchresults.ResultsViewModel;

public class SearchActivityBindingImpl extends SearchActivityBinding implements com.pelratra.duplicatephotocleaner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Toolbar and container have ids but no expressions, so mapBindings places them in slots 2
        // and 3 by id; slot 0 is the root coordinator and slot 1 the delete button.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @NonNull
    private final android.support.design.widget.FloatingActionButton deleteButton;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener deleteClickCallback;

    public SearchActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SearchActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: slot 0 holds deleteButtonVisible, which updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[3]
            , (android.support.design.widget.CoordinatorLayout) bindings[0]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        this.deleteButton = (android.support.design.widget.FloatingActionButton) bindings[1];
        this.deleteButton.setTag(null);
        // this.root is the inherited root field, not the View parameter of the same name.
        this.root.setTag(null);
        setRootTag(root);
        // listeners
        this.deleteClickCallback = new com.pelratra.duplicatephotocleaner.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x7 and 0x4 tests, so the listener is set and the
                // visibility is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ResultsViewModel ViewModel) {
        // Bit 0x2 is in the 0x7 mask, so a new model re-reads deleteButtonVisible and moves the
        // observer to the new observable.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; a change from any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeleteButtonVisible((android.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeleteButtonVisible(android.databinding.ObservableInt ViewModelDeleteButtonVisible, int fieldId) {
        switch (fieldId) {
            // ObservableInt.set reports under BR._all. Returning true makes the base class
            // schedule a rebind, and with only bit 0x1 that pass refreshes the visibility but not
            // the listener, since 0x1 & 0x4 is 0.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelDeleteButtonVisibleInt = 0;
        android.databinding.ObservableInt viewModelDeleteButtonVisible = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.duplicatephotocleaner.ui.searchresults.ResultsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.deleteButtonVisible
                    viewModelDeleteButtonVisible = viewModel.deleteButtonVisible;
                }
                // Registering null, when there is no model or no observable, drops the previous
                // observer. A different observable replaces it, so changes on an old model's field
                // no longer reach this binding.
                updateRegistration(0, viewModelDeleteButtonVisible);


                // With no observable the visibility int stays 0, which is View.VISIBLE.
                if (viewModelDeleteButtonVisible != null) {
                    // read viewModel.deleteButtonVisible.get()
                    viewModelDeleteButtonVisibleInt = viewModelDeleteButtonVisible.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.deleteButton.setOnClickListener(this.deleteClickCallback);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The ObservableInt's value is used directly as a View visibility constant.
            this.deleteButton.setVisibility(viewModelDeleteButtonVisibleInt);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.pelratra.duplicatephotocleaner.ui.searchresults.ResultsViewModel viewModel = mViewModel;



        // Without a bound model the click does nothing.
        if (viewModel != null) {


            viewModel.deleteSelectedFiles();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deleteButtonVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}

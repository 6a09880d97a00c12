/*
 * Wires the main screen: each scan button gets a click listener that calls the current
 * MainViewModel's scanSimilarPhoto or scanExactPhoto, and a background image is loaded from a
 * drawable resource through Bindings.loadImage. This setup runs only when bit 0x2 is set, which
 * happens on construction and on invalidateAll. Setting the view model sets bit 0x1, and the pass
 * it schedules changes no view, since clicks read the view model when they happen.
 */
package com.pelratra.duplicatephotocleaner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelratra.duplicatephotocleaner.BR;
import com.pelratra.duplicatephotocleaner.R;

public class MainFragmentBindingImpl extends MainFragmentBinding implements com.pelratra.duplicatephotocleaner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline is the only view looked up by id, into slot 4 of the five-slot bindings
        // array.
        sViewsWithIds.put(R.id.horizontalGuideline, 4);
    }
    @NonNull
    private final android.widget.ImageView backgroundImage;
    /**
     * Both listeners are created once in the constructor. Their ids come back as sourceId, which
     * lets one callback method tell the buttons apart.
     */
    @Nullable
    private final android.view.View.OnClickListener scanExactClickCallback;
    @Nullable
    private final android.view.View.OnClickListener scanSimilarClickCallback;

    public MainFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0 to 4, which the private constructor casts into named views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the exact-scan button, 2 the similar-scan button, 4 the guideline and 0 the
        // root. Slot 1, the background image, is kept as a private field here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.support.constraint.Guideline) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            );
        this.btScanExact.setTag(null);
        this.btScanSimilar.setTag(null);
        this.main.setTag(null);
        this.backgroundImage = (android.widget.ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        setRootTag(root);
        // Id 2 maps to scanExactPhoto and id 1 to scanSimilarPhoto in _internalCallbackOnClick, so
        // swapping these ids swaps the buttons' actions.
        scanExactClickCallback = new com.pelratra.duplicatephotocleaner.generated.callback.OnClickListener(this, 2);
        scanSimilarClickCallback = new com.pelratra.duplicatephotocleaner.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings acts on, so this is what causes listeners
                // and the background to be set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than viewModel. A value of another type makes the cast
        // throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.pelratra.duplicatephotocleaner.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.duplicatephotocleaner.ui.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is never tested in executeBindings, so the rebind it triggers only clears
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside the view model never schedule a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps bits set during the pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pelratra.duplicatephotocleaner.ui.main.MainViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0x2L) != 0) {
            this.btScanExact.setOnClickListener(scanExactClickCallback);
            this.btScanSimilar.setOnClickListener(scanSimilarClickCallback);
            // The drawable is fetched from the resource each time this block runs, which is once
            // per invalidation.
            com.pelratra.duplicatephotocleaner.Bindings.loadImage(this.backgroundImage, getDrawableFromResource(this.backgroundImage, R.drawable.background_one));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.pelratra.duplicatephotocleaner.ui.main.MainViewModel ViewModel = mViewModel;

        // An id other than 1 or 2 does nothing. A null view model also makes a click do nothing.
        switch(sourceId) {
            case 1: {
                if (ViewModel != null) {
                    ViewModel.scanSimilarPhoto();
                }
                break;
            }
            case 2: {
                if (ViewModel != null) {
                    ViewModel.scanExactPhoto();
                }
                break;
            }
        }
    }
    /**
     * All bits are set at first, then replaced by 0x2 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the settings screen's views to a SettingsViewModel. It pushes the view model's threshold
 * text, seek bar progress and two checkbox states into the views, and routes check changes, seek
 * bar progress and three button clicks back into the view model. Pending work is kept as bits in
 * mDirtyFlags: setViewModel, invalidateAll and view-model notifications set bits and request a
 * rebind, and executeBindings later takes and clears them under the object lock and applies only
 * the work they mark. The three button callbacks all lead into _internalCallbackOnClick, which
 * tells them apart by an id fixed at construction.
 */
package com.pelratra.duplicatephotocleaner.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.SeekBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSeekBar;
import android.view.View;

import com.pelratra.duplicatephotocleaner.BR;
import com.pelratra.duplicatephotocleaner.R;

/**
 * Implementing the click-callback Listener lets each of the three button callbacks call back into
 * _internalCallbackOnClick with its own source id.
 */
public class SettingsFragmentBindingImpl extends SettingsFragmentBinding implements com.pelratra.duplicatephotocleaner.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so this stays null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views need ids but no binding expressions; each number is the view's index in the
        // array built by mapBindings, and the private constructor reads the same indices (title 8,
        // separator 9, imageComparison 10).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.imageComparison, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final android.widget.Button cancelButton;
    @NonNull
    private final android.widget.Button applyButton;
    // variables
    @Nullable
    private final android.view.View.OnClickListener cancelClickCallback;
    @Nullable
    private final android.view.View.OnClickListener restoreClickCallback;
    @Nullable
    private final android.view.View.OnClickListener applyClickCallback;
    // listeners
    private OnOptionGrayScaleChangedImpl mViewModelOnOptionGrayScaleChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnOptionRotationChangedImpl mViewModelOnOptionRotationChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    private OnProgressChangedImpl mViewModelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;

    public SettingsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of tracked view slots, indices 0 through 10, which must cover the
        // highest index used in sViewsWithIds and the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the view model, registered in
        // setViewModel. Each cast must match its bindings index, for example index 2 is the seek
        // bar and index 5 the restore button.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (AppCompatCheckBox) bindings[4]
            , (AppCompatCheckBox) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (AppCompatSeekBar) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        // Each view taken from the bindings array has its tag cleared, and setRootTag ties this
        // binding to the root view.
        this.rootScrollView.setTag(null);
        this.cancelButton = (android.widget.Button) bindings[6];
        this.cancelButton.setTag(null);
        this.applyButton = (android.widget.Button) bindings[7];
        this.applyButton.setTag(null);
        this.optionGrayScale.setTag(null);
        this.optionRotation.setTag(null);
        this.restoreButton.setTag(null);
        this.similarityText.setTag(null);
        this.thresholdSeekBar.setTag(null);
        setRootTag(root);
        // listeners
        cancelClickCallback = new com.pelratra.duplicatephotocleaner.generated.callback.OnClickListener(this, 2);
        restoreClickCallback = new com.pelratra.duplicatephotocleaner.generated.callback.OnClickListener(this, 1);
        applyClickCallback = new com.pelratra.duplicatephotocleaner.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty and schedules the first bind, so the buttons get their listeners
        // even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing it still refreshes the view-model values,
                // because executeBindings tests 0x3 for those, and 0x2 & 0x3 is nonzero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves this binding untouched and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.pelratra.duplicatephotocleaner.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.pelratra.duplicatephotocleaner.ui.settings.SettingsViewModel ViewModel) {
        // Registers the view model in observed slot 0 so its change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view-model values as stale; the views are updated later by the
            // rebind, not in this method.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so every other id returns false.
                return onChangeViewModel((com.pelratra.duplicatephotocleaner.ui.settings.SettingsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.pelratra.duplicatephotocleaner.ui.settings.SettingsViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bindings dirty. A notification for
        // a single property id returns false and leaves the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means changes that arrive during
            // the bind set fresh bits and lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null: unchecked boxes, progress 0, null text
        // and null listeners.
        boolean viewModelOptionGrayScale = false;
        SeekBarBindingAdapter.OnProgressChanged viewModelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = null;
        com.pelratra.duplicatephotocleaner.ui.settings.SettingsViewModel viewModel = mViewModel;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnOptionGrayScaleChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        String viewModelCurrentThreshold = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnOptionRotationChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        boolean viewModelOptionRotation = false;
        int viewModelCurrentProgress = 0;

        // Either bit refreshes the view-model values: 0x1 after a new view model or a
        // notification, 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentProgress
                    viewModelCurrentProgress = viewModel.getCurrentProgress();
                    // read viewModel::onProgressChanged
                    viewModelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = (((mViewModelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) ? (mViewModelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new OnProgressChangedImpl()) : mViewModelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged).setValue(viewModel));
                    // read viewModel.currentThreshold
                    viewModelCurrentThreshold = viewModel.getCurrentThreshold();
                    // read viewModel.optionGrayScale
                    viewModelOptionGrayScale = viewModel.getOptionGrayScale();
                    // read viewModel::onOptionGrayScaleChanged
                    viewModelOnOptionGrayScaleChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelOnOptionGrayScaleChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelOnOptionGrayScaleChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnOptionGrayScaleChangedImpl()) : mViewModelOnOptionGrayScaleChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                    // read viewModel.optionRotation
                    viewModelOptionRotation = viewModel.getOptionRotation();
                    // read viewModel::onOptionRotationChanged
                    viewModelOnOptionRotationChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = (((mViewModelOnOptionRotationChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) ? (mViewModelOnOptionRotationChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnOptionRotationChangedImpl()) : mViewModelOnOptionRotationChangedAndroidWidgetCompoundButtonOnCheckedChangeListener).setValue(viewModel));
                }
        }
        // Button listeners depend only on bit 0x2, so they are set on each invalidateAll pass but
        // not on view-model changes alone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.cancelButton.setOnClickListener(cancelClickCallback);
            this.applyButton.setOnClickListener(applyClickCallback);
            this.restoreButton.setOnClickListener(restoreClickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each checkbox gets its state and then a listener that forwards user changes to the
            // view model. Because no inverse listener is given, a box's state reaches the view
            // model only through that listener.
            CompoundButtonBindingAdapter.setChecked(this.optionGrayScale, viewModelOptionGrayScale);
            CompoundButtonBindingAdapter.setListeners(this.optionGrayScale, viewModelOnOptionGrayScaleChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener)null);
            CompoundButtonBindingAdapter.setChecked(this.optionRotation, viewModelOptionRotation);
            CompoundButtonBindingAdapter.setListeners(this.optionRotation, viewModelOnOptionRotationChangedAndroidWidgetCompoundButtonOnCheckedChangeListener, (InverseBindingListener)null);
            TextViewBindingAdapter.setText(this.similarityText, viewModelCurrentThreshold);
            // Only the progress callback is wired; the start- and stop-tracking callbacks and the
            // inverse listener stay null.
            SeekBarBindingAdapter.setProgress(this.thresholdSeekBar, viewModelCurrentProgress);
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.thresholdSeekBar, (SeekBarBindingAdapter.OnStartTrackingTouch)null, (SeekBarBindingAdapter.OnStopTrackingTouch)null, viewModelOnProgressChangedAndroidDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged, (InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.pelratra.duplicatephotocleaner.ui.settings.SettingsViewModel viewModel = mViewModel;



        // Cases 1, 2 and 3 match the ids given to the callbacks in the constructor. Any other id
        // does nothing, and when no view model is set every click is dropped.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                if (viewModel != null) {



                    viewModel.onRestoreSettings();
                }
                break;
            }
            case 2: {
                // viewModel != null
                if (viewModel != null) {



                    viewModel.onCancelSettings();
                }
                break;
            }
            case 3: {
                // viewModel != null
                if (viewModel != null) {



                    viewModel.onApplySettings();
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnProgressChangedImpl implements SeekBarBindingAdapter.OnProgressChanged{
        /**
         * The view model this stub forwards to, replaced on each bind pass by setValue.
         */
        private com.pelratra.duplicatephotocleaner.ui.settings.SettingsViewModel value;
        public OnProgressChangedImpl setValue(com.pelratra.duplicatephotocleaner.ui.settings.SettingsViewModel value) {
            this.value = value;
            // Returning null for a null view model means the adapter receives no listener instead
            // of one whose forwarding call would throw.
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar arg0, int arg1, boolean arg2) { 
            // value is non-null whenever this stub is attached, because executeBindings calls
            // setValue only inside its viewModel != null check.
            this.value.onProgressChanged(arg0, arg1, arg2); 
        }
    }
    public static class OnOptionGrayScaleChangedImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * Same pattern as OnProgressChangedImpl, forwarding check changes to
         * onOptionGrayScaleChanged.
         */
        private com.pelratra.duplicatephotocleaner.ui.settings.SettingsViewModel value;
        public OnOptionGrayScaleChangedImpl setValue(com.pelratra.duplicatephotocleaner.ui.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) { 
            this.value.onOptionGrayScaleChanged(arg0, arg1); 
        }
    }
    public static class OnOptionRotationChangedImpl implements android.widget.CompoundButton.OnCheckedChangeListener{
        /**
         * Same pattern again, forwarding check changes to onOptionRotationChanged.
         */
        private com.pelratra.duplicatephotocleaner.ui.settings.SettingsViewModel value;
        public OnOptionRotationChangedImpl setValue(com.pelratra.duplicatephotocleaner.ui.settings.SettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) { 
            this.value.onOptionRotationChanged(arg0, arg1); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds one result row to a ResultsViewModel. It keeps the row's views, the key, position and
 * model variables, and a bitmask in mDirtyFlags of which of them changed since the last pass. Each
 * setter stores its value, sets its own bit and asks for a rebind. executeBindings later takes and
 * clears the mask, asks the model for the row's strings, selection and image, and pushes them into
 * the views. Row clicks and long clicks come back through the two listener objects into the
 * _internalCallback methods, which hand the current key to the model, plus the position for long
 * clicks.
 */
package com.pelratra.duplicatephotocleaner.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelratra.duplicatephotocleaner.BR;
import com.pelratra.duplicatephotocleaner.ui.searchresults.ResultsViewModel;

public class ResultListItemBindingImpl extends ResultListItemBinding implements com.pelratra.duplicatephotocleaner.generated.callback.OnLongClickListener.Listener, com.pelratra.duplicatephotocleaner.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the row includes no other layouts and has no views found by id alone, so all
     * ten slots of the bindings array are bound views.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout itemLayout;
    @NonNull
    private final android.view.View selectedIndicator;
    /**
     * imageNameView and imagePathView get the same name and path strings as imageName and
     * imagePath in executeBindings.
     */
    @NonNull
    private final android.widget.TextView imageNameView;
    @NonNull
    private final android.widget.TextView imagePathView;
    // callbacks
    @Nullable
    private final android.view.View.OnLongClickListener longClickCallback;
    /**
     * Both callback objects are built once in the constructor. They are attached to itemLayout on
     * any pass carrying bit 0x8, which invalidateAll sets.
     */
    @Nullable
    private final android.view.View.OnClickListener clickCallback;

    public ResultListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The row has ten bound views, so mapBindings fills a ten-slot array; slot 0 is the root
        // ConstraintLayout and slots 1 to 9 are the other views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ResultListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: nothing here registers observable listeners, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // mapBindings found these views by the binding tags placed in the layout; clearing each
        // tag afterwards leaves the view's tag free for other use.
        this.duplicateCounter.setTag(null);
        this.image.setTag(null);
        this.imageDimen.setTag(null);
        this.imageName.setTag(null);
        this.imagePath.setTag(null);
        this.imageSize.setTag(null);
        this.itemLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.selectedIndicator = (android.view.View) bindings[2];
        this.selectedIndicator.setTag(null);
        this.imageNameView = (android.widget.TextView) bindings[4];
        this.imageNameView.setTag(null);
        this.imagePathView = (android.widget.TextView) bindings[5];
        this.imagePathView.setTag(null);
        // Records this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        this.longClickCallback = new com.pelratra.duplicatephotocleaner.generated.callback.OnLongClickListener(this, 2);
        this.clickCallback = new com.pelratra.duplicatephotocleaner.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass; the views are not filled here but when the rebind request
        // is served.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask with bit 0x8 instead of OR-ing it in. Every mask test in
        // executeBindings includes 0x8 (0xf, 0xd, 0x8), so this one bit refreshes all views and
        // re-attaches the listeners.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the mask, and again after any
            // setter.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id this layout does not use returns false so the caller knows it was not taken; a
        // value of the wrong type fails the cast with ClassCastException.
        if (BR.key == variableId) {
            setKey((Integer) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((ResultsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKey(@Nullable Integer Key) {
        // The value is stored before its bit is set, and executeBindings reads the fields only
        // after taking the mask. Bit 0x1 is in both the 0xd and 0xf groups, so a new key redraws
        // the whole row.
        this.mKey = Key;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.key);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Bit 0x2 is only in the 0xf masks. With just a new position, 0x2 & 0xd is 0, so only the
        // duplicate counter and the selection indicator are redrawn, not the image or the text.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable ResultsViewModel ViewModel) {
        // Bit 0x4 is in both 0xd and 0xf, so a new model redraws every view of the row.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the same lock the setters use means a setter racing
        // this pass sets a fresh bit and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGetImageSizeKey = null;
        int viewModelIsSelectedKey = 0;
        int key = 0;
        java.lang.String viewModelGetDuplicateCountKey = null;
        java.lang.String viewModelGetImageName = null;
        com.pelratra.duplicatephotocleaner.ui.searchresults.ResultsViewModel viewModel = mViewModel;
        int position = 0;
        java.lang.String viewModelGetImageDimen = null;
        java.lang.Integer boxedKey = mKey;
        java.lang.Integer boxedPosition = mPosition;
        java.lang.String viewModelGetImagePath = null;
        java.lang.String viewModelGetImage = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // A null key or position leaves the int at 0, so the model is then asked about key
                // 0 or position 0.
                if (boxedKey != null) {
                    // read key
                    key = android.databinding.ViewDataBinding.safeUnbox(boxedKey);
                }
                if (boxedPosition != null) {
                    // read position
                    position = android.databinding.ViewDataBinding.safeUnbox(boxedPosition);
                }
        }
        // 0xd covers key, viewModel and the invalidate bit, the inputs of these five per-key
        // reads. For example, a key change (0x1) passes this test and a position-only change (0x2)
        // does not.
        if ((dirtyFlags & 0xdL) != 0) {

                // Without a model these strings stay null, and the text views below are given null
                // text.
                if (viewModel != null) {
                    // read viewModel.getImageSize(key)
                    viewModelGetImageSizeKey = viewModel.getImageSize(key);
                    // read viewModel.getImage(key)
                    viewModelGetImage = viewModel.getImage(key);
                    // read viewModel.getImagePath(key)
                    viewModelGetImagePath = viewModel.getImagePath(key);
                    // read viewModel.getImageDimen(key)
                    viewModelGetImageDimen = viewModel.getImageDimen(key);
                    // read viewModel.getImageName(key)
                    viewModelGetImageName = viewModel.getImageName(key);
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // getDuplicateCount and isSelected take both key and position, hence the full 0xf
                // mask.
                if (viewModel != null) {
                    // read viewModel.getDuplicateCount(key, position)
                    viewModelGetDuplicateCountKey = viewModel.getDuplicateCount(key, position);
                    // read viewModel.isSelected(key, position)
                    viewModelIsSelectedKey = viewModel.isSelected(key, position);
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.duplicateCounter, viewModelGetDuplicateCountKey);
            // The int from isSelected goes straight to setVisibility, so it is read as a View
            // visibility constant; with no model it stays 0, which is View.VISIBLE.
            this.selectedIndicator.setVisibility(viewModelIsSelectedKey);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The image view is filled through the project's Bindings.loadImage adapter, using the
            // string from getImage.
            com.pelratra.duplicatephotocleaner.Bindings.loadImage(this.image, viewModelGetImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.imageDimen, viewModelGetImageDimen);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.imageName, viewModelGetImageName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.imagePath, viewModelGetImagePath);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.imageSize, viewModelGetImageSizeKey);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.imageNameView, viewModelGetImageName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.imagePathView, viewModelGetImagePath);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are set only on invalidate passes. They read mKey, mPosition and
            // mViewModel at click time, so later setter changes need no re-attach.
            this.itemLayout.setOnClickListener(this.clickCallback);
            this.itemLayout.setOnLongClickListener(this.longClickCallback);
        }
    }
    // callback impls
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer position = mPosition;
        // viewModel
        com.pelratra.duplicatephotocleaner.ui.searchresults.ResultsViewModel viewModel = mViewModel;
        // key
        java.lang.Integer key = mKey;



        // Stays false when no model is bound, so the long click is then reported as not consumed.
        boolean callbackResult = false;



        if (viewModel != null) {



            // The boxed key and position are passed as stored, without the 0 default that
            // executeBindings applies.
            callbackResult = viewModel.onLongClicked(key, position);
        }
        return callbackResult;
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.pelratra.duplicatephotocleaner.ui.searchresults.ResultsViewModel viewModel = mViewModel;
        // key
        java.lang.Integer key = mKey;



        if (viewModel != null) {

            // Only the key is passed; a plain click does not use the position.
            viewModel.onClicked(key);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): key
        flag 1 (0x2L): position
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Binds one expanded result item: a scroll view with a full-size image, its name, dimensions,
 * path, date, location, similarity text, camera metadata fields with their labels, and a selection
 * indicator, all read from a ResultsViewModel using a key and a position. Each setter stores its
 * variable, sets a dirty bit and asks for a rebind. executeBindings then takes and clears the bits
 * under the object's lock, queries the view model once per field and writes the results through
 * Bindings helpers or TextViewBindingAdapter. A long press on the details layout calls back into
 * _internalCallbackOnLongClick, which hands the current key and position to the view model's
 * onLongClicked.
 */
package com.pelratra.duplicatephotocleaner.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.pelratra.duplicatephotocleaner.BR;
import com.pelratra.duplicatephotocleaner.R;

public class ExpandedListItemBindingImpl extends ExpandedListItemBinding implements com.pelratra.duplicatephotocleaner.generated.callback.OnLongClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The separator is the only view looked up by id, into slot 20 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.separator, 20);
    }
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    @NonNull
    private final android.support.constraint.ConstraintLayout detailsLayout;
    @NonNull
    private final android.view.View selectedIndicator;
    /**
     * One listener instance, kept for the life of the binding. executeBindings attaches it only
     * when bit 0x8 is set.
     */
    @Nullable
    private final android.view.View.OnLongClickListener longClickCallback;

    public ExpandedListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 21 slots, indexes 0 to 20, which the
        // private constructor casts into named views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ExpandedListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass constructor's parameter order. Slots 0, 1 and 4
        // (scroll view, details layout, selection indicator) are kept as private fields here
        // instead.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view has its tag cleared, so no binding marker stays on the view.
        this.cameraAper.setTag(null);
        this.cameraAperLabel.setTag(null);
        this.cameraExposure.setTag(null);
        this.cameraExposureLabel.setTag(null);
        this.cameraFlash.setTag(null);
        this.cameraFlashLabel.setTag(null);
        this.cameraFoc.setTag(null);
        this.cameraFocLabel.setTag(null);
        this.cameraName.setTag(null);
        this.cameraNameLabel.setTag(null);
        this.expImageDimen.setTag(null);
        this.expImageName.setTag(null);
        this.expandedImage.setTag(null);
        this.imageDateInfo.setTag(null);
        this.imagePath.setTag(null);
        this.imageloc.setTag(null);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.detailsLayout = (android.support.constraint.ConstraintLayout) bindings[1];
        this.detailsLayout.setTag(null);
        this.selectedIndicator = (android.view.View) bindings[4];
        this.selectedIndicator.setTag(null);
        this.similaritytext.setTag(null);
        // Registers this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // The id 1 comes back as sourceId in _internalCallbackOnLongClick, which ignores it
        // because this layout has only one listener.
        longClickCallback = new com.pelratra.duplicatephotocleaner.generated.callback.OnLongClickListener(this, 1);
        // Sets only bit 0x8, which still passes the 0xf mask in executeBindings, so the first pass
        // fills every view and attaches the long-click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone triggers both the full refresh and the
                // listener attachment.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including one set by a setter after a pass
            // has taken the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare. A value of the wrong type makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.key == variableId) {
            setKey((java.lang.Integer) variable);
        }
        else if (BR.self == variableId) {
            setSelf((com.pelratra.duplicatephotocleaner.ui.searchresults.ResultsViewModel) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKey(@Nullable java.lang.Integer Key) {
        // The field is written before the dirty bit is set, so the pass that the bit schedules
        // reads the new value.
        this.mKey = Key;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.key);
        super.requestRebind();
    }
    @Override
    public void setSelf(@Nullable com.pelratra.duplicatephotocleaner.ui.searchresults.ResultsViewModel Self) {
        this.mSelf = Self;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.self);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked. A change inside the view model never sets a bit, so
        // the row refreshes only when a variable is set again or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and gets another pass, not a lost update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Key = mKey;
        com.pelratra.duplicatephotocleaner.ui.searchresults.ResultsViewModel Self = mSelf;
        java.lang.Integer Position = mPosition;
        java.lang.String selfCameraAperture = null;
        java.lang.String selfImageDimen = null;
        java.lang.String selfImageName = null;
        java.lang.String selfImage = null;
        java.lang.String selfImagePath = null;
        java.lang.String selfFocalLength = null;
        java.lang.String selfSimilarity = null;
        java.lang.String selfImageDate = null;
        java.lang.String selfImageLoc = null;
        java.lang.String selfCameraName = null;
        java.lang.String selfCameraISO = null;
        java.lang.String selfCameraFlash = null;
        int selfSelected = 0;

        // Any of the four bits refreshes every view, because each value depends on key, position
        // and the view model together.
        if ((dirtyFlags & 0xfL) != 0) {
            // safeUnbox turns a null key or position into 0. For example, a null key with position
            // 3 queries getImageName(0, 3).
            int keyValue = ViewDataBinding.safeUnbox(Key);
            int positionValue = ViewDataBinding.safeUnbox(Position);
            // With no view model every string stays null and selfSelected stays 0, so views still
            // get null text and the indicator gets visibility 0, which is View.VISIBLE.
            if ((Self) != (null)) {
                selfImageDimen = Self.getImageDimen(keyValue, positionValue);
                // The int result goes straight to setVisibility, so isSelected must return a View
                // visibility constant.
                selfSelected = Self.isSelected(keyValue, positionValue);
                selfCameraAperture = Self.getCameraAperture(keyValue, positionValue);
                selfImageName = Self.getImageName(keyValue, positionValue);
                selfImage = Self.getImage(keyValue, positionValue);
                selfImagePath = Self.getImagePath(keyValue, positionValue);
                selfImageLoc = Self.getImageLoc(keyValue, positionValue);
                selfCameraName = Self.getCameraName(keyValue, positionValue);
                selfSimilarity = Self.getSimilarity(true, keyValue, positionValue);
                selfImageDate = Self.getImageDate(keyValue, positionValue);
                selfCameraISO = Self.getCameraISO(keyValue, positionValue);
                selfFocalLength = Self.getFocalLength(keyValue, positionValue);
                selfCameraFlash = Self.getCameraFlash(keyValue, positionValue);
            }
        }
        // Same mask as the computation block, so values are always computed and written in the
        // same pass.
        if ((dirtyFlags & 0xfL) != 0) {
            com.pelratra.duplicatephotocleaner.Bindings.setMetaData(this.cameraAper, selfCameraAperture);
            // Each label's visibility is driven by the same value as the field it labels, for
            // example the aperture label by the aperture string.
            com.pelratra.duplicatephotocleaner.Bindings.metaVisibility(this.cameraAperLabel, selfCameraAperture);
            com.pelratra.duplicatephotocleaner.Bindings.setMetaData(this.cameraExposure, selfCameraISO);
            com.pelratra.duplicatephotocleaner.Bindings.metaVisibility(this.cameraExposureLabel, selfCameraISO);
            com.pelratra.duplicatephotocleaner.Bindings.setMetaData(this.cameraFlash, selfCameraFlash);
            com.pelratra.duplicatephotocleaner.Bindings.metaVisibility(this.cameraFlashLabel, selfCameraFlash);
            com.pelratra.duplicatephotocleaner.Bindings.setMetaData(this.cameraFoc, selfFocalLength);
            com.pelratra.duplicatephotocleaner.Bindings.metaVisibility(this.cameraFocLabel, selfFocalLength);
            com.pelratra.duplicatephotocleaner.Bindings.setMetaData(this.cameraName, selfCameraName);
            com.pelratra.duplicatephotocleaner.Bindings.metaVisibility(this.cameraNameLabel, selfCameraName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expImageDimen, selfImageDimen);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expImageName, selfImageName);
            com.pelratra.duplicatephotocleaner.Bindings.bindImageFullSize(this.expandedImage, selfImage);
            com.pelratra.duplicatephotocleaner.Bindings.setMetaData(this.imageDateInfo, selfImageDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.imagePath, selfImagePath);
            com.pelratra.duplicatephotocleaner.Bindings.setMetaData(this.imageloc, selfImageLoc);
            this.selectedIndicator.setVisibility(selfSelected);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.similaritytext, selfSimilarity);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on the first pass and after an
        // explicit invalidation, not on variable changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.detailsLayout.setOnLongClickListener(longClickCallback);
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the fields at press time rather than the values from the last pass. Unlike
        // executeBindings, null key or position reach onLongClicked unboxed.
        java.lang.Integer Position = mPosition;
        java.lang.Integer Key = mKey;
        com.pelratra.duplicatephotocleaner.ui.searchresults.ResultsViewModel Self = mSelf;
        boolean longClicked = false;

        // Without a view model the method returns false, so the long press is not consumed.
        if (Self != null) {
            longClicked = Self.onLongClicked(Key, Position);
        }
        return longClicked;
    }
    /**
     * All bits are set at first, but the constructor's invalidateAll replaces them with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Key
        flag 1 (0x2L): Self
        flag 2 (0x4L): Position
        flag 3 (0x8L): null
    flag mapping end*/
}

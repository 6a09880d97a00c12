/*
 * Typed view holder for one expanded photo row. The generated subclass passes every view of the
 * layout to the constructor. The three bindable variables key, self and position are stored here,
 * but their setters are left to that subclass. The static inflate methods create the binding
 * through DataBindingUtil and use the default component unless the caller gives one. The bind
 * methods wrap a view that is already inflated. Each detail view has a Label twin, so the bound
 * value can show or hide the detail and its caption together.
 */
package com.pelratra.duplicatephotocleaner.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelratra.duplicatephotocleaner.R;
import com.pelratra.duplicatephotocleaner.ui.searchresults.ResultsViewModel;

/**
 * Typed holder for R.layout.expanded_list_item: one photo of a result group with its details and
 * their labels, picked by key and position from the ResultsViewModel bound as self.
 */
public abstract class ExpandedListItemBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once, from the constructor argument of the same name. The fields
     * are non-null because every one of these views is in the layout.
     */
    @NonNull
    public final TextView cameraAper;

    @NonNull
    public final TextView cameraAperLabel;

    @NonNull
    public final TextView cameraExposure;

    @NonNull
    public final TextView cameraExposureLabel;

    @NonNull
    public final TextView cameraFlash;

    @NonNull
    public final TextView cameraFlashLabel;

    @NonNull
    public final TextView cameraFoc;

    @NonNull
    public final TextView cameraFocLabel;

    @NonNull
    public final TextView cameraName;

    @NonNull
    public final TextView cameraNameLabel;

    @NonNull
    public final TextView expImageDimen;

    @NonNull
    public final TextView expImageName;

    @NonNull
    public final ImageView expandedImage;

    @NonNull
    public final TextView imageDateInfo;

    @NonNull
    public final TextView imagePath;

    @NonNull
    public final TextView imageloc;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView similaritytext;

    @Bindable
    protected Integer mKey;

    /**
     * The view model that supplies the photo. It is null until setSelf is called.
     */
    @Bindable
    protected ResultsViewModel mSelf;

    /**
     * Stored under BR.position; it starts null like key.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * _localFieldCount is the number of observable values the base class tracks for this binding.
     * The view arguments follow the alphabetical order of the view ids, and the subclass has to
     * pass them in that order.
     */
    protected ExpandedListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView cameraAper, TextView cameraAperLabel, TextView cameraExposure, TextView cameraExposureLabel,
        TextView cameraFlash, TextView cameraFlashLabel, TextView cameraFoc, TextView cameraFocLabel,
        TextView cameraName, TextView cameraNameLabel, TextView expImageDimen, TextView expImageName,
        ImageView expandedImage, TextView imageDateInfo, TextView imagePath, TextView imageloc, View separator,
        TextView similaritytext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraAper = cameraAper;
        this.cameraAperLabel = cameraAperLabel;
        this.cameraExposure = cameraExposure;
        this.cameraExposureLabel = cameraExposureLabel;
        this.cameraFlash = cameraFlash;
        this.cameraFlashLabel = cameraFlashLabel;
        this.cameraFoc = cameraFoc;
        this.cameraFocLabel = cameraFocLabel;
        this.cameraName = cameraName;
        this.cameraNameLabel = cameraNameLabel;
        this.expImageDimen = expImageDimen;
        this.expImageName = expImageName;
        this.expandedImage = expandedImage;
        this.imageDateInfo = imageDateInfo;
        this.imagePath = imagePath;
        this.imageloc = imageloc;
        this.separator = separator;
        this.similaritytext = similaritytext;
    }

    /**
     * The setters are abstract because the generated implementation stores the value and reacts to
     * it. The getters here only read the stored fields.
     */
    public abstract void setKey(@Nullable Integer Key);

    @Nullable
    public Integer getKey() {
        return mKey;
    }

    public abstract void setSelf(@Nullable ResultsViewModel Self);

    @Nullable
    public ResultsViewModel getSelf() {
        return mSelf;
    }

    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    /**
     * With attachToRoot true the row is added to root. With a root but no attaching, root only
     * supplies the layout parameters.
     */
    @NonNull
    public static ExpandedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExpandedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ExpandedListItemBinding>inflate(inflater, R.layout.expanded_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExpandedListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the row's root gets no layout parameters
     * from a parent.
     */
    @NonNull
    public static ExpandedListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ExpandedListItemBinding>inflate(inflater, R.layout.expanded_list_item, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from expanded_list_item, such as a recycled row.
     */
    public static ExpandedListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ExpandedListItemBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from expanded_list_item.
        return (ExpandedListItemBinding)bind(bindingComponent, view, R.layout.expanded_list_item);
    }
}

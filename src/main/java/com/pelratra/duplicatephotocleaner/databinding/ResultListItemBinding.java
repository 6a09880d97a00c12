/*
 * Abstract binding for the result_list_item layout. It exposes one result row's views (duplicate
 * counter, image, dimensions, name, path and size) plus the bindable key, position and
 * ResultsViewModel that choose which entry the row shows. Setters are left to the subclass.
 * Getters return the stored values, each null until set. The static inflate and bind factories go
 * through DataBindingUtil with R.layout.result_list_item, using the default component when none is
 * given.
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

public abstract class ResultListItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView duplicateCounter;

    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView imageDimen;

    @NonNull
    public final TextView imageName;

    @NonNull
    public final TextView imagePath;

    @NonNull
    public final TextView imageSize;

    /**
     * Boxed, so the field is null until setKey runs and getKey returns null until then.
     */
    @Bindable
    protected Integer mKey;

    /**
     * Boxed like mKey, so the field is null until setPosition runs.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * Null until setViewModel runs, and getViewModel returns it unchanged.
     */
    @Bindable
    protected ResultsViewModel mViewModel;

    /**
     * The subclass passes the views in after mapping them from the layout, and _localFieldCount is
     * the number of observable fields it tracks.
     */
    protected ResultListItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView duplicateCounter, ImageView image, TextView imageDimen, TextView imageName, TextView imagePath,
        TextView imageSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.duplicateCounter = duplicateCounter;
        this.image = image;
        this.imageDimen = imageDimen;
        this.imageName = imageName;
        this.imagePath = imagePath;
        this.imageSize = imageSize;
    }

    public abstract void setKey(@Nullable Integer Key);

    @Nullable
    public Integer getKey() {
        return mKey;
    }

    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setViewModel(@Nullable ResultsViewModel viewModel);

    @Nullable
    public ResultsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ResultListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResultListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the row is not added
        // to it.
        return DataBindingUtil.<ResultListItemBinding>inflate(inflater, R.layout.result_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ResultListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResultListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent, so the row comes back detached and takes no layout parameters from a
        // container.
        return DataBindingUtil.<ResultListItemBinding>inflate(inflater, R.layout.result_list_item, null, false, bindingComponent);
    }

    public static ResultListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ResultListItemBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells the data binding library which binding class to create or look up
        // for an existing row view.
        return (ResultListItemBinding)bind(bindingComponent, view, R.layout.result_list_item);
    }
}

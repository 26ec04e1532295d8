/*
 * Gives typed handles to the six views of a view_filter_dota_item row (two image views, two
 * containers and two text views) and the static ways to obtain such a binding. Inflate overloads
 * end in inflateInternal and bind overloads end in the base bind, both keyed by this layout's id.
 * When the caller omits a component, DataBindingUtil's default is filled in. All six fields are
 * final, set once by a subclass constructor and never reassigned.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

/**
 * Binding for the view_filter_dota_item layout: a section heading, or one option shown as text or
 * picture.
 */
public abstract class ViewFilterDotaItemBinding extends ViewDataBinding {
    /**
     * These fields hold views found by a subclass's mapping of the row, and none may be null.
     */
    @NonNull
    public final ImageView itemIvImage;
    @NonNull
    public final ImageView itemIvState;
    @NonNull
    public final LinearLayout itemLlContent;
    @NonNull
    public final RelativeLayout itemRlContent;
    @NonNull
    public final TextView itemTvContent;
    @NonNull
    public final TextView itemTvTitle;

    /**
     * Parameters follow the fields' alphabetical order, not layout order, so a subclass must cast
     * each mapped slot into the matching position. _localFieldCount tells the base how many
     * observable fields to track.
     */
    protected ViewFilterDotaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView itemIvImage, ImageView itemIvState, LinearLayout itemLlContent,
        RelativeLayout itemRlContent, TextView itemTvContent, TextView itemTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIvImage = itemIvImage;
        this.itemIvState = itemIvState;
        this.itemLlContent = itemLlContent;
        this.itemRlContent = itemRlContent;
        this.itemTvContent = itemTvContent;
        this.itemTvTitle = itemTvTitle;
    }

    @NonNull
    public static ViewFilterDotaItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless installed with DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_filter_dota_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewFilterDotaItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root lends layout parameters; the row is added to it only if attachToRoot is true and
        // root is non-null.
        return ViewDataBinding.<ViewFilterDotaItemBinding>inflateInternal(inflater, R.layout.view_filter_dota_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewFilterDotaItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout_ attributes on the row's root are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_filter_dota_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewFilterDotaItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewFilterDotaItemBinding>inflateInternal(inflater, R.layout.view_filter_dota_item, null, false, component);
    }

    public static ViewFilterDotaItemBinding bind(@NonNull View view) {
        // Builds a binding over views already inflated from this layout instead of inflating new
        // ones.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewFilterDotaItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_filter_dota_item layout.
        return (ViewFilterDotaItemBinding)bind(component, view, R.layout.view_filter_dota_item);
    }
}

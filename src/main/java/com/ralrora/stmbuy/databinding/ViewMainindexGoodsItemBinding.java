/*
 * Gives typed access to the eight views of view_mainindex_goods_item: two containers, each holding
 * its own icon, name and price. Callers inflate or bind through the static overloads, all of which
 * pass this layout id to the data binding library. The library builds the concrete subclass, which
 * resolves the views and passes them to the protected constructor. Each public final field then
 * stays bound to one view for the binding's lifetime.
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
import android.widget.TextView;

import com.ralrora.stmbuy.R;

/**
 * Base type for view_mainindex_goods_item: a large card and a small cell, of which the adapter
 * shows one.
 */
public abstract class ViewMainindexGoodsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemIvBigIcon;
    @NonNull
    public final ImageView itemIvIcon;
    /**
     * Holds the large card's icon, name and price. Its sibling itemLlSmall holds the small cell's
     * three views.
     */
    @NonNull
    public final LinearLayout itemLlBig;
    /**
     * The container for itemIvIcon, itemTvName and itemTvPrice. The constructor treats it as a
     * separate view from itemLlBig.
     */
    @NonNull
    public final LinearLayout itemLlSmall;
    @NonNull
    public final TextView itemTvBigName;
    /**
     * Paired with itemTvPrice in the small cell. The two fields must be resolved from different
     * ids, or both would point at the same text.
     */
    @NonNull
    public final TextView itemTvBigPrice;
    @NonNull
    public final TextView itemTvName;
    @NonNull
    public final TextView itemTvPrice;

    /**
     * Parameters follow alphabetical field order, not layout order. Four TextViews and two
     * LinearLayouts share types, so a swapped argument would compile and cross the fields.
     */
    protected ViewMainindexGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemIvBigIcon
        , ImageView itemIvIcon
        , LinearLayout itemLlBig
        , LinearLayout itemLlSmall
        , TextView itemTvBigName
        , TextView itemTvBigPrice
        , TextView itemTvName
        , TextView itemTvPrice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIvBigIcon = itemIvBigIcon;
        this.itemIvIcon = itemIvIcon;
        this.itemLlBig = itemLlBig;
        this.itemLlSmall = itemLlSmall;
        this.itemTvBigName = itemTvBigName;
        this.itemTvBigPrice = itemTvBigPrice;
        this.itemTvName = itemTvName;
        this.itemTvPrice = itemTvPrice;
    }

    @NonNull
    public static ViewMainindexGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the current default component from DataBindingUtil. With attachToRoot false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMainindexGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewMainindexGoodsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mainindex_goods_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewMainindexGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMainindexGoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, layout parameters from the root element are not applied until the
        // view is added to a container.
        return (ViewMainindexGoodsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_mainindex_goods_item, null, false, bindingComponent);
    }

    public static ViewMainindexGoodsItemBinding bind(@NonNull View view) {
        // The view must be the root of an inflated view_mainindex_goods_item, or the library
        // cannot match it to this binding.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMainindexGoodsItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewMainindexGoodsItemBinding) bind(bindingComponent, view, R.layout.view_mainindex_goods_item);
    }
}

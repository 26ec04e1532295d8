/*
 * Exposes the views of the view_cdkey_store_index_item layout as typed public fields and provides
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument reads DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated overload, which hands the layout id to ViewDataBinding. The fields
 * are final and set once by the protected constructor, which a concrete subclass calls after
 * locating each view. Besides a plain title and a hot-area label, the fields fall into four
 * groups: image, discount tag, title, price, mark price and container view, each with a suffix 1
 * to 4.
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
import android.widget.TextView;

import com.ralrora.stmbuy.R;

public abstract class ViewCdkeyStoreIndexItemBinding extends ViewDataBinding {
    /**
     * Fields that share a numeric suffix 1 to 4 come from layout views whose ids share that
     * suffix, so a group is selected by suffix alone.
     */
    @NonNull
    public final ImageView itemIv1;
    @NonNull
    public final ImageView itemIv2;
    @NonNull
    public final ImageView itemIv3;
    @NonNull
    public final ImageView itemIv4;
    @NonNull
    public final TextView itemTvDiscountTag1;
    @NonNull
    public final TextView itemTvDiscountTag2;
    @NonNull
    public final TextView itemTvDiscountTag3;
    @NonNull
    public final TextView itemTvDiscountTag4;
    @NonNull
    public final TextView itemTvMarkPrice1;
    @NonNull
    public final TextView itemTvMarkPrice2;
    @NonNull
    public final TextView itemTvMarkPrice3;
    @NonNull
    public final TextView itemTvMarkPrice4;
    @NonNull
    public final TextView itemTvPrice1;
    @NonNull
    public final TextView itemTvPrice2;
    @NonNull
    public final TextView itemTvPrice3;
    @NonNull
    public final TextView itemTvPrice4;
    /**
     * itemTvTitle has no suffix and is a separate view from itemTvTitle1 to itemTvTitle4.
     */
    @NonNull
    public final TextView itemTvTitle;
    @NonNull
    public final TextView itemTvTitle1;
    @NonNull
    public final TextView itemTvTitle2;
    @NonNull
    public final TextView itemTvTitle3;
    @NonNull
    public final TextView itemTvTitle4;
    @NonNull
    public final View itemView1;
    @NonNull
    public final View itemView2;
    @NonNull
    public final View itemView3;
    @NonNull
    public final View itemView4;
    @NonNull
    public final TextView storeTvHotArea;

    /**
     * Stores each view exactly as passed. Many parameters share the TextView type, so a swapped
     * argument still compiles and silently wires the wrong view; the caller must keep this exact
     * order. _localFieldCount sizes ViewDataBinding's table of observed fields.
     */
    protected ViewCdkeyStoreIndexItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView itemIv1, ImageView itemIv2, ImageView itemIv3, ImageView itemIv4, TextView itemTvDiscountTag1,
        TextView itemTvDiscountTag2, TextView itemTvDiscountTag3, TextView itemTvDiscountTag4,
        TextView itemTvMarkPrice1, TextView itemTvMarkPrice2, TextView itemTvMarkPrice3, TextView itemTvMarkPrice4,
        TextView itemTvPrice1, TextView itemTvPrice2, TextView itemTvPrice3, TextView itemTvPrice4,
        TextView itemTvTitle, TextView itemTvTitle1, TextView itemTvTitle2, TextView itemTvTitle3,
        TextView itemTvTitle4, View itemView1, View itemView2, View itemView3, View itemView4,
        TextView storeTvHotArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIv1 = itemIv1;
        this.itemIv2 = itemIv2;
        this.itemIv3 = itemIv3;
        this.itemIv4 = itemIv4;
        this.itemTvDiscountTag1 = itemTvDiscountTag1;
        this.itemTvDiscountTag2 = itemTvDiscountTag2;
        this.itemTvDiscountTag3 = itemTvDiscountTag3;
        this.itemTvDiscountTag4 = itemTvDiscountTag4;
        this.itemTvMarkPrice1 = itemTvMarkPrice1;
        this.itemTvMarkPrice2 = itemTvMarkPrice2;
        this.itemTvMarkPrice3 = itemTvMarkPrice3;
        this.itemTvMarkPrice4 = itemTvMarkPrice4;
        this.itemTvPrice1 = itemTvPrice1;
        this.itemTvPrice2 = itemTvPrice2;
        this.itemTvPrice3 = itemTvPrice3;
        this.itemTvPrice4 = itemTvPrice4;
        this.itemTvTitle = itemTvTitle;
        this.itemTvTitle1 = itemTvTitle1;
        this.itemTvTitle2 = itemTvTitle2;
        this.itemTvTitle3 = itemTvTitle3;
        this.itemTvTitle4 = itemTvTitle4;
        this.itemView1 = itemView1;
        this.itemView2 = itemView2;
        this.itemView3 = itemView3;
        this.itemView4 = itemView4;
        this.storeTvHotArea = storeTvHotArea;
    }

    /**
     * The default component is null unless DataBindingUtil.setDefaultComponent was called. With
     * attachToRoot false, root only supplies layout params for the inflated view.
     */
    @NonNull
    public static ViewCdkeyStoreIndexItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_cdkey_store_index_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewCdkeyStoreIndexItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.view_cdkey_store_index_item and returns the binding
        // that DataBindingUtil creates for it, cast to this type.
        return ViewDataBinding.<ViewCdkeyStoreIndexItemBinding>inflateInternal(inflater, R.layout.view_cdkey_store_index_item, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the returned root view is detached and gets no layout params until it
     * is added to a container.
     */
    @NonNull
    public static ViewCdkeyStoreIndexItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_cdkey_store_index_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewCdkeyStoreIndexItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ViewCdkeyStoreIndexItemBinding>inflateInternal(inflater, R.layout.view_cdkey_store_index_item, null, false, component);
    }

    /**
     * Meant for a view that is the root of this layout; DataBindingUtil returns the binding
     * already attached to the view if there is one.
     */
    public static ViewCdkeyStoreIndexItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewCdkeyStoreIndexItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the layout id makes ViewDataBinding create the generated subclass
        // of this type.
        return (ViewCdkeyStoreIndexItemBinding)bind(component, view, R.layout.view_cdkey_store_index_item);
    }
}

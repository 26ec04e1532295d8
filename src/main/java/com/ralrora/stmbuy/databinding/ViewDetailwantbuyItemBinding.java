/*
 * Declares the binding type for view_detailwantbuy_item and the ways to get one. The inflate
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * deprecated overloads, which call inflateInternal with this layout id. The bind pair does the
 * same for a view that is already inflated. The seven view references are fixed once in the
 * constructor, which the implementing subclass calls with the views it looked up.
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

/**
 * Binding for the view_detailwantbuy_item layout: one want-buy row with buyer and sell button.
 */
public abstract class ViewDetailwantbuyItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemIvHead;
    @NonNull
    public final ImageView itemIvIcon;
    @NonNull
    public final TextView itemTvDate;
    @NonNull
    public final TextView itemTvName;
    @NonNull
    public final TextView itemTvPrice;
    @NonNull
    public final TextView itemTvSell;
    @NonNull
    public final TextView itemTvState;

    protected ViewDetailwantbuyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView itemIvHead, ImageView itemIvIcon, TextView itemTvDate, TextView itemTvName,
        TextView itemTvPrice, TextView itemTvSell, TextView itemTvState) {
        // The base class keeps the root and the count of observed fields; the views stay fixed for
        // the life of the binding because the fields are final.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIvHead = itemIvHead;
        this.itemIvIcon = itemIvIcon;
        this.itemTvDate = itemTvDate;
        this.itemTvName = itemTvName;
        this.itemTvPrice = itemTvPrice;
        this.itemTvSell = itemTvSell;
        this.itemTvState = itemTvState;
    }

    @NonNull
    public static ViewDetailwantbuyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns whatever component was set app-wide, or null
        // when none was.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_detailwantbuy_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewDetailwantbuyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated row is added to root; with false root only supplies
        // layout parameters, and a null root gives none.
        return ViewDataBinding.<ViewDetailwantbuyItemBinding>inflateInternal(inflater, R.layout.view_detailwantbuy_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewDetailwantbuyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_detailwantbuy_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewDetailwantbuyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the returned binding's
        // root to a view hierarchy itself.
        return ViewDataBinding.<ViewDetailwantbuyItemBinding>inflateInternal(inflater, R.layout.view_detailwantbuy_item, null, false, component);
    }

    public static ViewDetailwantbuyItemBinding bind(@NonNull View view) {
        // For a view already bound this yields its existing binding; otherwise a new binding is
        // built for this layout through the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewDetailwantbuyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_detailwantbuy_item layout.
        return (ViewDetailwantbuyItemBinding)bind(component, view, R.layout.view_detailwantbuy_item);
    }
}

/*
 * Gives typed access to the seven views of a coupon card, including the content container and the
 * invalid marker, and provides the factory methods for it. The inflate overloads without a
 * component use DataBindingUtil's default component and all end in inflateInternal with the
 * view_coupon_item resource. bind attaches to a view already inflated from that layout. This type
 * only holds the final view references, which are set once in the constructor; filling the card is
 * left to whoever holds the binding.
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
 * Binding for the view_coupon_item layout: one coupon card.
 */
public abstract class ViewCouponItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemIvInvalid;
    /**
     * Typed as a LinearLayout, so callers can add or lay out child views in the card's content
     * area directly.
     */
    @NonNull
    public final LinearLayout itemLlContent;
    @NonNull
    public final TextView itemTvDate;
    @NonNull
    public final TextView itemTvDesc;
    @NonNull
    public final TextView itemTvName;
    @NonNull
    public final TextView itemTvPrice;
    @NonNull
    public final TextView itemTvType;

    /**
     * The views arrive in alphabetical order of the field names, which differs from their slot
     * order in the layout.
     */
    protected ViewCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView itemIvInvalid, LinearLayout itemLlContent, TextView itemTvDate,
        TextView itemTvDesc, TextView itemTvName, TextView itemTvPrice, TextView itemTvType) {
        // Hands the component and root to the base type, which manages rebinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIvInvalid = itemIvInvalid;
        this.itemLlContent = itemLlContent;
        this.itemTvDate = itemTvDate;
        this.itemTvDesc = itemTvDesc;
        this.itemTvName = itemTvName;
        this.itemTvPrice = itemTvPrice;
        this.itemTvType = itemTvType;
    }

    /**
     * attachToRoot true adds the card to root immediately. False uses root only for layout
     * parameters, as an adapter needs.
     */
    @NonNull
    public static ViewCouponItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the full overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_coupon_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewCouponItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The fixed layout resource means the returned binding always matches the coupon card's
        // views.
        return ViewDataBinding.<ViewCouponItemBinding>inflateInternal(inflater, R.layout.view_coupon_item, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the card receives no parent layout parameters at inflation.
     */
    @NonNull
    public static ViewCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_coupon_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewCouponItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false leaves the inflated card detached.
        return ViewDataBinding.<ViewCouponItemBinding>inflateInternal(inflater, R.layout.view_coupon_item, null, false, component);
    }

    /**
     * Binds an already inflated card using the default component instead of inflating a new one.
     */
    public static ViewCouponItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_coupon_item layout.
        return (ViewCouponItemBinding)bind(component, view, R.layout.view_coupon_item);
    }
}

/*
 * Typed handle for the view_selectedcoupon_item row, holding one fixed reference per id'd view so
 * callers use the public fields instead of looking views up. Every inflate and bind overload ends
 * in ViewDataBinding, which builds the concrete subclass for that layout id and passes the located
 * views to the protected constructor. The shorter overloads fill in DataBindingUtil's default
 * component and forward to the longer ones.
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
 * Base type for view_selectedcoupon_item: coupon value and type, condition, name, validity and the
 * check / expiring marks.
 */
public abstract class ViewSelectedcouponItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemIvChecked;
    @NonNull
    public final ImageView itemIvInvalid;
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
     * Only subclasses call this. _localFieldCount is the number of observable fields the binding
     * tracks, and each view argument must be the view that carries the matching id.
     */
    protected ViewSelectedcouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemIvChecked
        , ImageView itemIvInvalid
        , LinearLayout itemLlContent
        , TextView itemTvDate
        , TextView itemTvDesc
        , TextView itemTvName
        , TextView itemTvPrice
        , TextView itemTvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIvChecked = itemIvChecked;
        this.itemIvInvalid = itemIvInvalid;
        this.itemLlContent = itemLlContent;
        this.itemTvDate = itemTvDate;
        this.itemTvDesc = itemTvDesc;
        this.itemTvName = itemTvName;
        this.itemTvPrice = itemTvPrice;
        this.itemTvType = itemTvType;
    }

    /**
     * Passing the parent with attachToRoot false applies the parent's layout params to the row
     * without adding it to the parent. Passing true adds it to root at once.
     */
    @NonNull
    public static ViewSelectedcouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSelectedcouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewSelectedcouponItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_selectedcoupon_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewSelectedcouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewSelectedcouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the root's layout_ attributes have nothing to resolve against and are
        // dropped, and the view comes back unattached.
        return (ViewSelectedcouponItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_selectedcoupon_item, null, false, bindingComponent);
    }

    public static ViewSelectedcouponItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSelectedcouponItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must have been inflated from view_selectedcoupon_item, because the result is
        // cast to this type.
        return (ViewSelectedcouponItemBinding) bind(bindingComponent, view, R.layout.view_selectedcoupon_item);
    }
}

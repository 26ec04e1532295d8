/*
 * Gives typed access to the eleven views of view_my_purchase_item: one image and ten text views
 * covering order, status, goods, amount, time, countdown and the action label. All inflate and
 * bind overloads pass this layout id to the data binding library. The library builds the concrete
 * subclass, which resolves each view and passes it to the protected constructor. Callers then read
 * the public final fields, which never change.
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
 * Base type for view_my_purchase_item: order number and status, goods, paid amount, time,
 * countdown and action button.
 */
public abstract class ViewMyPurchaseItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemIvIcon;
    @NonNull
    public final TextView itemTvCount;
    @NonNull
    public final TextView itemTvDate;
    @NonNull
    public final TextView itemTvName;
    @NonNull
    public final TextView itemTvOrder;
    @NonNull
    public final TextView itemTvPrice;
    /**
     * A separate field from itemTvStatus, and resolved from a different id; the two must not be
     * confused when setting text.
     */
    @NonNull
    public final TextView itemTvState;
    /**
     * Read from its own id, independent of itemTvState.
     */
    @NonNull
    public final TextView itemTvStatus;
    @NonNull
    public final TextView itemTvTime;
    /**
     * Like the other fields, set once in the constructor and never reassigned.
     */
    @NonNull
    public final TextView itemTvTips;
    @NonNull
    public final TextView itemTvType;

    /**
     * Ten of the eleven parameters are TextView and are ordered alphabetically by field name. A
     * swapped pair would compile without complaint and put text in the wrong view.
     */
    protected ViewMyPurchaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemIvIcon
        , TextView itemTvCount
        , TextView itemTvDate
        , TextView itemTvName
        , TextView itemTvOrder
        , TextView itemTvPrice
        , TextView itemTvState
        , TextView itemTvStatus
        , TextView itemTvTime
        , TextView itemTvTips
        , TextView itemTvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIvIcon = itemIvIcon;
        this.itemTvCount = itemTvCount;
        this.itemTvDate = itemTvDate;
        this.itemTvName = itemTvName;
        this.itemTvOrder = itemTvOrder;
        this.itemTvPrice = itemTvPrice;
        this.itemTvState = itemTvState;
        this.itemTvStatus = itemTvStatus;
        this.itemTvTime = itemTvTime;
        this.itemTvTips = itemTvTips;
        this.itemTvType = itemTvType;
    }

    @NonNull
    public static ViewMyPurchaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component DataBindingUtil holds as default. When attachToRoot is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMyPurchaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewMyPurchaseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_my_purchase_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewMyPurchaseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMyPurchaseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, the root element's layout parameters are not applied until the view
        // is added to a container.
        return (ViewMyPurchaseItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_my_purchase_item, null, false, bindingComponent);
    }

    public static ViewMyPurchaseItemBinding bind(@NonNull View view) {
        // The view must be the root of an inflated view_my_purchase_item.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewMyPurchaseItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Casts the library's result for this layout id to this type.
        return (ViewMyPurchaseItemBinding) bind(bindingComponent, view, R.layout.view_my_purchase_item);
    }
}

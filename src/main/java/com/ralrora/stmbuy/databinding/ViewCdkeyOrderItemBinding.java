/*
 * Declares the view_cdkey_order_item binding: eight final view fields for one CDK order row,
 * namely an icon plus TextViews for count, date, the look-CDK action, name, order, status and
 * total price. The constructor stores what ViewCdkeyOrderItemBindingImpl passes up. The inflate
 * and bind factories reach ViewDataBinding's inflateInternal or bind with this layout. The
 * overloads without a component first fetch DataBindingUtil's default one. Code that fills a row
 * reads the views through these fields.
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
 * Binding for the view_cdkey_order_item layout: one CDK order row with its action button.
 */
public abstract class ViewCdkeyOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemIvIcon;
    @NonNull
    public final TextView itemTvCount;
    @NonNull
    public final TextView itemTvDate;
    @NonNull
    public final TextView itemTvLookCdk;
    @NonNull
    public final TextView itemTvName;
    @NonNull
    public final TextView itemTvOrder;
    @NonNull
    public final TextView itemTvStatus;
    @NonNull
    public final TextView itemTvTotalPrice;

    /**
     * Parameters run icon, count, date, look-CDK, name, order, status, total price, and the
     * subclass must supply its slots in exactly this order. _localFieldCount is 0 from the
     * subclass.
     */
    protected ViewCdkeyOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView itemIvIcon, TextView itemTvCount, TextView itemTvDate, TextView itemTvLookCdk,
        TextView itemTvName, TextView itemTvOrder, TextView itemTvStatus,
        TextView itemTvTotalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIvIcon = itemIvIcon;
        this.itemTvCount = itemTvCount;
        this.itemTvDate = itemTvDate;
        this.itemTvLookCdk = itemTvLookCdk;
        this.itemTvName = itemTvName;
        this.itemTvOrder = itemTvOrder;
        this.itemTvStatus = itemTvStatus;
        this.itemTvTotalPrice = itemTvTotalPrice;
    }

    @NonNull
    public static ViewCdkeyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component from DataBindingUtil, then forwards to the Object-typed
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_cdkey_order_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewCdkeyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false leaves attaching to the caller, while root still supplies layout
        // parameters.
        return ViewDataBinding.<ViewCdkeyOrderItemBinding>inflateInternal(inflater, R.layout.view_cdkey_order_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCdkeyOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the overload that has no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_cdkey_order_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewCdkeyOrderItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and false, so the returned tree is detached and has no
        // parent layout parameters.
        return ViewDataBinding.<ViewCdkeyOrderItemBinding>inflateInternal(inflater, R.layout.view_cdkey_order_item, null, false, component);
    }

    public static ViewCdkeyOrderItemBinding bind(@NonNull View view) {
        // Binds an already inflated row tree, for example a recycled one, with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewCdkeyOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_cdkey_order_item layout.
        return (ViewCdkeyOrderItemBinding)bind(component, view, R.layout.view_cdkey_order_item);
    }
}

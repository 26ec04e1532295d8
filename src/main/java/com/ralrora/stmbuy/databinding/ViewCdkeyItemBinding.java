/*
 * Declares the view_cdkey_item binding, eight final view fields for one CDK purchase row: an icon
 * ImageView and seven TextViews for order, state, date, name, price, count and total price. The
 * constructor stores the views handed in by ViewCdkeyItemBindingImpl. The static inflate and bind
 * overloads all end in ViewDataBinding's inflateInternal or bind with this layout. The shorter
 * overloads only add DataBindingUtil's default component before delegating. Callers get the views
 * through these fields after a factory returns.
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
 * Binding for the view_cdkey_item layout: one CDK purchase record row.
 */
public abstract class ViewCdkeyItemBinding extends ViewDataBinding {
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
    @NonNull
    public final TextView itemTvState;
    @NonNull
    public final TextView itemTvTotalPrice;

    /**
     * The parameter order is icon, count, date, name, order, price, state, total price, and the
     * subclass must pass its slots in that order. _localFieldCount is forwarded to
     * ViewDataBinding; the subclass gives 0.
     */
    protected ViewCdkeyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView itemIvIcon, TextView itemTvCount, TextView itemTvDate, TextView itemTvName,
        TextView itemTvOrder, TextView itemTvPrice, TextView itemTvState,
        TextView itemTvTotalPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIvIcon = itemIvIcon;
        this.itemTvCount = itemTvCount;
        this.itemTvDate = itemTvDate;
        this.itemTvName = itemTvName;
        this.itemTvOrder = itemTvOrder;
        this.itemTvPrice = itemTvPrice;
        this.itemTvState = itemTvState;
        this.itemTvTotalPrice = itemTvTotalPrice;
    }

    @NonNull
    public static ViewCdkeyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds DataBindingUtil's current default component, then delegates to the overload that
        // takes it as Object.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_cdkey_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewCdkeyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, which suits row views
        // that a list container attaches itself.
        return ViewDataBinding.<ViewCdkeyItemBinding>inflateInternal(inflater, R.layout.view_cdkey_item, root, attachToRoot, component);
    }

    @NonNull
    public static ViewCdkeyItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Takes the default component and forwards to the parentless overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_cdkey_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewCdkeyItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and false: the tree comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<ViewCdkeyItemBinding>inflateInternal(inflater, R.layout.view_cdkey_item, null, false, component);
    }

    public static ViewCdkeyItemBinding bind(@NonNull View view) {
        // Binds a tree that is already inflated, such as a recycled row, with the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewCdkeyItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_cdkey_item layout.
        return (ViewCdkeyItemBinding)bind(component, view, R.layout.view_cdkey_item);
    }
}

/*
 * Gives typed access to the ten views of an on-sale listing row and provides the factory methods
 * that inflate or attach a binding for it. The views are the seller avatar, item icon, sticker
 * container, wear, buy action, date, name, number, price and state. Inflation without a component
 * uses DataBindingUtil's default component and always resolves to inflateInternal with the
 * view_detailsell_item resource, while bind wraps a view already inflated from that layout. The
 * view fields are final and set once, so listeners the caller attaches, for example on the buy
 * text, stay on the same views.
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
 * Binding for the view_detailsell_item layout: one on-sale row with seller, stickers and buy
 * button.
 */
public abstract class ViewDetailsellItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemIvHead;
    @NonNull
    public final ImageView itemIvIcon;
    /**
     * Typed as a LinearLayout, so callers can add sticker views to it directly.
     */
    @NonNull
    public final LinearLayout itemLlIcons;
    @NonNull
    public final TextView itemTvAbrasion;
    @NonNull
    public final TextView itemTvBuy;
    @NonNull
    public final TextView itemTvDate;
    @NonNull
    public final TextView itemTvName;
    @NonNull
    public final TextView itemTvNumber;
    @NonNull
    public final TextView itemTvPrice;
    @NonNull
    public final TextView itemTvState;

    /**
     * The ten views arrive in alphabetical order of the field names, so slot positions in the
     * layout do not dictate this order.
     */
    protected ViewDetailsellItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView itemIvHead, ImageView itemIvIcon, LinearLayout itemLlIcons,
        TextView itemTvAbrasion, TextView itemTvBuy, TextView itemTvDate, TextView itemTvName,
        TextView itemTvNumber, TextView itemTvPrice, TextView itemTvState) {
        // Component and root go to the base type, which manages rebinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIvHead = itemIvHead;
        this.itemIvIcon = itemIvIcon;
        this.itemLlIcons = itemLlIcons;
        this.itemTvAbrasion = itemTvAbrasion;
        this.itemTvBuy = itemTvBuy;
        this.itemTvDate = itemTvDate;
        this.itemTvName = itemTvName;
        this.itemTvNumber = itemTvNumber;
        this.itemTvPrice = itemTvPrice;
        this.itemTvState = itemTvState;
    }

    /**
     * attachToRoot true adds the row to root. False uses root only for layout parameters, as
     * adapters need.
     */
    @NonNull
    public static ViewDetailsellItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the full overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_detailsell_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewDetailsellItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout resource is fixed, so the binding always matches this row's views.
        return ViewDataBinding.<ViewDetailsellItemBinding>inflateInternal(inflater, R.layout.view_detailsell_item, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so no parent layout parameters are applied.
     */
    @NonNull
    public static ViewDetailsellItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_detailsell_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewDetailsellItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and attachToRoot false return a detached row.
        return ViewDataBinding.<ViewDetailsellItemBinding>inflateInternal(inflater, R.layout.view_detailsell_item, null, false, component);
    }

    /**
     * Wraps an existing row view instead of inflating.
     */
    public static ViewDetailsellItemBinding bind(@NonNull View view) {
        // The default component is substituted here, as in the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewDetailsellItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_detailsell_item layout.
        return (ViewDetailsellItemBinding)bind(component, view, R.layout.view_detailsell_item);
    }
}

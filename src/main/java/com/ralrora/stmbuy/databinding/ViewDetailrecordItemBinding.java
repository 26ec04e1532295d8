/*
 * Gives typed access to the five views of a trade-record row (icon, price, count, date, state) and
 * provides the usual factory methods. Inflation without a component substitutes DataBindingUtil's
 * default component and always uses the view_detailrecord_item resource through inflateInternal.
 * bind wraps a view already inflated from that layout. This type only holds the final view
 * references set in the constructor; slot mapping and rebinding happen in the subclass.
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
 * Binding for the view_detailrecord_item layout: one trade record row.
 */
public abstract class ViewDetailrecordItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemIvIcon;
    @NonNull
    public final TextView itemTvCount;
    @NonNull
    public final TextView itemTvDate;
    @NonNull
    public final TextView itemTvPrice;
    @NonNull
    public final TextView itemTvState;

    /**
     * Parameters run in alphabetical order of the field names, not in slot order.
     */
    protected ViewDetailrecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView itemIvIcon, TextView itemTvCount, TextView itemTvDate, TextView itemTvPrice,
        TextView itemTvState) {
        // The base type receives the component and root and owns rebind scheduling.
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIvIcon = itemIvIcon;
        this.itemTvCount = itemTvCount;
        this.itemTvDate = itemTvDate;
        this.itemTvPrice = itemTvPrice;
        this.itemTvState = itemTvState;
    }

    /**
     * attachToRoot false lets an adapter add the row later while still using root for layout
     * parameters.
     */
    @NonNull
    public static ViewDetailrecordItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_detailrecord_item, root, attachToRoot, component)
     */
    @NonNull
    @Deprecated
    public static ViewDetailrecordItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates the trade-record row resource, whichever overload was called.
        return ViewDataBinding.<ViewDetailrecordItemBinding>inflateInternal(inflater, R.layout.view_detailrecord_item, root, attachToRoot, component);
    }

    /**
     * Parentless inflation: the row gets no parent layout parameters.
     */
    @NonNull
    public static ViewDetailrecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_detailrecord_item, null, false, component)
     */
    @NonNull
    @Deprecated
    public static ViewDetailrecordItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null parent and attachToRoot false return a detached row.
        return ViewDataBinding.<ViewDetailrecordItemBinding>inflateInternal(inflater, R.layout.view_detailrecord_item, null, false, component);
    }

    /**
     * Uses the default component to wrap an existing row view.
     */
    public static ViewDetailrecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     * @Deprecated Use DataBindingUtil.bind(view, component)
     */
    @Deprecated
    public static ViewDetailrecordItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a view_detailrecord_item layout.
        return (ViewDetailrecordItemBinding)bind(component, view, R.layout.view_detailrecord_item);
    }
}

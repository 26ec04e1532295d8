/*
 * Exposes the eight views of the trade record item layout as final fields and supplies factories
 * that inflate R.layout.view_traderecord_item or bind to an already inflated view. The overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(), and every overload ends in
 * ViewDataBinding.inflateInternal or bind. Fields are assigned only in the protected constructor,
 * so a subclass must pass every view there.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

public abstract class ViewTraderecordItemBinding extends ViewDataBinding {
    public final FrameLayout itemFlIcon;
    public final ImageView itemIvIcon;
    public final TextView itemTvCount;
    public final TextView itemTvDate;
    public final TextView itemTvName;
    public final TextView itemTvOrder;
    public final TextView itemTvPrice;
    public final TextView itemTvState;

    /**
     * Views must be passed in the declared field order, from itemFlIcon through itemTvState, to
     * reach the matching fields.
     */
    protected ViewTraderecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout itemFlIcon, ImageView itemIvIcon, TextView itemTvCount, TextView itemTvDate,
        TextView itemTvName, TextView itemTvOrder, TextView itemTvPrice, TextView itemTvState) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemFlIcon = itemFlIcon;
        this.itemIvIcon = itemIvIcon;
        this.itemTvCount = itemTvCount;
        this.itemTvDate = itemTvDate;
        this.itemTvName = itemTvName;
        this.itemTvOrder = itemTvOrder;
        this.itemTvPrice = itemTvPrice;
        this.itemTvState = itemTvState;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; root provides its layout
     * parameters either way.
     */
    public static ViewTraderecordItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTraderecordItemBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object component) {
        // The given component is used instead of the default for this inflation, so adapters it
        // supplies take effect.
        return ViewDataBinding.<ViewTraderecordItemBinding>inflateInternal(inflater, R.layout.view_traderecord_item, root, attachToRoot, component);
    }

    /**
     * Because the parent passed is null and attachToRoot is false, the root view is returned
     * without a parent.
     */
    public static ViewTraderecordItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTraderecordItemBinding inflate(LayoutInflater inflater,
        Object component) {
        return ViewDataBinding.<ViewTraderecordItemBinding>inflateInternal(inflater, R.layout.view_traderecord_item, null, false, component);
    }

    /**
     * The binding for view is looked up by the trade record layout id, so view should be the root
     * of that layout.
     */
    public static ViewTraderecordItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewTraderecordItemBinding bind(View view, Object component) {
        // The cast relies on the lookup being keyed by this layout, which yields this binding
        // type.
        return (ViewTraderecordItemBinding)bind(component, view, R.layout.view_traderecord_item);
    }
}

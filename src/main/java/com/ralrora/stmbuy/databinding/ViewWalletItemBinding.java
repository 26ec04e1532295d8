/*
 * Gives typed access to the five TextViews of the view_wallet_item layout: balance, date, price,
 * record id and type. Callers get an instance by inflating the layout or by binding an already
 * inflated root. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and the shorter overloads fill in DataBindingUtil's default component. No values are bound,
 * so callers write to the TextViews themselves.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

public abstract class ViewWalletItemBinding extends ViewDataBinding {
    public final TextView itemTvBalance;
    public final TextView itemTvDate;
    public final TextView itemTvPrice;
    public final TextView itemTvRecordId;
    public final TextView itemTvType;
    /**
     * Parameters arrive in alphabetical field order; the subclass is responsible for matching each
     * to the right slot.
     */
    protected ViewWalletItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView itemTvBalance
        , TextView itemTvDate
        , TextView itemTvPrice
        , TextView itemTvRecordId
        , TextView itemTvType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTvBalance = itemTvBalance;
        this.itemTvDate = itemTvDate;
        this.itemTvPrice = itemTvPrice;
        this.itemTvRecordId = itemTvRecordId;
        this.itemTvType = itemTvType;
    }
    /**
     * attachToRoot true adds the result to root; false uses root only for layout parameters.
     */
    public static ViewWalletItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewWalletItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ViewWalletItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_wallet_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the root to a
     * container.
     */
    public static ViewWalletItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewWalletItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ViewWalletItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_wallet_item, null, false, bindingComponent);
    }
    /**
     * Fails its cast unless view is the root of a view_wallet_item layout.
     */
    public static ViewWalletItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewWalletItemBinding bind(View view, Object bindingComponent) {
        return (ViewWalletItemBinding)bind(bindingComponent, view, R.layout.view_wallet_item);
    }
}

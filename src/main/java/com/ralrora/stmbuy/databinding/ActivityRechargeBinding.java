/*
 * Declares the typed views of the activity_recharge layout and a bindable RechargeClick handler,
 * along with static helpers that inflate or bind that layout. Each inflate and bind path passes
 * the activity_recharge layout id to the ViewDataBinding helpers and casts the result. A concrete
 * subclass implements setRechargeClick and supplies the located views to the constructor.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityRechargeBinding extends android.databinding.ViewDataBinding {

    /**
     * Null until setRechargeClick runs; getRechargeClick returns it unchanged.
     */
    @android.databinding.Bindable
    protected com.ralrora.stmbuy.activity.wallet.click.RechargeClick mRechargeClick;
    @NonNull
    public final android.widget.LinearLayout rechargeLlAlipay;
    @NonNull
    public final android.widget.LinearLayout rechargeLlWeixin;
    /**
     * The included toolbar comes as its own binding object, not as a View.
     */
    @NonNull
    public final com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding rechargeToolbar;
    @NonNull
    public final android.widget.TextView rechargeTvBalance;
    @NonNull
    public final android.widget.TextView rechargeTvPayDate;
    @NonNull
    public final android.widget.TextView rechargeTvSubmit;
    @NonNull
    public final android.widget.TextView rechargeTvTips;
    /**
     * This is an EditText, unlike the other tv-named fields, so it accepts typed input.
     */
    @NonNull
    public final android.widget.EditText rechargeTvValue;
    /**
     * Receives the views already located by the subclass, in declaration order; _localFieldCount
     * is how many observable fields the subclass watches.
     */
    protected ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rechargeLlAlipay
        , android.widget.LinearLayout rechargeLlWeixin
        , com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding rechargeToolbar
        , android.widget.TextView rechargeTvBalance
        , android.widget.TextView rechargeTvPayDate
        , android.widget.TextView rechargeTvSubmit
        , android.widget.TextView rechargeTvTips
        , android.widget.EditText rechargeTvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rechargeLlAlipay = rechargeLlAlipay;
        this.rechargeLlWeixin = rechargeLlWeixin;
        this.rechargeToolbar = rechargeToolbar;
        this.rechargeTvBalance = rechargeTvBalance;
        this.rechargeTvPayDate = rechargeTvPayDate;
        this.rechargeTvSubmit = rechargeTvSubmit;
        this.rechargeTvTips = rechargeTvTips;
        this.rechargeTvValue = rechargeTvValue;
    }
    /**
     * Storing the handler and scheduling the rebind are left to the concrete subclass.
     */
    public abstract void setRechargeClick(@Nullable com.ralrora.stmbuy.activity.wallet.click.RechargeClick RechargeClick);
    @Nullable
    public com.ralrora.stmbuy.activity.wallet.click.RechargeClick getRechargeClick() {
        return mRechargeClick;
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it. The cast holds only if activity_recharge maps to this binding type.
        return (ActivityRechargeBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_recharge, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, so the root view gets no layout parameters from one.
        return (ActivityRechargeBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_recharge, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityRechargeBinding bind(@NonNull View view) {
        // Binds a view that was already inflated, rather than inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must come from activity_recharge, since that layout id picks the binding class.
        return (ActivityRechargeBinding)bind(bindingComponent, view, com.ralrora.stmbuy.R.layout.activity_recharge);
    }
}

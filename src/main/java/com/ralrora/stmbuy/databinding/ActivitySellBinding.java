/*
 * Declares the public view references for the sell screen layout, the bindable SellClick handler,
 * and the static factories that build a binding from activity_sell. Each inflate and bind overload
 * ends in a base-class call with that layout id and casts the result to this type. The subclass
 * supplies the views through the protected constructor and implements setSellClick. That setter
 * stores the handler, which getSellClick returns and which the rebind reads.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.stmbuy.activity.warehouse.click.SellClick;

public abstract class ActivitySellBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView sellIvMessage;
    @NonNull
    public final android.widget.TextView sellMessage;
    @NonNull
    public final com.kennyc.view.MultiStateView sellMsvStateView;
    @NonNull
    public final android.widget.RelativeLayout sellRlBottom;
    @NonNull
    public final android.widget.RelativeLayout sellRlMessage;
    @NonNull
    public final android.support.v7.widget.RecyclerView sellRvContent;
    @NonNull
    public final com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding sellToolbar;
    @NonNull
    public final android.widget.TextView sellTvDesc;
    @NonNull
    public final android.widget.TextView sellTvIncome;
    @NonNull
    public final android.widget.TextView sellTvSubmit;
    @Bindable
    protected SellClick mSellClick;
    /**
     * Receives views the subclass has already cast; the parameter order must match what the
     * subclass passes.
     */
    protected ActivitySellBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView sellIvMessage
        , android.widget.TextView sellMessage
        , com.kennyc.view.MultiStateView sellMsvStateView
        , android.widget.RelativeLayout sellRlBottom
        , android.widget.RelativeLayout sellRlMessage
        , android.support.v7.widget.RecyclerView sellRvContent
        , com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding sellToolbar
        , android.widget.TextView sellTvDesc
        , android.widget.TextView sellTvIncome
        , android.widget.TextView sellTvSubmit
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sellIvMessage = sellIvMessage;
        this.sellMessage = sellMessage;
        this.sellMsvStateView = sellMsvStateView;
        this.sellRlBottom = sellRlBottom;
        this.sellRlMessage = sellRlMessage;
        this.sellRvContent = sellRvContent;
        this.sellToolbar = sellToolbar;
        this.sellTvDesc = sellTvDesc;
        this.sellTvIncome = sellTvIncome;
        this.sellTvSubmit = sellTvSubmit;
    }
    /**
     * The subclass implementation also flags a rebind; passing null removes the submit click
     * listener at the next pass.
     */
    public abstract void setSellClick(@Nullable SellClick sellClick);
    @Nullable
    public SellClick getSellClick() {
        // Returns the last handler given to setSellClick, which may be null.
        return mSellClick;
    }

    @NonNull
    public static ActivitySellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the library's default component; with attachToRoot true the new view is added to
        // root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding class the base call builds, so the cast holds only
        // for that id.
        return (ActivitySellBinding)android.databinding.ViewDataBinding.<ActivitySellBinding>inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_sell, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySellBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the deprecated overload below, with the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false keep the returned root view detached.
        return (ActivitySellBinding)android.databinding.ViewDataBinding.<ActivitySellBinding>inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_sell, null, false, component);
    }
    public static ActivitySellBinding bind(@NonNull android.view.View view) {
        // Delegates with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySellBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_sell layout.
        return (ActivitySellBinding)bind(component, view, com.ralrora.stmbuy.R.layout.activity_sell);
    }
}

/*
 * Declares the tab layout, included toolbar and view pager of the activity_sell_cdk layout as
 * public fields, along with the static inflate and bind entry points for it. Every overload ends
 * in a base-class call with that layout id and casts the result to this type. Overloads without a
 * component use the library's default component.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivitySellCdkBinding extends ViewDataBinding {
    @NonNull
    public final com.flyco.tablayout.CommonTabLayout sellCdkTl;
    /**
     * The included toolbar is exposed as its own binding object, not as a plain view.
     */
    @NonNull
    public final com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding sellCdkToolbar;
    @NonNull
    public final android.support.v4.view.ViewPager sellCdkVp;
    /**
     * The fields are assigned once here from views the subclass has already cast, and are final
     * afterwards.
     */
    protected ActivitySellCdkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.flyco.tablayout.CommonTabLayout sellCdkTl
        , com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding sellCdkToolbar
        , android.support.v4.view.ViewPager sellCdkVp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sellCdkTl = sellCdkTl;
        this.sellCdkToolbar = sellCdkToolbar;
        this.sellCdkVp = sellCdkVp;
    }

    @NonNull
    public static ActivitySellCdkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new root view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySellCdkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because the layout id fixes which binding class is built.
        return (ActivitySellCdkBinding)android.databinding.ViewDataBinding.<ActivitySellCdkBinding>inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_sell_cdk, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySellCdkBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySellCdkBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation: a null parent, with nothing attached.
        return (ActivitySellCdkBinding)android.databinding.ViewDataBinding.<ActivitySellCdkBinding>inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_sell_cdk, null, false, component);
    }
    public static ActivitySellCdkBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySellCdkBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_sell_cdk layout.
        return (ActivitySellCdkBinding)bind(component, view, com.ralrora.stmbuy.R.layout.activity_sell_cdk);
    }
}

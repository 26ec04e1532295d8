/*
 * Holds typed references to the views of the success screen layout, including the included
 * toolbar's binding, and offers factories to inflate or bind that layout. It declares no bindable
 * variable, so it only gives access to views. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated ones that take it.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class ActivitySupplywantbuysuccessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView successIvState;
    @NonNull
    public final com.kennyc.view.MultiStateView successMsvStateView;
    /**
     * The included toolbar comes as its own binding, so its views are reached through it.
     */
    @NonNull
    public final com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding successToolbar;
    @NonNull
    public final android.widget.TextView successTvFee;
    @NonNull
    public final android.widget.TextView successTvIncome;
    @NonNull
    public final android.widget.TextView successTvInfo;
    @NonNull
    public final android.widget.TextView successTvLookRecord;
    @NonNull
    public final android.widget.TextView successTvNumber;
    @NonNull
    public final android.widget.TextView successTvPrice;
    @NonNull
    public final android.widget.TextView successTvResult;
    @NonNull
    public final android.widget.TextView successTvState;

    /**
     * Only stores the given views; whoever calls it chooses which layout slot feeds each
     * parameter, and _localFieldCount sets how many observed fields the base class tracks.
     */
    protected ActivitySupplywantbuysuccessBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView successIvState
        , com.kennyc.view.MultiStateView successMsvStateView
        , com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding successToolbar
        , android.widget.TextView successTvFee
        , android.widget.TextView successTvIncome
        , android.widget.TextView successTvInfo
        , android.widget.TextView successTvLookRecord
        , android.widget.TextView successTvNumber
        , android.widget.TextView successTvPrice
        , android.widget.TextView successTvResult
        , android.widget.TextView successTvState
    ) {
        // Java requires the base constructor to run before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.successIvState = successIvState;
        this.successMsvStateView = successMsvStateView;
        this.successToolbar = successToolbar;
        this.successTvFee = successTvFee;
        this.successTvIncome = successTvIncome;
        this.successTvInfo = successTvInfo;
        this.successTvLookRecord = successTvLookRecord;
        this.successTvNumber = successTvNumber;
        this.successTvPrice = successTvPrice;
        this.successTvResult = successTvResult;
        this.successTvState = successTvState;
    }
    @NonNull
    public static ActivitySupplywantbuysuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the view is not added to root, which then only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupplywantbuysuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_supplywantbuysuccess; the cast holds because that layout's binding is
        // an instance of this type.
        return (ActivitySupplywantbuysuccessBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_supplywantbuysuccess, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySupplywantbuysuccessBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses a null root and false, so the caller must add the returned root view to a parent.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupplywantbuysuccessBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySupplywantbuysuccessBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_supplywantbuysuccess, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySupplywantbuysuccessBinding bind(@NonNull android.view.View view) {
        // Attaches to a view of this layout that is already inflated, without inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupplywantbuysuccessBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells the base bind method which layout the view belongs to.
        return (ActivitySupplywantbuysuccessBinding)bind(bindingComponent, view, com.ralrora.stmbuy.R.layout.activity_supplywantbuysuccess);
    }
}

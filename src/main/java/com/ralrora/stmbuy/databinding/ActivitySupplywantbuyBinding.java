/*
 * Holds typed references to every view of the supply form layout, the included toolbar's own
 * binding, and a click handler variable that a subclass binds. The constructor only stores what it
 * is given; the subclass decides which layout slot feeds each parameter. The static inflate and
 * bind methods create or attach a binding for the activity_supplywantbuy layout. The overloads
 * without a component argument delegate to the deprecated ones, passing the default component from
 * DataBindingUtil.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Abstract because setSupplyClick has no body here; the subclass stores the handler and triggers a
 * rebind.
 */
public abstract class ActivitySupplywantbuyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox supplyCbConsign;
    @NonNull
    public final android.widget.CheckBox supplyCbSelf;
    @NonNull
    public final com.ralrora.stmbuy.view.ClearEditText supplyEtNumber;
    @NonNull
    public final com.ralrora.stmbuy.view.ClearEditText supplyEtPrice;
    @NonNull
    public final android.widget.FrameLayout supplyFlIcon;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView supplyIvIcon;
    @NonNull
    public final android.support.v7.widget.AppCompatImageView supplyIvType;
    @NonNull
    public final android.widget.LinearLayout supplyLlCount;
    @NonNull
    public final com.kennyc.view.MultiStateView supplyMsvStateView;
    @NonNull
    public final android.widget.LinearLayout supplyRlBottom;
    /**
     * The included toolbar is exposed as its own binding rather than as a view, so its views are
     * reached through it.
     */
    @NonNull
    public final com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding supplyToolbar;
    @NonNull
    public final android.widget.TextView supplyTvCommission;
    @NonNull
    public final android.widget.TextView supplyTvConsignSaleCount;
    @NonNull
    public final android.widget.TextView supplyTvCount;
    @NonNull
    public final me.codeboy.android.aligntextview.CBAlignTextView supplyTvName;
    @NonNull
    public final android.widget.TextView supplyTvNumber;
    @NonNull
    public final android.widget.TextView supplyTvNumberDesc;
    @NonNull
    public final android.widget.TextView supplyTvPrice;
    @NonNull
    public final android.widget.TextView supplyTvRefresh;
    @NonNull
    public final android.widget.TextView supplyTvSelfSaleCount;
    @NonNull
    public final android.widget.TextView supplyTvSellPrice;
    @NonNull
    public final android.widget.TextView supplyTvSteamCount;
    @NonNull
    public final android.widget.TextView supplyTvStmbuyCount;
    @NonNull
    public final android.widget.TextView supplyTvSubmit;
    @NonNull
    public final android.view.View viewLine;
    @NonNull
    public final android.view.View viewLine2;
    /**
     * Marked bindable; read back through getSupplyClick and changed through setSupplyClick.
     */
    @Bindable
    protected com.ralrora.stmbuy.activity.wantbuy.click.SupplyWantbuyClick mSupplyClick;

    /**
     * _localFieldCount tells the base class how many observed fields to track; the subclass passes
     * 1, for the toolbar.
     */
    protected ActivitySupplywantbuyBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.CheckBox supplyCbConsign
        , android.widget.CheckBox supplyCbSelf
        , com.ralrora.stmbuy.view.ClearEditText supplyEtNumber
        , com.ralrora.stmbuy.view.ClearEditText supplyEtPrice
        , android.widget.FrameLayout supplyFlIcon
        , android.support.v7.widget.AppCompatImageView supplyIvIcon
        , android.support.v7.widget.AppCompatImageView supplyIvType
        , android.widget.LinearLayout supplyLlCount
        , com.kennyc.view.MultiStateView supplyMsvStateView
        , android.widget.LinearLayout supplyRlBottom
        , com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding supplyToolbar
        , android.widget.TextView supplyTvCommission
        , android.widget.TextView supplyTvConsignSaleCount
        , android.widget.TextView supplyTvCount
        , me.codeboy.android.aligntextview.CBAlignTextView supplyTvName
        , android.widget.TextView supplyTvNumber
        , android.widget.TextView supplyTvNumberDesc
        , android.widget.TextView supplyTvPrice
        , android.widget.TextView supplyTvRefresh
        , android.widget.TextView supplyTvSelfSaleCount
        , android.widget.TextView supplyTvSellPrice
        , android.widget.TextView supplyTvSteamCount
        , android.widget.TextView supplyTvStmbuyCount
        , android.widget.TextView supplyTvSubmit
        , android.view.View viewLine
        , android.view.View viewLine2
    ) {
        // Java requires the base constructor first; the view fields are assigned only after it
        // returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.supplyCbConsign = supplyCbConsign;
        this.supplyCbSelf = supplyCbSelf;
        this.supplyEtNumber = supplyEtNumber;
        this.supplyEtPrice = supplyEtPrice;
        this.supplyFlIcon = supplyFlIcon;
        this.supplyIvIcon = supplyIvIcon;
        this.supplyIvType = supplyIvType;
        this.supplyLlCount = supplyLlCount;
        this.supplyMsvStateView = supplyMsvStateView;
        this.supplyRlBottom = supplyRlBottom;
        this.supplyToolbar = supplyToolbar;
        this.supplyTvCommission = supplyTvCommission;
        this.supplyTvConsignSaleCount = supplyTvConsignSaleCount;
        this.supplyTvCount = supplyTvCount;
        this.supplyTvName = supplyTvName;
        this.supplyTvNumber = supplyTvNumber;
        this.supplyTvNumberDesc = supplyTvNumberDesc;
        this.supplyTvPrice = supplyTvPrice;
        this.supplyTvRefresh = supplyTvRefresh;
        this.supplyTvSelfSaleCount = supplyTvSelfSaleCount;
        this.supplyTvSellPrice = supplyTvSellPrice;
        this.supplyTvSteamCount = supplyTvSteamCount;
        this.supplyTvStmbuyCount = supplyTvStmbuyCount;
        this.supplyTvSubmit = supplyTvSubmit;
        this.viewLine = viewLine;
        this.viewLine2 = viewLine2;
    }
    /**
     * An implementation must store the handler and request a rebind, or the views never get a
     * listener.
     */
    public abstract void setSupplyClick(@Nullable com.ralrora.stmbuy.activity.wantbuy.click.SupplyWantbuyClick SupplyClick);
    @Nullable
    public com.ralrora.stmbuy.activity.wantbuy.click.SupplyWantbuyClick getSupplyClick() {
        // Null until a handler has been set.
        return mSupplyClick;
    }
    @NonNull
    public static ActivitySupplywantbuyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the inflated view is not added to root, and root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupplywantbuyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds because the inflated layout's binding is an instance of this abstract
        // type.
        return (ActivitySupplywantbuyBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_supplywantbuy, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySupplywantbuyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passes a null root and false, so the caller must add the returned root view to a parent
        // itself.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupplywantbuyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivitySupplywantbuyBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_supplywantbuy, null, false, bindingComponent);
    }
    @NonNull
    public static ActivitySupplywantbuyBinding bind(@NonNull android.view.View view) {
        // Attaches to a view of this layout that is already inflated, instead of inflating a new
        // one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySupplywantbuyBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id tells the base bind method which layout the view belongs to and so which
        // binding to create.
        return (ActivitySupplywantbuyBinding)bind(bindingComponent, view, com.ralrora.stmbuy.R.layout.activity_supplywantbuy);
    }
}

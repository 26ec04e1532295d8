/*
 * Declares final handles for the views of the activity_goods_buy_confirm layout, along with static
 * factories that inflate that layout or bind an existing tree of it. The factories return the
 * concrete subclass that ViewDataBinding selects for the layout id. That subclass finds the views
 * and passes all 30 of them, in parameter order, to the protected constructor, which stores each
 * one exactly once. The header is held as a ViewLayoutTopbarBinding for an included layout, not as
 * a View.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ActivityGoodsBuyConfirmBinding extends android.databinding.ViewDataBinding {

    /**
     * The parameter order is the contract with the subclass: it must pass each view in this
     * position, or the wrong view lands in a field. localFieldCount sets how many observable
     * fields ViewDataBinding allocates tracking for.
     */
    protected ActivityGoodsBuyConfirmBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.EditText buyEtAccount
        , android.widget.EditText buyEtNickname
        , android.widget.FrameLayout buyFlGokTip
        , android.widget.ImageView buyIvGame
        , com.kennyc.view.MultiStateView buyMsvStateView
        , android.widget.RelativeLayout buyRlBottom
        , android.widget.RelativeLayout buyRlCount
        , android.widget.RelativeLayout buyRlGameAccount
        , android.widget.RelativeLayout buyRlGameZone
        , android.widget.RelativeLayout buyRlNickname
        , android.widget.RelativeLayout buyRlPrice
        , android.widget.RelativeLayout buyRlSinglePrice
        , android.widget.RelativeLayout buyRlTop
        , com.ralrora.stmbuy.databinding.ViewLayoutTopbarBinding buyToolbar
        , android.widget.TextView buyTvAccount
        , android.widget.TextView buyTvDiscount
        , android.widget.TextView buyTvGame
        , android.widget.TextView buyTvGokTip
        , android.widget.TextView buyTvName
        , android.widget.TextView buyTvNumber
        , android.widget.TextView buyTvPayPrice
        , android.widget.TextView buyTvPrice
        , android.widget.TextView buyTvPriceName
        , android.widget.TextView buyTvSinglePrice
        , android.widget.TextView buyTvSkuName
        , android.widget.TextView buyTvSubmit
        , android.widget.TextView buyTvTitle
        , android.widget.TextView buyTvZone
        , android.view.View viewLine0
        , android.view.View viewLine1
    ) {
        // The superclass is set up before any field is assigned, so the binding's base state
        // exists before the handles are filled in.
        super(bindingComponent, root, localFieldCount);
        this.buyEtAccount = buyEtAccount;
        this.buyEtNickname = buyEtNickname;
        this.buyFlGokTip = buyFlGokTip;
        this.buyIvGame = buyIvGame;
        this.buyMsvStateView = buyMsvStateView;
        this.buyRlBottom = buyRlBottom;
        this.buyRlCount = buyRlCount;
        this.buyRlGameAccount = buyRlGameAccount;
        this.buyRlGameZone = buyRlGameZone;
        this.buyRlNickname = buyRlNickname;
        this.buyRlPrice = buyRlPrice;
        this.buyRlSinglePrice = buyRlSinglePrice;
        this.buyRlTop = buyRlTop;
        this.buyToolbar = buyToolbar;
        this.buyTvAccount = buyTvAccount;
        this.buyTvDiscount = buyTvDiscount;
        this.buyTvGame = buyTvGame;
        this.buyTvGokTip = buyTvGokTip;
        this.buyTvName = buyTvName;
        this.buyTvNumber = buyTvNumber;
        this.buyTvPayPrice = buyTvPayPrice;
        this.buyTvPrice = buyTvPrice;
        this.buyTvPriceName = buyTvPriceName;
        this.buyTvSinglePrice = buyTvSinglePrice;
        this.buyTvSkuName = buyTvSkuName;
        this.buyTvSubmit = buyTvSubmit;
        this.buyTvTitle = buyTvTitle;
        this.buyTvZone = buyTvZone;
        this.viewLine0 = viewLine0;
        this.viewLine1 = viewLine1;
    }

    /**
     * buyEtAccount and buyEtNickname are the layout's two editable text fields, and they are the
     * only EditText handles here.
     */
    @NonNull
    public final android.widget.EditText buyEtAccount;
    @NonNull
    public final android.widget.EditText buyEtNickname;
    @NonNull
    public final android.widget.FrameLayout buyFlGokTip;
    @NonNull
    public final android.widget.ImageView buyIvGame;
    /**
     * The MultiStateView comes from a third-party library; it is exposed as is for callers to
     * drive.
     */
    @NonNull
    public final com.kennyc.view.MultiStateView buyMsvStateView;
    @NonNull
    public final android.widget.RelativeLayout buyRlBottom;
    @NonNull
    public final android.widget.RelativeLayout buyRlCount;
    @NonNull
    public final android.widget.RelativeLayout buyRlGameAccount;
    @NonNull
    public final android.widget.RelativeLayout buyRlGameZone;
    @NonNull
    public final android.widget.RelativeLayout buyRlNickname;
    @NonNull
    public final android.widget.RelativeLayout buyRlPrice;
    @NonNull
    public final android.widget.RelativeLayout buyRlSinglePrice;
    @NonNull
    public final android.widget.RelativeLayout buyRlTop;
    /**
     * The included header uses a ViewLayoutTopbarBinding, a different binding type from the
     * toolbar binding used by the other layouts in this package. Its views are reached through
     * that binding, not through this class.
     */
    @NonNull
    public final com.ralrora.stmbuy.databinding.ViewLayoutTopbarBinding buyToolbar;
    @NonNull
    public final android.widget.TextView buyTvAccount;
    @NonNull
    public final android.widget.TextView buyTvDiscount;
    @NonNull
    public final android.widget.TextView buyTvGame;
    @NonNull
    public final android.widget.TextView buyTvGokTip;
    @NonNull
    public final android.widget.TextView buyTvName;
    @NonNull
    public final android.widget.TextView buyTvNumber;
    @NonNull
    public final android.widget.TextView buyTvPayPrice;
    @NonNull
    public final android.widget.TextView buyTvPrice;
    @NonNull
    public final android.widget.TextView buyTvPriceName;
    @NonNull
    public final android.widget.TextView buyTvSinglePrice;
    @NonNull
    public final android.widget.TextView buyTvSkuName;
    @NonNull
    public final android.widget.TextView buyTvSubmit;
    @NonNull
    public final android.widget.TextView buyTvTitle;
    @NonNull
    public final android.widget.TextView buyTvZone;
    /**
     * viewLine0 and viewLine1 are plain View handles, typed as View rather than as a specific
     * widget.
     */
    @NonNull
    public final android.view.View viewLine0;
    @NonNull
    public final android.view.View viewLine1;
    /**
     * Uses the default component registered with DataBindingUtil, which is null unless one was
     * set.
     */
    @NonNull
    public static ActivityGoodsBuyConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoodsBuyConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects the layout to inflate. With attachToRoot true the tree is added to
        // root; otherwise root only supplies layout parameters.
        return (ActivityGoodsBuyConfirmBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_goods_buy_confirm, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGoodsBuyConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The single-argument form inflates with no parent, through the overload below.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGoodsBuyConfirmBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent the returned tree is detached, and the caller must add its root to a
        // hierarchy.
        return (ActivityGoodsBuyConfirmBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_goods_buy_confirm, null, false, bindingComponent);
    }
    /**
     * Binds views that already exist instead of inflating new ones, again with the default
     * component.
     */
    public static ActivityGoodsBuyConfirmBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGoodsBuyConfirmBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The view must be the root of an activity_goods_buy_confirm layout for the cast result to
        // match this type.
        return (ActivityGoodsBuyConfirmBinding)bind(bindingComponent, view, com.ralrora.stmbuy.R.layout.activity_goods_buy_confirm);
    }
}

/*
 * Declares the typed view fields and the click-handler variable for the activity_cdkeydetail
 * layout, along with static factories that inflate or bind that layout. Each inflate or bind call
 * passes R.layout.activity_cdkeydetail to the data-binding runtime and casts the result to this
 * type. The constructor only stores the views it is handed. A subclass supplies setDetailClick and
 * does the listener wiring.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.goods.click.CdkeyDetailClick;
import com.ralrora.stmbuy.view.NoScrollViewPager;

import me.codeboy.android.aligntextview.CBAlignTextView;

/**
 * The class is abstract so a layout-specific subclass can implement setDetailClick and the binding
 * pass. The public final fields give callers direct typed access to the views that have ids.
 */
public abstract class ActivityCdkeydetailBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout detailAppbar;
    @NonNull
    public final AppCompatImageButton detailIbBack;
    @NonNull
    public final AppCompatImageButton detailIbCollect;
    @NonNull
    public final AppCompatImageButton detailIbShare;
    @NonNull
    public final LinearLayout detailInfo;
    @NonNull
    public final AppCompatImageView detailIvIcon;
    @NonNull
    public final AppCompatImageView detailIvType;
    @NonNull
    public final MultiStateView detailMsvStateView;
    @NonNull
    public final RelativeLayout detailRlContent;
    @NonNull
    public final CommonTabLayout detailTlTablayout;
    @NonNull
    public final RelativeLayout detailToolbar;
    @NonNull
    public final TextView detailTvHelp;
    @NonNull
    public final CBAlignTextView detailTvName;
    @NonNull
    public final TextView detailTvNowPrice;
    @NonNull
    public final TextView detailTvOriginalPrice;
    @NonNull
    public final TextView detailTvSellCount;
    @NonNull
    public final TextView detailTvTradeCount;
    @NonNull
    public final NoScrollViewPager detailVpViewpager;
    @NonNull
    public final CollapsingToolbarLayout indexCollapsingToolbar;
    /**
     * Holds the handler last passed to setDetailClick. Bindable lets the runtime treat it as a
     * property that notifyPropertyChanged can report.
     */
    @Bindable
    protected CdkeyDetailClick mDetailClick;

    /**
     * _localFieldCount tells the base class how many observable fields to track. The view
     * arguments arrive already cast from the mapped bindings array and are stored unchanged.
     */
    protected ActivityCdkeydetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout detailAppbar
        , AppCompatImageButton detailIbBack
        , AppCompatImageButton detailIbCollect
        , AppCompatImageButton detailIbShare
        , LinearLayout detailInfo
        , AppCompatImageView detailIvIcon
        , AppCompatImageView detailIvType
        , MultiStateView detailMsvStateView
        , RelativeLayout detailRlContent
        , CommonTabLayout detailTlTablayout
        , RelativeLayout detailToolbar
        , TextView detailTvHelp
        , CBAlignTextView detailTvName
        , TextView detailTvNowPrice
        , TextView detailTvOriginalPrice
        , TextView detailTvSellCount
        , TextView detailTvTradeCount
        , NoScrollViewPager detailVpViewpager
        , CollapsingToolbarLayout indexCollapsingToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailAppbar = detailAppbar;
        this.detailIbBack = detailIbBack;
        this.detailIbCollect = detailIbCollect;
        this.detailIbShare = detailIbShare;
        this.detailInfo = detailInfo;
        this.detailIvIcon = detailIvIcon;
        this.detailIvType = detailIvType;
        this.detailMsvStateView = detailMsvStateView;
        this.detailRlContent = detailRlContent;
        this.detailTlTablayout = detailTlTablayout;
        this.detailToolbar = detailToolbar;
        this.detailTvHelp = detailTvHelp;
        this.detailTvName = detailTvName;
        this.detailTvNowPrice = detailTvNowPrice;
        this.detailTvOriginalPrice = detailTvOriginalPrice;
        this.detailTvSellCount = detailTvSellCount;
        this.detailTvTradeCount = detailTvTradeCount;
        this.detailVpViewpager = detailVpViewpager;
        this.indexCollapsingToolbar = indexCollapsingToolbar;
    }
    /**
     * Implemented by the subclass, which stores the handler, sets a dirty bit and schedules a
     * rebind.
     */
    public abstract void setDetailClick(@Nullable CdkeyDetailClick detailClick);
    @Nullable
    public CdkeyDetailClick getDetailClick() {
        return mDetailClick;
    }
    @NonNull
    public static ActivityCdkeydetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCdkeydetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // This deprecated overload takes an explicit component. inflateInternal inflates the
        // layout and returns its binding, which is cast here.
        return (ActivityCdkeydetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cdkeydetail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityCdkeydetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCdkeydetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        return (ActivityCdkeydetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_cdkeydetail, null, false, component);
    }
    /**
     * Binds a view of this layout that is already inflated, instead of inflating a new one, and
     * uses the default component.
     */
    public static ActivityCdkeydetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCdkeydetailBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        return (ActivityCdkeydetailBinding)bind(component, view, R.layout.activity_cdkeydetail);
    }
}

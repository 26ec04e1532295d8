/*
 * Declares typed, non-null references to the views of the activity_virtual_cdk_detail layout,
 * along with static inflate and bind factories that return its concrete subclass. The layout
 * declares no variables, so the class has no setters and callers work with the views directly.
 * Every factory ends in the data binding library with the layout id, and the plain overloads fill
 * in the default binding component.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The class is abstract so the library can return the implementing subclass, which resolves the
 * views.
 */
public abstract class ActivityVirtualCdkDetailBinding extends ViewDataBinding {
    @NonNull public final CoordinatorLayout canContentView;
    @NonNull public final AppBarLayout detailAppbar;
    @NonNull public final ViewPager detailCvpBanner;
    @NonNull public final AppCompatImageButton detailIbBack;
    @NonNull public final AppCompatImageButton detailIbCollect;
    @NonNull public final AppCompatImageButton detailIbShare;
    /**
     * This multi-state container is the root of the inflated tree; the subclass takes it from slot
     * 0.
     */
    @NonNull public final MultiStateView detailMsvStateView;
    @NonNull public final STMBUYRefreshLayout detailRefreshLayout;
    @NonNull public final RecyclerView detailRvRecommend;
    @NonNull public final CommonTabLayout detailTabLayout;
    @NonNull public final TagFlowLayout detailTagLayout;
    @NonNull public final RelativeLayout detailToolbar;
    @NonNull public final TextView detailTvIndicator;
    @NonNull public final TextView detailTvName;
    @NonNull public final TextView detailTvPicture;
    @NonNull public final TextView detailTvRecommend;
    @NonNull public final TextView detailTvTitle;
    @NonNull public final TextView detailTvVideo;
    /**
     * This reference is typed as a plain View, so only View methods are available on it.
     */
    @NonNull public final View detailViewLine;
    @NonNull public final WebView detailWebView;
    @NonNull public final CollapsingToolbarLayout indexCollapsingToolbar;

    /**
     * The parameters are positional, and several TextView and image-button parameters share a
     * type, so a swapped argument still compiles but binds the wrong view.
     */
    protected ActivityVirtualCdkDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout canContentView, AppBarLayout detailAppbar, ViewPager detailCvpBanner,
        AppCompatImageButton detailIbBack, AppCompatImageButton detailIbCollect,
        AppCompatImageButton detailIbShare, MultiStateView detailMsvStateView,
        STMBUYRefreshLayout detailRefreshLayout, RecyclerView detailRvRecommend,
        CommonTabLayout detailTabLayout, TagFlowLayout detailTagLayout,
        RelativeLayout detailToolbar, TextView detailTvIndicator, TextView detailTvName,
        TextView detailTvPicture, TextView detailTvRecommend, TextView detailTvTitle,
        TextView detailTvVideo, View detailViewLine, WebView detailWebView,
        CollapsingToolbarLayout indexCollapsingToolbar) {
        // The subclass passes 0 here because no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.canContentView = canContentView;
        this.detailAppbar = detailAppbar;
        this.detailCvpBanner = detailCvpBanner;
        this.detailIbBack = detailIbBack;
        this.detailIbCollect = detailIbCollect;
        this.detailIbShare = detailIbShare;
        this.detailMsvStateView = detailMsvStateView;
        this.detailRefreshLayout = detailRefreshLayout;
        this.detailRvRecommend = detailRvRecommend;
        this.detailTabLayout = detailTabLayout;
        this.detailTagLayout = detailTagLayout;
        this.detailToolbar = detailToolbar;
        this.detailTvIndicator = detailTvIndicator;
        this.detailTvName = detailTvName;
        this.detailTvPicture = detailTvPicture;
        this.detailTvRecommend = detailTvRecommend;
        this.detailTvTitle = detailTvTitle;
        this.detailTvVideo = detailTvVideo;
        this.detailViewLine = detailViewLine;
        this.detailWebView = detailWebView;
        this.indexCollapsingToolbar = indexCollapsingToolbar;
    }

    @NonNull
    public static ActivityVirtualCdkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component; attachToRoot decides
        // whether the inflated view is added to root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVirtualCdkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and builds the matching binding through the
        // library, returning it with this type.
        return ViewDataBinding.<ActivityVirtualCdkDetailBinding>inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_virtual_cdk_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityVirtualCdkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the result is detached, so the caller must attach getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityVirtualCdkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityVirtualCdkDetailBinding>inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_virtual_cdk_detail, null, false, component);
    }
    public static ActivityVirtualCdkDetailBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVirtualCdkDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a generic ViewDataBinding.
        return (ActivityVirtualCdkDetailBinding)bind(component, view, com.ralrora.stmbuy.R.layout.activity_virtual_cdk_detail);
    }
}

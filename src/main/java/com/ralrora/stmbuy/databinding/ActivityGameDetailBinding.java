/*
 * Typed handle for R.layout.activity_game_detail. It holds thirty-four public final view
 * references and static factories that either inflate that layout or bind to a view already
 * inflated from it. The constructor fills the fields once from whatever a subclass passes in. The
 * class declares no variables or setters, so it carries nothing beyond these references. Callers
 * obtain an instance through inflate or bind, not the protected constructor;
 * ActivityGameDetailBindingImpl in this document is the subclass that supplies the views.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Group;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.countdown.CountdownView;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivityGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout canContentView;

  @NonNull
  public final AppBarLayout detailAppbar;

  @NonNull
  public final CountdownView detailCvSecKill;

  @NonNull
  public final ViewPager detailCvpBanner;

  /**
   * A ConstraintLayout Group, so changing its visibility shows or hides all the views it
   * references at once, instead of drawing anything itself.
   */
  @NonNull
  public final Group detailGroupSecKill;

  @NonNull
  public final AppCompatImageButton detailIbBack;

  @NonNull
  public final AppCompatImageButton detailIbCollect;

  @NonNull
  public final AppCompatImageButton detailIbShare;

  @NonNull
  public final ImageView detailIvSecKill;

  /**
   * In ActivityGameDetailBindingImpl this is slot 0, the root of the layout, so it wraps every
   * other view listed here. A MultiStateView switches among several content states.
   */
  @NonNull
  public final MultiStateView detailMsvStateView;

  @NonNull
  public final STMBUYRefreshLayout detailRefreshLayout;

  @NonNull
  public final RelativeLayout detailRlBottom;

  @NonNull
  public final RecyclerView detailRvRecommend;

  @NonNull
  public final CommonTabLayout detailTabLayout;

  @NonNull
  public final TagFlowLayout detailTagLayout;

  @NonNull
  public final RelativeLayout detailToolbar;

  @NonNull
  public final TextView detailTvBond;

  @NonNull
  public final TextView detailTvClaim;

  @NonNull
  public final TextView detailTvDesc;

  @NonNull
  public final TextView detailTvGameDesc;

  @NonNull
  public final TextView detailTvGameName;

  @NonNull
  public final TextView detailTvIndicator;

  @NonNull
  public final TextView detailTvName;

  @NonNull
  public final TextView detailTvNameAuth;

  @NonNull
  public final TextView detailTvPicture;

  @NonNull
  public final TextView detailTvPrice;

  @NonNull
  public final TextView detailTvRecommend;

  @NonNull
  public final TextView detailTvSubmit;

  @NonNull
  public final TextView detailTvTitle;

  @NonNull
  public final TextView detailTvVideo;

  @NonNull
  public final View detailViewLine;

  @NonNull
  public final View detailViewSecKill;

  @NonNull
  public final WebView detailWebView;

  @NonNull
  public final CollapsingToolbarLayout indexCollapsingToolbar;

  protected ActivityGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout canContentView, AppBarLayout detailAppbar, CountdownView detailCvSecKill,
      ViewPager detailCvpBanner, Group detailGroupSecKill, AppCompatImageButton detailIbBack,
      AppCompatImageButton detailIbCollect, AppCompatImageButton detailIbShare,
      ImageView detailIvSecKill, MultiStateView detailMsvStateView,
      STMBUYRefreshLayout detailRefreshLayout, RelativeLayout detailRlBottom,
      RecyclerView detailRvRecommend, CommonTabLayout detailTabLayout, TagFlowLayout detailTagLayout,
      RelativeLayout detailToolbar, TextView detailTvBond, TextView detailTvClaim,
      TextView detailTvDesc, TextView detailTvGameDesc, TextView detailTvGameName,
      TextView detailTvIndicator, TextView detailTvName, TextView detailTvNameAuth,
      TextView detailTvPicture, TextView detailTvPrice, TextView detailTvRecommend,
      TextView detailTvSubmit, TextView detailTvTitle, TextView detailTvVideo, View detailViewLine,
      View detailViewSecKill, WebView detailWebView,
      CollapsingToolbarLayout indexCollapsingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canContentView = canContentView;
    this.detailAppbar = detailAppbar;
    this.detailCvSecKill = detailCvSecKill;
    this.detailCvpBanner = detailCvpBanner;
    this.detailGroupSecKill = detailGroupSecKill;
    this.detailIbBack = detailIbBack;
    this.detailIbCollect = detailIbCollect;
    this.detailIbShare = detailIbShare;
    this.detailIvSecKill = detailIvSecKill;
    this.detailMsvStateView = detailMsvStateView;
    this.detailRefreshLayout = detailRefreshLayout;
    this.detailRlBottom = detailRlBottom;
    this.detailRvRecommend = detailRvRecommend;
    this.detailTabLayout = detailTabLayout;
    this.detailTagLayout = detailTagLayout;
    this.detailToolbar = detailToolbar;
    this.detailTvBond = detailTvBond;
    this.detailTvClaim = detailTvClaim;
    this.detailTvDesc = detailTvDesc;
    this.detailTvGameDesc = detailTvGameDesc;
    this.detailTvGameName = detailTvGameName;
    this.detailTvIndicator = detailTvIndicator;
    this.detailTvName = detailTvName;
    this.detailTvNameAuth = detailTvNameAuth;
    this.detailTvPicture = detailTvPicture;
    this.detailTvPrice = detailTvPrice;
    this.detailTvRecommend = detailTvRecommend;
    this.detailTvSubmit = detailTvSubmit;
    this.detailTvTitle = detailTvTitle;
    this.detailTvVideo = detailTvVideo;
    this.detailViewLine = detailViewLine;
    this.detailViewSecKill = detailViewSecKill;
    this.detailWebView = detailWebView;
    this.indexCollapsingToolbar = indexCollapsingToolbar;
  }

  /**
   * Uses the default DataBindingComponent. root and attachToRoot act as in LayoutInflater.inflate:
   * with attachToRoot false, the parent only supplies layout params.
   */
  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and passed straight to inflateInternal, which inflates the
   * layout and returns the binding typed to this class.
   */
  @NonNull
  @Deprecated
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameDetailBinding>inflateInternal(inflater, R.layout.activity_game_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the resulting view has no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false, but with the
    // caller's component.
    return ViewDataBinding.<ActivityGameDetailBinding>inflateInternal(inflater, R.layout.activity_game_detail, null, false, component);
  }

  /**
   * For a view hierarchy already inflated from this layout, for example by setContentView; no new
   * views are created.
   */
  public static ActivityGameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the given layout id, and the cast narrows
    // it to this class.
    return (ActivityGameDetailBinding)bind(component, view, R.layout.activity_game_detail);
  }
}

/*
 * Declares the typed handle for the goods detail layout: a public final field for each view with
 * an id, plus the bindable click handler mDetailClick. The subclass installs the handler through
 * the abstract setDetailClick. The constructor only stores the views it is given, so instances
 * come from inflate or bind, which resolve R.layout.activity_goodsdetail and return the concrete
 * binding. The overloads without a component argument delegate to the ones that take
 * DataBindingUtil.getDefaultComponent().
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
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.goods.click.GoodsDetailClick;
import com.ralrora.stmbuy.view.NoScrollViewPager;

import me.codeboy.android.aligntextview.CBAlignTextView;

public abstract class ActivityGoodsdetailBinding extends ViewDataBinding {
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
  public final LinearLayout detailLlButtom;

  @NonNull
  public final LinearLayout detailLlTags;

  @NonNull
  public final MultiStateView detailMsvStateView;

  @NonNull
  public final RelativeLayout detailRlContent;

  @NonNull
  public final CommonTabLayout detailTlTablayout;

  @NonNull
  public final RelativeLayout detailToolbar;

  @NonNull
  public final TextView detailTvBuy;

  @NonNull
  public final CBAlignTextView detailTvName;

  @NonNull
  public final TextView detailTvPrice;

  @NonNull
  public final TextView detailTvSaleCount;

  @NonNull
  public final TextView detailTvSell;

  @NonNull
  public final AppCompatTextView detailTvSource;

  @NonNull
  public final TextView detailTvWantbuy;

  @NonNull
  public final NoScrollViewPager detailVpViewpager;

  @NonNull
  public final CollapsingToolbarLayout indexCollapsingToolbar;

  @Bindable
  protected GoodsDetailClick mDetailClick;

  /**
   * _localFieldCount tells the superclass how many observable fields the subclass tracks. The
   * views arrive already resolved and are stored without checks.
   */
  protected ActivityGoodsdetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout detailAppbar, AppCompatImageButton detailIbBack,
      AppCompatImageButton detailIbCollect, AppCompatImageButton detailIbShare,
      LinearLayout detailInfo, AppCompatImageView detailIvIcon, AppCompatImageView detailIvType,
      LinearLayout detailLlButtom, LinearLayout detailLlTags, MultiStateView detailMsvStateView,
      RelativeLayout detailRlContent, CommonTabLayout detailTlTablayout,
      RelativeLayout detailToolbar, TextView detailTvBuy, CBAlignTextView detailTvName,
      TextView detailTvPrice, TextView detailTvSaleCount, TextView detailTvSell,
      AppCompatTextView detailTvSource, TextView detailTvWantbuy, NoScrollViewPager detailVpViewpager,
      CollapsingToolbarLayout indexCollapsingToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailAppbar = detailAppbar;
    this.detailIbBack = detailIbBack;
    this.detailIbCollect = detailIbCollect;
    this.detailIbShare = detailIbShare;
    this.detailInfo = detailInfo;
    this.detailIvIcon = detailIvIcon;
    this.detailIvType = detailIvType;
    this.detailLlButtom = detailLlButtom;
    this.detailLlTags = detailLlTags;
    this.detailMsvStateView = detailMsvStateView;
    this.detailRlContent = detailRlContent;
    this.detailTlTablayout = detailTlTablayout;
    this.detailToolbar = detailToolbar;
    this.detailTvBuy = detailTvBuy;
    this.detailTvName = detailTvName;
    this.detailTvPrice = detailTvPrice;
    this.detailTvSaleCount = detailTvSaleCount;
    this.detailTvSell = detailTvSell;
    this.detailTvSource = detailTvSource;
    this.detailTvWantbuy = detailTvWantbuy;
    this.detailVpViewpager = detailVpViewpager;
    this.indexCollapsingToolbar = indexCollapsingToolbar;
  }

  /**
   * Abstract so the concrete binding can mark itself dirty and schedule a rebind whenever the
   * handler changes.
   */
  public abstract void setDetailClick(@Nullable GoodsDetailClick detailClick);

  @Nullable
  public GoodsDetailClick getDetailClick() {
    return mDetailClick;
  }

  @NonNull
  public static ActivityGoodsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_goodsdetail for root. With attachToRoot false, root only supplies layout
    // parameters and the new tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and creates the binding registered for it; the type
    // argument fixes the return type.
    return ViewDataBinding.<ActivityGoodsdetailBinding>inflateInternal(inflater, R.layout.activity_goodsdetail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed here, so the inflated tree starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the result is the same as the parentless overload above.
    return ViewDataBinding.<ActivityGoodsdetailBinding>inflateInternal(inflater, R.layout.activity_goodsdetail, null, false, component);
  }

  public static ActivityGoodsdetailBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_goodsdetail, for example one set as an
    // activity's content.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsdetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class that matches the view.
    return (ActivityGoodsdetailBinding)bind(component, view, R.layout.activity_goodsdetail);
  }
}

/*
 * Exposes typed references to the views of the activity_cdk_stock_detail layout: a check-all box,
 * a refresh layout, a cover image, a state view, top and bottom bars, the binding of an included
 * toolbar, name, SKU and submit texts, a list and two divider views. Callers get an instance from
 * the static inflate overloads, which build the view tree from the layout, or from bind, which
 * wraps a tree already inflated. Each path hands the layout id to the data binding library, which
 * builds the concrete binding. The fields are final and set once in the constructor, so they stay
 * fixed for the binding's lifetime.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityCdkStockDetailBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cdkCbCheckAll;
  @NonNull
  public final com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout cdkCrlRefresh;
  @NonNull
  public final android.widget.ImageView cdkIvCover;
  @NonNull
  public final com.kennyc.view.MultiStateView cdkMsvStateView;
  @NonNull
  public final android.widget.RelativeLayout cdkRlBottom;
  @NonNull
  public final android.widget.RelativeLayout cdkRlTop;
  /**
   * A nested binding rather than a View, so the toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding cdkToolbar;
  @NonNull
  public final android.widget.TextView cdkTvName;
  @NonNull
  public final android.widget.TextView cdkTvSkuName;
  @NonNull
  public final android.widget.TextView cdkTvSubmit;
  @NonNull
  public final android.support.v7.widget.RecyclerView rvAllCdk;
  @NonNull
  public final android.widget.TextView tvAllCdk;
  @NonNull
  public final View viewLine0;
  @NonNull
  public final View viewLine1;
  protected ActivityCdkStockDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.CheckBox cdkCbCheckAll
    , com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout cdkCrlRefresh
    , android.widget.ImageView cdkIvCover
    , com.kennyc.view.MultiStateView cdkMsvStateView
    , android.widget.RelativeLayout cdkRlBottom
    , android.widget.RelativeLayout cdkRlTop
    , com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding cdkToolbar
    , android.widget.TextView cdkTvName
    , android.widget.TextView cdkTvSkuName
    , android.widget.TextView cdkTvSubmit
    , android.support.v7.widget.RecyclerView rvAllCdk
    , android.widget.TextView tvAllCdk
    , View viewLine0
    , View viewLine1
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cdkCbCheckAll = cdkCbCheckAll;
    this.cdkCrlRefresh = cdkCrlRefresh;
    this.cdkIvCover = cdkIvCover;
    this.cdkMsvStateView = cdkMsvStateView;
    this.cdkRlBottom = cdkRlBottom;
    this.cdkRlTop = cdkRlTop;
    this.cdkToolbar = cdkToolbar;
    this.cdkTvName = cdkTvName;
    this.cdkTvSkuName = cdkTvSkuName;
    this.cdkTvSubmit = cdkTvSubmit;
    this.rvAllCdk = rvAllCdk;
    this.tvAllCdk = tvAllCdk;
    this.viewLine0 = viewLine0;
    this.viewLine1 = viewLine1;
  }
  @NonNull
  public static ActivityCdkStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCdkStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Both inflate paths end here or in the two-argument form below; if the library builds a
    // binding of another type for this layout id, the cast throws ClassCastException.
    return (ActivityCdkStockDetailBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_cdk_stock_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityCdkStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached anywhere and gets no layout
    // parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCdkStockDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityCdkStockDetailBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_cdk_stock_detail, null, false, bindingComponent);
  }
  public static ActivityCdkStockDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityCdkStockDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passes the layout id so the library knows which binding to build for the given view.
    return (ActivityCdkStockDetailBinding)bind(bindingComponent, view, com.ralrora.stmbuy.R.layout.activity_cdk_stock_detail);
  }
}

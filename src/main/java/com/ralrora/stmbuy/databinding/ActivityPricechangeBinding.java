/*
 * Holds typed references to the activity_pricechange views, including the nested toolbar binding,
 * together with the click handler the layout binds. Callers get an instance from inflate or bind,
 * then pass a PriceChangeClick to setPriceClick. The subclass stores the handler in mPriceClick
 * and schedules a rebind that hooks it to the submit view. getPriceClick only reads that field
 * back, and returns null until a handler has been set. The inflate and bind overloads without a
 * component use the library's default one and route to the deprecated overloads.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.warehouse.click.PriceChangeClick;

/**
 * Binding for the activity_pricechange layout: the price change screen: item list, income and fee
 * summary, and the submit view wired to PriceChangeClick.
 */
public abstract class ActivityPricechangeBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView priceMsvStateView;

  @NonNull
  public final RecyclerView priceRvContent;

  /**
   * The included toolbar arrives as its own binding, not as a plain view, so its views are reached
   * through it.
   */
  @NonNull
  public final ViewLayoutToolbarBinding priceToolbar;

  @NonNull
  public final TextView priceTvDesc;

  @NonNull
  public final TextView priceTvIncome;

  @NonNull
  public final TextView priceTvSubmit;

  /**
   * Kept here so the getter works; the subclass setter writes it and marks it dirty.
   */
  @Bindable
  protected PriceChangeClick mPriceClick;

  /**
   * Receives views already cast by the subclass; the local field count is the number of observed
   * objects, which is the toolbar binding.
   */
  protected ActivityPricechangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView priceMsvStateView, RecyclerView priceRvContent,
      ViewLayoutToolbarBinding priceToolbar, TextView priceTvDesc, TextView priceTvIncome,
      TextView priceTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceMsvStateView = priceMsvStateView;
    this.priceRvContent = priceRvContent;
    this.priceToolbar = priceToolbar;
    this.priceTvDesc = priceTvDesc;
    this.priceTvIncome = priceTvIncome;
    this.priceTvSubmit = priceTvSubmit;
  }

  /**
   * Abstract so the subclass can both set the field and request the rebind that updates the submit
   * view's listener.
   */
  public abstract void setPriceClick(@Nullable PriceChangeClick priceClick);

  @Nullable
  public PriceChangeClick getPriceClick() {
    return mPriceClick;
  }

  @NonNull
  public static ActivityPricechangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPricechangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityPricechangeBinding)ViewDataBinding.<ActivityPricechangeBinding>inflateInternal(inflater, R.layout.activity_pricechange, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityPricechangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPricechangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityPricechangeBinding)ViewDataBinding.<ActivityPricechangeBinding>inflateInternal(inflater, R.layout.activity_pricechange, null, false, bindingComponent);
  }

  public static ActivityPricechangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPricechangeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an activity_pricechange layout, or the cast fails.
    return (ActivityPricechangeBinding)bind(bindingComponent, view, R.layout.activity_pricechange);
  }
}

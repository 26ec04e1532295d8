/*
 * Declares the view handles for the sell-management layout and two bindable click handlers, a
 * SelectGameClick and a SellManageClick. It has the same fifteen view fields and constructor order
 * as the self-sell binding, but its static inflate and bind overloads use
 * R.layout.fragment_sellmanage. A concrete subclass supplies the views and implements both
 * abstract setters. The getters only return the stored fields.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.fragment.warehouse.click.SelectGameClick;
import com.ralrora.stmbuy.fragment.warehouse.click.SellManageClick;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

public abstract class FragmentSellmanageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView canContentView;

  @NonNull
  public final TextView inventoryTvWorth;

  @NonNull
  public final CheckBox sellCbCheckAll;

  @NonNull
  public final STMBUYRefreshLayout sellCrlRefresh;

  @NonNull
  public final LinearLayout sellLlBottom;

  @NonNull
  public final LinearLayout sellLlOption;

  @NonNull
  public final MultiStateView sellMsvStateView;

  @NonNull
  public final RelativeLayout sellRlCheck;

  @NonNull
  public final RelativeLayout sellRlTop;

  @NonNull
  public final TextView sellTvDown;

  @NonNull
  public final TextView sellTvFilter;

  @NonNull
  public final TextView sellTvOffer;

  @NonNull
  public final TextView sellTvSort;

  @NonNull
  public final TextView sellTvType;

  @NonNull
  public final TextView sellTvUpdate;

  /**
   * Both handlers start null and are written only through the subclass setters. getSelectGameClick
   * and getSellClick read them back without side effects.
   */
  @Bindable
  protected SelectGameClick mSelectGameClick;

  @Bindable
  protected SellManageClick mSellClick;

  /**
   * Five parameters share the TextView type, so the subclass must pass them in exactly this order.
   * A swap would compile and quietly point fields at the wrong views.
   */
  protected FragmentSellmanageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView canContentView, TextView inventoryTvWorth, CheckBox sellCbCheckAll,
      STMBUYRefreshLayout sellCrlRefresh, LinearLayout sellLlBottom, LinearLayout sellLlOption,
      MultiStateView sellMsvStateView, RelativeLayout sellRlCheck, RelativeLayout sellRlTop,
      TextView sellTvDown, TextView sellTvFilter, TextView sellTvOffer, TextView sellTvSort,
      TextView sellTvType, TextView sellTvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canContentView = canContentView;
    this.inventoryTvWorth = inventoryTvWorth;
    this.sellCbCheckAll = sellCbCheckAll;
    this.sellCrlRefresh = sellCrlRefresh;
    this.sellLlBottom = sellLlBottom;
    this.sellLlOption = sellLlOption;
    this.sellMsvStateView = sellMsvStateView;
    this.sellRlCheck = sellRlCheck;
    this.sellRlTop = sellRlTop;
    this.sellTvDown = sellTvDown;
    this.sellTvFilter = sellTvFilter;
    this.sellTvOffer = sellTvOffer;
    this.sellTvSort = sellTvSort;
    this.sellTvType = sellTvType;
    this.sellTvUpdate = sellTvUpdate;
  }

  public abstract void setSelectGameClick(@Nullable SelectGameClick selectGameClick);

  @Nullable
  public SelectGameClick getSelectGameClick() {
    return mSelectGameClick;
  }

  /**
   * The sell handler is set separately from the game handler, so either one may be null while the
   * other is set.
   */
  public abstract void setSellClick(@Nullable SellManageClick sellClick);

  @Nullable
  public SellManageClick getSellClick() {
    return mSellClick;
  }

  @NonNull
  public static FragmentSellmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Passing a parent with attachToRoot false gives correct layout
    // parameters without adding the view to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSellmanageBinding>inflateInternal(inflater, R.layout.fragment_sellmanage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSellmanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against a container.
    return ViewDataBinding.<FragmentSellmanageBinding>inflateInternal(inflater, R.layout.fragment_sellmanage, null, false, component);
  }

  @NonNull
  public static FragmentSellmanageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellmanageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_sellmanage for the cast to succeed.
    return (FragmentSellmanageBinding)bind(component, view, R.layout.fragment_sellmanage);
  }
}

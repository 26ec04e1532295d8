/*
 * Declares the view handles for the self-sell layout and one bindable click handler. The handles
 * cover a list, refresh and state views, a top filter and sort row, and a bottom bar with
 * select-all and action texts. The subclass fills every field through the protected constructor
 * and implements setSelectGameClick. The static inflate and bind overloads create or attach a
 * binding for R.layout.fragment_selfsell, using DataBindingUtil's default component unless one is
 * passed.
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
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

public abstract class FragmentSelfsellBinding extends ViewDataBinding {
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
   * Stored here so getSelectGameClick can read it back. It is written only through the subclass
   * setter, which also schedules the rebind that attaches it to a view. It is null until set.
   */
  @Bindable
  protected SelectGameClick mSelectGameClick;

  /**
   * Fifteen views arrive in this fixed order, and subclasses must match it. Several parameters
   * share the TextView type, so swapped arguments would compile but fill the wrong fields.
   */
  protected FragmentSelfsellBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * FragmentSelfsellBindingImpl stores the handler, raises its dirty bit and requests a rebind.
   * Passing null is allowed and removes the click listener on the next binding pass.
   */
  public abstract void setSelectGameClick(@Nullable SelectGameClick selectGameClick);

  @Nullable
  public SelectGameClick getSelectGameClick() {
    return mSelectGameClick;
  }

  @NonNull
  public static FragmentSelfsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelfsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through the base class, which returns the binding implementation for this layout
    // id.
    return ViewDataBinding.<FragmentSelfsellBinding>inflateInternal(inflater, R.layout.fragment_selfsell, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelfsellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelfsellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelfsellBinding>inflateInternal(inflater, R.layout.fragment_selfsell, null, false, component);
  }

  @NonNull
  public static FragmentSelfsellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelfsellBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view. The cast holds only when the view was inflated from
    // fragment_selfsell.
    return (FragmentSelfsellBinding)bind(component, view, R.layout.fragment_selfsell);
  }
}

/*
 * Gives the trade record screen a typed handle to its inflated views: the list, mask, refresh and
 * state layouts, the toolbar's binding and two selector texts. It also holds one bound variable, a
 * TradeRecordClick stored as mRecordClick. inflate and bind resolve to the activity_traderecord
 * layout and return the concrete subclass. That subclass implements setRecordClick and attaches
 * the handler to recordTvType and recordTvFilter.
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
import com.ralrora.stmbuy.activity.mine.click.TradeRecordClick;
import com.ralrora.stmbuy.view.AlphaMaskLayout;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

/**
 * Binding for the activity_traderecord layout: the trade record list with its game and filter
 * selectors, which take the TradeRecordClick listener.
 */
public abstract class ActivityTraderecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView canContentView;

  @NonNull
  public final AlphaMaskLayout recordAmlMask;

  @NonNull
  public final STMBUYRefreshLayout recordCrlRefresh;

  @NonNull
  public final MultiStateView recordMsvStateView;

  /**
   * The toolbar include is exposed as its own binding, so its views are reached through this
   * object.
   */
  @NonNull
  public final ViewLayoutToolbarBinding recordToolbar;

  @NonNull
  public final TextView recordTvFilter;

  @NonNull
  public final TextView recordTvType;

  /**
   * Null until the subclass's setRecordClick runs; only the two selector views receive a listener
   * built from it.
   */
  @Bindable
  protected TradeRecordClick mRecordClick;

  /**
   * Stores the views the subclass took from the inflated tree; _localFieldCount is the number of
   * observed fields the base class tracks.
   */
  protected ActivityTraderecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView canContentView, AlphaMaskLayout recordAmlMask,
      STMBUYRefreshLayout recordCrlRefresh, MultiStateView recordMsvStateView,
      ViewLayoutToolbarBinding recordToolbar, TextView recordTvFilter, TextView recordTvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canContentView = canContentView;
    this.recordAmlMask = recordAmlMask;
    this.recordCrlRefresh = recordCrlRefresh;
    this.recordMsvStateView = recordMsvStateView;
    this.recordToolbar = recordToolbar;
    this.recordTvFilter = recordTvFilter;
    this.recordTvType = recordTvType;
  }

  /**
   * The subclass stores the handler and schedules a rebind; the selectors change only on the next
   * binding pass.
   */
  public abstract void setRecordClick(@Nullable TradeRecordClick recordClick);

  @Nullable
  public TradeRecordClick getRecordClick() {
    return mRecordClick;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the layout is added to root
   * or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityTraderecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTraderecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityTraderecordBinding)ViewDataBinding.<ActivityTraderecordBinding>inflateInternal(inflater, R.layout.activity_traderecord, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, using the default binding component.
   */
  @NonNull
  public static ActivityTraderecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root stands alone without parent
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityTraderecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityTraderecordBinding)ViewDataBinding.<ActivityTraderecordBinding>inflateInternal(inflater, R.layout.activity_traderecord, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from activity_traderecord, using the default binding
   * component.
   */
  public static ActivityTraderecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTraderecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an activity_traderecord layout, or the cast fails.
    return (ActivityTraderecordBinding)bind(bindingComponent, view, R.layout.activity_traderecord);
  }
}

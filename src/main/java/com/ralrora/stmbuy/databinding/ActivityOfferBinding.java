/*
 * Typed view holder for the activity_offer layout. It exposes the list, the refresh layout, the
 * state view, the toolbar binding and three text views, plus one bindable OfferClick handler.
 * Instances come from inflate, which builds a fresh tree from the layout, or from bind, which
 * wraps a tree that already exists. The handler is set through setOfferClick, whose body a
 * subclass provides, and read back through getOfferClick.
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
import com.ralrora.stmbuy.activity.warehouse.click.OfferClick;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

public abstract class ActivityOfferBinding extends ViewDataBinding {
  /**
   * Protected so the subclass that implements setOfferClick can store the handler and read it
   * during rebinding. It is null until set.
   */
  @Bindable
  protected OfferClick mOfferClick;

  @NonNull
  public final RecyclerView canContentView;

  @NonNull
  public final STMBUYRefreshLayout offerCrlRefresh;

  @NonNull
  public final MultiStateView offerMsvStateView;

  @NonNull
  public final ViewLayoutToolbarBinding offerToolbar;

  @NonNull
  public final TextView offerTvError;

  @NonNull
  public final TextView offerTvSteam;

  @NonNull
  public final TextView offerTvTips;

  /**
   * Each view arrives already found in the inflated tree and is stored once in a final field.
   */
  protected ActivityOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView canContentView, STMBUYRefreshLayout offerCrlRefresh,
      MultiStateView offerMsvStateView, ViewLayoutToolbarBinding offerToolbar,
      TextView offerTvError, TextView offerTvSteam, TextView offerTvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canContentView = canContentView;
    this.offerCrlRefresh = offerCrlRefresh;
    this.offerMsvStateView = offerMsvStateView;
    this.offerToolbar = offerToolbar;
    this.offerTvError = offerTvError;
    this.offerTvSteam = offerTvSteam;
    this.offerTvTips = offerTvTips;
  }

  public abstract void setOfferClick(@Nullable OfferClick offerClick);

  @Nullable
  public OfferClick getOfferClick() {
    // Returns the last handler stored, or null if none was set.
    return mOfferClick;
  }

  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityOfferBinding>inflateInternal(inflater, R.layout.activity_offer, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned root view stays detached until the caller adds it.
    return ViewDataBinding.<ActivityOfferBinding>inflateInternal(inflater, R.layout.activity_offer, null, false, bindingComponent);
  }

  public static ActivityOfferBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOfferBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view tree was inflated from activity_offer.
    return (ActivityOfferBinding)bind(bindingComponent, view, R.layout.activity_offer);
  }
}

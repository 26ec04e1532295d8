/*
 * Holds typed references to the views of the activity_cdkey layout: a list, a refresh layout, a
 * state view, a tip text and the binding of an included toolbar. Instances come from the static
 * inflate overloads, which build the tree from that layout, or from bind, which wraps a tree
 * already inflated. Each path hands the layout id to the data binding library, which builds the
 * concrete binding. The five fields are final and fixed in the constructor.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ActivityCdkeyBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.support.v7.widget.RecyclerView canContentView;
  @NonNull
  public final com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout cdkeyCrlRefresh;
  @NonNull
  public final com.kennyc.view.MultiStateView cdkeyMsvStateView;
  /**
   * A nested binding rather than a View; the toolbar's views are reached through its own fields.
   */
  @NonNull
  public final com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding cdkeyToolbar;
  @NonNull
  public final android.widget.TextView tvTip;
  /**
   * Stores each view it is given without a null check; _localFieldCount sets how many observable
   * slots the base class allocates.
   */
  protected ActivityCdkeyBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.support.v7.widget.RecyclerView canContentView
    , com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout cdkeyCrlRefresh
    , com.kennyc.view.MultiStateView cdkeyMsvStateView
    , com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding cdkeyToolbar
    , android.widget.TextView tvTip
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canContentView = canContentView;
    this.cdkeyCrlRefresh = cdkeyCrlRefresh;
    this.cdkeyMsvStateView = cdkeyMsvStateView;
    this.cdkeyToolbar = cdkeyToolbar;
    this.tvTip = tvTip;
  }
  @NonNull
  public static ActivityCdkeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, null unless one was registered; with
    // attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCdkeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityCdkeyBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_cdkey, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityCdkeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCdkeyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the returned root is unattached and has no layout parameters from a
    // container.
    return (ActivityCdkeyBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_cdkey, null, false, bindingComponent);
  }
  public static ActivityCdkeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityCdkeyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the library builds a binding of another type for this
    // view.
    return (ActivityCdkeyBinding)bind(bindingComponent, view, com.ralrora.stmbuy.R.layout.activity_cdkey);
  }
}

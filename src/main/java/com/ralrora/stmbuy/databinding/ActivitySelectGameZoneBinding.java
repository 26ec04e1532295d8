/*
 * Declares the typed view references for the activity_select_game_zone layout: a multi-state view,
 * a RecyclerView for content, the included toolbar's binding, and reset and submit text views. The
 * fields are final and set once by the protected constructor, which a concrete subclass calls. The
 * static inflate and bind overloads go through the base class with
 * R.layout.activity_select_game_zone. Versions without a component parameter use DataBindingUtil's
 * default.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;

public abstract class ActivitySelectGameZoneBinding extends ViewDataBinding {
  public final MultiStateView filterMsvStateView;

  public final RecyclerView filterRvContent;

  /**
   * This is the binding object of the included toolbar layout, not a View.
   */
  public final ViewLayoutToolbarBinding filterToolbar;

  public final TextView filterTvReset;

  public final TextView filterTvSubmit;

  /**
   * _localFieldCount is passed to the base class as the number of observed fields.
   */
  protected ActivitySelectGameZoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultiStateView filterMsvStateView, RecyclerView filterRvContent,
      ViewLayoutToolbarBinding filterToolbar, TextView filterTvReset, TextView filterTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterMsvStateView = filterMsvStateView;
    this.filterRvContent = filterRvContent;
    this.filterToolbar = filterToolbar;
    this.filterTvReset = filterTvReset;
    this.filterTvSubmit = filterTvSubmit;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  public static ActivitySelectGameZoneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectGameZoneBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return inflateInternal(inflater, R.layout.activity_select_game_zone, root, attachToRoot, component);
  }

  /**
   * The result is inflated with no parent and is not attached anywhere.
   */
  public static ActivitySelectGameZoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectGameZoneBinding inflate(LayoutInflater inflater,
      Object component) {
    return inflateInternal(inflater, R.layout.activity_select_game_zone, null, false, component);
  }

  public static ActivitySelectGameZoneBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectGameZoneBinding bind(View view, Object component) {
    // Binds an existing view against this layout id and casts the result.
    return (ActivitySelectGameZoneBinding)bind(component, view, R.layout.activity_select_game_zone);
  }
}

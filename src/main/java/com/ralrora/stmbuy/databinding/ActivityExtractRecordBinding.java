/*
 * Gives typed access to the views of the activity_extract_record layout: the refresh layout, the
 * list, the state view and the included toolbar's own binding. Every static inflate and bind entry
 * point ends in ViewDataBinding.inflateInternal or bind with this layout id. The runtime then
 * builds the concrete subclass, which finds the views and hands them to the protected constructor.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent(). The layout
 * declares no variables, so the class holds only view fields.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

/**
 * Binding for the activity_extract_record layout: the withdrawal record list: toolbar, refresh
 * layout, state view and list.
 */
public abstract class ActivityExtractRecordBinding extends ViewDataBinding {
  @NonNull
  public final STMBUYRefreshLayout erRefresh;

  @NonNull
  public final RecyclerView erRvContent;

  @NonNull
  public final MultiStateView erState;

  /**
   * This is a nested binding object for the included toolbar layout, not a View; the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ViewLayoutToolbarBinding erToolbar;

  /**
   * _localFieldCount is the number of observed local fields; the concrete subclass passes 1, for
   * the toolbar include.
   */
  protected ActivityExtractRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      STMBUYRefreshLayout erRefresh, RecyclerView erRvContent, MultiStateView erState,
      ViewLayoutToolbarBinding erToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.erRefresh = erRefresh;
    this.erRvContent = erRvContent;
    this.erState = erState;
    this.erToolbar = erToolbar;
  }

  @NonNull
  public static ActivityExtractRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default binding component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExtractRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the root also gains the new views as children; the returned binding
    // still wraps the inflated layout root.
    return (ActivityExtractRecordBinding)ViewDataBinding.<ActivityExtractRecordBinding>inflateInternal(inflater, R.layout.activity_extract_record, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityExtractRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root is created detached and gets no parent-generated
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExtractRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityExtractRecordBinding)ViewDataBinding.<ActivityExtractRecordBinding>inflateInternal(inflater, R.layout.activity_extract_record, null, false, bindingComponent);
  }

  public static ActivityExtractRecordBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtractRecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an activity_extract_record layout, or the cast fails.
    return (ActivityExtractRecordBinding)bind(bindingComponent, view, R.layout.activity_extract_record);
  }
}

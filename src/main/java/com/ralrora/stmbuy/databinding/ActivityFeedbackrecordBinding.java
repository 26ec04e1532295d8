/*
 * Gives typed access to the activity_feedbackrecord views: the list, the refresh layout, the state
 * view and the toolbar include's binding. The static inflate and bind entry points pass this
 * layout id to ViewDataBinding. The runtime then builds the concrete subclass, which finds the
 * views and passes them to the protected constructor. The short overloads add
 * DataBindingUtil.getDefaultComponent(). The layout declares no variables, so the class holds only
 * view fields and the toolbar binding.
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
 * Binding for the activity_feedbackrecord layout: the feedback record list: toolbar, refresh
 * layout, state view and list.
 */
public abstract class ActivityFeedbackrecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView canContentView;

  @NonNull
  public final STMBUYRefreshLayout recordCrlRefresh;

  @NonNull
  public final MultiStateView recordMsvStateView;

  /**
   * This is a nested binding object for the included toolbar, not a View; the toolbar's own views
   * are reached through it.
   */
  @NonNull
  public final ViewLayoutToolbarBinding recordToolbar;

  /**
   * _localFieldCount is the number of observed local fields; the order of the view parameters must
   * match the subclass's call.
   */
  protected ActivityFeedbackrecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView canContentView, STMBUYRefreshLayout recordCrlRefresh,
      MultiStateView recordMsvStateView, ViewLayoutToolbarBinding recordToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canContentView = canContentView;
    this.recordCrlRefresh = recordCrlRefresh;
    this.recordMsvStateView = recordMsvStateView;
    this.recordToolbar = recordToolbar;
  }

  @NonNull
  public static ActivityFeedbackrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; the returned binding still
    // wraps the layout's own root.
    return (ActivityFeedbackrecordBinding)ViewDataBinding.<ActivityFeedbackrecordBinding>inflateInternal(inflater, R.layout.activity_feedbackrecord, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFeedbackrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, so no parent-generated layout params are applied.
    return (ActivityFeedbackrecordBinding)ViewDataBinding.<ActivityFeedbackrecordBinding>inflateInternal(inflater, R.layout.activity_feedbackrecord, null, false, bindingComponent);
  }

  public static ActivityFeedbackrecordBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component; no new views are inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackrecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an activity_feedbackrecord layout, or the cast fails.
    return (ActivityFeedbackrecordBinding)bind(bindingComponent, view, R.layout.activity_feedbackrecord);
  }
}

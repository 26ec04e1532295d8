/*
 * Gives typed access to the activity_recom layout, whose only referenced part is the included
 * toolbar, held as its own nested binding. The inflate and bind overloads without a component pass
 * the library's default one to the deprecated overloads. Those overloads give the layout id to
 * ViewDataBinding, which inflates the layout or looks up an existing binding for a root view.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrora.stmbuy.R;

/**
 * Binding for the activity_recom layout: the recommendation screen; it only holds the included
 * toolbar.
 */
public abstract class ActivityRecomBinding extends ViewDataBinding {
  @NonNull
  public final ViewLayoutToolbarBinding recomToolbar;

  /**
   * The subclass passes the toolbar binding it created for the include slot.
   */
  protected ActivityRecomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewLayoutToolbarBinding recomToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recomToolbar = recomToolbar;
  }

  @NonNull
  public static ActivityRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to the given parent; false uses the parent only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityRecomBinding)ViewDataBinding.<ActivityRecomBinding>inflateInternal(inflater, R.layout.activity_recom, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityRecomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, which leaves the root detached.
    return (ActivityRecomBinding)ViewDataBinding.<ActivityRecomBinding>inflateInternal(inflater, R.layout.activity_recom, null, false, bindingComponent);
  }

  public static ActivityRecomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecomBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an activity_recom layout, or the cast fails.
    return (ActivityRecomBinding)bind(bindingComponent, view, R.layout.activity_recom);
  }
}

/*
 * Declares the typed handle for the goods feedback layout: a public final field for each view with
 * an id, plus feedbackToolbar. feedbackToolbar holds the binding of an included toolbar layout
 * rather than a plain view. The constructor only stores what it receives. Instances come from
 * inflate or bind, which resolve R.layout.activity_goodsfeedback, and the overloads without a
 * component argument delegate with DataBindingUtil.getDefaultComponent(). The class declares no
 * bindable variables.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;

public abstract class ActivityGoodsfeedbackBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout feedbackFlIcon;

  @NonNull
  public final ImageView feedbackIvIcon;

  @NonNull
  public final MultiStateView feedbackMsvStateView;

  /**
   * A nested binding object for the included toolbar layout; its views are reached through its own
   * fields.
   */
  @NonNull
  public final ViewLayoutToolbarBinding feedbackToolbar;

  @NonNull
  public final TextView feedbackTvCount;

  @NonNull
  public final TextView feedbackTvDate;

  @NonNull
  public final TextView feedbackTvName;

  @NonNull
  public final TextView feedbackTvOrder;

  @NonNull
  public final TextView feedbackTvPrice;

  @NonNull
  public final TextView feedbackTvState;

  @NonNull
  public final TextView feedbackTvSubmit;

  /**
   * _localFieldCount is supplied by the concrete subclass. The views and the toolbar binding are
   * stored as given, without checks.
   */
  protected ActivityGoodsfeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout feedbackFlIcon, ImageView feedbackIvIcon, MultiStateView feedbackMsvStateView,
      ViewLayoutToolbarBinding feedbackToolbar, TextView feedbackTvCount, TextView feedbackTvDate,
      TextView feedbackTvName, TextView feedbackTvOrder, TextView feedbackTvPrice,
      TextView feedbackTvState, TextView feedbackTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackFlIcon = feedbackFlIcon;
    this.feedbackIvIcon = feedbackIvIcon;
    this.feedbackMsvStateView = feedbackMsvStateView;
    this.feedbackToolbar = feedbackToolbar;
    this.feedbackTvCount = feedbackTvCount;
    this.feedbackTvDate = feedbackTvDate;
    this.feedbackTvName = feedbackTvName;
    this.feedbackTvOrder = feedbackTvOrder;
    this.feedbackTvPrice = feedbackTvPrice;
    this.feedbackTvState = feedbackTvState;
    this.feedbackTvSubmit = feedbackTvSubmit;
  }

  @NonNull
  public static ActivityGoodsfeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsfeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_goodsfeedback and creates the binding registered for that
    // layout.
    return ViewDataBinding.<ActivityGoodsfeedbackBinding>inflateInternal(inflater, R.layout.activity_goodsfeedback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoodsfeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGoodsfeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree starts detached from any parent.
    return ViewDataBinding.<ActivityGoodsfeedbackBinding>inflateInternal(inflater, R.layout.activity_goodsfeedback, null, false, component);
  }

  public static ActivityGoodsfeedbackBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_goodsfeedback.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoodsfeedbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class that matches the view, and the cast
    // narrows the result.
    return (ActivityGoodsfeedbackBinding)bind(component, view, R.layout.activity_goodsfeedback);
  }
}

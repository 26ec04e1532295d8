/*
 * Gives typed access to the activity_feedback views: the content box, the state view, the category
 * radio group, the toolbar include binding and the submit text view. It also holds one bindable
 * variable, the FeedbackClick handler. The concrete subclass implements the setter and turns the
 * handler into the submit view's click listener. The getter only returns the stored field. The
 * inflate and bind entry points route through ViewDataBinding with this layout id, and the shorter
 * overloads add the default component.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.mine.click.FeedbackClick;

/**
 * Binding for the activity_feedback layout: the feedback form: category group, content box and
 * submit view, which takes the FeedbackClick listener.
 */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText feedbackEtContent;

  @NonNull
  public final MultiStateView feedbackMsvStateView;

  @NonNull
  public final RadioGroup feedbackRgType;

  /**
   * This is the included toolbar's binding object; the toolbar's views are reached through it.
   */
  @NonNull
  public final ViewLayoutToolbarBinding feedbackToolbar;

  @NonNull
  public final TextView feedbackTvSubmit;

  /**
   * This field is written only by the subclass setter. The subclass reports a change with property
   * id 13, which is the id that setVariable accepts.
   */
  @Bindable
  protected FeedbackClick mFeedbackClick;

  /**
   * The concrete subclass passes a local field count of 1, for the toolbar include.
   */
  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText feedbackEtContent, MultiStateView feedbackMsvStateView, RadioGroup feedbackRgType,
      ViewLayoutToolbarBinding feedbackToolbar, TextView feedbackTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackEtContent = feedbackEtContent;
    this.feedbackMsvStateView = feedbackMsvStateView;
    this.feedbackRgType = feedbackRgType;
    this.feedbackToolbar = feedbackToolbar;
    this.feedbackTvSubmit = feedbackTvSubmit;
  }

  /**
   * The concrete setter stores the value in mFeedbackClick, marks it dirty and requests a rebind.
   * A null handler is allowed and clears the submit view's listener on the next bind.
   */
  public abstract void setFeedbackClick(@Nullable FeedbackClick feedbackClick);

  @Nullable
  public FeedbackClick getFeedbackClick() {
    // Returns the last handler set, or null if none has been set yet.
    return mFeedbackClick;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated layout is added to root; the binding still wraps the
    // layout's own root view.
    return (ActivityFeedbackBinding)ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent, so no parent-generated layout params are applied.
    return (ActivityFeedbackBinding)ViewDataBinding.<ActivityFeedbackBinding>inflateInternal(inflater, R.layout.activity_feedback, null, false, bindingComponent);
  }

  public static ActivityFeedbackBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedbackBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an activity_feedback layout, or the cast fails.
    return (ActivityFeedbackBinding)bind(bindingComponent, view, R.layout.activity_feedback);
  }
}

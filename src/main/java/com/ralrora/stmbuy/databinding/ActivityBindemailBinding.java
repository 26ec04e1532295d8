/*
 * Declares the typed view fields and the single bindable variable of the activity_bindemail
 * layout, together with the factories that create such a binding. The views are clearable edit
 * texts for code, email and password, a code text view, a ProgressButton for submit and an
 * included toolbar binding. The variable is a BindEmailClick handler held in mBindClick: the
 * concrete subclass implements setBindClick, and getBindClick returns the last value stored. Every
 * inflate overload ends in inflateInternal with R.layout.activity_bindemail, and bind wraps a tree
 * that has already been inflated.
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
import android.widget.TextView;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.mine.click.BindEmailClick;
import com.ralrora.stmbuy.view.ClearEditText;
import com.ralrora.stmbuy.view.ProgressButton;

public abstract class ActivityBindemailBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText bindEtCode;

  @NonNull
  public final ClearEditText bindEtEmail;

  @NonNull
  public final ClearEditText bindEtPassword;

  /**
   * A nested binding for the included toolbar layout, not a view.
   */
  @NonNull
  public final ViewLayoutToolbarBinding bindToolbar;

  @NonNull
  public final TextView bindTvCode;

  @NonNull
  public final ProgressButton bindTvSubmit;

  /**
   * Stays null until setBindClick stores a handler.
   */
  @Bindable
  protected BindEmailClick mBindClick;

  protected ActivityBindemailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText bindEtCode, ClearEditText bindEtEmail, ClearEditText bindEtPassword,
      ViewLayoutToolbarBinding bindToolbar, TextView bindTvCode, ProgressButton bindTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindEtCode = bindEtCode;
    this.bindEtEmail = bindEtEmail;
    this.bindEtPassword = bindEtPassword;
    this.bindToolbar = bindToolbar;
    this.bindTvCode = bindTvCode;
    this.bindTvSubmit = bindTvSubmit;
  }

  @NonNull
  public static ActivityBindemailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindemailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout parameters and the new root stays
    // detached.
    return ViewDataBinding.<ActivityBindemailBinding>inflateInternal(inflater, R.layout.activity_bindemail, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityBindemailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindemailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no layout parameters.
    return ViewDataBinding.<ActivityBindemailBinding>inflateInternal(inflater, R.layout.activity_bindemail, null, false, component);
  }

  public static ActivityBindemailBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_bindemail layout for the result to be this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindemailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a binding built from R.layout.activity_bindemail.
    return (ActivityBindemailBinding)bind(component, view, R.layout.activity_bindemail);
  }

  @Nullable
  public BindEmailClick getBindClick() {
    return mBindClick;
  }

  /**
   * The implementation must store the handler and request a rebind so that the views pick it up.
   */
  public abstract void setBindClick(@Nullable BindEmailClick bindClick);
}

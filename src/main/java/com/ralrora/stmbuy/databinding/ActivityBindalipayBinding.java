/*
 * Declares the typed view fields and the single bindable variable of the activity_bindalipay
 * layout, together with the factories that create such a binding. The views are four clearable
 * edit texts, a "forget" text view, a ProgressButton for submit and an included toolbar binding.
 * The variable is a BindAlipayClick handler: the concrete subclass implements setBindClick, and
 * the handler is read back when bindings execute to wire click listeners. Every inflate overload
 * resolves to inflateInternal with R.layout.activity_bindalipay.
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
import com.ralrora.stmbuy.activity.mine.click.BindAlipayClick;
import com.ralrora.stmbuy.view.ClearEditText;
import com.ralrora.stmbuy.view.ProgressButton;

public abstract class ActivityBindalipayBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText bindEtAccount;

  @NonNull
  public final ClearEditText bindEtIdCard;

  @NonNull
  public final ClearEditText bindEtPassword;

  @NonNull
  public final ClearEditText bindEtUserName;

  @NonNull
  public final TextView bindIvForget;

  /**
   * A nested binding for the included toolbar, not a view itself.
   */
  @NonNull
  public final ViewLayoutToolbarBinding bindToolbar;

  @NonNull
  public final ProgressButton bindTvSubmit;

  /**
   * Stays null until setBindClick is called. The concrete subclass reads it during executeBindings
   * to attach click listeners.
   */
  @Bindable
  protected BindAlipayClick mBindClick;

  protected ActivityBindalipayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText bindEtAccount, ClearEditText bindEtIdCard, ClearEditText bindEtPassword,
      ClearEditText bindEtUserName, TextView bindIvForget, ViewLayoutToolbarBinding bindToolbar,
      ProgressButton bindTvSubmit) {
    // The concrete subclass passes 1 as _localFieldCount, so that the toolbar binding is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.bindEtAccount = bindEtAccount;
    this.bindEtIdCard = bindEtIdCard;
    this.bindEtPassword = bindEtPassword;
    this.bindEtUserName = bindEtUserName;
    this.bindIvForget = bindIvForget;
    this.bindToolbar = bindToolbar;
    this.bindTvSubmit = bindTvSubmit;
  }

  @NonNull
  public static ActivityBindalipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindalipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, parent only supplies layout parameters for the new root.
    return ViewDataBinding.<ActivityBindalipayBinding>inflateInternal(inflater, R.layout.activity_bindalipay, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityBindalipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBindalipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is returned detached.
    return ViewDataBinding.<ActivityBindalipayBinding>inflateInternal(inflater, R.layout.activity_bindalipay, null, false, component);
  }

  public static ActivityBindalipayBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_bindalipay layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindalipayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a binding built from R.layout.activity_bindalipay.
    return (ActivityBindalipayBinding)bind(component, view, R.layout.activity_bindalipay);
  }

  @Nullable
  public BindAlipayClick getBindClick() {
    // Returns the handler last passed to setBindClick, or null if none was set.
    return mBindClick;
  }

  /**
   * The implementation must store the handler and schedule a rebind so that the listeners are
   * updated.
   */
  public abstract void setBindClick(@Nullable BindAlipayClick bindClick);
}

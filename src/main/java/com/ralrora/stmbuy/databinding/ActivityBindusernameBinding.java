/*
 * Declares the typed binding for the username-binding layout. It exposes four view references and
 * the included toolbar's binding as public final fields, plus a bindable BindUserNameClick
 * handler. The concrete subclass supplies the views and implements setBindClick. The static
 * inflate and bind helpers resolve to ViewDataBinding with R.layout.activity_bindusername, using
 * DataBindingUtil's default component when none is given.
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
import com.ralrora.stmbuy.activity.mine.click.BindUserNameClick;
import com.ralrora.stmbuy.view.ClearEditText;
import com.ralrora.stmbuy.view.ProgressButton;

public abstract class ActivityBindusernameBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText bindEtPassword;

  @NonNull
  public final ClearEditText bindEtUserName;

  @NonNull
  public final TextView bindIvForget;

  /**
   * A nested binding, not a View; the toolbar's own views are reached through it.
   */
  @NonNull
  public final ViewLayoutToolbarBinding bindToolbar;

  @NonNull
  public final ProgressButton bindTvSubmit;

  /**
   * Null until setBindClick runs; getBindClick returns whatever was last stored, null included.
   */
  @Bindable
  protected BindUserNameClick mBindClick;

  /**
   * Each argument is stored as given, so the subclass must pass its array slots in this parameter
   * order.
   */
  protected ActivityBindusernameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText bindEtPassword, ClearEditText bindEtUserName, TextView bindIvForget,
      ViewLayoutToolbarBinding bindToolbar, ProgressButton bindTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindEtPassword = bindEtPassword;
    this.bindEtUserName = bindEtUserName;
    this.bindIvForget = bindIvForget;
    this.bindToolbar = bindToolbar;
    this.bindTvSubmit = bindTvSubmit;
  }

  /**
   * The implementing class stores the handler, marks it dirty and schedules a rebind.
   */
  public abstract void setBindClick(@Nullable BindUserNameClick bindClick);

  @Nullable
  public BindUserNameClick getBindClick() {
    return mBindClick;
  }

  @NonNull
  public static ActivityBindusernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bindusername, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBindusernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_bindusername under root and returns its binding cast to this
    // type.
    return ViewDataBinding.<ActivityBindusernameBinding>inflateInternal(inflater, R.layout.activity_bindusername, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindusernameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the default component is filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bindusername, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBindusernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindusernameBinding>inflateInternal(inflater, R.layout.activity_bindusername, null, false, component);
  }

  public static ActivityBindusernameBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBindusernameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindusernameBinding)bind(component, view, R.layout.activity_bindusername);
  }
}

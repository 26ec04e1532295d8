/*
 * Declares the typed binding for the mobile-binding layout. It exposes eight view references and
 * the included toolbar's binding as public final fields, plus a bindable BindMobileClick handler.
 * A concrete subclass fills the fields and implements setBindClick. Every static inflate and bind
 * helper resolves to ViewDataBinding with R.layout.activity_bindmobile, and DataBindingUtil's
 * default component is substituted when the caller passes none.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.mine.click.BindMobileClick;
import com.ralrora.stmbuy.view.ClearEditText;
import com.ralrora.stmbuy.view.ProgressButton;

public abstract class ActivityBindmobileBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText bindEtCode;

  @NonNull
  public final ClearEditText bindEtMobile;

  @NonNull
  public final ClearEditText bindEtPassword;

  @NonNull
  public final TextView bindIvForget;

  @NonNull
  public final TextInputLayout bindTilMobile;

  /**
   * Holds the nested binding of the included toolbar layout rather than a View, so the toolbar's
   * views are reached through this object.
   */
  @NonNull
  public final ViewLayoutToolbarBinding bindToolbar;

  @NonNull
  public final TextView bindTvCode;

  @NonNull
  public final TextView bindTvMobile;

  @NonNull
  public final ProgressButton bindTvSubmit;

  /**
   * Stays null until setBindClick runs; the subclass reads it when it binds the click listeners,
   * and getBindClick returns whatever was last stored, null included.
   */
  @Bindable
  protected BindMobileClick mBindClick;

  /**
   * Only assigns fields, each argument stored as given, so the subclass must pass its array slots
   * in exactly this parameter order; _localFieldCount tells the base class how many observed local
   * fields to track.
   */
  protected ActivityBindmobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText bindEtCode, ClearEditText bindEtMobile, ClearEditText bindEtPassword,
      TextView bindIvForget, TextInputLayout bindTilMobile, ViewLayoutToolbarBinding bindToolbar,
      TextView bindTvCode, TextView bindTvMobile, ProgressButton bindTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindEtCode = bindEtCode;
    this.bindEtMobile = bindEtMobile;
    this.bindEtPassword = bindEtPassword;
    this.bindIvForget = bindIvForget;
    this.bindTilMobile = bindTilMobile;
    this.bindToolbar = bindToolbar;
    this.bindTvCode = bindTvCode;
    this.bindTvMobile = bindTvMobile;
    this.bindTvSubmit = bindTvSubmit;
  }

  /**
   * Abstract so the implementing class can store the handler and also mark it dirty and schedule a
   * rebind of the click listeners.
   */
  public abstract void setBindClick(@Nullable BindMobileClick bindClick);

  @Nullable
  public BindMobileClick getBindClick() {
    return mBindClick;
  }

  @NonNull
  public static ActivityBindmobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, then defers to the four-argument overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bindmobile, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBindmobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_bindmobile under root and returns its binding cast to this type.
    return ViewDataBinding.<ActivityBindmobileBinding>inflateInternal(inflater, R.layout.activity_bindmobile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBindmobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_bindmobile, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBindmobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBindmobileBinding>inflateInternal(inflater, R.layout.activity_bindmobile, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ActivityBindmobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBindmobileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindmobileBinding)bind(component, view, R.layout.activity_bindmobile);
  }
}

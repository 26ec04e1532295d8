/*
 * Gives the register screen a typed handle to its inflated views and to its one bound variable,
 * the RegisterClick handler. Callers get it through inflate or bind. Each overload ends in the
 * activity_register layout and returns the concrete subclass. That subclass implements
 * setRegisterClick and writes the protected field that getRegisterClick reads. The view fields are
 * final and set once in the constructor, so a binding always points at the view tree it was built
 * from.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.user.click.RegisterClick;
import com.ralrora.stmbuy.view.ClearEditText;
import com.ralrora.stmbuy.view.ProgressButton;

/**
 * Binding for the activity_register layout: the register form; RegisterClick handles the captcha
 * image, code, submit and agreement views.
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText registerEtAccount;

  @NonNull
  public final ClearEditText registerEtCode;

  @NonNull
  public final EditText registerEtPassword;

  @NonNull
  public final ClearEditText registerEtValicode;

  @NonNull
  public final ImageView registerIvLogo;

  @NonNull
  public final ImageView registerIvValicode;

  /**
   * The included toolbar is exposed as its own binding, not as a view, so its views are reached
   * through this object.
   */
  @NonNull
  public final ViewLayoutToolbarBinding registerToolbar;

  @NonNull
  public final CheckBox registerTvAgreement;

  @NonNull
  public final TextView registerTvAgreementText;

  @NonNull
  public final TextView registerTvCode;

  @NonNull
  public final ProgressButton registerTvSubmit;

  /**
   * Null until setRegisterClick runs; the subclass writes it and marks the binding dirty so the
   * click listeners are rebound on the next pass.
   */
  @Bindable
  protected RegisterClick mRegisterClick;

  /**
   * Stores the views the subclass took from the inflated tree; _localFieldCount tells the base
   * class how many observed fields to track.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText registerEtAccount, ClearEditText registerEtCode, EditText registerEtPassword,
      ClearEditText registerEtValicode, ImageView registerIvLogo, ImageView registerIvValicode,
      ViewLayoutToolbarBinding registerToolbar, CheckBox registerTvAgreement,
      TextView registerTvAgreementText, TextView registerTvCode, ProgressButton registerTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerEtAccount = registerEtAccount;
    this.registerEtCode = registerEtCode;
    this.registerEtPassword = registerEtPassword;
    this.registerEtValicode = registerEtValicode;
    this.registerIvLogo = registerIvLogo;
    this.registerIvValicode = registerIvValicode;
    this.registerToolbar = registerToolbar;
    this.registerTvAgreement = registerTvAgreement;
    this.registerTvAgreementText = registerTvAgreementText;
    this.registerTvCode = registerTvCode;
    this.registerTvSubmit = registerTvSubmit;
  }

  /**
   * The subclass also schedules a rebind here, so the views pick up the new handler only after
   * that pass runs.
   */
  public abstract void setRegisterClick(@Nullable RegisterClick registerClick);

  @Nullable
  public RegisterClick getRegisterClick() {
    return mRegisterClick;
  }

  /**
   * Uses the default binding component; with attachToRoot true the layout is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityRegisterBinding)ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment, so the returned root stands alone without parent
   * layout parameters.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityRegisterBinding)ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from activity_register, using the default binding
   * component.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an activity_register layout, or the cast fails.
    return (ActivityRegisterBinding)bind(bindingComponent, view, R.layout.activity_register);
  }
}

/*
 * Gives the reset-password screen a typed handle to six views and to one bound variable, a
 * ResetPwdClick stored as mPasswordClick. The views are fixed at construction and include the
 * toolbar's binding. inflate and bind resolve to the activity_resetpassword layout and return the
 * concrete subclass. That subclass implements setPasswordClick and writes the field that
 * getPasswordClick reads.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.user.click.ResetPwdClick;
import com.ralrora.stmbuy.view.ProgressButton;

/**
 * Binding for the activity_resetpassword layout: the reset-password form; ResetPwdClick handles the
 * submit button.
 */
public abstract class ActivityResetpasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText passwordEtPassword;

  @NonNull
  public final ImageView passwordIvHeader;

  @NonNull
  public final ImageView passwordIvLogo;

  /**
   * The toolbar include is exposed as its own binding, so its views are reached through this
   * object.
   */
  @NonNull
  public final ViewLayoutToolbarBinding passwordToolbar;

  @NonNull
  public final TextView passwordTvName;

  @NonNull
  public final ProgressButton passwordTvSubmit;

  /**
   * Null until the subclass's setPasswordClick runs, and null again if a null handler is passed.
   */
  @Bindable
  protected ResetPwdClick mPasswordClick;

  /**
   * Stores the views the subclass took from the inflated tree; _localFieldCount is the number of
   * observed fields the base class tracks.
   */
  protected ActivityResetpasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText passwordEtPassword, ImageView passwordIvHeader, ImageView passwordIvLogo,
      ViewLayoutToolbarBinding passwordToolbar, TextView passwordTvName,
      ProgressButton passwordTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordEtPassword = passwordEtPassword;
    this.passwordIvHeader = passwordIvHeader;
    this.passwordIvLogo = passwordIvLogo;
    this.passwordToolbar = passwordToolbar;
    this.passwordTvName = passwordTvName;
    this.passwordTvSubmit = passwordTvSubmit;
  }

  /**
   * The subclass stores the handler and schedules a rebind; the submit view changes only on the
   * next binding pass.
   */
  public abstract void setPasswordClick(@Nullable ResetPwdClick passwordClick);

  @Nullable
  public ResetPwdClick getPasswordClick() {
    return mPasswordClick;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the layout is added to root
   * or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityResetpasswordBinding)ViewDataBinding.<ActivityResetpasswordBinding>inflateInternal(inflater, R.layout.activity_resetpassword, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, using the default binding component.
   */
  @NonNull
  public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the returned root stands alone without parent
   * layout parameters.
   */
  @Deprecated
  @NonNull
  public static ActivityResetpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityResetpasswordBinding)ViewDataBinding.<ActivityResetpasswordBinding>inflateInternal(inflater, R.layout.activity_resetpassword, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from activity_resetpassword, using the default binding
   * component.
   */
  public static ActivityResetpasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResetpasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an activity_resetpassword layout, or the cast fails.
    return (ActivityResetpasswordBinding)bind(bindingComponent, view, R.layout.activity_resetpassword);
  }
}

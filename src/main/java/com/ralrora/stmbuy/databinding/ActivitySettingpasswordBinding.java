/*
 * Gives typed access to the views of the activity_settingpassword layout: a password input, a
 * logo, an agreement text, a submit button and the included toolbar's binding, along with a
 * bindable SettingPwdClick handler. Every static inflate and bind method passes
 * R.layout.activity_settingpassword to the data binding library and casts the result to this type.
 * The concrete subclass fills the final fields in its constructor and implements setPasswordClick,
 * which decides which views call the handler.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.user.click.SettingPwdClick;
import com.ralrora.stmbuy.view.ProgressButton;

public abstract class ActivitySettingpasswordBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText passwordEtPassword;

  @NonNull
  public final ImageView passwordIvLogo;

  /**
   * The included toolbar appears as its own binding, so its views are reached through that object.
   */
  @NonNull
  public final ViewLayoutToolbarBinding passwordToolbar;

  @NonNull
  public final TextView passwordTvAgreement;

  /**
   * Typed as the app's ProgressButton, so its own methods can be called without a cast.
   */
  @NonNull
  public final ProgressButton passwordTvSubmit;

  /**
   * Written only by the subclass setter and read back by getPasswordClick; it stays null until a
   * handler is set.
   */
  @Bindable
  protected SettingPwdClick mPasswordClick;

  /**
   * Stores views that the subclass has already located; _localFieldCount is the number of
   * observable fields this binding watches.
   */
  protected ActivitySettingpasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText passwordEtPassword, ImageView passwordIvLogo,
      ViewLayoutToolbarBinding passwordToolbar, TextView passwordTvAgreement,
      ProgressButton passwordTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passwordEtPassword = passwordEtPassword;
    this.passwordIvLogo = passwordIvLogo;
    this.passwordToolbar = passwordToolbar;
    this.passwordTvAgreement = passwordTvAgreement;
    this.passwordTvSubmit = passwordTvSubmit;
  }

  /**
   * The implementation records the handler, marks it dirty and requests a deferred rebind.
   */
  public abstract void setPasswordClick(@Nullable SettingPwdClick passwordClick);

  @Nullable
  public SettingPwdClick getPasswordClick() {
    return mPasswordClick;
  }

  @NonNull
  public static ActivitySettingpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout
    // resource.
    return (ActivitySettingpasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settingpassword, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching it, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingpasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivitySettingpasswordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_settingpassword, null, false, component);
  }

  public static ActivitySettingpasswordBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from activity_settingpassword, without inflating
    // it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingpasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with the given component and casts the result, so the view must come from this layout.
    return (ActivitySettingpasswordBinding)bind(component, view, R.layout.activity_settingpassword);
  }
}

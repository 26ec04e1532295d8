/*
 * Typed holder for the change-password screen's views: eight views found by id, plus one nullable
 * UpdatePwdClick variable that a subclass stores through setUpdateClick. The static inflate
 * overloads resolve the layout resource and pass it to ViewDataBinding.inflateInternal. The bind
 * overloads wrap a view that was already inflated from that layout. In both cases the shorter
 * overloads fill in DataBindingUtil's default component. Every view field is final and is assigned
 * once in the protected constructor, so a subclass must supply all of them when it is built.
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
import android.widget.TextView;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.mine.click.UpdatePwdClick;
import com.ralrora.stmbuy.view.ProgressButton;

/**
 * Binding for the activity_updatepassword layout: the change-password form; UpdatePwdClick handles
 * the code, submit and forget views.
 */
public abstract class ActivityUpdatepasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText updateEtCode;

  @NonNull
  public final EditText updateEtNewpwd;

  @NonNull
  public final EditText updateEtOldpwd;

  /**
   * This is the binding of an included layout, not a View, so the toolbar's own views are reached
   * through its fields.
   */
  @NonNull
  public final ViewLayoutToolbarBinding updateToolbar;

  @NonNull
  public final TextView updateTvCode;

  @NonNull
  public final TextView updateTvForget;

  @NonNull
  public final TextView updateTvMobile;

  /**
   * Declared as the app's ProgressButton rather than a TextView, so the layout must use that class
   * at this id for the subclass's cast to succeed.
   */
  @NonNull
  public final ProgressButton updateTvSubmit;

  @Bindable
  protected UpdatePwdClick mUpdateClick;

  /**
   * _localFieldCount is the number of observable objects the subclass tracks; the concrete class
   * passes 1, for the toolbar include.
   */
  protected ActivityUpdatepasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText updateEtCode, EditText updateEtNewpwd, EditText updateEtOldpwd,
      ViewLayoutToolbarBinding updateToolbar, TextView updateTvCode, TextView updateTvForget,
      TextView updateTvMobile, ProgressButton updateTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateEtCode = updateEtCode;
    this.updateEtNewpwd = updateEtNewpwd;
    this.updateEtOldpwd = updateEtOldpwd;
    this.updateToolbar = updateToolbar;
    this.updateTvCode = updateTvCode;
    this.updateTvForget = updateTvForget;
    this.updateTvMobile = updateTvMobile;
    this.updateTvSubmit = updateTvSubmit;
  }

  /**
   * Abstract so the concrete binding can also set its dirty bit and request a rebind whenever the
   * handler changes.
   */
  public abstract void setUpdateClick(@Nullable UpdatePwdClick updateClick);

  @Nullable
  public UpdatePwdClick getUpdateClick() {
    // Returns null until a handler has been set, and after setUpdateClick(null).
    return mUpdateClick;
  }

  @NonNull
  public static ActivityUpdatepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityUpdatepasswordBinding)ViewDataBinding.<ActivityUpdatepasswordBinding>inflateInternal(inflater, R.layout.activity_updatepassword, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityUpdatepasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root view gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatepasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityUpdatepasswordBinding)ViewDataBinding.<ActivityUpdatepasswordBinding>inflateInternal(inflater, R.layout.activity_updatepassword, null, false, bindingComponent);
  }

  public static ActivityUpdatepasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUpdatepasswordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of an activity_updatepassword layout, or the cast fails.
    return (ActivityUpdatepasswordBinding)bind(bindingComponent, view, R.layout.activity_updatepassword);
  }
}

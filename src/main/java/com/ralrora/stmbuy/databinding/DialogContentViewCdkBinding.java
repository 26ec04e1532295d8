/*
 * Gives typed access to the two text views of the dialog_content_view_cdk layout, whether the
 * caller inflates that layout fresh or already holds a view tree inflated from it. Every inflate
 * and bind overload ends in a ViewDataBinding call keyed by R.layout.dialog_content_view_cdk. That
 * call picks the concrete binding for the layout and passes the looked-up views into the protected
 * constructor.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

/**
 * Binding for the dialog_content_view_cdk layout. It has no variables; the public final
 * fields are its id views, set once by the constructor.
 */
public abstract class DialogContentViewCdkBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogTvCdk;

  @NonNull
  public final TextView dialogTvTip;

  protected DialogContentViewCdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogTvCdk,
      TextView dialogTvTip) {
    // The base class receives the component, the root and the number of observable fields it must
    // track before the two view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTvCdk = dialogTvCdk;
    this.dialogTvTip = dialogTvTip;
  }

  @NonNull
  public static DialogContentViewCdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component held by DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContentViewCdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // As with LayoutInflater, attachToRoot true adds the new tree to root, while false uses root
    // only for layout parameters and returns the tree detached.
    return (DialogContentViewCdkBinding)ViewDataBinding.<DialogContentViewCdkBinding>inflateInternal(inflater, R.layout.dialog_content_view_cdk, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogContentViewCdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContentViewCdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and attachToRoot false, the root view is returned unattached and gets no
    // layout parameters from a parent.
    return (DialogContentViewCdkBinding)ViewDataBinding.<DialogContentViewCdkBinding>inflateInternal(inflater, R.layout.dialog_content_view_cdk, null, false, bindingComponent);
  }

  public static DialogContentViewCdkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContentViewCdkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a dialog_content_view_cdk layout, or the cast fails.
    return (DialogContentViewCdkBinding)bind(bindingComponent, view, R.layout.dialog_content_view_cdk);
  }
}

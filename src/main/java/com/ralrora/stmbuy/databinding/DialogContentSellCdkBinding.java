/*
 * Typed handle for the dialog_content_sell_cdk layout, exposing three title TextViews as public
 * final fields. The inflate overloads without a component read DataBindingUtil's default component
 * and forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal with this
 * layout id, and bind casts the library's binding for an existing root.
 * DialogContentSellCdkBindingImpl fills the three fields from slots 1 to 3.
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
 * Binding for the dialog_content_sell_cdk layout. It has no variables; the public final
 * fields are its id views, set once by the constructor.
 */
public abstract class DialogContentSellCdkBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogTvTitle1;

  @NonNull
  public final TextView dialogTvTitle2;

  @NonNull
  public final TextView dialogTvTitle3;

  /**
   * All three parameters are TextViews, so the compiler cannot catch a swapped argument order. The
   * field count goes to the superclass unchanged.
   */
  protected DialogContentSellCdkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogTvTitle1,
      TextView dialogTvTitle2,
      TextView dialogTvTitle3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogTvTitle1 = dialogTvTitle1;
    this.dialogTvTitle2 = dialogTvTitle2;
    this.dialogTvTitle3 = dialogTvTitle3;
  }

  @NonNull
  public static DialogContentSellCdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on each call rather than cached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContentSellCdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot reach the inflater unchanged. True adds the view to root, while false
    // with a non-null root only lends layout params.
    return (DialogContentSellCdkBinding)ViewDataBinding.<DialogContentSellCdkBinding>inflateInternal(inflater, R.layout.dialog_content_sell_cdk, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogContentSellCdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContentSellCdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the root has no container layout params.
    return (DialogContentSellCdkBinding)ViewDataBinding.<DialogContentSellCdkBinding>inflateInternal(inflater, R.layout.dialog_content_sell_cdk, null, false, bindingComponent);
  }

  public static DialogContentSellCdkBinding bind(@NonNull View view) {
    // Forwards with the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContentSellCdkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a dialog_content_sell_cdk layout, or the cast fails.
    return (DialogContentSellCdkBinding)bind(bindingComponent, view, R.layout.dialog_content_sell_cdk);
  }
}

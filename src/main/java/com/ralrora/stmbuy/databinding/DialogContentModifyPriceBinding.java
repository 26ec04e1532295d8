/*
 * Typed handle for the dialog_content_modify_price layout, exposing an EditText and two TextViews
 * as public final fields. The inflate overloads without a component use DataBindingUtil's default
 * component and forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal
 * with this layout id, and bind casts the library's binding for an existing root.
 * DialogContentModifyPriceBindingImpl supplies the three views from its slot array, in an order
 * that differs from its slots.
 */
package com.ralrora.stmbuy.databinding;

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

/**
 * Binding for the dialog_content_modify_price layout. It has no variables; the public final
 * fields are its id views, set once by the constructor.
 */
public abstract class DialogContentModifyPriceBinding extends ViewDataBinding {
  @NonNull
  public final EditText dialogEtMinPrice;

  @NonNull
  public final TextView dialogTvMinPrice;

  @NonNull
  public final TextView dialogTvMyPrice;

  /**
   * The parameter order is EditText first, then the two TextViews. The subclass maps its slots to
   * this order; the field count goes to the superclass unchanged.
   */
  protected DialogContentModifyPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText dialogEtMinPrice,
      TextView dialogTvMinPrice,
      TextView dialogTvMyPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogEtMinPrice = dialogEtMinPrice;
    this.dialogTvMinPrice = dialogTvMinPrice;
    this.dialogTvMyPrice = dialogTvMyPrice;
  }

  @NonNull
  public static DialogContentModifyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up per call, so later changes to it apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContentModifyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot pass straight to the inflater. A non-null root with false supplies
    // layout params only.
    return (DialogContentModifyPriceBinding)ViewDataBinding.<DialogContentModifyPriceBinding>inflateInternal(inflater, R.layout.dialog_content_modify_price, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogContentModifyPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogContentModifyPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent, not attached: the dialog content root gets no container layout params.
    return (DialogContentModifyPriceBinding)ViewDataBinding.<DialogContentModifyPriceBinding>inflateInternal(inflater, R.layout.dialog_content_modify_price, null, false, bindingComponent);
  }

  public static DialogContentModifyPriceBinding bind(@NonNull View view) {
    // Same default-component forwarding as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogContentModifyPriceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a dialog_content_modify_price layout, or the cast fails.
    return (DialogContentModifyPriceBinding)bind(bindingComponent, view, R.layout.dialog_content_modify_price);
  }
}

/*
 * Gives typed access to a text view and an image view in the dialog_send_type_explain layout. An
 * instance comes either from inflating that layout or from binding a tree already inflated from
 * it. All inflate and bind overloads end in ViewDataBinding calls keyed by
 * R.layout.dialog_send_type_explain, which construct the concrete binding and fill these final
 * fields through the protected constructor.
 */
package com.ralrora.stmbuy.databinding;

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

/**
 * Binding for the dialog_send_type_explain layout. It has no variables; the public final
 * fields are its id views, set once by the constructor.
 */
public abstract class DialogSendTypeExplainBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogMessageContent;

  /**
   * The only ImageView among the fields; it is cast from its own slot when the concrete binding is
   * built.
   */
  @NonNull
  public final ImageView toolbarBack;

  protected DialogSendTypeExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogMessageContent,
      ImageView toolbarBack) {
    // Runs the base setup before the views are stored, so both fields are set once the constructor
    // finishes and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogMessageContent = dialogMessageContent;
    this.toolbarBack = toolbarBack;
  }

  @NonNull
  public static DialogSendTypeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers can omit the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendTypeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the tree joins root; with false, root lends only layout parameters,
    // following LayoutInflater.
    return (DialogSendTypeExplainBinding)ViewDataBinding.<DialogSendTypeExplainBinding>inflateInternal(inflater, R.layout.dialog_send_type_explain, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogSendTypeExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSendTypeExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned root is detached and carries no parent-derived layout
    // parameters; the caller adds it wherever needed.
    return (DialogSendTypeExplainBinding)ViewDataBinding.<DialogSendTypeExplainBinding>inflateInternal(inflater, R.layout.dialog_send_type_explain, null, false, bindingComponent);
  }

  public static DialogSendTypeExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSendTypeExplainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a dialog_send_type_explain layout, or the cast fails.
    return (DialogSendTypeExplainBinding)bind(bindingComponent, view, R.layout.dialog_send_type_explain);
  }
}

/*
 * Gives typed access to seven views of the dialog_version_update layout: title and message texts,
 * a FrameLayout content area, two plain View lines, and cancel and confirm texts. The static
 * overloads either inflate that layout or bind an existing tree. All of them go through
 * ViewDataBinding with R.layout.dialog_version_update, which builds the concrete binding and hands
 * these views to the protected constructor.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

/**
 * Binding for the dialog_version_update layout. It has no variables; the public final
 * fields are its id views, set once by the constructor.
 */
public abstract class DialogVersionUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  /**
   * Typed as FrameLayout, so ViewGroup methods such as addView are available on it.
   */
  @NonNull
  public final FrameLayout dialogFlContent;

  /**
   * dialogHLine and dialogLine are plain Views, so only View methods are available on them.
   */
  @NonNull
  public final View dialogHLine;

  @NonNull
  public final View dialogLine;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogTitle;

  protected DialogVersionUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogCancel,
      TextView dialogConfirm,
      FrameLayout dialogFlContent,
      View dialogHLine,
      View dialogLine,
      TextView dialogMessage,
      TextView dialogTitle) {
    // Base setup comes first; the seven fields are then set once, in the order of the parameters.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dialogFlContent = dialogFlContent;
    this.dialogHLine = dialogHLine;
    this.dialogLine = dialogLine;
    this.dialogMessage = dialogMessage;
    this.dialogTitle = dialogTitle;
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component in place of an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // As in LayoutInflater, attachToRoot true adds the tree to root, and false uses root only to
    // build layout parameters.
    return (DialogVersionUpdateBinding)ViewDataBinding.<DialogVersionUpdateBinding>inflateInternal(inflater, R.layout.dialog_version_update, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVersionUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attach, the root view is returned detached without parent-based layout
    // parameters.
    return (DialogVersionUpdateBinding)ViewDataBinding.<DialogVersionUpdateBinding>inflateInternal(inflater, R.layout.dialog_version_update, null, false, bindingComponent);
  }

  public static DialogVersionUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVersionUpdateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a dialog_version_update layout, or the cast fails.
    return (DialogVersionUpdateBinding)bind(bindingComponent, view, R.layout.dialog_version_update);
  }
}

/*
 * Gives typed access to seven views of the dialog_muilt_state layout: a WaveLoadingView, a
 * LoadingView, a message text, a divider, an action container, and cancel and confirm texts. Each
 * static inflate or bind overload reaches ViewDataBinding with R.layout.dialog_muilt_state, which
 * returns the concrete binding after its constructor has filled these fields. The fields are final
 * and assigned once, so a caller that inflates the layout again must take the new binding to reach
 * the new views.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.LoadingView;
import me.itangqi.waveloadingview.WaveLoadingView;

/**
 * Binding for the dialog_muilt_state layout. It has no variables; the public final
 * fields are its id views, set once by the constructor.
 */
public abstract class DialogMuiltStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogAction;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogConfirm;

  /**
   * Typed as plain View, so any view class in the layout fits here and callers get only View
   * methods.
   */
  @NonNull
  public final View dialogDividerLine;

  /**
   * LoadingView comes from this app's view package; the binding only holds the reference and calls
   * nothing on it.
   */
  @NonNull
  public final LoadingView dialogLoadingView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final WaveLoadingView dialogWaveView;

  protected DialogMuiltStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogAction,
      TextView dialogCancel,
      TextView dialogConfirm,
      View dialogDividerLine,
      LoadingView dialogLoadingView,
      TextView dialogMessage,
      WaveLoadingView dialogWaveView) {
    // Views are assigned after the superclass constructor returns, in the field order declared
    // above rather than in layout order.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogAction = dialogAction;
    this.dialogCancel = dialogCancel;
    this.dialogConfirm = dialogConfirm;
    this.dialogDividerLine = dialogDividerLine;
    this.dialogLoadingView = dialogLoadingView;
    this.dialogMessage = dialogMessage;
    this.dialogWaveView = dialogWaveView;
  }

  @NonNull
  public static DialogMuiltStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMuiltStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Same attach rules as LayoutInflater: attachToRoot true adds the tree to root, and false
    // borrows only root's layout parameters.
    return (DialogMuiltStateBinding)ViewDataBinding.<DialogMuiltStateBinding>inflateInternal(inflater, R.layout.dialog_muilt_state, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogMuiltStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMuiltStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the tree comes back detached and the caller decides where to add it.
    return (DialogMuiltStateBinding)ViewDataBinding.<DialogMuiltStateBinding>inflateInternal(inflater, R.layout.dialog_muilt_state, null, false, bindingComponent);
  }

  public static DialogMuiltStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMuiltStateBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a dialog_muilt_state layout, or the cast fails.
    return (DialogMuiltStateBinding)bind(bindingComponent, view, R.layout.dialog_muilt_state);
  }
}

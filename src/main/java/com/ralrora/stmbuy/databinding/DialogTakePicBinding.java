/*
 * Gives typed access to the camera, photo and cancel text views of the dialog_take_pic layout. The
 * binding can come from a fresh inflate or from a tree already inflated from that layout. All
 * overloads funnel into ViewDataBinding with R.layout.dialog_take_pic, which returns the concrete
 * binding once its constructor has stored the three views in these final fields.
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
 * Binding for the dialog_take_pic layout. It has no variables; the public final
 * fields are its id views, set once by the constructor.
 */
public abstract class DialogTakePicBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogCamera;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogPhoto;

  protected DialogTakePicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogCamera,
      TextView dialogCancel,
      TextView dialogPhoto) {
    // The three fields are assigned only after the base constructor returns, in the parameter
    // order camera, cancel, photo.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogCamera = dialogCamera;
    this.dialogCancel = dialogCancel;
    this.dialogPhoto = dialogPhoto;
  }

  @NonNull
  public static DialogTakePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, letting callers skip the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTakePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Follows LayoutInflater: attachToRoot true adds the tree to root, and false uses root only
    // for layout parameters.
    return (DialogTakePicBinding)ViewDataBinding.<DialogTakePicBinding>inflateInternal(inflater, R.layout.dialog_take_pic, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogTakePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTakePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes no parent, so the tree comes back detached with no parent layout parameters applied.
    return (DialogTakePicBinding)ViewDataBinding.<DialogTakePicBinding>inflateInternal(inflater, R.layout.dialog_take_pic, null, false, bindingComponent);
  }

  public static DialogTakePicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTakePicBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a dialog_take_pic layout, or the cast fails.
    return (DialogTakePicBinding)bind(bindingComponent, view, R.layout.dialog_take_pic);
  }
}

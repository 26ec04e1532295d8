/*
 * Declares the typed handle for the popup_content_cdk layout, which exposes no views beyond the
 * root. The static factories inflate the layout or adopt an existing root, and all of them route
 * to the base class's inflateInternal or bind with this layout's id, casting the result. Overloads
 * without a component use DataBindingUtil's default component.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralrora.stmbuy.R;

/**
 * Binding for the popup_content_cdk layout. It has no variables and no id views, only the root.
 */
public abstract class PopupContentCdkBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because the layout has no views with ids. The subclass passes 0 for
   * _localFieldCount.
   */
  protected PopupContentCdkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PopupContentCdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through as in LayoutInflater: with false, root only lends layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupContentCdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PopupContentCdkBinding)ViewDataBinding.<PopupContentCdkBinding>inflateInternal(inflater, R.layout.popup_content_cdk, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PopupContentCdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupContentCdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false yield a detached view.
    return (PopupContentCdkBinding)ViewDataBinding.<PopupContentCdkBinding>inflateInternal(inflater, R.layout.popup_content_cdk, null, false, bindingComponent);
  }

  public static PopupContentCdkBinding bind(@NonNull View view) {
    // Adopts an already inflated root instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupContentCdkBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a popup_content_cdk layout, or the cast fails.
    return (PopupContentCdkBinding)bind(bindingComponent, view, R.layout.popup_content_cdk);
  }
}

/*
 * Typed handle for the adapter_popupwindow_item layout, whose one id view is kept in a public
 * final field. The inflate overloads without a component fetch DataBindingUtil's default component
 * and forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal with this
 * layout id, and bind casts the library's lookup of an existing root view.
 * AdapterPopupwindowItemBindingImpl passes the view from its slot array.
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
 * Binding for the adapter_popupwindow_item layout. It has no variables; the public final
 * fields are its id views, set once by the constructor.
 */
public abstract class AdapterPopupwindowItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTvName;

  /**
   * The superclass gets the component and field count unchanged; the concrete subclass passes 0
   * local fields.
   */
  protected AdapterPopupwindowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTvName = itemTvName;
  }

  @NonNull
  public static AdapterPopupwindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call rather than stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPopupwindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot reach the inflater unchanged. A non-null root with false supplies only
    // layout params; true also attaches the view.
    return (AdapterPopupwindowItemBinding)ViewDataBinding.<AdapterPopupwindowItemBinding>inflateInternal(inflater, R.layout.adapter_popupwindow_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterPopupwindowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterPopupwindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attach, so the root view has no container layout params.
    return (AdapterPopupwindowItemBinding)ViewDataBinding.<AdapterPopupwindowItemBinding>inflateInternal(inflater, R.layout.adapter_popupwindow_item, null, false, bindingComponent);
  }

  public static AdapterPopupwindowItemBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterPopupwindowItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a adapter_popupwindow_item layout, or the cast fails.
    return (AdapterPopupwindowItemBinding)bind(bindingComponent, view, R.layout.adapter_popupwindow_item);
  }
}

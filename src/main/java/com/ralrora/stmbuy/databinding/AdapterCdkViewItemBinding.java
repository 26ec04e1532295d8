/*
 * Typed access to the two views of the adapter_cdk_view_item row: a selection image and a name
 * text view. The inflate overloads resolve that layout id through ViewDataBinding.inflateInternal,
 * and the short forms use DataBindingUtil's default component. bind wraps a row that is already
 * inflated.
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
 * Binding for the adapter_cdk_view_item layout. It has no variables; the public final
 * fields are its id views, set once by the constructor.
 */
public abstract class AdapterCdkViewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIvSelect;

  @NonNull
  public final TextView itemTvName;

  /**
   * Takes the two views in alphabetical field order; _localFieldCount is 0 since nothing is
   * observed.
   */
  protected AdapterCdkViewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIvSelect,
      TextView itemTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIvSelect = itemIvSelect;
    this.itemTvName = itemTvName;
  }

  @NonNull
  public static AdapterCdkViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCdkViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here, with the layout id fixed to adapter_cdk_view_item.
    return (AdapterCdkViewItemBinding)ViewDataBinding.<AdapterCdkViewItemBinding>inflateInternal(inflater, R.layout.adapter_cdk_view_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterCdkViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row has no container layout parameters until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCdkViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (AdapterCdkViewItemBinding)ViewDataBinding.<AdapterCdkViewItemBinding>inflateInternal(inflater, R.layout.adapter_cdk_view_item, null, false, bindingComponent);
  }

  public static AdapterCdkViewItemBinding bind(@NonNull View view) {
    // Uses the default component to bind an already inflated row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCdkViewItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a adapter_cdk_view_item layout, or the cast fails.
    return (AdapterCdkViewItemBinding)bind(bindingComponent, view, R.layout.adapter_cdk_view_item);
  }
}

/*
 * Typed access to the eight views of the adapter_cdk_stock_item row: a cover image and seven text
 * views. The inflate overloads resolve that layout id and go through
 * ViewDataBinding.inflateInternal, with the short forms filling in DataBindingUtil's default
 * component. bind attaches to a row that is already inflated. The views themselves are located by
 * a subclass, which passes them all to the protected constructor.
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
 * Binding for the adapter_cdk_stock_item layout. It has no variables; the public final
 * fields are its id views, set once by the constructor.
 */
public abstract class AdapterCdkStockItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIvCover;

  @NonNull
  public final TextView itemTvCount;

  @NonNull
  public final TextView itemTvDetail;

  @NonNull
  public final TextView itemTvModifyPrice;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvPrice;

  @NonNull
  public final TextView itemTvPutOut;

  @NonNull
  public final TextView itemTvStock;

  /**
   * The parameters are listed alphabetically, so a subclass must match each view to its parameter
   * by name. _localFieldCount is 0 since nothing is observed.
   */
  protected AdapterCdkStockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIvCover,
      TextView itemTvCount,
      TextView itemTvDetail,
      TextView itemTvModifyPrice,
      TextView itemTvName,
      TextView itemTvPrice,
      TextView itemTvPutOut,
      TextView itemTvStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIvCover = itemIvCover;
    this.itemTvCount = itemTvCount;
    this.itemTvDetail = itemTvDetail;
    this.itemTvModifyPrice = itemTvModifyPrice;
    this.itemTvName = itemTvName;
    this.itemTvPrice = itemTvPrice;
    this.itemTvPutOut = itemTvPutOut;
    this.itemTvStock = itemTvStock;
  }

  @NonNull
  public static AdapterCdkStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is used only for layout parameters and the caller attaches
    // the row later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCdkStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate overloads end in this call, with the layout id fixed to adapter_cdk_stock_item.
    return (AdapterCdkStockItemBinding)ViewDataBinding.<AdapterCdkStockItemBinding>inflateInternal(inflater, R.layout.adapter_cdk_stock_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterCdkStockItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout parameters yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCdkStockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return (AdapterCdkStockItemBinding)ViewDataBinding.<AdapterCdkStockItemBinding>inflateInternal(inflater, R.layout.adapter_cdk_stock_item, null, false, bindingComponent);
  }

  public static AdapterCdkStockItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCdkStockItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a adapter_cdk_stock_item layout, or the cast fails.
    return (AdapterCdkStockItemBinding)bind(bindingComponent, view, R.layout.adapter_cdk_stock_item);
  }
}

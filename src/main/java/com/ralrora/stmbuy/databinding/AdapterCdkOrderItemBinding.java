/*
 * Typed access to the ten views of the adapter_cdk_order_item row: one image and nine text views.
 * The inflate overloads resolve that layout resource and hand it to
 * ViewDataBinding.inflateInternal, and the short overloads supply DataBindingUtil's default
 * component. bind wraps a row that has already been inflated. A concrete subclass finds the views
 * and passes each one to the protected constructor.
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
 * Binding for the adapter_cdk_order_item layout. It has no variables; the public final
 * fields are its id views, set once by the constructor.
 */
public abstract class AdapterCdkOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIvIcon;

  @NonNull
  public final TextView itemTvAction;

  @NonNull
  public final TextView itemTvDate;

  @NonNull
  public final TextView itemTvMark;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvOrder;

  @NonNull
  public final TextView itemTvOrderBuy;

  @NonNull
  public final TextView itemTvPrice;

  @NonNull
  public final TextView itemTvStatus;

  @NonNull
  public final TextView itemTvStock;

  /**
   * The parameters are in alphabetical field order, not layout order, so a subclass has to pair
   * each view with its parameter by name. _localFieldCount is 0 because nothing is observed.
   */
  protected AdapterCdkOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIvIcon,
      TextView itemTvAction,
      TextView itemTvDate,
      TextView itemTvMark,
      TextView itemTvName,
      TextView itemTvOrder,
      TextView itemTvOrderBuy,
      TextView itemTvPrice,
      TextView itemTvStatus,
      TextView itemTvStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIvIcon = itemIvIcon;
    this.itemTvAction = itemTvAction;
    this.itemTvDate = itemTvDate;
    this.itemTvMark = itemTvMark;
    this.itemTvName = itemTvName;
    this.itemTvOrder = itemTvOrder;
    this.itemTvOrderBuy = itemTvOrderBuy;
    this.itemTvPrice = itemTvPrice;
    this.itemTvStatus = itemTvStatus;
    this.itemTvStock = itemTvStock;
  }

  @NonNull
  public static AdapterCdkOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the row is added to its
    // parent later by whoever holds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCdkOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate overload ends here, with the layout id fixed to adapter_cdk_order_item.
    return (AdapterCdkOrderItemBinding)ViewDataBinding.<AdapterCdkOrderItemBinding>inflateInternal(inflater, R.layout.adapter_cdk_order_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterCdkOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row's root gets no layout parameters until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterCdkOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Behaves like the four-argument form with root null and attachToRoot false.
    return (AdapterCdkOrderItemBinding)ViewDataBinding.<AdapterCdkOrderItemBinding>inflateInternal(inflater, R.layout.adapter_cdk_order_item, null, false, bindingComponent);
  }

  public static AdapterCdkOrderItemBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterCdkOrderItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a adapter_cdk_order_item layout, or the cast fails.
    return (AdapterCdkOrderItemBinding)bind(bindingComponent, view, R.layout.adapter_cdk_order_item);
  }
}

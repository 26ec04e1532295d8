/*
 * Typed handle for the adapter_home_cdk_item layout: five public view fields fixed in the
 * constructor, plus static inflate and bind factories. The overloads without a component read
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or the library's bind with this layout's id.
 * AdapterHomeCdkItemBindingImpl supplies the view arguments from its slot array.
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
 * Binding for the adapter_home_cdk_item layout. It has no variables; the public final
 * fields are its id views, set once by the constructor.
 */
public abstract class AdapterHomeCdkItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIvGoods;

  @NonNull
  public final TextView itemTvDiscountTag;

  @NonNull
  public final TextView itemTvMarkPrice;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvPrice;

  /**
   * _bindingComponent and _localFieldCount go to ViewDataBinding unchanged. The concrete subclass
   * passes 0 fields, since nothing in the layout is observed.
   */
  protected AdapterHomeCdkItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIvGoods,
      TextView itemTvDiscountTag,
      TextView itemTvMarkPrice,
      TextView itemTvName,
      TextView itemTvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIvGoods = itemIvGoods;
    this.itemTvDiscountTag = itemTvDiscountTag;
    this.itemTvMarkPrice = itemTvMarkPrice;
    this.itemTvName = itemTvName;
    this.itemTvPrice = itemTvPrice;
  }

  @NonNull
  public static AdapterHomeCdkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read on every call, so a component set later through
    // DataBindingUtil applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHomeCdkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot go straight to the inflater. A non-null root with false lends only its
    // layout params, while true also adds the new view to root.
    return (AdapterHomeCdkItemBinding)ViewDataBinding.<AdapterHomeCdkItemBinding>inflateInternal(inflater, R.layout.adapter_home_cdk_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterHomeCdkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterHomeCdkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return (AdapterHomeCdkItemBinding)ViewDataBinding.<AdapterHomeCdkItemBinding>inflateInternal(inflater, R.layout.adapter_home_cdk_item, null, false, bindingComponent);
  }

  public static AdapterHomeCdkItemBinding bind(@NonNull View view) {
    // Forwards with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeCdkItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a adapter_home_cdk_item layout, or the cast fails.
    return (AdapterHomeCdkItemBinding)bind(bindingComponent, view, R.layout.adapter_home_cdk_item);
  }
}

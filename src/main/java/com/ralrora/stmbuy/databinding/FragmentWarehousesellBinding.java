/*
 * Declares the typed handle for the fragment_warehousesell layout, with a tab strip and a pager
 * view that a subclass constructor supplies once. The static factories either inflate the layout
 * or adopt a view that is already inflated. Every path ends in the base class's inflateInternal or
 * bind with this layout's id, and the result is cast to this type. Overloads without a component
 * argument fill in DataBindingUtil's default component.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.NoScrollViewPager;

/**
 * Binding for the fragment_warehousesell layout. It has no variables; the public final
 * fields are its id views, set once by the constructor.
 */
public abstract class FragmentWarehousesellBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout sellTlTablayout;

  @NonNull
  public final NoScrollViewPager sellVpViewpager;

  /**
   * _localFieldCount goes straight to ViewDataBinding. FragmentWarehousesellBindingImpl passes 0
   * because it observes nothing.
   */
  protected FragmentWarehousesellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout sellTlTablayout,
      NoScrollViewPager sellVpViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sellTlTablayout = sellTlTablayout;
    this.sellVpViewpager = sellVpViewpager;
  }

  @NonNull
  public static FragmentWarehousesellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot are passed through to inflation as with LayoutInflater. When
    // attachToRoot is false, root only lends its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWarehousesellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentWarehousesellBinding)ViewDataBinding.<FragmentWarehousesellBinding>inflateInternal(inflater, R.layout.fragment_warehousesell, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWarehousesellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWarehousesellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the view comes back detached and without layout
    // parameters from a parent.
    return (FragmentWarehousesellBinding)ViewDataBinding.<FragmentWarehousesellBinding>inflateInternal(inflater, R.layout.fragment_warehousesell, null, false, bindingComponent);
  }

  public static FragmentWarehousesellBinding bind(@NonNull View view) {
    // Adopts a view that was inflated elsewhere instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWarehousesellBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_warehousesell layout, or the cast fails.
    return (FragmentWarehousesellBinding)bind(bindingComponent, view, R.layout.fragment_warehousesell);
  }
}

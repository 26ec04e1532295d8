/*
 * Exposes the tab strip and view pager of the fragment_mainwarehouse layout, with static factories
 * to inflate or bind it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those hand the fixed
 * layout id to ViewDataBinding.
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
 * No binding variables are declared; the binding only carries the two view references.
 */
public abstract class FragmentMainwarehouseBinding extends ViewDataBinding {
  @NonNull
  public final CommonTabLayout warehouseTlTablayout;

  @NonNull
  public final NoScrollViewPager warehouseVpViewpager;

  /**
   * Both views are assigned once here, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentMainwarehouseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonTabLayout warehouseTlTablayout,
      NoScrollViewPager warehouseVpViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.warehouseTlTablayout = warehouseTlTablayout;
    this.warehouseVpViewpager = warehouseVpViewpager;
  }

  /**
   * Uses the default component; root and attachToRoot behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentMainwarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainwarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainwarehouseBinding>inflateInternal(inflater, R.layout.fragment_mainwarehouse, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, so the root gets no container layout params.
   */
  @NonNull
  public static FragmentMainwarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainwarehouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainwarehouseBinding>inflateInternal(inflater, R.layout.fragment_mainwarehouse, null, false, component);
  }

  /**
   * The view must already be the fragment_mainwarehouse layout, because the layout id passed on is
   * fixed.
   */
  @NonNull
  public static FragmentMainwarehouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainwarehouseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind receives the fragment_mainwarehouse layout id.
    return (FragmentMainwarehouseBinding)bind(component, view, R.layout.fragment_mainwarehouse);
  }
}

/*
 * Gives typed, final references to the views of the activity_coupon layout: a MultiStateView, a
 * CommonTabLayout, a NoScrollViewPager and a nested toolbar binding. The static inflate methods
 * inflate that layout through ViewDataBinding.inflateInternal, and bind attaches to a view that is
 * already inflated. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * to the deprecated overloads that take one. ActivityCouponBindingImpl supplies the concrete
 * instance, and this class only stores what its constructor receives.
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
import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.NoScrollViewPager;

public abstract class ActivityCouponBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView couponMsvStateView;

  @NonNull
  public final CommonTabLayout couponTlTablayout;

  /**
   * Holds the binding of the included toolbar layout rather than a single view, so the toolbar's
   * own views are reached through its fields.
   */
  @NonNull
  public final ViewLayoutToolbarBinding couponToolbar;

  @NonNull
  public final NoScrollViewPager couponVpViewpager;

  protected ActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView couponMsvStateView, CommonTabLayout couponTlTablayout,
      ViewLayoutToolbarBinding couponToolbar, NoScrollViewPager couponVpViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.couponMsvStateView = couponMsvStateView;
    this.couponTlTablayout = couponTlTablayout;
    this.couponToolbar = couponToolbar;
    this.couponVpViewpager = couponVpViewpager;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied and the caller places
   * getRoot() itself.
   */
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponBinding>inflateInternal(inflater, R.layout.activity_coupon, null, false, component);
  }

  /**
   * The view is expected to be the root of an activity_coupon layout, because the overload below
   * casts the binding it finds to this type.
   */
  public static ActivityCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCouponBinding)bind(component, view, R.layout.activity_coupon);
  }
}

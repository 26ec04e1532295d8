/*
 * Gives typed access to the activity_wantbuymanage layout: a CommonTabLayout, an included toolbar
 * binding and a NoScrollViewPager. Each static inflate or bind overload passes the layout id to
 * the ViewDataBinding helpers, either directly or by adding the default component and delegating.
 * The concrete subclass then supplies the found views to the protected constructor, which stores
 * them in final fields.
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

public abstract class ActivityWantbuymanageBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final CommonTabLayout manageTlTablayout;

  /**
   * This is a child binding rather than a view; the subclass passes invalidation and the lifecycle
   * owner on to it.
   */
  @NonNull
  public final ViewLayoutToolbarBinding manageToolbar;

  @NonNull
  public final NoScrollViewPager manageVpViewpager;

  /**
   * The subclass passes 1 as _localFieldCount, for the toolbar. The three views are stored
   * unchanged.
   */
  protected ActivityWantbuymanageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTabLayout manageTlTablayout, ViewLayoutToolbarBinding manageToolbar,
      NoScrollViewPager manageVpViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.manageTlTablayout = manageTlTablayout;
    this.manageToolbar = manageToolbar;
    this.manageVpViewpager = manageVpViewpager;
  }

  /**
   * Uses the default component. If attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityWantbuymanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWantbuymanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityWantbuymanageBinding)ViewDataBinding.<ActivityWantbuymanageBinding>inflateInternal(inflater, R.layout.activity_wantbuymanage, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, through the deprecated overload
   * below.
   */
  @NonNull
  public static ActivityWantbuymanageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWantbuymanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityWantbuymanageBinding)ViewDataBinding.<ActivityWantbuymanageBinding>inflateInternal(inflater, R.layout.activity_wantbuymanage, null, false, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from activity_wantbuymanage, instead of inflating a new
   * one.
   */
  @NonNull
  public static ActivityWantbuymanageBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWantbuymanageBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    return (ActivityWantbuymanageBinding)bind(bindingComponent, view, R.layout.activity_wantbuymanage);
  }
}

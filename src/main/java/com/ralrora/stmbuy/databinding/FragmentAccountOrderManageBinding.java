/*
 * Gives typed access to four views of the fragment_account_order_manage layout: an
 * STMBUYRefreshLayout, a MultiStateView, a RecyclerView and a CommonTabLayout. Callers get an
 * instance either by inflating the layout through an inflate overload or by binding a tree already
 * inflated from it. Every path reaches ViewDataBinding with
 * R.layout.fragment_account_order_manage, which builds the concrete binding and passes the found
 * views into the protected constructor.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

/**
 * Binding for the fragment_account_order_manage layout. It has no variables; the public final
 * fields are its id views, set once by the constructor.
 */
public abstract class FragmentAccountOrderManageBinding extends ViewDataBinding {
  /**
   * STMBUYRefreshLayout is this app's own view class; the binding only keeps the reference.
   */
  @NonNull
  public final STMBUYRefreshLayout aomCrlRefresh;

  @NonNull
  public final MultiStateView aomMsvStateView;

  /**
   * No adapter or layout manager is set here; the caller must attach them before the list shows
   * anything.
   */
  @NonNull
  public final RecyclerView aomRvOrder;

  @NonNull
  public final CommonTabLayout aomTlOrder;

  protected FragmentAccountOrderManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      STMBUYRefreshLayout aomCrlRefresh,
      MultiStateView aomMsvStateView,
      RecyclerView aomRvOrder,
      CommonTabLayout aomTlOrder) {
    // The four fields are set once, after the base constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.aomCrlRefresh = aomCrlRefresh;
    this.aomMsvStateView = aomMsvStateView;
    this.aomRvOrder = aomRvOrder;
    this.aomTlOrder = aomTlOrder;
  }

  @NonNull
  public static FragmentAccountOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers can omit the component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot true adds the tree to root, and false uses root only for layout parameters, as
    // in LayoutInflater.
    return (FragmentAccountOrderManageBinding)ViewDataBinding.<FragmentAccountOrderManageBinding>inflateInternal(inflater, R.layout.fragment_account_order_manage, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentAccountOrderManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAccountOrderManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the returned root is detached and carries no parent layout parameters; the
    // caller must add it to a container itself.
    return (FragmentAccountOrderManageBinding)ViewDataBinding.<FragmentAccountOrderManageBinding>inflateInternal(inflater, R.layout.fragment_account_order_manage, null, false, bindingComponent);
  }

  public static FragmentAccountOrderManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAccountOrderManageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a fragment_account_order_manage layout, or the cast fails.
    return (FragmentAccountOrderManageBinding)bind(bindingComponent, view, R.layout.fragment_account_order_manage);
  }
}

/*
 * Typed view holder for the activity_my_purchase layout, which also carries one data variable, a
 * MyPurchaseClick handler. Callers build it through inflate or bind, then supply the handler
 * through setPurchaseClick, whose body lives in a subclass. The handler field is protected so that
 * subclass can read it when it rebinds. The included toolbar is exposed as a nested binding.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.mine.click.MyPurchaseClick;
import com.ralrora.stmbuy.view.AlphaMaskLayout;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

public abstract class ActivityMyPurchaseBinding extends ViewDataBinding {
  /**
   * Marked bindable so property-change notifications can name it. It stays null until the setter
   * runs.
   */
  @Bindable
  protected MyPurchaseClick mPurchaseClick;

  @NonNull
  public final RecyclerView canContentView;

  @NonNull
  public final AlphaMaskLayout purchaseAmlMask;

  @NonNull
  public final STMBUYRefreshLayout purchaseCrlRefresh;

  @NonNull
  public final MultiStateView purchaseMsvStateView;

  @NonNull
  public final RelativeLayout purchaseRlTop;

  @NonNull
  public final ViewLayoutToolbarBinding purchaseToolbar;

  @NonNull
  public final TextView purchaseTvFilter;

  @NonNull
  public final TextView purchaseTvType;

  /**
   * Views arrive already found in the inflated tree, and each is stored once in a final field.
   */
  protected ActivityMyPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView canContentView, AlphaMaskLayout purchaseAmlMask,
      STMBUYRefreshLayout purchaseCrlRefresh, MultiStateView purchaseMsvStateView,
      RelativeLayout purchaseRlTop, ViewLayoutToolbarBinding purchaseToolbar,
      TextView purchaseTvFilter, TextView purchaseTvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canContentView = canContentView;
    this.purchaseAmlMask = purchaseAmlMask;
    this.purchaseCrlRefresh = purchaseCrlRefresh;
    this.purchaseMsvStateView = purchaseMsvStateView;
    this.purchaseRlTop = purchaseRlTop;
    this.purchaseToolbar = purchaseToolbar;
    this.purchaseTvFilter = purchaseTvFilter;
    this.purchaseTvType = purchaseTvType;
  }

  /**
   * The implementation stores the handler, marks it dirty and requests a rebind. The annotation
   * allows null.
   */
  public abstract void setPurchaseClick(@Nullable MyPurchaseClick purchaseClick);

  @Nullable
  public MyPurchaseClick getPurchaseClick() {
    // Returns whatever the setter last stored, or null if the setter was never called.
    return mPurchaseClick;
  }

  @NonNull
  public static ActivityMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the binding component to the app-wide one. With attachToRoot false, root only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityMyPurchaseBinding>inflateInternal(inflater, R.layout.activity_my_purchase, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMyPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityMyPurchaseBinding>inflateInternal(inflater, R.layout.activity_my_purchase, null, false, bindingComponent);
  }

  public static ActivityMyPurchaseBinding bind(@NonNull View view) {
    // Delegates to the deprecated overload, passing the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPurchaseBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the binding found for a view tree already inflated from activity_my_purchase.
    return (ActivityMyPurchaseBinding)bind(bindingComponent, view, R.layout.activity_my_purchase);
  }
}

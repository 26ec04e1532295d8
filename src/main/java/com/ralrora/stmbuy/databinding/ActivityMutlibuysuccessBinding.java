/*
 * Binds the views of the activity_mutlibuysuccess layout to typed fields, so callers reach them
 * without looking them up by id. A caller first gets an instance from one of the static inflate
 * methods, which build a new view tree from the layout, or from bind, which attaches to a tree
 * that already exists. After that, each final field points at its matching widget for the life of
 * the binding. The toolbar is held as its own nested binding rather than as a plain view.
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

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.StateButton;

public abstract class ActivityMutlibuysuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView successIvState;

  @NonNull
  public final MultiStateView successMsvStateView;

  /**
   * Nested binding for the included toolbar layout, so the toolbar's own views are reached through
   * this object rather than directly.
   */
  @NonNull
  public final ViewLayoutToolbarBinding successToolbar;

  @NonNull
  public final StateButton successTvBuy;

  @NonNull
  public final TextView successTvConsignNumber;

  @NonNull
  public final TextView successTvDiscount;

  @NonNull
  public final TextView successTvError;

  @NonNull
  public final StateButton successTvLookSelfTrade;

  @NonNull
  public final TextView successTvRealPay;

  @NonNull
  public final TextView successTvSelfNumber;

  @NonNull
  public final TextView successTvState;

  @NonNull
  public final TextView successTvStmbuyStock;

  @NonNull
  public final TextView successTvTotalNumber;

  /**
   * Only a concrete subclass can call this. It receives views already located in the inflated tree
   * and stores each one once, since every field is final.
   */
  protected ActivityMutlibuysuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView successIvState, MultiStateView successMsvStateView,
      ViewLayoutToolbarBinding successToolbar, StateButton successTvBuy,
      TextView successTvConsignNumber, TextView successTvDiscount, TextView successTvError,
      StateButton successTvLookSelfTrade, TextView successTvRealPay, TextView successTvSelfNumber,
      TextView successTvState, TextView successTvStmbuyStock, TextView successTvTotalNumber) {
    // The local field count tells the base binding how many observable objects this binding may
    // watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.successIvState = successIvState;
    this.successMsvStateView = successMsvStateView;
    this.successToolbar = successToolbar;
    this.successTvBuy = successTvBuy;
    this.successTvConsignNumber = successTvConsignNumber;
    this.successTvDiscount = successTvDiscount;
    this.successTvError = successTvError;
    this.successTvLookSelfTrade = successTvLookSelfTrade;
    this.successTvRealPay = successTvRealPay;
    this.successTvSelfNumber = successTvSelfNumber;
    this.successTvState = successTvState;
    this.successTvStmbuyStock = successTvStmbuyStock;
    this.successTvTotalNumber = successTvTotalNumber;
  }

  @NonNull
  public static ActivityMutlibuysuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component. When attachToRoot is false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMutlibuysuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityMutlibuysuccessBinding>inflateInternal(inflater, R.layout.activity_mutlibuysuccess, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMutlibuysuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMutlibuysuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and a false attach flag give a detached view tree, which the caller must add
    // to a parent itself.
    return ViewDataBinding.<ActivityMutlibuysuccessBinding>inflateInternal(inflater, R.layout.activity_mutlibuysuccess, null, false, bindingComponent);
  }

  public static ActivityMutlibuysuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMutlibuysuccessBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for a view tree already inflated from this layout; the cast holds only
    // if the view came from activity_mutlibuysuccess.
    return (ActivityMutlibuysuccessBinding)bind(bindingComponent, view, R.layout.activity_mutlibuysuccess);
  }
}

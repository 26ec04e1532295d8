/*
 * Typed view holder for the activity_buysuccess layout, with one final field per view that has an
 * id, the included toolbar's binding, and a bindable BuySuccessClick handler. Callers get an
 * instance through inflate or bind, which all hand R.layout.activity_buysuccess to the data
 * binding library, using the default component when none is given. The concrete subclass
 * implements setSuccessClick and attaches the handler to views when bindings execute.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.buy.click.BuySuccessClick;

public abstract class ActivityBuysuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView successIvState;

  @NonNull
  public final MultiStateView successMsvStateView;

  @NonNull
  public final RelativeLayout successRlPrice;

  /**
   * A nested binding, not a view, so the toolbar's views are reached through its own fields.
   */
  @NonNull
  public final ViewLayoutToolbarBinding successToolbar;

  @NonNull
  public final TextView successTvBuy;

  @NonNull
  public final TextView successTvCdkTip;

  @NonNull
  public final TextView successTvDiscount;

  @NonNull
  public final TextView successTvError;

  @NonNull
  public final TextView successTvGokTip;

  @NonNull
  public final TextView successTvNumber;

  @NonNull
  public final TextView successTvPayPrice;

  @NonNull
  public final TextView successTvPrice;

  @NonNull
  public final TextView successTvState;

  @NonNull
  public final TextView successTvWantbuy;

  @NonNull
  public final TextView successTvWarehouse;

  /**
   * Read by the subclass when bindings run. Change it only through setSuccessClick, which marks
   * the binding dirty and schedules a rebind; a direct assignment leaves the listeners unchanged.
   */
  @Bindable
  protected BuySuccessClick mSuccessClick;

  /**
   * Fields are filled by argument position, and most arguments are TextViews, so a reordered call
   * would compile yet bind the wrong views. The subclass passes 1 as _localFieldCount, for the
   * toolbar.
   */
  protected ActivityBuysuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView successIvState, MultiStateView successMsvStateView, RelativeLayout successRlPrice,
      ViewLayoutToolbarBinding successToolbar, TextView successTvBuy, TextView successTvCdkTip,
      TextView successTvDiscount, TextView successTvError, TextView successTvGokTip,
      TextView successTvNumber, TextView successTvPayPrice, TextView successTvPrice,
      TextView successTvState, TextView successTvWantbuy, TextView successTvWarehouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.successIvState = successIvState;
    this.successMsvStateView = successMsvStateView;
    this.successRlPrice = successRlPrice;
    this.successToolbar = successToolbar;
    this.successTvBuy = successTvBuy;
    this.successTvCdkTip = successTvCdkTip;
    this.successTvDiscount = successTvDiscount;
    this.successTvError = successTvError;
    this.successTvGokTip = successTvGokTip;
    this.successTvNumber = successTvNumber;
    this.successTvPayPrice = successTvPayPrice;
    this.successTvPrice = successTvPrice;
    this.successTvState = successTvState;
    this.successTvWantbuy = successTvWantbuy;
    this.successTvWarehouse = successTvWarehouse;
  }

  /**
   * Implementations must store the handler in mSuccessClick and request a rebind.
   */
  public abstract void setSuccessClick(@Nullable BuySuccessClick successClick);

  @Nullable
  public BuySuccessClick getSuccessClick() {
    return mSuccessClick;
  }

  @NonNull
  public static ActivityBuysuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuysuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_buysuccess under root and attaches it only when attachToRoot is true.
    return (ActivityBuysuccessBinding)ViewDataBinding.<ActivityBuysuccessBinding>inflateInternal(inflater, R.layout.activity_buysuccess, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBuysuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuysuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityBuysuccessBinding)ViewDataBinding.<ActivityBuysuccessBinding>inflateInternal(inflater, R.layout.activity_buysuccess, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_buysuccess rather than inflating a new one.
   */
  public static ActivityBuysuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuysuccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityBuysuccessBinding)bind(bindingComponent, view, R.layout.activity_buysuccess);
  }
}

/*
 * Declares typed references to the wallet screen's views and one bindable click handler. It also
 * offers static factories that create a binding for the activity_wallet layout. A subclass passes
 * every view to the constructor, which stores each one in a final public field, and the subclass
 * implements setWalletClick; getWalletClick only reads the protected field that setter writes. The
 * overloads without a component argument forward to their deprecated twins with DataBindingUtil's
 * default component, so inflating ends in ViewDataBinding's inflateInternal and binding ends in
 * its bind, both with the activity_wallet layout.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.wallet.click.WalletClick;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout canContentView;

  @NonNull
  public final RecyclerView canScrollView;

  @NonNull
  public final AppBarLayout walletAppbar;

  @NonNull
  public final STMBUYRefreshLayout walletCrlRefresh;

  @NonNull
  public final AppCompatImageButton walletIbBack;

  @NonNull
  public final AppCompatTextView walletIbBill;

  @NonNull
  public final ImageView walletIvTop;

  @NonNull
  public final LinearLayout walletLlExtract;

  @NonNull
  public final LinearLayout walletLlRecharge;

  @NonNull
  public final LinearLayout walletLlTop;

  @NonNull
  public final MultiStateView walletMsvStateView;

  @NonNull
  public final AppCompatImageButton walletTbCalendar;

  @NonNull
  public final RelativeLayout walletToolbar;

  @NonNull
  public final TextView walletTvBalance;

  @NonNull
  public final TextView walletTvDate;

  @NonNull
  public final TextView walletTvMore;

  @NonNull
  public final TextView walletTvSwitch;

  @NonNull
  public final TextView walletTvUsable;

  /**
   * Null until a handler is set; the subclass setter writes it and getWalletClick returns it
   * unchanged, so callers must expect null.
   */
  @Bindable
  protected WalletClick mWalletClick;

  /**
   * Each view argument is stored in the field of the same name, and _localFieldCount goes straight
   * to the superclass, so a subclass must pass the views in exactly this parameter order.
   */
  protected ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout canContentView, RecyclerView canScrollView, AppBarLayout walletAppbar,
      STMBUYRefreshLayout walletCrlRefresh, AppCompatImageButton walletIbBack,
      AppCompatTextView walletIbBill, ImageView walletIvTop, LinearLayout walletLlExtract,
      LinearLayout walletLlRecharge, LinearLayout walletLlTop, MultiStateView walletMsvStateView,
      AppCompatImageButton walletTbCalendar, RelativeLayout walletToolbar, TextView walletTvBalance,
      TextView walletTvDate, TextView walletTvMore, TextView walletTvSwitch,
      TextView walletTvUsable) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canContentView = canContentView;
    this.canScrollView = canScrollView;
    this.walletAppbar = walletAppbar;
    this.walletCrlRefresh = walletCrlRefresh;
    this.walletIbBack = walletIbBack;
    this.walletIbBill = walletIbBill;
    this.walletIvTop = walletIvTop;
    this.walletLlExtract = walletLlExtract;
    this.walletLlRecharge = walletLlRecharge;
    this.walletLlTop = walletLlTop;
    this.walletMsvStateView = walletMsvStateView;
    this.walletTbCalendar = walletTbCalendar;
    this.walletToolbar = walletToolbar;
    this.walletTvBalance = walletTvBalance;
    this.walletTvDate = walletTvDate;
    this.walletTvMore = walletTvMore;
    this.walletTvSwitch = walletTvSwitch;
    this.walletTvUsable = walletTvUsable;
  }

  /**
   * ActivityWalletBindingImpl implements this by storing the handler, flagging it dirty and
   * requesting a rebind, so the listeners change on the next binding pass rather than at once.
   */
  public abstract void setWalletClick(@Nullable WalletClick walletClick);

  @Nullable
  public WalletClick getWalletClick() {
    return mWalletClick;
  }

  /**
   * Uses the default binding component; root may be null, and attachToRoot decides whether the
   * inflated layout is added to it.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  /**
   * Wraps a view that already holds the inflated activity_wallet layout instead of inflating a new
   * one, using the default component.
   */
  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the superclass bind returning a binding for activity_wallet; unlike
    // inflate, the result is not annotated non-null.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}

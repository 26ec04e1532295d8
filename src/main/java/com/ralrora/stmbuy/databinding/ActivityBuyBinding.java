/*
 * Typed view holder for the activity_buy layout, with one final field per view that has an id, the
 * included toolbar's own binding, and a bindable BuyClick handler. Callers get an instance through
 * inflate or bind. Each of these passes R.layout.activity_buy to the data binding library and uses
 * the default binding component when none is given. The concrete subclass implements setBuyClick
 * and attaches the handler to views when bindings execute. Every field is assigned once in the
 * constructor and never reassigned.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.buy.click.BuyClick;

import me.codeboy.android.aligntextview.CBAlignTextView;

public abstract class ActivityBuyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox buyCbAcceptSelfSale;

  @NonNull
  public final EditText buyEtNumber;

  @NonNull
  public final EditText buyEtPrice;

  @NonNull
  public final FrameLayout buyFlIcon;

  @NonNull
  public final AppCompatImageView buyIvIcon;

  @NonNull
  public final AppCompatImageView buyIvType;

  @NonNull
  public final LinearLayout buyLlBottom;

  @NonNull
  public final MultiStateView buyMsvStateView;

  @NonNull
  public final RadioButton buyRbConsignSale;

  @NonNull
  public final RadioButton buyRbSelfSale;

  @NonNull
  public final RadioGroup buyRgType;

  @NonNull
  public final RelativeLayout buyRlBottom;

  @NonNull
  public final RelativeLayout buyRlType;

  /**
   * This is a nested binding, not a view, so the toolbar's views are reached through its own
   * fields.
   */
  @NonNull
  public final ViewLayoutToolbarBinding buyToolbar;

  @NonNull
  public final TextView buyTvCommission;

  @NonNull
  public final TextView buyTvCoupon;

  @NonNull
  public final TextView buyTvMaxPrice;

  @NonNull
  public final TextView buyTvMinPrice;

  /**
   * Aligning text view from a third-party library, not a plain TextView, so code treating it as
   * TextView only sees the base API.
   */
  @NonNull
  public final CBAlignTextView buyTvName;

  @NonNull
  public final TextView buyTvNumber;

  @NonNull
  public final TextView buyTvPayPrice;

  @NonNull
  public final TextView buyTvPrice;

  @NonNull
  public final TextView buyTvPriceTips;

  @NonNull
  public final TextView buyTvSubmit;

  @NonNull
  public final TextView buyTvTips;

  @NonNull
  public final TextView buyTvTotalPrice;

  @NonNull
  public final TextView buyTvType;

  /**
   * The subclass reads this handler when bindings run. Set it through setBuyClick, because that
   * call marks the binding dirty and schedules a rebind; assigning the field directly does
   * neither, so listeners would stay stale.
   */
  @Bindable
  protected BuyClick mBuyClick;

  /**
   * _localFieldCount is how many observed objects the base class tracks; the subclass passes 1,
   * for the toolbar. Views are assigned purely by argument position, and many share the type
   * TextView, so swapped arguments would compile and silently bind the wrong views.
   */
  protected ActivityBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox buyCbAcceptSelfSale, EditText buyEtNumber, EditText buyEtPrice,
      FrameLayout buyFlIcon, AppCompatImageView buyIvIcon, AppCompatImageView buyIvType,
      LinearLayout buyLlBottom, MultiStateView buyMsvStateView, RadioButton buyRbConsignSale,
      RadioButton buyRbSelfSale, RadioGroup buyRgType, RelativeLayout buyRlBottom,
      RelativeLayout buyRlType, ViewLayoutToolbarBinding buyToolbar, TextView buyTvCommission,
      TextView buyTvCoupon, TextView buyTvMaxPrice, TextView buyTvMinPrice, CBAlignTextView buyTvName,
      TextView buyTvNumber, TextView buyTvPayPrice, TextView buyTvPrice, TextView buyTvPriceTips,
      TextView buyTvSubmit, TextView buyTvTips, TextView buyTvTotalPrice, TextView buyTvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyCbAcceptSelfSale = buyCbAcceptSelfSale;
    this.buyEtNumber = buyEtNumber;
    this.buyEtPrice = buyEtPrice;
    this.buyFlIcon = buyFlIcon;
    this.buyIvIcon = buyIvIcon;
    this.buyIvType = buyIvType;
    this.buyLlBottom = buyLlBottom;
    this.buyMsvStateView = buyMsvStateView;
    this.buyRbConsignSale = buyRbConsignSale;
    this.buyRbSelfSale = buyRbSelfSale;
    this.buyRgType = buyRgType;
    this.buyRlBottom = buyRlBottom;
    this.buyRlType = buyRlType;
    this.buyToolbar = buyToolbar;
    this.buyTvCommission = buyTvCommission;
    this.buyTvCoupon = buyTvCoupon;
    this.buyTvMaxPrice = buyTvMaxPrice;
    this.buyTvMinPrice = buyTvMinPrice;
    this.buyTvName = buyTvName;
    this.buyTvNumber = buyTvNumber;
    this.buyTvPayPrice = buyTvPayPrice;
    this.buyTvPrice = buyTvPrice;
    this.buyTvPriceTips = buyTvPriceTips;
    this.buyTvSubmit = buyTvSubmit;
    this.buyTvTips = buyTvTips;
    this.buyTvTotalPrice = buyTvTotalPrice;
    this.buyTvType = buyTvType;
  }

  /**
   * Implementations must store the handler in mBuyClick and request a rebind, so that the click
   * listeners are replaced on the next binding pass.
   */
  public abstract void setBuyClick(@Nullable BuyClick buyClick);

  @Nullable
  public BuyClick getBuyClick() {
    return mBuyClick;
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the library's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates activity_buy under root, attaching it only if attachToRoot is true; root may be
    // null, in which case no parent layout params are applied.
    return (ActivityBuyBinding)ViewDataBinding.<ActivityBuyBinding>inflateInternal(inflater, R.layout.activity_buy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must put getRoot() into a
    // window or hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityBuyBinding)ViewDataBinding.<ActivityBuyBinding>inflateInternal(inflater, R.layout.activity_buy, null, false, bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from activity_buy instead of inflating a new one.
   */
  public static ActivityBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id tells the library which binding class to build for this view tree.
    return (ActivityBuyBinding)bind(bindingComponent, view, R.layout.activity_buy);
  }
}

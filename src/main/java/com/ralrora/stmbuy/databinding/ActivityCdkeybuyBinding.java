/*
 * Holds twenty final fields for the activity_cdkeybuy layout: nineteen views (four text inputs,
 * icon images, a state view, a bottom bar, and price, coupon, commission and submit texts) plus
 * the binding of an included toolbar. It also holds one bindable variable, mBuyClick. Instances
 * come from the inflate overloads, which build the tree from the layout, or from bind, which wraps
 * a tree already inflated; in each case the data binding library builds the concrete binding. The
 * view fields never change after the constructor, while mBuyClick is stored through setBuyClick,
 * which concrete subclasses supply, and read back through getBuyClick.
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

public abstract class ActivityCdkeybuyBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.EditText buyEtNumber;
  @NonNull
  public final android.widget.EditText buyEtPhone;
  @NonNull
  public final android.widget.EditText buyEtPrice;
  @NonNull
  public final android.widget.EditText buyEtQq;
  @NonNull
  public final android.widget.FrameLayout buyFlIcon;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView buyIvIcon;
  @NonNull
  public final android.support.v7.widget.AppCompatImageView buyIvType;
  @NonNull
  public final com.kennyc.view.MultiStateView buyMsvStateView;
  @NonNull
  public final android.widget.RelativeLayout buyRlBottom;
  /**
   * A nested binding rather than a View, so the toolbar's own views are reached through its
   * fields.
   */
  @NonNull
  public final com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding buyToolbar;
  @NonNull
  public final android.widget.TextView buyTvCommission;
  @NonNull
  public final android.widget.TextView buyTvCoupon;
  @NonNull
  public final me.codeboy.android.aligntextview.CBAlignTextView buyTvName;
  @NonNull
  public final android.widget.TextView buyTvNumber;
  @NonNull
  public final android.widget.TextView buyTvOldPrice;
  @NonNull
  public final android.widget.TextView buyTvPayPrice;
  @NonNull
  public final android.widget.TextView buyTvPrice;
  @NonNull
  public final android.widget.TextView buyTvPriceTips;
  @NonNull
  public final android.widget.TextView buyTvSubmit;
  @NonNull
  public final android.widget.TextView buyTvTotalPrice;
  @Nullable
  @Bindable
  protected com.ralrora.stmbuy.activity.buy.click.CdkeyBuyClick mBuyClick;
  /**
   * Takes the located views in field order and stores each one without a null check;
   * _localFieldCount sets the base class's count of observable slots.
   */
  protected ActivityCdkeybuyBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.EditText buyEtNumber
    , android.widget.EditText buyEtPhone
    , android.widget.EditText buyEtPrice
    , android.widget.EditText buyEtQq
    , android.widget.FrameLayout buyFlIcon
    , android.support.v7.widget.AppCompatImageView buyIvIcon
    , android.support.v7.widget.AppCompatImageView buyIvType
    , com.kennyc.view.MultiStateView buyMsvStateView
    , android.widget.RelativeLayout buyRlBottom
    , com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding buyToolbar
    , android.widget.TextView buyTvCommission
    , android.widget.TextView buyTvCoupon
    , me.codeboy.android.aligntextview.CBAlignTextView buyTvName
    , android.widget.TextView buyTvNumber
    , android.widget.TextView buyTvOldPrice
    , android.widget.TextView buyTvPayPrice
    , android.widget.TextView buyTvPrice
    , android.widget.TextView buyTvPriceTips
    , android.widget.TextView buyTvSubmit
    , android.widget.TextView buyTvTotalPrice
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyEtNumber = buyEtNumber;
    this.buyEtPhone = buyEtPhone;
    this.buyEtPrice = buyEtPrice;
    this.buyEtQq = buyEtQq;
    this.buyFlIcon = buyFlIcon;
    this.buyIvIcon = buyIvIcon;
    this.buyIvType = buyIvType;
    this.buyMsvStateView = buyMsvStateView;
    this.buyRlBottom = buyRlBottom;
    this.buyToolbar = buyToolbar;
    this.buyTvCommission = buyTvCommission;
    this.buyTvCoupon = buyTvCoupon;
    this.buyTvName = buyTvName;
    this.buyTvNumber = buyTvNumber;
    this.buyTvOldPrice = buyTvOldPrice;
    this.buyTvPayPrice = buyTvPayPrice;
    this.buyTvPrice = buyTvPrice;
    this.buyTvPriceTips = buyTvPriceTips;
    this.buyTvSubmit = buyTvSubmit;
    this.buyTvTotalPrice = buyTvTotalPrice;
  }
  /**
   * Left abstract here, so each concrete binding defines how the handler is stored; the annotation
   * allows null.
   */
  public abstract void setBuyClick(@Nullable com.ralrora.stmbuy.activity.buy.click.CdkeyBuyClick buyClick);
  @Nullable
  public com.ralrora.stmbuy.activity.buy.click.CdkeyBuyClick getBuyClick() {
    return mBuyClick;
  }
  @NonNull
  public static ActivityCdkeybuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCdkeybuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate paths end in inflateInternal with this layout id; if the library builds a
    // binding of another type, the cast throws ClassCastException.
    return (ActivityCdkeybuyBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_cdkeybuy, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityCdkeybuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ActivityCdkeybuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityCdkeybuyBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_cdkeybuy, null, false, bindingComponent);
  }
  public static ActivityCdkeybuyBinding bind(@NonNull View view) {
    // For a view already inflated from activity_cdkeybuy; unlike inflate, the result carries no
    // @NonNull annotation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ActivityCdkeybuyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityCdkeybuyBinding)bind(bindingComponent, view, com.ralrora.stmbuy.R.layout.activity_cdkeybuy);
  }
}

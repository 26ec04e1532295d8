/*
 * Gives typed access to the activity_extract layout: a ClearEditText input, several TextViews and
 * RelativeLayouts, a FrameLayout, a nested toolbar binding and a bindable ExtractClick variable.
 * Instances come from the static inflate methods, which inflate R.layout.activity_extract, or from
 * bind, which wraps an already inflated view. In both cases ViewDataBinding picks the concrete
 * subclass for the layout. The constructor copies each view into its final field after the
 * superclass setup. The click handler is read with getExtractClick and changed only through the
 * abstract setExtractClick.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.wallet.click.ExtractClick;
import com.ralrora.stmbuy.view.ClearEditText;

public abstract class ActivityExtractBinding extends ViewDataBinding {
  /**
   * Input field; this class declares no observable for its text, so its value lives only in the
   * view.
   */
  @NonNull
  public final ClearEditText extractEtValue;

  @NonNull
  public final FrameLayout extractFlMsg;

  @NonNull
  public final RelativeLayout extractRlCommission;

  @NonNull
  public final RelativeLayout extractRlCoupon;

  @NonNull
  public final RelativeLayout extractRlMoney;

  /**
   * Holds the binding of the included toolbar layout rather than a view; the toolbar's views are
   * reached through its fields.
   */
  @NonNull
  public final ViewLayoutToolbarBinding extractToolbar;

  @NonNull
  public final TextView extractTvAliAccount;

  @NonNull
  public final TextView extractTvBalance;

  @NonNull
  public final TextView extractTvCommission;

  @NonNull
  public final TextView extractTvCommissionTips;

  @NonNull
  public final TextView extractTvCoupon;

  @NonNull
  public final TextView extractTvMoney;

  @NonNull
  public final TextView extractTvSubmit;

  @NonNull
  public final TextView extractTvTips;

  @NonNull
  public final TextView extractTvUserName;

  @NonNull
  public final TextView extractTvWarn;

  /**
   * Stays null until setExtractClick runs, and it is protected so the subclass setter can write
   * it.
   */
  @Bindable
  protected ExtractClick mExtractClick;

  /**
   * Each argument is stored in the field of the same name, so a caller must pass the views in this
   * parameter order.
   */
  protected ActivityExtractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText extractEtValue, FrameLayout extractFlMsg,
      RelativeLayout extractRlCommission, RelativeLayout extractRlCoupon,
      RelativeLayout extractRlMoney, ViewLayoutToolbarBinding extractToolbar,
      TextView extractTvAliAccount, TextView extractTvBalance, TextView extractTvCommission,
      TextView extractTvCommissionTips, TextView extractTvCoupon, TextView extractTvMoney,
      TextView extractTvSubmit, TextView extractTvTips, TextView extractTvUserName,
      TextView extractTvWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extractEtValue = extractEtValue;
    this.extractFlMsg = extractFlMsg;
    this.extractRlCommission = extractRlCommission;
    this.extractRlCoupon = extractRlCoupon;
    this.extractRlMoney = extractRlMoney;
    this.extractToolbar = extractToolbar;
    this.extractTvAliAccount = extractTvAliAccount;
    this.extractTvBalance = extractTvBalance;
    this.extractTvCommission = extractTvCommission;
    this.extractTvCommissionTips = extractTvCommissionTips;
    this.extractTvCoupon = extractTvCoupon;
    this.extractTvMoney = extractTvMoney;
    this.extractTvSubmit = extractTvSubmit;
    this.extractTvTips = extractTvTips;
    this.extractTvUserName = extractTvUserName;
    this.extractTvWarn = extractTvWarn;
  }

  /**
   * Abstract; the concrete subclass decides how a new handler is stored and applied to the views.
   */
  public abstract void setExtractClick(ExtractClick extractClick);

  public ExtractClick getExtractClick() {
    return mExtractClick;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when it is false, root only
   * supplies layout parameters.
   */
  public static ActivityExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExtractBinding>inflateInternal(inflater, R.layout.activity_extract, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places getRoot() itself.
   */
  public static ActivityExtractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExtractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExtractBinding>inflateInternal(inflater, R.layout.activity_extract, null, false, component);
  }

  public static ActivityExtractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding finds for the view, so the view's layout is expected to
   * be activity_extract.
   */
  @Deprecated
  public static ActivityExtractBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExtractBinding)bind(component, view, R.layout.activity_extract);
  }
}

/*
 * Declares typed references to the wantbuy screen's views, an included toolbar binding and one
 * bindable click handler, with static factories that create a binding for the activity_wantbuy
 * layout. A subclass passes each view and the toolbar binding to the constructor, which stores
 * them in final public fields, and the subclass implements setWantbuyClick; the getter reads the
 * protected field that setter writes. The overloads without a component argument forward to the
 * deprecated ones with DataBindingUtil's default component, so they end in ViewDataBinding's
 * inflateInternal or bind with the activity_wantbuy layout.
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
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.wantbuy.click.WantbuyClick;

import me.codeboy.android.aligntextview.CBAlignTextView;

public abstract class ActivityWantbuyBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox wantbuyCbAccept;

  @NonNull
  public final EditText wantbuyEtNumber;

  @NonNull
  public final EditText wantbuyEtPrice;

  @NonNull
  public final FrameLayout wantbuyFlIcon;

  @NonNull
  public final AppCompatImageView wantbuyIvIcon;

  @NonNull
  public final AppCompatImageView wantbuyIvType;

  @NonNull
  public final LinearLayout wantbuyLlBottom;

  @NonNull
  public final MultiStateView wantbuyMsvStateView;

  /**
   * Unlike the other fields, this holds a nested binding for an included layout, not a view; its
   * views are reached through that binding's own fields.
   */
  @NonNull
  public final ViewLayoutToolbarBinding wantbuyToolbar;

  @NonNull
  public final TextView wantbuyTvCommission;

  @NonNull
  public final TextView wantbuyTvMaxPrice;

  @NonNull
  public final TextView wantbuyTvMinPrice;

  @NonNull
  public final CBAlignTextView wantbuyTvName;

  @NonNull
  public final TextView wantbuyTvNumber;

  @NonNull
  public final TextView wantbuyTvPayPrice;

  @NonNull
  public final TextView wantbuyTvPrice;

  @NonNull
  public final TextView wantbuyTvSubmit;

  /**
   * Null until a handler is set; the subclass setter writes it and getWantbuyClick returns it
   * unchanged.
   */
  @Bindable
  protected WantbuyClick mWantbuyClick;

  /**
   * Arguments are stored by name into the matching fields, so the subclass must pass them in this
   * exact order, including the toolbar binding.
   */
  protected ActivityWantbuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox wantbuyCbAccept, EditText wantbuyEtNumber, EditText wantbuyEtPrice,
      FrameLayout wantbuyFlIcon, AppCompatImageView wantbuyIvIcon, AppCompatImageView wantbuyIvType,
      LinearLayout wantbuyLlBottom, MultiStateView wantbuyMsvStateView,
      ViewLayoutToolbarBinding wantbuyToolbar, TextView wantbuyTvCommission,
      TextView wantbuyTvMaxPrice, TextView wantbuyTvMinPrice, CBAlignTextView wantbuyTvName,
      TextView wantbuyTvNumber, TextView wantbuyTvPayPrice, TextView wantbuyTvPrice,
      TextView wantbuyTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wantbuyCbAccept = wantbuyCbAccept;
    this.wantbuyEtNumber = wantbuyEtNumber;
    this.wantbuyEtPrice = wantbuyEtPrice;
    this.wantbuyFlIcon = wantbuyFlIcon;
    this.wantbuyIvIcon = wantbuyIvIcon;
    this.wantbuyIvType = wantbuyIvType;
    this.wantbuyLlBottom = wantbuyLlBottom;
    this.wantbuyMsvStateView = wantbuyMsvStateView;
    this.wantbuyToolbar = wantbuyToolbar;
    this.wantbuyTvCommission = wantbuyTvCommission;
    this.wantbuyTvMaxPrice = wantbuyTvMaxPrice;
    this.wantbuyTvMinPrice = wantbuyTvMinPrice;
    this.wantbuyTvName = wantbuyTvName;
    this.wantbuyTvNumber = wantbuyTvNumber;
    this.wantbuyTvPayPrice = wantbuyTvPayPrice;
    this.wantbuyTvPrice = wantbuyTvPrice;
    this.wantbuyTvSubmit = wantbuyTvSubmit;
  }

  /**
   * ActivityWantbuyBindingImpl stores the handler, flags it dirty and requests a rebind, so the
   * submit listener changes on the next binding pass.
   */
  public abstract void setWantbuyClick(@Nullable WantbuyClick wantbuyClick);

  @Nullable
  public WantbuyClick getWantbuyClick() {
    return mWantbuyClick;
  }

  /**
   * Uses the default component; root may be null, and attachToRoot decides whether the inflated
   * layout is added to it.
   */
  @NonNull
  public static ActivityWantbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWantbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWantbuyBinding>inflateInternal(inflater, R.layout.activity_wantbuy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWantbuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWantbuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy itself.
    return ViewDataBinding.<ActivityWantbuyBinding>inflateInternal(inflater, R.layout.activity_wantbuy, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_wantbuy rather than inflating a new one.
   */
  public static ActivityWantbuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWantbuyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWantbuyBinding)bind(component, view, R.layout.activity_wantbuy);
  }
}

/*
 * Holds typed references to the views of the fragment_mainmine layout, plus the MineClick handler
 * variable. It offers static factories that inflate or bind that layout. Each factory without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * counterpart. That counterpart hands the fixed layout id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and casts the result. The subclass passes every view to the protected
 * constructor and implements setMineClick, so the handler is written through that setter and read
 * back with getMineClick.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.fragment.main.click.MineClick;
import com.ralrora.stmbuy.view.badge.BGABadgeImageView;
import com.ralrora.stmbuy.view.badge.BGABadgeTextView;

/**
 * Abstract because setting the click handler needs the dirty-flag and rebind logic that the
 * subclass keeps.
 */
public abstract class FragmentMainmineBinding extends ViewDataBinding {
  /**
   * Every view field below is final and assigned exactly once in the constructor, so a binding's
   * view references cannot change after it is built.
   */
  @NonNull
  public final AppCompatImageButton mineIbMessage;

  @NonNull
  public final BGABadgeImageView mineIvBuy;

  @NonNull
  public final ImageView mineIvHead;

  @NonNull
  public final BGABadgeImageView mineIvSell;

  @NonNull
  public final LinearLayout mineLlBuy;

  @NonNull
  public final LinearLayout mineLlSell;

  @NonNull
  public final MultiStateView mineMsvStateView;

  @NonNull
  public final RelativeLayout mineRlBalance;

  @NonNull
  public final RelativeLayout mineRlCollection;

  @NonNull
  public final BGABadgeTextView mineTvAccountManage;

  @NonNull
  public final TextView mineTvBalance;

  @NonNull
  public final BGABadgeTextView mineTvBuyAccount;

  @NonNull
  public final BGABadgeTextView mineTvCdkey;

  @NonNull
  public final TextView mineTvCollection;

  @NonNull
  public final BGABadgeTextView mineTvCoupon;

  @NonNull
  public final BGABadgeTextView mineTvFeedback;

  @NonNull
  public final BGABadgeTextView mineTvHelp;

  @NonNull
  public final BGABadgeTextView mineTvPrivateTrade;

  @NonNull
  public final BGABadgeTextView mineTvRecord;

  @NonNull
  public final BGABadgeTextView mineTvScore;

  @NonNull
  public final BGABadgeTextView mineTvSellAccount;

  @NonNull
  public final BGABadgeTextView mineTvSetting;

  @NonNull
  public final BGABadgeTextView mineTvSteamSetting;

  @NonNull
  public final BGABadgeTextView mineTvStock;

  @NonNull
  public final TextView mineTvUserName;

  @NonNull
  public final TextView mineTvUserScore;

  @NonNull
  public final TextView mineTvUserSgin;

  @NonNull
  public final BGABadgeTextView mineTvWantbuy;

  @Bindable
  protected MineClick mMineClick;

  /**
   * Receives views already looked up by the caller, in the same order as the field declarations.
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its observable-field
   * tracking.
   */
  protected FragmentMainmineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton mineIbMessage, BGABadgeImageView mineIvBuy, ImageView mineIvHead,
      BGABadgeImageView mineIvSell, LinearLayout mineLlBuy, LinearLayout mineLlSell,
      MultiStateView mineMsvStateView, RelativeLayout mineRlBalance, RelativeLayout mineRlCollection,
      BGABadgeTextView mineTvAccountManage, TextView mineTvBalance, BGABadgeTextView mineTvBuyAccount,
      BGABadgeTextView mineTvCdkey, TextView mineTvCollection, BGABadgeTextView mineTvCoupon,
      BGABadgeTextView mineTvFeedback, BGABadgeTextView mineTvHelp,
      BGABadgeTextView mineTvPrivateTrade, BGABadgeTextView mineTvRecord,
      BGABadgeTextView mineTvScore, BGABadgeTextView mineTvSellAccount,
      BGABadgeTextView mineTvSetting, BGABadgeTextView mineTvSteamSetting,
      BGABadgeTextView mineTvStock, TextView mineTvUserName, TextView mineTvUserScore,
      TextView mineTvUserSgin, BGABadgeTextView mineTvWantbuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineIbMessage = mineIbMessage;
    this.mineIvBuy = mineIvBuy;
    this.mineIvHead = mineIvHead;
    this.mineIvSell = mineIvSell;
    this.mineLlBuy = mineLlBuy;
    this.mineLlSell = mineLlSell;
    this.mineMsvStateView = mineMsvStateView;
    this.mineRlBalance = mineRlBalance;
    this.mineRlCollection = mineRlCollection;
    this.mineTvAccountManage = mineTvAccountManage;
    this.mineTvBalance = mineTvBalance;
    this.mineTvBuyAccount = mineTvBuyAccount;
    this.mineTvCdkey = mineTvCdkey;
    this.mineTvCollection = mineTvCollection;
    this.mineTvCoupon = mineTvCoupon;
    this.mineTvFeedback = mineTvFeedback;
    this.mineTvHelp = mineTvHelp;
    this.mineTvPrivateTrade = mineTvPrivateTrade;
    this.mineTvRecord = mineTvRecord;
    this.mineTvScore = mineTvScore;
    this.mineTvSellAccount = mineTvSellAccount;
    this.mineTvSetting = mineTvSetting;
    this.mineTvSteamSetting = mineTvSteamSetting;
    this.mineTvStock = mineTvStock;
    this.mineTvUserName = mineTvUserName;
    this.mineTvUserScore = mineTvUserScore;
    this.mineTvUserSgin = mineTvUserSgin;
    this.mineTvWantbuy = mineTvWantbuy;
  }

  /**
   * Implementations must both store the handler and schedule a rebind, or the views keep whatever
   * listeners they had before.
   */
  public abstract void setMineClick(@Nullable MineClick mineClick);

  /**
   * Returns the stored handler without any side effect, so it stays null when no handler was ever
   * set.
   */
  @Nullable
  public MineClick getMineClick() {
    return mMineClick;
  }

  /**
   * Inflates fragment_mainmine with the default component. root and attachToRoot behave as in
   * LayoutInflater.inflate, so passing false with a non-null root only borrows root's layout
   * params.
   */
  @NonNull
  public static FragmentMainmineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; passes the caller's component instead of the default one, with the layout
   * id fixed to fragment_mainmine.
   */
  @NonNull
  @Deprecated
  public static FragmentMainmineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainmineBinding>inflateInternal(inflater, R.layout.fragment_mainmine, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout params from a container until it is
   * added somewhere.
   */
  @NonNull
  public static FragmentMainmineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainmineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attaching, which matches the one-argument inflate
    // path.
    return ViewDataBinding.<FragmentMainmineBinding>inflateInternal(inflater, R.layout.fragment_mainmine, null, false, component);
  }

  /**
   * Binds to a view tree that is already inflated; the view must come from fragment_mainmine,
   * because the layout id passed along is fixed.
   */
  @NonNull
  public static FragmentMainmineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainmineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind returning a binding for fragment_mainmine, since
    // that is the layout id given.
    return (FragmentMainmineBinding)bind(component, view, R.layout.fragment_mainmine);
  }
}

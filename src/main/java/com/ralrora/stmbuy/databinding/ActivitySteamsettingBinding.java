/*
 * Gives typed access to the views of the activity_steamsetting layout, namely several text views,
 * a key row, a MultiStateView and the included toolbar's binding, together with a bindable
 * SettingSteamClick handler. The static inflate and bind methods pass
 * R.layout.activity_steamsetting to the data binding library and cast the result to this type. The
 * concrete subclass returned by the library fills the final fields and implements setSettingClick,
 * which decides how the handler is wired to the views.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.mine.click.SettingSteamClick;

public abstract class ActivitySteamsettingBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so only TextView methods are available here without a cast.
   */
  @NonNull
  public final TextView settingEtKey;

  @NonNull
  public final TextView settingEtLink;

  @NonNull
  public final TextView settingEtSteamid;

  /**
   * A MultiStateView from the com.kennyc library, whose displayed state is switched through its
   * own API rather than through this binding.
   */
  @NonNull
  public final MultiStateView settingMsvStateView;

  @NonNull
  public final RelativeLayout settingRlKey;

  /**
   * The included toolbar is held as its own binding, so its views are reached through that object.
   */
  @NonNull
  public final ViewLayoutToolbarBinding settingToolbar;

  @NonNull
  public final TextView settingTvAccount;

  @NonNull
  public final TextView settingTvInventory;

  @NonNull
  public final TextView settingTvInventoryState;

  @NonNull
  public final TextView settingTvKey;

  @NonNull
  public final TextView settingTvKeyIntroduce;

  @NonNull
  public final TextView settingTvKeyTitle;

  @NonNull
  public final TextView settingTvLink;

  @NonNull
  public final TextView settingTvSubmit;

  /**
   * Written only by the subclass setter and returned by getSettingClick; it stays null until a
   * handler is set.
   */
  @Bindable
  protected SettingSteamClick mSettingClick;

  /**
   * Stores views that the subclass has already found in the inflated tree; _localFieldCount tells
   * the base class how many observable fields are watched.
   */
  protected ActivitySteamsettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settingEtKey, TextView settingEtLink, TextView settingEtSteamid,
      MultiStateView settingMsvStateView, RelativeLayout settingRlKey,
      ViewLayoutToolbarBinding settingToolbar, TextView settingTvAccount,
      TextView settingTvInventory, TextView settingTvInventoryState, TextView settingTvKey,
      TextView settingTvKeyIntroduce, TextView settingTvKeyTitle, TextView settingTvLink,
      TextView settingTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingEtKey = settingEtKey;
    this.settingEtLink = settingEtLink;
    this.settingEtSteamid = settingEtSteamid;
    this.settingMsvStateView = settingMsvStateView;
    this.settingRlKey = settingRlKey;
    this.settingToolbar = settingToolbar;
    this.settingTvAccount = settingTvAccount;
    this.settingTvInventory = settingTvInventory;
    this.settingTvInventoryState = settingTvInventoryState;
    this.settingTvKey = settingTvKey;
    this.settingTvKeyIntroduce = settingTvKeyIntroduce;
    this.settingTvKeyTitle = settingTvKeyTitle;
    this.settingTvLink = settingTvLink;
    this.settingTvSubmit = settingTvSubmit;
  }

  /**
   * The implementing class stores the handler and arranges for the views to pick it up on a later
   * binding pass.
   */
  public abstract void setSettingClick(@Nullable SettingSteamClick settingClick);

  @Nullable
  public SettingSteamClick getSettingClick() {
    return mSettingClick;
  }

  @NonNull
  public static ActivitySteamsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot false, the inflated tree is not added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySteamsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for
    // activity_steamsetting.
    return (ActivitySteamsettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_steamsetting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySteamsettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySteamsettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivitySteamsettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_steamsetting, null, false, component);
  }

  public static ActivitySteamsettingBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from activity_steamsetting, without inflating it
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySteamsettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with the given component and casts the result, so the view passed in must come from
    // this layout.
    return (ActivitySteamsettingBinding)bind(component, view, R.layout.activity_steamsetting);
  }
}

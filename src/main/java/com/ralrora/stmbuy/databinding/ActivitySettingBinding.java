/*
 * Gives typed access to the views of the activity_setting layout, to the included toolbar's own
 * binding, and to the current SettingClick handler, which is held as a bindable variable. Every
 * static inflate and bind method ends in the data binding library with the layout resource
 * R.layout.activity_setting. The library returns the concrete subclass, and that subclass's
 * constructor fills these final fields. Callers first get an instance from one of these factories,
 * then pass in a handler through setSettingClick. The subclass decides which views receive that
 * handler as their click listener.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.core.ui.widgets.SwitchButton;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.mine.click.SettingClick;
import com.ralrora.stmbuy.view.ProgressButton;

/**
 * Holds view references only; the dirty-flag tracking and the listener wiring live in the subclass
 * that implements setSettingClick.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout settingFlPush;

  @NonNull
  public final ImageView settingIvPush;

  @NonNull
  public final ImageView settingIvVersion;

  @NonNull
  public final RelativeLayout settingRlClean;

  @NonNull
  public final RelativeLayout settingRlNotice;

  @NonNull
  public final RelativeLayout settingRlServiceQq;

  @NonNull
  public final RelativeLayout settingRlServiceTel;

  @NonNull
  public final RelativeLayout settingRlVersion;

  @NonNull
  public final SwitchButton settingSbPush;

  /**
   * The included toolbar is exposed as its own binding object rather than as a view, so its
   * children are reached through that binding's fields.
   */
  @NonNull
  public final ViewLayoutToolbarBinding settingToolbar;

  @NonNull
  public final TextView settingTvAgreement;

  @NonNull
  public final TextView settingTvClean;

  @NonNull
  public final TextView settingTvIsnew;

  /**
   * Typed as the app's ProgressButton, so its own methods can be called without a cast.
   */
  @NonNull
  public final ProgressButton settingTvLogout;

  @NonNull
  public final TextView settingTvPrivacy;

  @NonNull
  public final TextView settingTvVersion;

  /**
   * Only the subclass setter writes this field, and getSettingClick reads it back; it stays null
   * until a handler is supplied.
   */
  @Bindable
  protected SettingClick mSettingClick;

  /**
   * Receives views that the subclass has already located in the inflated tree; _localFieldCount
   * tells the base class how many observable fields this binding watches.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout settingFlPush, ImageView settingIvPush, ImageView settingIvVersion,
      RelativeLayout settingRlClean, RelativeLayout settingRlNotice,
      RelativeLayout settingRlServiceQq, RelativeLayout settingRlServiceTel,
      RelativeLayout settingRlVersion, SwitchButton settingSbPush,
      ViewLayoutToolbarBinding settingToolbar, TextView settingTvAgreement, TextView settingTvClean,
      TextView settingTvIsnew, ProgressButton settingTvLogout, TextView settingTvPrivacy,
      TextView settingTvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingFlPush = settingFlPush;
    this.settingIvPush = settingIvPush;
    this.settingIvVersion = settingIvVersion;
    this.settingRlClean = settingRlClean;
    this.settingRlNotice = settingRlNotice;
    this.settingRlServiceQq = settingRlServiceQq;
    this.settingRlServiceTel = settingRlServiceTel;
    this.settingRlVersion = settingRlVersion;
    this.settingSbPush = settingSbPush;
    this.settingToolbar = settingToolbar;
    this.settingTvAgreement = settingTvAgreement;
    this.settingTvClean = settingTvClean;
    this.settingTvIsnew = settingTvIsnew;
    this.settingTvLogout = settingTvLogout;
    this.settingTvPrivacy = settingTvPrivacy;
    this.settingTvVersion = settingTvVersion;
  }

  /**
   * The implementation stores the handler, marks it dirty and schedules a rebind, so listeners
   * change on the next binding pass rather than immediately.
   */
  public abstract void setSettingClick(@Nullable SettingClick settingClick);

  @Nullable
  public SettingClick getSettingClick() {
    return mSettingClick;
  }

  /**
   * Uses the library's default binding component; with attachToRoot false the inflated tree takes
   * layout params from root but is not added to it.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout
    // resource.
    return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * For a view tree that was already inflated from activity_setting, for example by
   * setContentView, so the views can be reached without inflating them again.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds with the given component and casts the result, so the view passed in is expected to
    // come from activity_setting.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}

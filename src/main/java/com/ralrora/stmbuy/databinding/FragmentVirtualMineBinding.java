/*
 * Holds typed references to the views of the fragment_virtual_mine layout, plus one bindable click
 * handler of type VirtualMineClick. The inflate overloads build a new tree from the layout and the
 * bind overloads wrap an existing one, both through ViewDataBinding. That class returns a concrete
 * subclass, which fills the final view fields through the protected constructor. The handler is
 * written only through the abstract setter, so the subclass decides how storing it triggers a
 * rebind. Callers read it back through getMineClick.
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
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.badge.BGABadgeTextView;
import com.ralrora.stmbuy.virtual.fragment.cdk.VirtualMineClick;

public abstract class FragmentVirtualMineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton mineIbMessage;

  @NonNull
  public final ImageView mineIvHead;

  @NonNull
  public final MultiStateView mineMsvStateView;

  @NonNull
  public final BGABadgeTextView mineTvAccountManage;

  @NonNull
  public final BGABadgeTextView mineTvFeedback;

  @NonNull
  public final BGABadgeTextView mineTvHelp;

  @NonNull
  public final BGABadgeTextView mineTvSetting;

  @NonNull
  public final BGABadgeTextView mineTvSteamSetting;

  @NonNull
  public final TextView mineTvUserName;

  @NonNull
  public final TextView mineTvUserScore;

  @NonNull
  public final TextView mineTvUserSgin;

  @Bindable
  protected VirtualMineClick mMineClick;

  /**
   * Stores the eleven views in parameter order; _localFieldCount tells the base class how many
   * observable fields the concrete subclass will track.
   */
  protected FragmentVirtualMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton mineIbMessage, ImageView mineIvHead, MultiStateView mineMsvStateView,
      BGABadgeTextView mineTvAccountManage, BGABadgeTextView mineTvFeedback,
      BGABadgeTextView mineTvHelp, BGABadgeTextView mineTvSetting,
      BGABadgeTextView mineTvSteamSetting, TextView mineTvUserName, TextView mineTvUserScore,
      TextView mineTvUserSgin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mineIbMessage = mineIbMessage;
    this.mineIvHead = mineIvHead;
    this.mineMsvStateView = mineMsvStateView;
    this.mineTvAccountManage = mineTvAccountManage;
    this.mineTvFeedback = mineTvFeedback;
    this.mineTvHelp = mineTvHelp;
    this.mineTvSetting = mineTvSetting;
    this.mineTvSteamSetting = mineTvSteamSetting;
    this.mineTvUserName = mineTvUserName;
    this.mineTvUserScore = mineTvUserScore;
    this.mineTvUserSgin = mineTvUserSgin;
  }

  /**
   * Left abstract so the concrete subclass both stores the handler in mMineClick and schedules the
   * rebind that applies it to the views.
   */
  public abstract void setMineClick(@Nullable VirtualMineClick mineClick);

  /**
   * Returns whatever the last setMineClick call stored, or null if none was made.
   */
  @Nullable
  public VirtualMineClick getMineClick() {
    return mMineClick;
  }

  /**
   * Uses the default component; with attachToRoot true the new tree is added to root at once.
   */
  @NonNull
  public static FragmentVirtualMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The fragment_virtual_mine layout id is what selects this binding type; the component replaces
   * the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentVirtualMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVirtualMineBinding>inflateInternal(inflater, R.layout.fragment_virtual_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so the caller must add the root view and then set the
   * click handler.
   */
  @NonNull
  public static FragmentVirtualMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVirtualMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVirtualMineBinding>inflateInternal(inflater, R.layout.fragment_virtual_mine, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_virtual_mine, using the default component.
   */
  public static FragmentVirtualMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVirtualMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that came from fragment_virtual_mine.
    return (FragmentVirtualMineBinding)bind(component, view, R.layout.fragment_virtual_mine);
  }
}

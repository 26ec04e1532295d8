/*
 * Gives typed access to the views of the activity_wantbuydetail layout: a MultiStateView, a
 * RecyclerView, an included toolbar binding and eleven TextViews. The static inflate and bind
 * methods pass the layout id to the ViewDataBinding helpers. Those helpers build the concrete
 * subclass, which finds the views and hands them to the protected constructor, where each final
 * field is set once. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads, so every entry
 * point ends in inflateInternal or bind with the same layout id.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

public abstract class ActivityWantbuydetailBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final com.kennyc.view.MultiStateView detailMsvStateView;

  @NonNull
  public final RecyclerView detailRvContent;

  /**
   * This field holds a child binding, not a view. The toolbar's own views are reached through it,
   * and the subclass forwards invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ViewLayoutToolbarBinding detailToolbar;

  @NonNull
  public final TextView detailTvComplete;

  @NonNull
  public final TextView detailTvCount;

  @NonNull
  public final TextView detailTvDate;

  @NonNull
  public final TextView detailTvOrder;

  @NonNull
  public final TextView detailTvPayPrice;

  @NonNull
  public final TextView detailTvPrice;

  @NonNull
  public final TextView detailTvReturnPrice;

  @NonNull
  public final TextView detailTvRevoke;

  @NonNull
  public final TextView detailTvState;

  @NonNull
  public final TextView detailTvType;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the subclass passes
   * 1, for the toolbar. Each argument is stored unchanged in the field of the same name, and the
   * subclass chooses which mapped view goes to which parameter.
   */
  protected ActivityWantbuydetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.kennyc.view.MultiStateView detailMsvStateView, RecyclerView detailRvContent,
      ViewLayoutToolbarBinding detailToolbar, TextView detailTvComplete, TextView detailTvCount,
      TextView detailTvDate, TextView detailTvOrder, TextView detailTvPayPrice,
      TextView detailTvPrice, TextView detailTvReturnPrice, TextView detailTvRevoke,
      TextView detailTvState, TextView detailTvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailMsvStateView = detailMsvStateView;
    this.detailRvContent = detailRvContent;
    this.detailToolbar = detailToolbar;
    this.detailTvComplete = detailTvComplete;
    this.detailTvCount = detailTvCount;
    this.detailTvDate = detailTvDate;
    this.detailTvOrder = detailTvOrder;
    this.detailTvPayPrice = detailTvPayPrice;
    this.detailTvPrice = detailTvPrice;
    this.detailTvReturnPrice = detailTvReturnPrice;
    this.detailTvRevoke = detailTvRevoke;
    this.detailTvState = detailTvState;
    this.detailTvType = detailTvType;
  }

  /**
   * If attachToRoot is true, the inflated tree is added to root. The call goes through the
   * deprecated overload with the default component.
   */
  @NonNull
  public static ActivityWantbuydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWantbuydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed here, so the returned binding always wraps activity_wantbuydetail,
    // whatever inflater is given.
    return (ActivityWantbuydetailBinding)ViewDataBinding.<ActivityWantbuydetailBinding>inflateInternal(inflater, R.layout.activity_wantbuydetail, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and without attaching, the same as passing null and false to the
   * three-argument overload.
   */
  @NonNull
  public static ActivityWantbuydetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWantbuydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent and false here is what makes the result detached; the caller must add
    // the returned root view itself.
    return (ActivityWantbuydetailBinding)ViewDataBinding.<ActivityWantbuydetailBinding>inflateInternal(inflater, R.layout.activity_wantbuydetail, null, false, bindingComponent);
  }

  /**
   * Use this for a view tree already inflated from activity_wantbuydetail, for example by
   * setContentView. Going through bind with the layout id builds this binding over the existing
   * views instead of inflating new ones.
   */
  @NonNull
  public static ActivityWantbuydetailBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWantbuydetailBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    // Casts the result of the base bind to this type.
    return (ActivityWantbuydetailBinding)bind(bindingComponent, view, R.layout.activity_wantbuydetail);
  }
}

/*
 * Exposes the views of the activity_dotadetail layout as public final fields, plus one bindable
 * variable, mDetailClick, of type DotaDetailClick. The constructor passes the binding component,
 * root and local field count to ViewDataBinding, then stores the views it is given in the order of
 * its parameters. setDetailClick is abstract, so the concrete subclass decides how a new handler
 * reaches the views, and getDetailClick returns whatever was last stored. The static inflate and
 * bind methods build an instance from the layout resource or from an already inflated view; the
 * short overloads supply DataBindingUtil.getDefaultComponent().
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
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
import com.ralrora.stmbuy.activity.goods.click.DotaDetailClick;

public abstract class ActivityDotadetailBinding extends ViewDataBinding {
  /**
   * Back button; the concrete binding sets the detail click listener on it.
   */
  @NonNull
  public final AppCompatImageButton detailIbBack;

  @NonNull
  public final ImageView detailIvHead;

  @NonNull
  public final AppCompatImageView detailIvIcon;

  @NonNull
  public final ImageView detailIvMatchIcon1;

  @NonNull
  public final ImageView detailIvMatchIcon2;

  @NonNull
  public final LinearLayout detailLlMatch;

  @NonNull
  public final MultiStateView detailMsvStateView;

  @NonNull
  public final RelativeLayout detailRlBottom;

  @NonNull
  public final RecyclerView detailRvDesc;

  @NonNull
  public final RecyclerView detailRvPngs;

  @NonNull
  public final RelativeLayout detailToolbar;

  /**
   * Also receives the detail click listener, so the buy text and the back button share one
   * handler.
   */
  @NonNull
  public final TextView detailTvBuy;

  @NonNull
  public final TextView detailTvMatchState;

  @NonNull
  public final TextView detailTvMatchType;

  @NonNull
  public final TextView detailTvName;

  @NonNull
  public final TextView detailTvPrice;

  /**
   * Protected so the subclass setter can write it; it stays null until setDetailClick is called.
   */
  @Bindable
  protected DotaDetailClick mDetailClick;

  /**
   * Parameters follow the alphabetical order of the fields rather than the layout order, so a
   * subclass must pass each view in its matching position.
   */
  protected ActivityDotadetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageButton detailIbBack, ImageView detailIvHead, AppCompatImageView detailIvIcon,
      ImageView detailIvMatchIcon1, ImageView detailIvMatchIcon2, LinearLayout detailLlMatch,
      MultiStateView detailMsvStateView, RelativeLayout detailRlBottom, RecyclerView detailRvDesc,
      RecyclerView detailRvPngs, RelativeLayout detailToolbar, TextView detailTvBuy,
      TextView detailTvMatchState, TextView detailTvMatchType, TextView detailTvName,
      TextView detailTvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailIbBack = detailIbBack;
    this.detailIvHead = detailIvHead;
    this.detailIvIcon = detailIvIcon;
    this.detailIvMatchIcon1 = detailIvMatchIcon1;
    this.detailIvMatchIcon2 = detailIvMatchIcon2;
    this.detailLlMatch = detailLlMatch;
    this.detailMsvStateView = detailMsvStateView;
    this.detailRlBottom = detailRlBottom;
    this.detailRvDesc = detailRvDesc;
    this.detailRvPngs = detailRvPngs;
    this.detailToolbar = detailToolbar;
    this.detailTvBuy = detailTvBuy;
    this.detailTvMatchState = detailTvMatchState;
    this.detailTvMatchType = detailTvMatchType;
    this.detailTvName = detailTvName;
    this.detailTvPrice = detailTvPrice;
  }

  /**
   * The concrete binding stores the handler, marks it dirty and schedules a rebind that updates
   * the listeners on the views.
   */
  public abstract void setDetailClick(DotaDetailClick detailClick);

  public DotaDetailClick getDetailClick() {
    return mDetailClick;
  }

  public static ActivityDotadetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_dotadetail with the given component; the cast holds only if that
   * resource maps to this binding class.
   */
  @Deprecated
  public static ActivityDotadetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDotadetailBinding>inflateInternal(inflater, R.layout.activity_dotadetail, root, attachToRoot, component);
  }

  public static ActivityDotadetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDotadetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDotadetailBinding>inflateInternal(inflater, R.layout.activity_dotadetail, null, false, component);
  }

  /**
   * Use on a view already inflated from activity_dotadetail, such as an activity's content view.
   */
  public static ActivityDotadetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDotadetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDotadetailBinding)bind(component, view, R.layout.activity_dotadetail);
  }
}

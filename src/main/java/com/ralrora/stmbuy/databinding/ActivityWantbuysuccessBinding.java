/*
 * Gives typed access to the activity_wantbuysuccess layout: an ImageView, a MultiStateView, an
 * included toolbar binding and six TextViews. The static inflate and bind methods route to the
 * ViewDataBinding helpers with this layout id, adding DataBindingUtil.getDefaultComponent() when
 * no component is given. The concrete subclass supplies the found views to the protected
 * constructor, which stores each one once in a final field.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

public abstract class ActivityWantbuysuccessBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final ImageView successIvState;

  @NonNull
  public final com.kennyc.view.MultiStateView successMsvStateView;

  /**
   * This holds the toolbar's own binding, not a view. Its views are reached through it, and the
   * subclass keeps it in step with this binding.
   */
  @NonNull
  public final ViewLayoutToolbarBinding successToolbar;

  @NonNull
  public final TextView successTvInfo;

  @NonNull
  public final TextView successTvNumber;

  @NonNull
  public final TextView successTvPayPrice;

  @NonNull
  public final TextView successTvPrice;

  @NonNull
  public final TextView successTvResult;

  @NonNull
  public final TextView successTvState;

  /**
   * The subclass passes 1 as _localFieldCount, for the toolbar. The fields are assigned in
   * argument order, and which mapped view fills each parameter is decided by the subclass.
   */
  protected ActivityWantbuysuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView successIvState,
      com.kennyc.view.MultiStateView successMsvStateView, ViewLayoutToolbarBinding successToolbar,
      TextView successTvInfo, TextView successTvNumber, TextView successTvPayPrice,
      TextView successTvPrice, TextView successTvResult, TextView successTvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.successIvState = successIvState;
    this.successMsvStateView = successMsvStateView;
    this.successToolbar = successToolbar;
    this.successTvInfo = successTvInfo;
    this.successTvNumber = successTvNumber;
    this.successTvPayPrice = successTvPayPrice;
    this.successTvPrice = successTvPrice;
    this.successTvResult = successTvResult;
    this.successTvState = successTvState;
  }

  /**
   * Inflates the layout into root, and attaches it there only if attachToRoot is true. The call
   * delegates with the default component.
   */
  @NonNull
  public static ActivityWantbuysuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWantbuysuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed, so every binding made here wraps activity_wantbuysuccess.
    return (ActivityWantbuysuccessBinding)ViewDataBinding.<ActivityWantbuysuccessBinding>inflateInternal(inflater, R.layout.activity_wantbuysuccess, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent and no attachment; the caller adds the returned root to a container
   * itself.
   */
  @NonNull
  public static ActivityWantbuysuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWantbuysuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityWantbuysuccessBinding)ViewDataBinding.<ActivityWantbuysuccessBinding>inflateInternal(inflater, R.layout.activity_wantbuysuccess, null, false, bindingComponent);
  }

  /**
   * Builds the binding over a view tree that was already inflated from activity_wantbuysuccess,
   * rather than inflating a new one.
   */
  @NonNull
  public static ActivityWantbuysuccessBinding bind(@NonNull android.view.View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWantbuysuccessBinding bind(@NonNull android.view.View view,
      @Nullable Object bindingComponent) {
    return (ActivityWantbuysuccessBinding)bind(bindingComponent, view, R.layout.activity_wantbuysuccess);
  }
}

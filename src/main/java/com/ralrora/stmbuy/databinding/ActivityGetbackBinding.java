/*
 * Typed handle for R.layout.activity_getback. It holds references to the layout's views, the
 * binding of an included toolbar layout, and one bindable GetbackClick handler. A subclass fills
 * the references through the protected constructor and decides in setGetbackClick how a new
 * handler reaches the views; getGetbackClick only reads the stored field. Instances come from the
 * static inflate and bind factories, which use the default component unless one is given.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.warehouse.click.GetbackClick;

public abstract class ActivityGetbackBinding extends ViewDataBinding {
  @Bindable
  protected GetbackClick mGetbackClick;

  @NonNull
  public final MultiStateView getbackMsvStateView;

  @NonNull
  public final RelativeLayout getbackRlBottom;

  @NonNull
  public final RecyclerView getbackRvContent;

  /**
   * A nested binding, not a view. In ActivityForgetBindingImpl a field of this type is registered
   * with setContainedBinding, so it rebinds together with its parent.
   */
  @NonNull
  public final ViewLayoutToolbarBinding getbackToolbar;

  @NonNull
  public final TextView getbackTvCount;

  @NonNull
  public final TextView getbackTvOffer;

  @NonNull
  public final TextView getbackTvSubmit;

  protected ActivityGetbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView getbackMsvStateView, RelativeLayout getbackRlBottom,
      RecyclerView getbackRvContent, ViewLayoutToolbarBinding getbackToolbar,
      TextView getbackTvCount, TextView getbackTvOffer, TextView getbackTvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getbackMsvStateView = getbackMsvStateView;
    this.getbackRlBottom = getbackRlBottom;
    this.getbackRvContent = getbackRvContent;
    this.getbackToolbar = getbackToolbar;
    this.getbackTvCount = getbackTvCount;
    this.getbackTvOffer = getbackTvOffer;
    this.getbackTvSubmit = getbackTvSubmit;
  }

  /**
   * Abstract, so storing the handler and scheduling a rebind are up to the subclass. The
   * annotation says null must be accepted.
   */
  public abstract void setGetbackClick(@Nullable GetbackClick getbackClick);

  @Nullable
  public GetbackClick getGetbackClick() {
    return mGetbackClick;
  }

  @NonNull
  public static ActivityGetbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, using the given component, and returns the binding typed to
    // this class.
    return ViewDataBinding.<ActivityGetbackBinding>inflateInternal(inflater, R.layout.activity_getback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the view gets no layout params until it is added to a
    // container.
    return ViewDataBinding.<ActivityGetbackBinding>inflateInternal(inflater, R.layout.activity_getback, null, false, component);
  }

  public static ActivityGetbackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetbackBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for this layout id, and the cast narrows it to
    // this class.
    return (ActivityGetbackBinding)bind(component, view, R.layout.activity_getback);
  }
}

/*
 * Typed handle for the adapter_select_game_zone_item layout, exposing its one id view as a public
 * final field. The inflate overloads without a component read DataBindingUtil's default component
 * and forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal with this
 * layout id, and bind casts the library's result for an existing root.
 * AdapterSelectGameZoneItemBindingImpl provides the view from its slot array.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

/**
 * Binding for the adapter_select_game_zone_item layout. It has no variables; the public final
 * fields are its id views, set once by the constructor.
 */
public abstract class AdapterSelectGameZoneItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTvContent;

  /**
   * The component and field count are passed to ViewDataBinding unchanged; the subclass uses 0
   * fields.
   */
  protected AdapterSelectGameZoneItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTvContent = itemTvContent;
  }

  @NonNull
  public static AdapterSelectGameZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched anew on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSelectGameZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot go to the inflater as given. With false, a non-null root only lends
    // layout params.
    return (AdapterSelectGameZoneItemBinding)ViewDataBinding.<AdapterSelectGameZoneItemBinding>inflateInternal(inflater, R.layout.adapter_select_game_zone_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterSelectGameZoneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSelectGameZoneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated detached and without a parent, so the new root has no container layout params.
    return (AdapterSelectGameZoneItemBinding)ViewDataBinding.<AdapterSelectGameZoneItemBinding>inflateInternal(inflater, R.layout.adapter_select_game_zone_item, null, false, bindingComponent);
  }

  public static AdapterSelectGameZoneItemBinding bind(@NonNull View view) {
    // Forwards with the default component, like inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSelectGameZoneItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a adapter_select_game_zone_item layout, or the cast fails.
    return (AdapterSelectGameZoneItemBinding)bind(bindingComponent, view, R.layout.adapter_select_game_zone_item);
  }
}

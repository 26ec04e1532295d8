/*
 * Typed access to the three views of the adapter_gok_filter_content_item row: an avatar image, a
 * state image and a name text view. The inflate overloads resolve that layout id and call
 * ViewDataBinding.inflateInternal, and the short forms supply DataBindingUtil's default component.
 * bind wraps a row that is already inflated. The views are found by a subclass and handed in once
 * through the protected constructor.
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

/**
 * Binding for the adapter_gok_filter_content_item layout. It has no variables; the public final
 * fields are its id views, set once by the constructor.
 */
public abstract class AdapterGokFilterContentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIvAvatar;

  @NonNull
  public final ImageView itemIvState;

  @NonNull
  public final TextView itemTvName;

  /**
   * The parameters follow alphabetical field order, with the two images before the name;
   * _localFieldCount is 0 since nothing is observed.
   */
  protected AdapterGokFilterContentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIvAvatar,
      ImageView itemIvState,
      TextView itemTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIvAvatar = itemIvAvatar;
    this.itemIvState = itemIvState;
    this.itemTvName = itemTvName;
  }

  @NonNull
  public static AdapterGokFilterContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the row
    // later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterGokFilterContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // All inflate overloads end here, with the layout id fixed to adapter_gok_filter_content_item.
    return (AdapterGokFilterContentItemBinding)ViewDataBinding.<AdapterGokFilterContentItemBinding>inflateInternal(inflater, R.layout.adapter_gok_filter_content_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static AdapterGokFilterContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout parameters yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterGokFilterContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (AdapterGokFilterContentItemBinding)ViewDataBinding.<AdapterGokFilterContentItemBinding>inflateInternal(inflater, R.layout.adapter_gok_filter_content_item, null, false, bindingComponent);
  }

  public static AdapterGokFilterContentItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterGokFilterContentItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a adapter_gok_filter_content_item layout, or the cast fails.
    return (AdapterGokFilterContentItemBinding)bind(bindingComponent, view, R.layout.adapter_gok_filter_content_item);
  }
}

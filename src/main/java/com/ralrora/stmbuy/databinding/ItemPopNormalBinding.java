/*
 * Declares the typed handle for the item_pop_normal layout, whose one exposed view is a name text
 * view that the subclass supplies at construction. The static inflate overloads and bind both end
 * in the base class's inflateInternal or bind, called with this layout's id and cast back to this
 * type. Overloads without a component use DataBindingUtil's default component.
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
 * Binding for the item_pop_normal layout. It has no variables; the public final
 * fields are its id views, set once by the constructor.
 */
public abstract class ItemPopNormalBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemTvName;

  /**
   * The view arrives already cast by ItemPopNormalBindingImpl, which passes 0 as the local field
   * count.
   */
  protected ItemPopNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemTvName = itemTvName;
  }

  @NonNull
  public static ItemPopNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater: with false, the new view is not added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemPopNormalBinding)ViewDataBinding.<ItemPopNormalBinding>inflateInternal(inflater, R.layout.item_pop_normal, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemPopNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPopNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with no parent and no attach.
    return (ItemPopNormalBinding)ViewDataBinding.<ItemPopNormalBinding>inflateInternal(inflater, R.layout.item_pop_normal, null, false, bindingComponent);
  }

  public static ItemPopNormalBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating, and the view is expected to be this layout's
    // root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPopNormalBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a item_pop_normal layout, or the cast fails.
    return (ItemPopNormalBinding)bind(bindingComponent, view, R.layout.item_pop_normal);
  }
}

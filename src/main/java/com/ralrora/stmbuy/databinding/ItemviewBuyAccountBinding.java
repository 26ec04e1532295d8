/*
 * Declares the typed handle for the itemview_buy_account layout, which exposes one icon view and
 * nine text views that a subclass hands in once at construction. The constructor parameters follow
 * the alphabetical order of the field names, not the layout order, and callers must keep that
 * order. The static factories inflate the layout or adopt an existing root, and all of them end in
 * the base class's inflateInternal or bind with this layout's id. Overloads without a component
 * use DataBindingUtil's default component.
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
 * Binding for the itemview_buy_account layout. It has no variables; the public final
 * fields are its id views, set once by the constructor.
 */
public abstract class ItemviewBuyAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView itemIvIcon;

  @NonNull
  public final TextView itemTvAction;

  @NonNull
  public final TextView itemTvCount;

  @NonNull
  public final TextView itemTvDate;

  @NonNull
  public final TextView itemTvGame;

  @NonNull
  public final TextView itemTvName;

  @NonNull
  public final TextView itemTvOrder;

  @NonNull
  public final TextView itemTvStatus;

  @NonNull
  public final TextView itemTvTotalPrice;

  @NonNull
  public final TextView itemTvView;

  /**
   * The parameter order is fixed. ItemviewBuyAccountBindingImpl passes views in exactly this
   * order, so reordering these parameters silently swaps views of the same type, such as two
   * TextViews.
   */
  protected ItemviewBuyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemIvIcon,
      TextView itemTvAction,
      TextView itemTvCount,
      TextView itemTvDate,
      TextView itemTvGame,
      TextView itemTvName,
      TextView itemTvOrder,
      TextView itemTvStatus,
      TextView itemTvTotalPrice,
      TextView itemTvView) {
    // _localFieldCount is passed on unchanged. The subclass passes 0 because it watches no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemIvIcon = itemIvIcon;
    this.itemTvAction = itemTvAction;
    this.itemTvCount = itemTvCount;
    this.itemTvDate = itemTvDate;
    this.itemTvGame = itemTvGame;
    this.itemTvName = itemTvName;
    this.itemTvOrder = itemTvOrder;
    this.itemTvStatus = itemTvStatus;
    this.itemTvTotalPrice = itemTvTotalPrice;
    this.itemTvView = itemTvView;
  }

  @NonNull
  public static ItemviewBuyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: false keeps the view unattached, and root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemviewBuyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemviewBuyAccountBinding)ViewDataBinding.<ItemviewBuyAccountBinding>inflateInternal(inflater, R.layout.itemview_buy_account, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemviewBuyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemviewBuyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the view is inflated on its own.
    return (ItemviewBuyAccountBinding)ViewDataBinding.<ItemviewBuyAccountBinding>inflateInternal(inflater, R.layout.itemview_buy_account, null, false, bindingComponent);
  }

  public static ItemviewBuyAccountBinding bind(@NonNull View view) {
    // Uses a view that is already inflated. It must be this layout's root for the cast in the
    // overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemviewBuyAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must be the root of a itemview_buy_account layout, or the cast fails.
    return (ItemviewBuyAccountBinding)bind(bindingComponent, view, R.layout.itemview_buy_account);
  }
}

/*
 * Declares the typed view handles for the search layout and the static entry points that create
 * them. The inflate overloads build a new view tree from R.layout.fragment_search, while bind
 * wraps a view that is already inflated. Overloads without a component pass DataBindingUtil's
 * default component. The concrete subclass supplies the views through the protected constructor.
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
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

public abstract class FragmentSearchBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView canContentView;

  @NonNull
  public final CheckBox searchCbSelected;

  @NonNull
  public final STMBUYRefreshLayout searchCrlRefresh;

  @NonNull
  public final MultiStateView searchMsvStateView;

  @NonNull
  public final RelativeLayout searchRlWantBuy;

  /**
   * Takes views the subclass has already resolved and stores each one once. The fields are final,
   * so a binding points at the same view instances for its whole lifetime.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView canContentView, CheckBox searchCbSelected, STMBUYRefreshLayout searchCrlRefresh,
      MultiStateView searchMsvStateView, RelativeLayout searchRlWantBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.canContentView = canContentView;
    this.searchCbSelected = searchCbSelected;
    this.searchCrlRefresh = searchCrlRefresh;
    this.searchMsvStateView = searchMsvStateView;
    this.searchRlWantBuy = searchRlWantBuy;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, the parent only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach flag, so no parent layout parameters are applied to the
    // returned root.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_search. The layout id lets the base
    // class produce the binding for that layout.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}

/*
 * Holds typed references to the two views of the fragment_virtual_game_detail_view layout: a
 * RecyclerView and the MultiStateView that contains it. The inflate overloads create a fresh tree
 * from the layout, and the bind overloads wrap one that already exists. Both paths go through
 * ViewDataBinding, which returns a concrete subclass that fills these final fields once through
 * the protected constructor.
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

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;

public abstract class FragmentVirtualGameDetailViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView detailRvView;

  /**
   * The implementing class takes this from slot 0, so it is the root view of the layout.
   */
  @NonNull
  public final MultiStateView gameMsvStateView;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the implementing
   * class passes 0.
   */
  protected FragmentVirtualGameDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView detailRvView, MultiStateView gameMsvStateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailRvView = detailRvView;
    this.gameMsvStateView = gameMsvStateView;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller attaches the view
   * later.
   */
  @NonNull
  public static FragmentVirtualGameDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here is what selects this binding type; the component replaces the
   * default one.
   */
  @NonNull
  @Deprecated
  public static FragmentVirtualGameDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVirtualGameDetailViewBinding>inflateInternal(inflater, R.layout.fragment_virtual_game_detail_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root
   * itself.
   */
  @NonNull
  public static FragmentVirtualGameDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVirtualGameDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVirtualGameDetailViewBinding>inflateInternal(inflater, R.layout.fragment_virtual_game_detail_view, null, false, component);
  }

  public static FragmentVirtualGameDetailViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is valid only for a view inflated from fragment_virtual_game_detail_view.
   */
  @Deprecated
  public static FragmentVirtualGameDetailViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentVirtualGameDetailViewBinding)bind(component, view, R.layout.fragment_virtual_game_detail_view);
  }
}

/*
 * Declares the typed binding for the browser layout. It exposes six view references, among them a
 * WebView, and the included toolbar's binding as public final fields. It declares no binding
 * variables or setters. The static inflate and bind helpers resolve to ViewDataBinding with
 * R.layout.activity_browser, using DataBindingUtil's default component whenever the caller passes
 * none.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;
import com.tencent.smtt.sdk.WebView;

public abstract class ActivityBrowserBinding extends ViewDataBinding {
  @NonNull
  public final STMBUYRefreshLayout browserCrlRefresh;

  @NonNull
  public final FrameLayout browserFlMsg;

  @NonNull
  public final ImageView browserIvProgress;

  @NonNull
  public final MultiStateView browserMsvStateView;

  /**
   * Nested binding of the included toolbar, not a View; its own views are reached through it.
   */
  @NonNull
  public final ViewLayoutToolbarBinding browserToolbar;

  @NonNull
  public final TextView browserTvTips;

  /**
   * This WebView type comes from the com.tencent.smtt.sdk package rather than android.webkit, so
   * callers work through that package's API.
   */
  @NonNull
  public final WebView canContentView;

  /**
   * Stores each argument as given; a subclass must pass its array slots in this parameter order.
   */
  protected ActivityBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      STMBUYRefreshLayout browserCrlRefresh, FrameLayout browserFlMsg, ImageView browserIvProgress,
      MultiStateView browserMsvStateView, ViewLayoutToolbarBinding browserToolbar,
      TextView browserTvTips, WebView canContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browserCrlRefresh = browserCrlRefresh;
    this.browserFlMsg = browserFlMsg;
    this.browserIvProgress = browserIvProgress;
    this.browserMsvStateView = browserMsvStateView;
    this.browserToolbar = browserToolbar;
    this.browserTvTips = browserTvTips;
    this.canContentView = canContentView;
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_browser, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_browser under root and returns its binding cast to this type.
    return ViewDataBinding.<ActivityBrowserBinding>inflateInternal(inflater, R.layout.activity_browser, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the default component is filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_browser, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBrowserBinding>inflateInternal(inflater, R.layout.activity_browser, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityBrowserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityBrowserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBrowserBinding)bind(component, view, R.layout.activity_browser);
  }
}

package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageButton;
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
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

/**
 * Binding for the layout activity_all_goods, holding twelve id'd views set once at construction.
 */
public abstract class ActivityAllGoodsBinding extends ViewDataBinding {
  @NonNull
  public final STMBUYRefreshLayout allCrlRefresh;

  @NonNull
  public final AppCompatImageButton allIbBack;

  @NonNull
  public final AppCompatImageButton allIvSearch;

  @NonNull
  public final ImageView allLayoutType;

  @NonNull
  public final LinearLayout allLlTop;

  @NonNull
  public final MultiStateView allMsvStateView;

  @NonNull
  public final RelativeLayout allRlTitleBar;

  @NonNull
  public final TextView allTvFilter;

  @NonNull
  public final TextView allTvPrice;

  @NonNull
  public final TextView allTvTitle;

  @NonNull
  public final TextView allTvType;

  @NonNull
  public final RecyclerView canContentView;

  /**
   * The argument order must match the casts in the Impl constructor.
   */
  protected ActivityAllGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      STMBUYRefreshLayout allCrlRefresh, AppCompatImageButton allIbBack,
      AppCompatImageButton allIvSearch, ImageView allLayoutType, LinearLayout allLlTop,
      MultiStateView allMsvStateView, RelativeLayout allRlTitleBar, TextView allTvFilter,
      TextView allTvPrice, TextView allTvTitle, TextView allTvType, RecyclerView canContentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCrlRefresh = allCrlRefresh;
    this.allIbBack = allIbBack;
    this.allIvSearch = allIvSearch;
    this.allLayoutType = allLayoutType;
    this.allLlTop = allLlTop;
    this.allMsvStateView = allMsvStateView;
    this.allRlTitleBar = allRlTitleBar;
    this.allTvFilter = allTvFilter;
    this.allTvPrice = allTvPrice;
    this.allTvTitle = allTvTitle;
    this.allTvType = allTvType;
    this.canContentView = canContentView;
  }

  /**
   * Inflates with the default binding component.
   */
  @NonNull
  public static ActivityAllGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid NoClassDefFoundError exceptions on older versions of Android.
   * The exception stacktrace when using DataBindingComponent is listed below:
   * <p>
   * java.lang.NoClassDefFoundError: android.databinding.DataBindingComponent
   * at java.lang.ClassLoader.defineClass1(Native Method)
   * at java.lang.ClassLoader.defineClass(ClassLoader.java:67)
   * ...
   * Caused by: java.lang.ClassNotFoundException: Didn't find class "android.databinding.DataBindingComponent" on path: DexPathList[[zip file "/data/app/com.android.databinding.library-1/base.apk"],nativeLibraryDirectories=[/system/lib64, /system/vendor/lib64]]
   * at java.lang.ClassLoader.findClass(ClassLoader.java:56)
   * ...
   */
  @Deprecated
  @NonNull
  public static ActivityAllGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_all_goods and returns it typed as this binding.
    return (ActivityAllGoodsBinding)ViewDataBinding.<ActivityAllGoodsBinding>inflateInternal(inflater, R.layout.activity_all_goods, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent.
   */
  @NonNull
  public static ActivityAllGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid NoClassDefFoundError exceptions on older versions of Android.
   * The exception stacktrace when using DataBindingComponent is listed below:
   * <p>
   * java.lang.NoClassDefFoundError: android.databinding.DataBindingComponent
   * at java.lang.ClassLoader.defineClass1(Native Method)
   * at java.lang.ClassLoader.defineClass(ClassLoader.java:67)
   * ...
   * Caused by: java.lang.ClassNotFoundException: Didn't find class "android.databinding.DataBindingComponent" on path: DexPathList[[zip file "/data/app/com.android.databinding.library-1/base.apk"],nativeLibraryDirectories=[/system/lib64, /system/vendor/lib64]]
   * at java.lang.ClassLoader.findClass(ClassLoader.java:56)
   * ...
   */
  @Deprecated
  @NonNull
  public static ActivityAllGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view unattached.
    return (ActivityAllGoodsBinding)ViewDataBinding.<ActivityAllGoodsBinding>inflateInternal(inflater, R.layout.activity_all_goods, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static ActivityAllGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid NoClassDefFoundError exceptions on older versions of Android.
   * The exception stacktrace when using DataBindingComponent is listed below:
   * <p>
   * java.lang.NoClassDefFoundError: android.databinding.DataBindingComponent
   * at java.lang.ClassLoader.defineClass1(Native Method)
   * at java.lang.ClassLoader.defineClass(ClassLoader.java:67)
   * ...
   * Caused by: java.lang.ClassNotFoundException: Didn't find class "android.databinding.DataBindingComponent" on path: DexPathList[[zip file "/data/app/com.android.databinding.library-1/base.apk"],nativeLibraryDirectories=[/system/lib64, /system/vendor/lib64]]
   * at java.lang.ClassLoader.findClass(ClassLoader.java:56)
   * ...
   */
  @Deprecated
  public static ActivityAllGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the activity_all_goods layout.
    return (ActivityAllGoodsBinding)bind(component, view, R.layout.activity_all_goods);
  }
}

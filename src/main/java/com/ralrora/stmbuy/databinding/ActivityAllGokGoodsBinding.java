package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.ClearEditText;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

/**
 * Binding for the layout activity_all_gok_goods, holding eleven id'd views; fields are final and
 * set once.
 */
public abstract class ActivityAllGokGoodsBinding extends ViewDataBinding {
  @NonNull
  public final STMBUYRefreshLayout gokCrlRefresh;

  @NonNull
  public final ClearEditText gokEtSearch;

  @NonNull
  public final AppCompatImageButton gokIbBack;

  @NonNull
  public final AppCompatImageButton gokIbSearch;

  @NonNull
  public final ImageView gokIvBanner;

  @NonNull
  public final MultiStateView gokMsvStateView;

  @NonNull
  public final NestedScrollView gokNestedScrollView;

  @NonNull
  public final RelativeLayout gokRlTitle;

  @NonNull
  public final RecyclerView gokRvList;

  @NonNull
  public final TextView gokTvFilter;

  @NonNull
  public final TextView gokTvTitle;

  /**
   * Assigns each view as passed; the argument order must match the order in the Impl constructor
   * call.
   */
  protected ActivityAllGokGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      STMBUYRefreshLayout gokCrlRefresh, ClearEditText gokEtSearch,
      AppCompatImageButton gokIbBack, AppCompatImageButton gokIbSearch, ImageView gokIvBanner,
      MultiStateView gokMsvStateView, NestedScrollView gokNestedScrollView,
      RelativeLayout gokRlTitle, RecyclerView gokRvList, TextView gokTvFilter, TextView gokTvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gokCrlRefresh = gokCrlRefresh;
    this.gokEtSearch = gokEtSearch;
    this.gokIbBack = gokIbBack;
    this.gokIbSearch = gokIbSearch;
    this.gokIvBanner = gokIvBanner;
    this.gokMsvStateView = gokMsvStateView;
    this.gokNestedScrollView = gokNestedScrollView;
    this.gokRlTitle = gokRlTitle;
    this.gokRvList = gokRvList;
    this.gokTvFilter = gokTvFilter;
    this.gokTvTitle = gokTvTitle;
  }

  /**
   * Inflates with the default binding component.
   */
  @NonNull
  public static ActivityAllGokGoodsBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityAllGokGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_all_gok_goods; the cast is valid because the layout and the binding type
    // match.
    return (ActivityAllGokGoodsBinding)ViewDataBinding.<ActivityAllGokGoodsBinding>inflateInternal(inflater, R.layout.activity_all_gok_goods, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent.
   */
  @NonNull
  public static ActivityAllGokGoodsBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityAllGokGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the view unattached.
    return (ActivityAllGokGoodsBinding)ViewDataBinding.<ActivityAllGokGoodsBinding>inflateInternal(inflater, R.layout.activity_all_gok_goods, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static ActivityAllGokGoodsBinding bind(@NonNull View view) {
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
  public static ActivityAllGokGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the activity_all_gok_goods layout.
    return (ActivityAllGokGoodsBinding)bind(component, view, R.layout.activity_all_gok_goods);
  }
}

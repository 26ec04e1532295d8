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

/**
 * Binding for the layout activity_accountmanage; fields are assigned once in the constructor and
 * never change.
 */
public abstract class ActivityAccountmanageBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView accountMsvStateView;

  @NonNull
  public final RecyclerView accountRvContent;

  @NonNull
  public final ViewLayoutToolbarBinding accountToolbar;

  /**
   * Stores the three views it receives, so callers get them without looking them up by id.
   */
  protected ActivityAccountmanageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultiStateView accountMsvStateView, RecyclerView accountRvContent,
      ViewLayoutToolbarBinding accountToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountMsvStateView = accountMsvStateView;
    this.accountRvContent = accountRvContent;
    this.accountToolbar = accountToolbar;
  }

  /**
   * Inflates with the default binding component.
   */
  @NonNull
  public static ActivityAccountmanageBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ActivityAccountmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_accountmanage and returns its binding; the cast matches the layout
    // resource given.
    return (ActivityAccountmanageBinding)ViewDataBinding.<ActivityAccountmanageBinding>inflateInternal(inflater, R.layout.activity_accountmanage, root, attachToRoot, component);
  }

  /**
   * Without a parent, the root is not attached to anything.
   */
  @NonNull
  public static ActivityAccountmanageBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityAccountmanageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent and is not attached.
    return (ActivityAccountmanageBinding)ViewDataBinding.<ActivityAccountmanageBinding>inflateInternal(inflater, R.layout.activity_accountmanage, null, false, component);
  }

  /**
   * Binds to a view that is already inflated, using the default component.
   */
  public static ActivityAccountmanageBinding bind(@NonNull View view) {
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
  public static ActivityAccountmanageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the view against the activity_accountmanage layout.
    return (ActivityAccountmanageBinding)bind(component, view, R.layout.activity_accountmanage);
  }
}

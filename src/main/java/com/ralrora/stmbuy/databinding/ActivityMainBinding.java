/*
 * Declares typed references to the main layout's views, including a bottom bar container, five
 * MainBottomView items, a root and a content frame, plus a bindable MainBottomClick handler. Its
 * static inflate and bind overloads pass R.layout.activity_main to ViewDataBinding and cast the
 * result. When no component is given, they fill in DataBindingUtil.getDefaultComponent().
 * setBottomClick is left to a concrete subclass.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralrora.stmbuy.activity.click.MainBottomClick;

public abstract class ActivityMainBinding extends ViewDataBinding {
    /**
     * Written through a subclass's setBottomClick; null until then, as getBottomClick returns it
     * unchanged.
     */
    @Bindable
    protected MainBottomClick mBottomClick;

    public MainBottomClick getBottomClick() {
        return mBottomClick;
    }
    /**
     * Stores the view references. The five MainBottomView parameters share one type, so their
     * order must match the caller's casts, or items 1 to 5 are silently swapped.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout mainLlBottom, com.ralrora.stmbuy.view.MainBottomView mainMbvView1, com.ralrora.stmbuy.view.MainBottomView mainMbvView2
        , com.ralrora.stmbuy.view.MainBottomView mainMbvView3, com.ralrora.stmbuy.view.MainBottomView mainMbvView4, com.ralrora.stmbuy.view.MainBottomView mainMbvView5
        , RelativeLayout mainRlRoot, FrameLayout mainVpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLlBottom = mainLlBottom;
        this.mainMbvView1 = mainMbvView1;
        this.mainMbvView2 = mainMbvView2;
        this.mainMbvView3 = mainMbvView3;
        this.mainMbvView4 = mainMbvView4;
        this.mainMbvView5 = mainMbvView5;
        this.mainRlRoot = mainRlRoot;
        this.mainVpContent = mainVpContent;
    }
    /**
     * Implementations may receive a null handler.
     */
    public abstract void setBottomClick(@Nullable MainBottomClick BottomClick);
    @NonNull
    public final LinearLayout mainLlBottom;
    @NonNull
    public final com.ralrora.stmbuy.view.MainBottomView mainMbvView1;
    @NonNull
    public final com.ralrora.stmbuy.view.MainBottomView mainMbvView2;
    @NonNull
    public final com.ralrora.stmbuy.view.MainBottomView mainMbvView3;
    @NonNull
    public final com.ralrora.stmbuy.view.MainBottomView mainMbvView4;
    @NonNull
    public final com.ralrora.stmbuy.view.MainBottomView mainMbvView5;
    @NonNull
    public final RelativeLayout mainRlRoot;
    @NonNull
    public final FrameLayout mainVpContent;
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_main into root, attaching the tree when attachToRoot is true.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach: the caller adds getRoot() to a view hierarchy itself.
        return (ActivityMainBinding)ViewDataBinding.inflateInternal(inflater, com.ralrora.stmbuy.R.layout.activity_main, null, false, bindingComponent);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        // For a view tree already inflated from activity_main, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMainBinding)bind(bindingComponent, view, com.ralrora.stmbuy.R.layout.activity_main);
    }

}

/*
 * Typed holder for the two views of the fragment_content layout, a MultiStateView and a
 * com.tencent.smtt WebView, plus static factories that either inflate that layout or attach to a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_content. The library returns the concrete subclass, which is cast back to
 * this type. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to their deprecated twins, so the two paths behave the same apart from that argument.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.tencent.smtt.sdk.WebView;

public abstract class FragmentContentBinding extends ViewDataBinding {
    @NonNull
    public final MultiStateView contentMsvStateView;
    @NonNull
    public final WebView contentWvWeb;
    /**
     * The views arrive already looked up by a subclass and are only stored here. _localFieldCount
     * goes straight to ViewDataBinding; the implementation in this package passes 0.
     */
    protected FragmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MultiStateView contentMsvStateView, WebView contentWvWeb) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentMsvStateView = contentMsvStateView;
        this.contentWvWeb = contentWvWeb;
    }
    @NonNull
    public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params and the caller attaches the view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_content, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, the root element's layout_* attributes have no ViewGroup to resolve
        // against, so whoever adds this view must give it layout params.
        return (FragmentContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_content, null, false, component);
    }
    public static FragmentContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a tree inflated from fragment_content, and the cast relies
        // on the library mapping that layout to this binding type.
        return (FragmentContentBinding)bind(component, view, R.layout.fragment_content);
    }
}

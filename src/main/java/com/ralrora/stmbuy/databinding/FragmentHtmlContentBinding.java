/*
 * Typed holder for the fragment_html_content layout, with a RecyclerView, a com.tencent.smtt
 * WebView and a TextView as final fields declared at the end of the class. Static factories
 * inflate R.layout.fragment_html_content through ViewDataBinding.inflateInternal or bind an
 * already inflated tree, casting the library's result to this type. Overloads without a component
 * forward DataBindingUtil.getDefaultComponent() to the deprecated ones, so both routes reach the
 * same library call.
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
import android.widget.TextView;

import com.ralrora.stmbuy.R;
import com.tencent.smtt.sdk.WebView;

public abstract class FragmentHtmlContentBinding extends ViewDataBinding {

    protected FragmentHtmlContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView contentRecyclerView
        , WebView contentWvWeb, TextView storeTvSecTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRecyclerView = contentRecyclerView;
        this.contentWvWeb = contentWvWeb;
        this.storeTvSecTitle = storeTvSecTitle;
    }
    @NonNull
    public static FragmentHtmlContentBinding inflate(@NonNull LayoutInflater inflater,
                                    @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated tree to root; false uses root only for layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHtmlContentBinding inflate(@NonNull LayoutInflater inflater,
                                    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentHtmlContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_html_content, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHtmlContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentHtmlContentBinding inflate(@NonNull LayoutInflater inflater,
                                    @Nullable Object component) {
        // With a null parent, the root's layout_* attributes are not resolved, so the caller must
        // supply layout params when attaching the view.
        return (FragmentHtmlContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_html_content, null, false, component);
    }
    public static FragmentHtmlContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHtmlContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_html_content inflation. The cast relies on the
        // library mapping that layout to this binding type.
        return (FragmentHtmlContentBinding)bind(component, view, R.layout.fragment_html_content);
    }
    /**
     * These fields are declared after the methods but are set in the constructor above, like the
     * fields placed first in the other binding classes.
     */
    @NonNull
    public final RecyclerView contentRecyclerView;
    @NonNull
    public final WebView contentWvWeb;
    @NonNull
    public final TextView storeTvSecTitle;
}

/*
 * Exposes the one TextView of the fragment_cdkeyinfo layout and offers static factories that
 * produce this binding. The factories either inflate that layout or attach to a view that already
 * exists. Each overload without a component forwards to its twin with the library's default
 * component, and the twins call ViewDataBinding with R.layout.fragment_cdkeyinfo.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

public abstract class FragmentCdkeyinfoBinding extends ViewDataBinding {


    public final TextView cdkeyTvInfo;

    protected FragmentCdkeyinfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cdkeyTvInfo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cdkeyTvInfo = cdkeyTvInfo;
    }

    /**
     * Uses the default component; attachToRoot decides whether the new view is added to root, and
     * root still supplies layout parameters either way.
     */
    public static FragmentCdkeyinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCdkeyinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<FragmentCdkeyinfoBinding>inflateInternal(inflater, R.layout.fragment_cdkeyinfo, root, attachToRoot, component);
    }
    public static FragmentCdkeyinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCdkeyinfoBinding inflate(LayoutInflater inflater, Object component) {
        // The null parent and false flag inflate the view detached, with no parent layout
        // parameters.
        return ViewDataBinding.<FragmentCdkeyinfoBinding>inflateInternal(inflater, R.layout.fragment_cdkeyinfo, null, false, component);
    }

    public static FragmentCdkeyinfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCdkeyinfoBinding bind(View view, Object component) {
        // The cast holds only if the view was inflated from fragment_cdkeyinfo, since the base
        // bind resolves the binding for that layout id.
        return (FragmentCdkeyinfoBinding)bind(component, view, R.layout.fragment_cdkeyinfo);
    }
}

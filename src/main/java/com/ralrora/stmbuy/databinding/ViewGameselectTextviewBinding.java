/*
 * Declares the icon, the name and the selection views of view_gameselect_textview, plus static
 * methods that inflate or bind that layout. Each overload lacking a component uses
 * DataBindingUtil's default component and delegates to a deprecated form. That form calls
 * ViewDataBinding with the layout id and casts the result. The fields are final and set once by
 * the subclass constructor.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

/**
 * Base type for view_gameselect_textview: a game row with logo, name and selected mark.
 */
public abstract class ViewGameselectTextviewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView itemIvIcon;
    @NonNull
    public final ImageView itemIvSelect;
    @NonNull
    public final TextView itemTvName;

    /**
     * A subclass must pass all three views non-null, in the order icon image, selection image,
     * name text. The two ImageViews share a type, so swapping them would still compile.
     */
    protected ViewGameselectTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView itemIvIcon
        , ImageView itemIvSelect
        , TextView itemTvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemIvIcon = itemIvIcon;
        this.itemIvSelect = itemIvSelect;
        this.itemTvName = itemTvName;
    }

    @NonNull
    public static ViewGameselectTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewGameselectTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The explicit cast throws ClassCastException if the binding made for this layout id is of
        // another type.
        return (ViewGameselectTextviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_gameselect_textview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewGameselectTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes apply only once a container
        // adds the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewGameselectTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ViewGameselectTextviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_gameselect_textview, null, false, bindingComponent);
    }

    public static ViewGameselectTextviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewGameselectTextviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Looks up or creates the binding for an existing view_gameselect_textview root. The cast
        // has the same requirement as in inflate.
        return (ViewGameselectTextviewBinding) bind(bindingComponent, view, R.layout.view_gameselect_textview);
    }
}

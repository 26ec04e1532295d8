/*
 * Declares the typed view holder for the CDK add-stock screen layout, with one public final field
 * for each view the layout exposes and the included toolbar held as its own binding. Outside code
 * gets an instance through the static inflate or bind methods. These hand the layout resource to
 * ViewDataBinding, which turns it into a concrete subclass such as ActivityCdkAddStockBindingImpl.
 * That subclass passes each found view into the protected constructor here. The fields are set
 * once there and never reassigned, so a holder stays tied to the view tree it was built from.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;

public abstract class ActivityCdkAddStockBinding extends ViewDataBinding {

    @NonNull
    public final View addEmptyViewGoods;

    @NonNull
    public final View addEmptyViewVersions;

    @NonNull
    public final EditText addEtCdk;

    @NonNull
    public final EditText addEtGoods;

    @NonNull
    public final EditText addEtPrice;

    @NonNull
    public final FrameLayout addFlGoods;

    @NonNull
    public final FrameLayout addFlListContainer;

    @NonNull
    public final FrameLayout addFlMessage;

    @NonNull
    public final FrameLayout addFlVersions;

    @NonNull
    public final ImageView addIvGoods;

    @NonNull
    public final ImageView addIvVersions;

    @NonNull
    public final ListView addLvGoods;

    @NonNull
    public final ListView addLvVersions;

    @NonNull
    public final View addRlGoods;

    @NonNull
    public final View addRlVersions;

    @NonNull
    public final NestedScrollView addScrollView;

    @NonNull
    public final TextView addTvCdk;

    @NonNull
    public final TextView addTvCdkCount;

    @NonNull
    public final TextView addTvChooseVersion;

    @NonNull
    public final TextView addTvGoods;

    @NonNull
    public final TextView addTvMarkPrice;

    @NonNull
    public final TextView addTvPrice;

    @NonNull
    public final TextView addTvVersion;

    @NonNull
    public final MultiStateView cdkMsvStateView;

    @NonNull
    public final RelativeLayout cdkRlBottom;

    /**
     * The included toolbar layout is exposed as a binding object rather than a View, so its own
     * views are reached through that binding's fields.
     */
    @NonNull
    public final ViewLayoutToolbarBinding cdkToolbar;

    @NonNull
    public final TextView cdkTvDesc;

    @NonNull
    public final TextView cdkTvIncome;

    @NonNull
    public final TextView cdkTvSubmit;

    /**
     * Subclasses call this with views already cast to the parameter types. _localFieldCount tells
     * the base class how many observed child slots to track, and ActivityCdkAddStockBindingImpl
     * passes 1 for the toolbar binding.
     */
    protected ActivityCdkAddStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View addEmptyViewGoods, View addEmptyViewVersions, EditText addEtCdk, EditText addEtGoods,
        EditText addEtPrice, FrameLayout addFlGoods, FrameLayout addFlListContainer,
        FrameLayout addFlMessage, FrameLayout addFlVersions, ImageView addIvGoods,
        ImageView addIvVersions, ListView addLvGoods, ListView addLvVersions, View addRlGoods,
        View addRlVersions, NestedScrollView addScrollView, TextView addTvCdk,
        TextView addTvCdkCount, TextView addTvChooseVersion, TextView addTvGoods,
        TextView addTvMarkPrice, TextView addTvPrice, TextView addTvVersion,
        MultiStateView cdkMsvStateView, RelativeLayout cdkRlBottom,
        ViewLayoutToolbarBinding cdkToolbar, TextView cdkTvDesc, TextView cdkTvIncome,
        TextView cdkTvSubmit) {
        // The base constructor must run first so that the root and component are recorded before
        // any field is used.
        super(_bindingComponent, _root, _localFieldCount);
        this.addEmptyViewGoods = addEmptyViewGoods;
        this.addEmptyViewVersions = addEmptyViewVersions;
        this.addEtCdk = addEtCdk;
        this.addEtGoods = addEtGoods;
        this.addEtPrice = addEtPrice;
        this.addFlGoods = addFlGoods;
        this.addFlListContainer = addFlListContainer;
        this.addFlMessage = addFlMessage;
        this.addFlVersions = addFlVersions;
        this.addIvGoods = addIvGoods;
        this.addIvVersions = addIvVersions;
        this.addLvGoods = addLvGoods;
        this.addLvVersions = addLvVersions;
        this.addRlGoods = addRlGoods;
        this.addRlVersions = addRlVersions;
        this.addScrollView = addScrollView;
        this.addTvCdk = addTvCdk;
        this.addTvCdkCount = addTvCdkCount;
        this.addTvChooseVersion = addTvChooseVersion;
        this.addTvGoods = addTvGoods;
        this.addTvMarkPrice = addTvMarkPrice;
        this.addTvPrice = addTvPrice;
        this.addTvVersion = addTvVersion;
        this.cdkMsvStateView = cdkMsvStateView;
        this.cdkRlBottom = cdkRlBottom;
        this.cdkToolbar = cdkToolbar;
        this.cdkTvDesc = cdkTvDesc;
        this.cdkTvIncome = cdkTvIncome;
        this.cdkTvSubmit = cdkTvSubmit;
    }

    /**
     * This follows LayoutInflater rules: with attachToRoot true the new tree is added to root, and
     * with false root only supplies layout params, or none when it is null.
     */
    @NonNull
    public static ActivityCdkAddStockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever was set through DataBindingUtil.setDefaultComponent,
        // and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCdkAddStockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_cdk_add_stock and binds the result. The cast is needed
        // because that method's return type is the generic base.
        return (ActivityCdkAddStockBinding)ViewDataBinding.<ActivityCdkAddStockBinding>inflateInternal(inflater, R.layout.activity_cdk_add_stock, root, attachToRoot, component);
    }

    /**
     * With no parent, the root element's layout params are not resolved against any container, so
     * the caller sets them when attaching the view.
     */
    @NonNull
    public static ActivityCdkAddStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCdkAddStockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityCdkAddStockBinding)ViewDataBinding.<ActivityCdkAddStockBinding>inflateInternal(inflater, R.layout.activity_cdk_add_stock, null, false, component);
    }

    /**
     * Wraps a view that was already inflated. The view must be the root of activity_cdk_add_stock,
     * or the library rejects it when it checks the layout tag.
     */
    public static ActivityCdkAddStockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCdkAddStockBinding bind(@NonNull View view, @Nullable Object component) {
        // This calls the inherited bind(Object, View, int), not the overload above. The layout id
        // passed here is what the view's tag is checked against.
        return (ActivityCdkAddStockBinding)bind(component, view, R.layout.activity_cdk_add_stock);
    }
}

/*
 * Declares the typed view holder for the CDK confirm-send screen layout, with one public final
 * field for each view the layout exposes and the toolbar include held as its own binding. Static
 * inflate and bind methods give ActivityCdkConfirmSendBinding the layout resource
 * activity_cdk_confirm_send. ViewDataBinding turns it into a concrete subclass, which passes each
 * found view into the protected constructor. The fields are assigned once there, so a holder
 * always refers to the single view tree it was made from.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.ProgressButton;

public abstract class ActivityCdkConfirmSendBinding extends ViewDataBinding {

    @NonNull
    public final MultiStateView cdkMsvStateView;

    /**
     * The included toolbar is exposed as a nested binding, not a View, so its views are reached
     * through that binding's own fields.
     */
    @NonNull
    public final ViewLayoutToolbarBinding cdkToolbar;

    @NonNull
    public final ImageView confirmIvClear;

    @NonNull
    public final ImageView confirmIvCover;

    @NonNull
    public final ImageView confirmIvSnapshot;

    @NonNull
    public final RelativeLayout confirmRlCount;

    @NonNull
    public final RelativeLayout confirmRlIncome;

    @NonNull
    public final RelativeLayout confirmRlOrderNum;

    @NonNull
    public final RelativeLayout confirmRlSnapshot;

    @NonNull
    public final RelativeLayout confirmRlTop;

    @NonNull
    public final TextView confirmTvAddDesc;

    @NonNull
    public final TextView confirmTvIncome;

    @NonNull
    public final TextView confirmTvName;

    @NonNull
    public final TextView confirmTvNumber;

    @NonNull
    public final TextView confirmTvOrderNum;

    @NonNull
    public final TextView confirmTvPic;

    @NonNull
    public final TextView confirmTvSkuName;

    /**
     * This is typed as the app's ProgressButton, so callers can use its own methods without
     * casting.
     */
    @NonNull
    public final ProgressButton confirmTvSubmit;

    @NonNull
    public final View viewLine0;

    @NonNull
    public final View viewLine1;

    /**
     * Subclasses pass the views already cast. _localFieldCount is the number of observed child
     * bindings, and ActivityCdkConfirmSendBindingImpl passes 1 for the toolbar.
     */
    protected ActivityCdkConfirmSendBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MultiStateView cdkMsvStateView, ViewLayoutToolbarBinding cdkToolbar,
        ImageView confirmIvClear, ImageView confirmIvCover, ImageView confirmIvSnapshot,
        RelativeLayout confirmRlCount, RelativeLayout confirmRlIncome,
        RelativeLayout confirmRlOrderNum, RelativeLayout confirmRlSnapshot,
        RelativeLayout confirmRlTop, TextView confirmTvAddDesc, TextView confirmTvIncome,
        TextView confirmTvName, TextView confirmTvNumber, TextView confirmTvOrderNum,
        TextView confirmTvPic, TextView confirmTvSkuName, ProgressButton confirmTvSubmit,
        View viewLine0, View viewLine1) {
        // The base constructor runs before any field is assigned, as Java requires, and records
        // the root and the component.
        super(_bindingComponent, _root, _localFieldCount);
        this.cdkMsvStateView = cdkMsvStateView;
        this.cdkToolbar = cdkToolbar;
        this.confirmIvClear = confirmIvClear;
        this.confirmIvCover = confirmIvCover;
        this.confirmIvSnapshot = confirmIvSnapshot;
        this.confirmRlCount = confirmRlCount;
        this.confirmRlIncome = confirmRlIncome;
        this.confirmRlOrderNum = confirmRlOrderNum;
        this.confirmRlSnapshot = confirmRlSnapshot;
        this.confirmRlTop = confirmRlTop;
        this.confirmTvAddDesc = confirmTvAddDesc;
        this.confirmTvIncome = confirmTvIncome;
        this.confirmTvName = confirmTvName;
        this.confirmTvNumber = confirmTvNumber;
        this.confirmTvOrderNum = confirmTvOrderNum;
        this.confirmTvPic = confirmTvPic;
        this.confirmTvSkuName = confirmTvSkuName;
        this.confirmTvSubmit = confirmTvSubmit;
        this.viewLine0 = viewLine0;
        this.viewLine1 = viewLine1;
    }

    /**
     * This follows LayoutInflater rules: attachToRoot true adds the tree to root, and false only
     * uses root for layout params. Root may be null only when attachToRoot is false.
     */
    @NonNull
    public static ActivityCdkConfirmSendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCdkConfirmSendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast narrows the generic result of inflateInternal to this layout's holder type.
        return (ActivityCdkConfirmSendBinding)ViewDataBinding.<ActivityCdkConfirmSendBinding>inflateInternal(inflater, R.layout.activity_cdk_confirm_send, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller is responsible for adding the
     * returned root to a container.
     */
    @NonNull
    public static ActivityCdkConfirmSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCdkConfirmSendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return (ActivityCdkConfirmSendBinding)ViewDataBinding.<ActivityCdkConfirmSendBinding>inflateInternal(inflater, R.layout.activity_cdk_confirm_send, null, false, component);
    }

    /**
     * Use this for a view already inflated from activity_cdk_confirm_send. Passing any other view
     * fails the library's layout tag check.
     */
    public static ActivityCdkConfirmSendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCdkConfirmSendBinding bind(@NonNull View view, @Nullable Object component) {
        // This calls the inherited three-argument bind with the component first. The layout id
        // passed is the one the view's tag is checked against.
        return (ActivityCdkConfirmSendBinding)bind(component, view, R.layout.activity_cdk_confirm_send);
    }
}

/*
 * Concrete binding for activity_buysuccess that maps the view tree into typed fields and keeps
 * pending work in a dirty bitmask. When bindings run, it gives the buy, want-buy and warehouse
 * text views one shared listener that forwards clicks to the current BuySuccessClick.
 * setSuccessClick sets a bit and requests a rebind; executeBindings copies and clears the bits
 * under the lock before touching views. The included toolbar is a contained binding, so
 * invalidation, pending checks, the lifecycle owner and execution are passed on to it.
 */
package com.ralrora.stmbuy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

public class ActivityBuysuccessBindingImpl extends ActivityBuysuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 must match the slot count passed to mapBindings. The toolbar included from the root
        // (slot 0) goes to slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.view_layout_toolbar});
        // Id-to-slot map for slots 5 to 15. Slots 1 to 3, the buy, want-buy and warehouse views,
        // are found by their binding tags, which the constructor then resets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.success_msv_stateView, 5);
        sViewsWithIds.put(R.id.success_iv_state, 6);
        sViewsWithIds.put(R.id.success_tv_state, 7);
        sViewsWithIds.put(R.id.success_rl_price, 8);
        sViewsWithIds.put(R.id.success_tv_price, 9);
        sViewsWithIds.put(R.id.success_tv_number, 10);
        sViewsWithIds.put(R.id.success_tv_discount, 11);
        sViewsWithIds.put(R.id.success_tv_payPrice, 12);
        sViewsWithIds.put(R.id.success_tv_error, 13);
        sViewsWithIds.put(R.id.success_tv_cdk_tip, 14);
        sViewsWithIds.put(R.id.success_tv_gok_tip, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mSuccessClickViewClickAndroidViewViewOnClickListener;

    // bit 0x1: toolbar changed, 0x2: successClick changed, 0x4: invalidate all
    private long mDirtyFlags = -1;

    public ActivityBuysuccessBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array from the view tree, and the private constructor turns
        // that array into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityBuysuccessBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the toolbar, which has local id 0. For example,
        // bindings[1] becomes successTvBuy and bindings[3] becomes successTvWarehouse.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (com.kennyc.view.MultiStateView) bindings[5]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.successToolbar);
        // Unlike the other bound views, the buy view gets the tag "0" rather than null, so code
        // that reads this view's tag sees "0".
        this.successTvBuy.setTag("0");
        this.successTvWantbuy.setTag(null);
        this.successTvWarehouse.setTag(null);
        setRootTag(root);
        // Forces a first full pass so listeners are set even if setSuccessClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any partial bits and falls inside the 0x6 mask, so the next pass
                // rebinds all three listeners.
                mDirtyFlags = 0x4L;
        }
        successToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (successToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 35 is this binding's variable id for successClick, the same id it notifies below. Other
        // ids return false, and a value of the wrong type fails the cast.
        if (35 == variableId) {
            setSuccessClick((com.ralrora.stmbuy.activity.buy.click.BuySuccessClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSuccessClick(@Nullable com.ralrora.stmbuy.activity.buy.click.BuySuccessClick SuccessClick) {
        // Written before the dirty bit so the pass that follows reads the new handler.
        this.mSuccessClick = SuccessClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        successToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar, the only observed field, so other ids report no
                // change.
                return onChangeSuccessToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSuccessToolbar(ViewLayoutToolbarBinding SuccessToolbar, int fieldId) {
        // Only a whole-object change (fieldId 0) sets 0x1. That bit lies outside the 0x6 mask, so
        // it never rebinds the click listeners.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step keeps a setSuccessClick that arrives mid-pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.buy.click.BuySuccessClick successClick = mSuccessClick;
        OnClickListenerImpl successClickViewClickAndroidViewViewOnClickListener = null;

        // Runs on 0x2 (successClick changed) or 0x4 (invalidate all). Example: flags 0x3 give 0x3
        // & 0x6 = 2, so listeners are rebound.
        if ((dirtyFlags & 0x6L) != 0) {

                if (successClick != null) {
                    successClickViewClickAndroidViewViewOnClickListener = mSuccessClickViewClickAndroidViewViewOnClickListener;
                    if (successClickViewClickAndroidViewViewOnClickListener == null) {
                        successClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        this.mSuccessClickViewClickAndroidViewViewOnClickListener = successClickViewClickAndroidViewViewOnClickListener;
                    }
                    // Non-null here, so setValue returns the reused listener. A null successClick
                    // leaves the local null, which clears the listeners on all three views.
                    successClickViewClickAndroidViewViewOnClickListener = successClickViewClickAndroidViewViewOnClickListener.setValue(successClick);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // One listener serves all three views, so viewClick must tell them apart by the view
            // it receives.
            this.successTvBuy.setOnClickListener(successClickViewClickAndroidViewViewOnClickListener);
            this.successTvWantbuy.setOnClickListener(successClickViewClickAndroidViewViewOnClickListener);
            this.successTvWarehouse.setOnClickListener(successClickViewClickAndroidViewViewOnClickListener);
        }
        // The toolbar's pending bindings run after this binding's own.
        executeBindingsOn(successToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.activity.buy.click.BuySuccessClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.buy.click.BuySuccessClick value) {
            this.value = value;
            // A null handler yields null, so the caller can pass the result directly to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Hands the clicked view unchanged to the current handler.
            this.value.viewClick(arg0); 
        }
    }
}

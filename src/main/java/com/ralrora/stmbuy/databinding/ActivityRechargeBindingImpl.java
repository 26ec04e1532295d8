/*
 * Maps nine views of the recharge layout into ActivityRechargeBinding's fields, and attaches one
 * listener backed by a RechargeClick to the three clickable views. It also keeps the nested
 * toolbar binding in step with this binding's refresh, pending and lifecycle calls.
 * setRechargeClick stores the handler, sets bit 0x2 and requests a rebind. executeBindings then
 * takes and clears the flags under the lock and, when bit 0x2 or 0x4 is set, reuses or creates the
 * listener and puts it on all three views. Toolbar changes arrive through onFieldChange as bit
 * 0x1.
 */
package com.ralrora.stmbuy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

/**
 * Index scheme for the bindings array: 0 is the root, 1, 2 and 3 are the rechargeLlAlipay,
 * rechargeLlWeixin and rechargeTvSubmit, which carry the click listener, 4 is the toolbar include,
 * and 5 to 8 are id-only views.
 */
public class ActivityRechargeBindingImpl extends ActivityRechargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots; slot 4 of the root is declared as a view_layout_toolbar include and is
        // stored as that layout's binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.view_layout_toolbar});
        // Slots 5 to 8 come from ids; slots 1 to 3 are located by their tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recharge_tv_balance, 5);
        sViewsWithIds.put(R.id.recharge_tv_tips, 6);
        sViewsWithIds.put(R.id.recharge_tv_value, 7);
        sViewsWithIds.put(R.id.recharge_tv_pay_date, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mRechargeClickViewClickAndroidViewViewOnClickListener;

    // bit 0x1: rechargeToolbar changed, bit 0x2: rechargeClick changed, bit 0x4: invalidate all
    private long mDirtyFlags = -1;

    public ActivityRechargeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityRechargeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent constructor's order, not slot order: for example, slot 8
        // comes before slot 3, and slot 7 is cast to EditText.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[7]
            );
        // Lets the toolbar's rebind requests go through this binding.
        setContainedBinding(this.rechargeToolbar);
        this.rechargeLlAlipay.setTag(null);
        this.rechargeLlWeixin.setTag(null);
        this.rechargeTvSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass sets the listeners whether or not a handler has
        // been given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The toolbar's flags live in its own binding, so they are reset separately.
        rechargeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rechargeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the BR id of rechargeClick.
        if (27 == variableId) {
            setRechargeClick((com.ralrora.stmbuy.activity.wallet.click.RechargeClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRechargeClick(@Nullable com.ralrora.stmbuy.activity.wallet.click.RechargeClick RechargeClick) {
        this.mRechargeClick = RechargeClick;
        synchronized(this) {
            // OR leaves a pending toolbar bit 0x1 or invalidate bit 0x4 in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down, so the toolbar's observers are tied to the same lifecycle.
        rechargeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRechargeToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRechargeToolbar(ViewLayoutToolbarBinding RechargeToolbar, int fieldId) {
        // Only field id 0 sets 0x1 and returns true; any other id reports no change.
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
        synchronized(this) {
            // Taking a snapshot and zeroing it inside the lock means bits set by a setter during
            // this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.wallet.click.RechargeClick rechargeClick = mRechargeClick;
        OnClickListenerImpl rechargeClickViewClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 tests the handler bit and the invalidate bit. Dirty 0x1 alone gives 0x1 & 0x6 =
        // 0, so the listeners are left alone; dirty 0x4 gives 0x4, so they are set.
        if ((dirtyFlags & 0x6L) != 0) {

                if (rechargeClick != null) {
                    // One listener instance is reused; only its target is swapped.
                    rechargeClickViewClickAndroidViewViewOnClickListener = mRechargeClickViewClickAndroidViewViewOnClickListener;
                    if (rechargeClickViewClickAndroidViewViewOnClickListener == null) {
                        rechargeClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        this.mRechargeClickViewClickAndroidViewViewOnClickListener = rechargeClickViewClickAndroidViewViewOnClickListener;
                    }
                    rechargeClickViewClickAndroidViewViewOnClickListener = rechargeClickViewClickAndroidViewViewOnClickListener.setValue(rechargeClick);
                }
        }
        // All three views share one listener, so a click on any of them calls the same viewClick,
        // with the clicked view as the argument.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null handler leaves the listener null, which clears the views' listeners.
            this.rechargeLlAlipay.setOnClickListener(rechargeClickViewClickAndroidViewViewOnClickListener);
            this.rechargeLlWeixin.setOnClickListener(rechargeClickViewClickAndroidViewViewOnClickListener);
            this.rechargeTvSubmit.setOnClickListener(rechargeClickViewClickAndroidViewViewOnClickListener);
        }
        executeBindingsOn(rechargeToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.activity.wallet.click.RechargeClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.wallet.click.RechargeClick value) {
            this.value = value;
            // Returns null for a null handler, so callers can hand the result to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.viewClick(arg0); 
        }
    }
}

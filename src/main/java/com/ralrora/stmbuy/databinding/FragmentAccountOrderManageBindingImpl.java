/*
 * Turns the inflated order-management fragment layout into typed view references, with no bound
 * variables. mapBindings walks the root once and fills a five-slot array: slot 0 is the root
 * LinearLayout and slots 1 to 4 are the views whose ids are listed in sViewsWithIds. The private
 * constructor hands those slots to the superclass fields. After that, binding is only dirty-flag
 * bookkeeping: invalidateAll sets bit 0x1 and requests a rebind, hasPendingBindings reports
 * whether any bit is set, and executeBindings clears the flags.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

public class FragmentAccountOrderManageBindingImpl extends FragmentAccountOrderManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings fills; slot 0 is kept for the root,
        // so indices 1 to 4 here must match the bindings[] casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.aom_tl_order, 1);
        sViewsWithIds.put(R.id.aom_crl_refresh, 2);
        sViewsWithIds.put(R.id.aom_msv_stateView, 3);
        sViewsWithIds.put(R.id.aom_rv_order, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAccountOrderManageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slot 0 for the root plus slots 1 to 4 taken from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAccountOrderManageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked. The casts follow the superclass
        // parameter order (refresh layout, state view, list, tab layout), not slot order, so slot
        // 2 lands in the first view parameter.
        super(bindingComponent, root, 0
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[2]
            , (com.kennyc.view.MultiStateView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.flyco.tablayout.CommonTabLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the root's tag and then calling setRootTag stores this binding on the root
        // view, so it can later be looked up from that view.
        setRootTag(root);
        // Called last, once every field is assigned, because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The lock pairs with the one in invalidateAll, so a flag set on another thread is not
            // half-overwritten.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

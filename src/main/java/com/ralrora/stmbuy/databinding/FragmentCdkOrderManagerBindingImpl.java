/*
 * Creates the CDK order-manager binding from an inflated view tree; the layout declares no
 * variables. mapBindings fills five slots: slot 0 is the root LinearLayout and slots 1 to 4 hold
 * the ids in sViewsWithIds. The private constructor reorders those slots into the superclass
 * parameters. Rebinding has nothing to evaluate, so the dirty flag only tracks whether a rebind
 * was requested.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

public class FragmentCdkOrderManagerBindingImpl extends FragmentCdkOrderManagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot order here (tab layout first) differs from the superclass parameter order (list
        // first), so the casts below must be kept in step with this table.
        sViewsWithIds.put(R.id.cdk_tl_order, 1);
        sViewsWithIds.put(R.id.stock_crl_refresh, 2);
        sViewsWithIds.put(R.id.stock_msv_stateView, 3);
        sViewsWithIds.put(R.id.cdk_rv_order, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCdkOrderManagerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slot 0 for the root plus slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCdkOrderManagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[4] (cdk_rv_order) becomes cdkRvOrder and bindings[1]
        // (cdk_tl_order) becomes cdkTlOrder. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.flyco.tablayout.CommonTabLayout) bindings[1]
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[2]
            , (com.kennyc.view.MultiStateView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's tag is cleared, setRootTag attaches this binding to the root so it can
        // be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists, since no variable needs its own flag.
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
            // Clearing under the lock makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

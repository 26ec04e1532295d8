/*
 * Binding for the game-list layout, which has no variables. The constructor maps four slots: the
 * root LinearLayout at 0 and three views found by id at 1 to 3. It then clears the root's tag and
 * marks the binding dirty. executeBindings only resets the flag, so a rebind leaves the views
 * unchanged.
 */
package com.ralrora.stmbuy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.stmbuy.R;

public class FragmentVirtualGameBindingImpl extends FragmentVirtualGameBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 are found by id; slot 0 is the tagged root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.game_crl_refresh, 1);
        sViewsWithIds.put(R.id.game_msv_stateView, 2);
        sViewsWithIds.put(R.id.game_recyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentVirtualGameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVirtualGameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indices must match sViewsWithIds, or a cast below fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[1]
            , (com.kennyc.view.MultiStateView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit, the invalidate-all bit.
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
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind. Clearing the flag is what ends the pending state reported
            // by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

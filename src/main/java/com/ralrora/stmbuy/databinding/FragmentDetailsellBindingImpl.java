/*
 * Concrete binding for fragment_detailsell. mapBindings fills three slots, and the constructor
 * reorders them into the base constructor's parameter order. No variables or observed fields
 * exist, so the only state is mDirtyFlags. It is set by invalidateAll, cleared by executeBindings
 * after requestRebind, and read by hasPendingBindings, all under this object's lock.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

public class FragmentDetailsellBindingImpl extends FragmentDetailsellBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The state view goes to slot 1 and the RecyclerView to slot 2. Slot 0, the refresh
        // layout, is the root and is matched by tag, so it has no entry.
        sViewsWithIds.put(R.id.sell_msv_stateView, 1);
        sViewsWithIds.put(R.id.can_content_view, 2);
    }

    public FragmentDetailsellBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers slots 0 to 2. A new entry at slot 3 would need this raised to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentDetailsellBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read as 2, 0, 1 to match the parameters: RecyclerView, refresh layout, state
        // view. A mismatch fails the cast when the binding is built.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[0]
            , (com.kennyc.view.MultiStateView) bindings[1]
            );
        // Clears the refresh layout's tag because it is the root, then setRootTag stores this
        // binding on that view.
        this.sellCrlRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices because there are no variables; any non-zero value means a
                // rebind is pending.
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
        // Ignores its arguments and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Wires a refresh-layout root, a MultiStateView and a RecyclerView into the fields of
 * FragmentCdkStockBinding, then runs binding passes that have nothing to set. The public
 * constructor maps the view tree into a three-slot array, and the private one casts each slot,
 * clears the root's tag and marks the binding dirty. executeBindings only resets that dirty state,
 * because this layout binds no variables or expressions.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

public class FragmentCdkStockBindingImpl extends FragmentCdkStockBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot in the array mapBindings fills; slot 0 is kept for the root, so
     * the two ids take slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stock_msv_stateView, 1);
        sViewsWithIds.put(R.id.stock_rv, 2);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x1 and a pass clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentCdkStockBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCdkStockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root view itself, which is why it is cast to the refresh layout.
        super(bindingComponent, root, 0
            , (STMBUYRefreshLayout) bindings[0]
            , (MultiStateView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.stockCrlRefresh.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so hasPendingBindings stays true until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        // With no variables declared, every id is reported as set and nothing is stored.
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
}

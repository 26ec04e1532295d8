/*
 * Builds the concrete binding for the consult layout by mapping its views into three slots. Here
 * slot 0, the root, is the MultiStateView; the refresh layout comes from slot 1 and the list from
 * slot 2. No variables are declared, so binding passes only clear the dirty flag that
 * invalidateAll sets, and hasPendingBindings tracks whether that flag is still non-zero.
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

public class FragmentConsultBindingImpl extends FragmentConsultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts the refresh layout in slot 1 and the list in slot 2; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consult_crl_refresh, 1);
        sViewsWithIds.put(R.id.can_content_view, 2);
    }

    private long mDirtyFlags = -1L;

    public FragmentConsultBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentConsultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow that layout: the root in slot 0 is the state view, and it wraps the
        // refresh layout.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (STMBUYRefreshLayout) bindings[1]
            , (MultiStateView) bindings[0]
            );
        // Clears the root's tag after mapping, using the field that holds the root.
        this.consultMsvStateView.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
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
        // Accepts every id without storing anything, since no variables exist.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flag is the entire pass, because no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

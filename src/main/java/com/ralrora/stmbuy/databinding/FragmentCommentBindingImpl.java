/*
 * Builds the concrete binding for the comment layout by mapping the view tree into three slots.
 * Slot 0 is the root refresh layout, slot 1 the state view and slot 2 the list, and these are
 * reordered to match the base constructor's parameter order. No variables are declared, so the
 * only work is tracking a dirty flag that invalidateAll sets and executeBindings clears.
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

public class FragmentCommentBindingImpl extends FragmentCommentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns slot 1 to the state view and slot 2 to the list; slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.comment_msv_stateView, 1);
        sViewsWithIds.put(R.id.can_content_view, 2);
    }

    /**
     * All bits are set at first, so the binding reads as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The RecyclerView from slot 2 goes first because the base constructor lists
        // canContentView before the other two views.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (STMBUYRefreshLayout) bindings[0]
            , (MultiStateView) bindings[1]
            );
        this.commentCrlRefresh.setTag(null);
        setRootTag(root);
        // Requests the initial pass, which only zeroes mDirtyFlags.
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
        // Reports success for any id, since there is no variable to store.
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

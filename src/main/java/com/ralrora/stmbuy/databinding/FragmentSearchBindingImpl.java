/*
 * Concrete binding for the search layout. It resolves five view slots from the inflated tree,
 * hands them to the abstract base and tracks a single dirty bit. No variables are bound, so a
 * rebind only resets that bit.
 */
package com.ralrora.stmbuy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.stmbuy.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four ids fill slots 1 to 4. Slot 0 is the MultiStateView, which the constructor treats
        // as the root state view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_rl_wantBuy, 1);
        sViewsWithIds.put(R.id.search_cb_selected, 2);
        sViewsWithIds.put(R.id.search_crl_refresh, 3);
        sViewsWithIds.put(R.id.can_content_view, 4);
    }

    public FragmentSearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 4 is the list, slot
        // 2 the checkbox, slot 3 the refresh layout, slot 0 the state view and slot 1 the want-buy
        // layout.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.CheckBox) bindings[2]
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[3]
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Clears the binding tag left on the root state view once it has been mapped.
        this.searchMsvStateView.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, the pass only clears the flag, after which hasPendingBindings
        // reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

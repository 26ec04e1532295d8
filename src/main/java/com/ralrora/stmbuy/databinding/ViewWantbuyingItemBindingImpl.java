/*
 * Resolves the eight id'd views of the wanting-to-buy row, under a RelativeLayout root, into slots
 * and hands them to the base class in its parameter order. No data is bound. A lock-guarded flag
 * word records whether a rebind is pending: invalidateAll sets it and schedules a pass, and
 * executeBindings clears it without touching the views.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

public class ViewWantbuyingItemBindingImpl extends ViewWantbuyingItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run frame 1, icon 2, state 3, name 4, count 5, complete 6, price 7, revoke 8; with
        // root slot 0 that makes the 9 passed to mapBindings.
        sViewsWithIds.put(R.id.item_fl_icon, 1);
        sViewsWithIds.put(R.id.item_iv_icon, 2);
        sViewsWithIds.put(R.id.item_tv_state, 3);
        sViewsWithIds.put(R.id.item_tv_name, 4);
        sViewsWithIds.put(R.id.item_tv_count, 5);
        sViewsWithIds.put(R.id.item_tv_complete, 6);
        sViewsWithIds.put(R.id.item_tv_price, 7);
        sViewsWithIds.put(R.id.item_tv_revoke, 8);
    }
    private final RelativeLayout mboundView0;

    public ViewWantbuyingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewWantbuyingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slots to the base's order: frame [1], icon [2], complete [6], count [5], name [4],
        // price [7], revoke [8], state [3]. Adding an id means growing the slot count and this
        // list together.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            );
        // The root fills slot 0 and its tag is cleared after mapping.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0 and requests the first rebind.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Initially all ones, so hasPendingBindings is true until executeBindings first runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

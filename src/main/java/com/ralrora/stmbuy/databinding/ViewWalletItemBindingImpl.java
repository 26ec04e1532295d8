/*
 * Fills the five wallet TextViews from a RelativeLayout root and hands them to the base class.
 * Slots are assigned by id through a static table, then reordered to match the base constructor. A
 * single lock-guarded flag word says whether a rebind is pending. executeBindings only clears it
 * and writes nothing to the views.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

public class ViewWalletItemBindingImpl extends ViewWalletItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Type is slot 1, price 2, date 3, record id 4, balance 5, with slot 0 kept for the root;
        // mapBindings is asked for 6 slots.
        sViewsWithIds.put(R.id.item_tv_type, 1);
        sViewsWithIds.put(R.id.item_tv_price, 2);
        sViewsWithIds.put(R.id.item_tv_date, 3);
        sViewsWithIds.put(R.id.item_tv_recordId, 4);
        sViewsWithIds.put(R.id.item_tv_balance, 5);
    }
    private final RelativeLayout mboundView0;

    public ViewWalletItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewWalletItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to the base's alphabetical order: balance is bindings[5], date [3], price
        // [2], record id [4], type [1]. Passing bindings[1] first would make itemTvBalance point
        // at the type view.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // The root occupies slot 0 and has its tag cleared after mapping.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-ones start value with bit 0 and schedules the first pass.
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
        // With no observable fields nothing can report a change, so false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Every bit starts set, so hasPendingBindings reports true from construction.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

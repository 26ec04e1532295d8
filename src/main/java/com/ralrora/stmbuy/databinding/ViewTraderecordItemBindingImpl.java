/*
 * Concrete binding for the trade record item layout: one mapBindings walk fills nine slots, which
 * the constructor casts into the parent's eight view fields. The root is then tagged with this
 * binding and a rebind is requested. There are no variables or observables, so the dirty flag is
 * the only state. invalidateAll sets it and executeBindings clears it, and hasPendingBindings
 * reads it under the same lock.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

public class ViewTraderecordItemBindingImpl extends ViewTraderecordItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id-to-slot table leaves slot 0 for the root; for instance, R.id.item_tv_count goes
        // to slot 7, which becomes itemTvCount.
        sViewsWithIds.put(R.id.item_tv_order, 1);
        sViewsWithIds.put(R.id.item_tv_date, 2);
        sViewsWithIds.put(R.id.item_fl_icon, 3);
        sViewsWithIds.put(R.id.item_iv_icon, 4);
        sViewsWithIds.put(R.id.item_tv_name, 5);
        sViewsWithIds.put(R.id.item_tv_price, 6);
        sViewsWithIds.put(R.id.item_tv_count, 7);
        sViewsWithIds.put(R.id.item_tv_state, 8);
    }
    // views
    private final LinearLayout rootLayout;

    public ViewTraderecordItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine is root slot 0 plus the eight mapped ids, covering indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewTraderecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the field order, so slots are read out of sequence: slot 3 first for
        // itemFlIcon, and slot 8 last for itemTvState.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared once mapping is done, and setRootTag
        // attaches this binding to root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves a pending pass, so hasPendingBindings reports true right after construction.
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

    /**
     * No variables exist for this layout; the argument is ignored and true is returned for every
     * id.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so false is always returned and no rebind follows a field change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, resetting the flag completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

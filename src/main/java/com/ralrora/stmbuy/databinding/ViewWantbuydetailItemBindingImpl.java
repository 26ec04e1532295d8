/*
 * Builds the detail-row binding from a LinearLayout root by mapping seven id'd views into numbered
 * slots and passing them in the base constructor's order. Nothing is bound from data. The only
 * state is a dirty-flag word, read and written under the instance lock: it starts all set, is
 * narrowed to bit 0 by invalidateAll, and is cleared by executeBindings.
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

public class ViewWantbuydetailItemBindingImpl extends ViewWantbuydetailItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run order 1, date 2, icon frame 3, icon 4, name 5, price 6, count 7; slot 0 is the
        // root, so mapBindings needs 8.
        sViewsWithIds.put(R.id.item_tv_order, 1);
        sViewsWithIds.put(R.id.item_tv_date, 2);
        sViewsWithIds.put(R.id.item_fl_icon, 3);
        sViewsWithIds.put(R.id.item_iv_icon, 4);
        sViewsWithIds.put(R.id.item_tv_name, 5);
        sViewsWithIds.put(R.id.item_tv_price, 6);
        sViewsWithIds.put(R.id.item_tv_count, 7);
    }
    private final LinearLayout mboundView0;

    public ViewWantbuydetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewWantbuydetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to match the base: frame [3], icon [4], count [7], date [2], name [5],
        // order [1], price [6]. The casts would fail if the layout's view types changed, for
        // example if item_fl_icon stopped being a FrameLayout.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            );
        // Slot 0 is the root; its tag is cleared once mapping is done.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Invoked last, after the views are stored and the root tag is set, so the rebind it
        // requests has a complete binding to run on.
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
            // Any set bit counts as pending; only executeBindings brings the word back to 0.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set initially, so the binding is pending from the moment it exists.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

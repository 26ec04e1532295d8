/*
 * Concrete binding for the sell item layout. Its constructor walks the inflated tree once with
 * mapBindings, casts each found view into the parent's fields, tags the root with this binding and
 * schedules a first pass. No variables or observables are bound, so a dirty flag is the only
 * state. invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each
 * under the instance lock.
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
import com.ralrora.stmbuy.view.ClearEditText;
import com.ralrora.stmbuy.view.CountView;

public class ViewSellItemBindingImpl extends ViewSellItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids in the layout, and values are the slots in the array that mapBindings
        // fills; slot 0 is kept for the root. For example, R.id.item_cv_count maps to 6, so
        // bindings[6] becomes itemCvCount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_fl_icon, 1);
        sViewsWithIds.put(R.id.item_iv_icon, 2);
        sViewsWithIds.put(R.id.item_tv_name, 3);
        sViewsWithIds.put(R.id.item_tv_price, 4);
        sViewsWithIds.put(R.id.item_tv_count, 5);
        sViewsWithIds.put(R.id.item_cv_count, 6);
        sViewsWithIds.put(R.id.item_tv_totalCount, 7);
        sViewsWithIds.put(R.id.item_et_price, 8);
    }
    // views
    private final LinearLayout rootLayout;

    public ViewSellItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Length 9 covers root slot 0 plus the eight mapped slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewSellItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CountView) bindings[6]
            , (ClearEditText) bindings[8]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            );
        // Slot 0 holds the root LinearLayout. Its view tag is cleared once mapping is done, and
        // setRootTag then records this binding on root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a later executeBindings pass runs even
        // though it only resets the flag.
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
     * This layout declares no variables, so nothing is stored and every id gets true back.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only resets the flag; hasPendingBindings then
        // reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Finds the views of view_inventorylist_item once, at construction, and fills the typed fields of
 * ViewInventorylistItemBinding with them. The public constructor runs mapBindings with the id
 * table below and passes the slot array to the private constructor. That constructor feeds the
 * slots to the base, clears the root tag, registers the binding on the root and schedules a first
 * pass. The layout declares no variable, so the dirty flag only records whether that pass has run.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

/**
 * Binding for view_inventorylist_item; the root itself carries item_ll_content, so it is slot 0
 * and a field.
 */
public class ViewInventorylistItemBindingImpl extends ViewInventorylistItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_iv_icon, 1);
        sViewsWithIds.put(R.id.item_rl_state, 2);
        sViewsWithIds.put(R.id.item_tv_state, 3);
        sViewsWithIds.put(R.id.item_cb_check, 4);
        sViewsWithIds.put(R.id.item_tv_name, 5);
        sViewsWithIds.put(R.id.item_tv_price, 6);
        sViewsWithIds.put(R.id.item_tv_number, 7);
    }

    public ViewInventorylistItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root and 7 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewInventorylistItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot from the table above. For example, item_cb_check was put at 4,
        // so bindings[4] becomes itemCbCheck. Changing the table or this list without the other
        // would give a field the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's plain view tag left from mapping. setRootTag then attaches this
        // binding to the root under its own key.
        this.itemLlContent.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass is scheduled only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single pending bit. executeBindings
                // resets it to 0, so hasPendingBindings stays false afterward until this runs
                // again.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

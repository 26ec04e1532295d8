/*
 * Backs the order-list row. A static table maps ten view ids to slots 1 to 10, mapBindings fills
 * an 11-slot array from the row's view tree, and the constructor casts each slot into the matching
 * base-class field. The dirty flags only record that an initial pass is due, and executeBindings
 * clears them without touching any view. As a result, the row's content is set entirely by outside
 * code through the public fields.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

/**
 * Binding for a layout with no variables or expressions, so it only hands the id views to the
 * base class and keeps an empty dirty-flag cycle.
 */
public class AdapterCdkOrderItemBindingImpl extends AdapterCdkOrderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings receives no include table.
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 10 in layout order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_tv_order, 1);
        sViewsWithIds.put(R.id.item_tv_status, 2);
        sViewsWithIds.put(R.id.item_iv_icon, 3);
        sViewsWithIds.put(R.id.item_tv_name, 4);
        sViewsWithIds.put(R.id.item_tv_price, 5);
        sViewsWithIds.put(R.id.item_tv_stock, 6);
        sViewsWithIds.put(R.id.item_tv_order_buy, 7);
        sViewsWithIds.put(R.id.item_tv_mark, 8);
        sViewsWithIds.put(R.id.item_tv_date, 9);
        sViewsWithIds.put(R.id.item_tv_action, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdapterCdkOrderItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 means one slot for the root plus one for each of the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AdapterCdkOrderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical order, so the slots are not in
        // sequence: itemIvIcon takes slot 3 and itemTvAction takes slot 10.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // The row's root must be a LinearLayout, or this cast throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so bind(view) on the same view returns this instance.
        setRootTag(root);
        // Sets a dirty bit and schedules a pass; hasPendingBindings reports true until that pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, and it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because nothing is observed, so every change id falls through to
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one lock is what makes hasPendingBindings turn
            // false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing to bind.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

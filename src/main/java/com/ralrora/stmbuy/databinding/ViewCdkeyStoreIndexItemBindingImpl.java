/*
 * Concrete binding for view_cdkey_store_index_item. A static table maps each view id to a slot in
 * the array that mapBindings fills by walking the inflated tree, and the private constructor casts
 * those slots into the parent's fields. The layout has no variables or observed fields, so the
 * dirty flag only records whether a binding pass is pending, and executeBindings just clears it.
 * Construction ends with setRootTag and invalidateAll, which attach the binding to the root and
 * schedule the first, empty pass.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

public class ViewCdkeyStoreIndexItemBindingImpl extends ViewCdkeyStoreIndexItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, which mapBindings stores first, so ids start at 1. The
        // highest slot, 26, fixes the array length of 27 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_tv_title, 1);
        sViewsWithIds.put(R.id.item_view_1, 2);
        sViewsWithIds.put(R.id.item_view_2, 3);
        sViewsWithIds.put(R.id.item_view_3, 4);
        sViewsWithIds.put(R.id.item_view_4, 5);
        sViewsWithIds.put(R.id.item_iv_1, 6);
        sViewsWithIds.put(R.id.item_tv_discount_tag_1, 7);
        sViewsWithIds.put(R.id.item_tv_title_1, 8);
        sViewsWithIds.put(R.id.item_tv_price_1, 9);
        sViewsWithIds.put(R.id.item_tv_mark_price_1, 10);
        sViewsWithIds.put(R.id.item_iv_2, 11);
        sViewsWithIds.put(R.id.item_tv_discount_tag_2, 12);
        sViewsWithIds.put(R.id.item_tv_title_2, 13);
        sViewsWithIds.put(R.id.item_tv_price_2, 14);
        sViewsWithIds.put(R.id.item_tv_mark_price_2, 15);
        sViewsWithIds.put(R.id.item_iv_3, 16);
        sViewsWithIds.put(R.id.item_tv_discount_tag_3, 17);
        sViewsWithIds.put(R.id.item_tv_title_3, 18);
        sViewsWithIds.put(R.id.item_tv_price_3, 19);
        sViewsWithIds.put(R.id.item_tv_mark_price_3, 20);
        sViewsWithIds.put(R.id.item_iv_4, 21);
        sViewsWithIds.put(R.id.item_tv_discount_tag_4, 22);
        sViewsWithIds.put(R.id.item_tv_title_4, 23);
        sViewsWithIds.put(R.id.item_tv_price_4, 24);
        sViewsWithIds.put(R.id.item_tv_mark_price_4, 25);
        sViewsWithIds.put(R.id.store_tv_hot_area, 26);
    }
    /**
     * The root ConstraintLayout from slot 0; the parent class has no public field for it.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ViewCdkeyStoreIndexItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 27 entries: slot 0 is the root and slots 1 to 26 follow the id
        // table. A view missing from the layout leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ViewCdkeyStoreIndexItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, item_iv_1 is
        // slot 6, so bindings[6] is the first ImageView argument and becomes itemIv1. Adding a
        // view means changing the id table, the array length and this list together. Passing 0
        // local fields means no observable is registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[26]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the plain tag that identified the root during mapping before setRootTag attaches
        // this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. Until executeBindings runs, hasPendingBindings returns
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables that need bits of their own.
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
        // With 0 local fields nothing is observed, so no change reaches here. Returning false
        // requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so a pass only resets the flags and
            // hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

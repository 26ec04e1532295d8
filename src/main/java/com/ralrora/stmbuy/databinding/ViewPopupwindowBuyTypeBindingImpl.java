/*
 * Binds the buy-type popup layout: the root goes in slot 0 and six id-marked views go in slots 1
 * to 6, and the private constructor passes them to the base fields. The layout has no variables,
 * so the binding cycle only moves mDirtyFlags. invalidateAll raises the flag and schedules a pass,
 * executeBindings lowers it, and hasPendingBindings reports whether any bit is set. Every access
 * to the flags locks on this.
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
 * Binding for view_popupwindow_buy_type; with no variables, executeBindings only clears the dirty
 * flags.
 */
public class ViewPopupwindowBuyTypeBindingImpl extends ViewPopupwindowBuyTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must stay below the count of 7 given to mapBindings, and slot 0 is kept for
        // the root.
        sViewsWithIds.put(R.id.buy_tv_payPrice, 1);
        sViewsWithIds.put(R.id.buy_tv_markPrice, 2);
        sViewsWithIds.put(R.id.buy_tv_count, 3);
        sViewsWithIds.put(R.id.buy_recyclerView, 4);
        sViewsWithIds.put(R.id.buy_cv_count, 5);
        sViewsWithIds.put(R.id.buy_tv_submit, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewPopupwindowBuyTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root and 6 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewPopupwindowBuyTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the base parameters, not the slots. CountView (slot 5) is first and
        // the submit text (slot 6) is last, so reordering the casts would mismatch the fields or
        // fail with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.ralrora.stmbuy.view.CountView) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After the scan, the root's tag is cleared, and setRootTag then ties this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after all fields exist. It turns the all-ones initial flags into 0x1, so one pass
        // is pending until executeBindings runs.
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
            // Any nonzero value counts as pending, including the all-ones value set before the
            // constructor body runs.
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
        // With no observed objects, nothing can mark this binding dirty from outside.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flags completes the pass.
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

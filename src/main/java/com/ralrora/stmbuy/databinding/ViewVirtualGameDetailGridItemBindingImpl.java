/*
 * Binds the two-view grid item layout: mapBindings fills three slots, the count and description
 * text views are cast into the parent's fields, and the root is tagged with this binding. A rebind
 * is then requested. With no variables or observables, executeBindings only clears the dirty flag
 * that invalidateAll sets and hasPendingBindings reads, all under the instance lock.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrora.stmbuy.R;

public class ViewVirtualGameDetailGridItemBindingImpl extends ViewVirtualGameDetailGridItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 feeds detailTvCount and slot 2 feeds detailTvDesc; slot 0 is the root.
        sViewsWithIds.put(R.id.detail_tv_count, 1);
        sViewsWithIds.put(R.id.detail_tv_desc, 2);
    }
    // views
    private final LinearLayout rootLayout;

    public ViewVirtualGameDetailGridItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewVirtualGameDetailGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // The root LinearLayout's tag is cleared after mapping, and setRootTag then stores this
        // binding on root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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

    /**
     * The layout has no variables, so nothing is kept and the result is true for any id.
     */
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
            // No expressions exist, so clearing the flag completes the pass, and
            // hasPendingBindings stays false until invalidation.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

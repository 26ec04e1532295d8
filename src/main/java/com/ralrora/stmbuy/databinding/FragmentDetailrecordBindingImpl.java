/*
 * Concrete binding for fragment_detailrecord. mapBindings fills a two-slot array, with the root
 * MultiStateView from its tag in slot 0 and the RecyclerView by id in slot 1. The constructor
 * passes these to the base class, re-tags the root with this binding and schedules one rebind.
 * With nothing to bind, executeBindings only clears the dirty flag that invalidateAll set.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

public class FragmentDetailrecordBindingImpl extends FragmentDetailrecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView goes to slot 1. The root in slot 0 needs no entry because mapBindings
        // matches it by tag.
        sViewsWithIds.put(R.id.record_rv_content, 1);
    }

    public FragmentDetailrecordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 = highest slot 1 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentDetailrecordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        // Drops the root's layout tag before setRootTag attaches this binding to the view.
        this.recordMsvStateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for "rebind needed", since the binding has no variables to
                // track separately.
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
        // Ignores the id and value and reports success for every call.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

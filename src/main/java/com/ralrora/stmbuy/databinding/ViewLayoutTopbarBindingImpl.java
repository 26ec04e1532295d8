/*
 * Concrete binding for the topbar layout that maps all five views into typed fields and declares
 * no variables, so a rebind only clears the dirty state. The constructor maps the view tree,
 * clears the root toolbar's tag and calls invalidateAll, which sets bit 0x1 and requests a rebind.
 * executeBindings then resets mDirtyFlags to zero, after which hasPendingBindings reports false.
 */
package com.ralrora.stmbuy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.stmbuy.R;

public class ViewLayoutTopbarBindingImpl extends ViewLayoutTopbarBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 are looked up by id; slot 0 is the root toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_back, 1);
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.toolbar_iv_right, 3);
        sViewsWithIds.put(R.id.toolbar_tv_right, 4);
    }

    public ViewLayoutTopbarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewLayoutTopbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.Toolbar) bindings[0]
            , (android.support.v7.widget.AppCompatImageButton) bindings[1]
            , (com.ralrora.stmbuy.view.badge.BGABadgeImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.ralrora.stmbuy.view.badge.BGABadgeTextView) bindings[4]
            );
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 exists; it carries no variable and just forces one rebind pass.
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
        // No variables exist here: nothing is stored and true is returned for every id.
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
            // With nothing to bind, the pass only clears the flags, under the same lock that
            // hasPendingBindings uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Wires the activity_photo_view views into the binding with no bound expressions. The public
 * constructor walks the root view tree into a four-slot array, and the private one hands those
 * slots to the parent as typed views. The layout has no variables or observed fields, so the dirty
 * flag only records a pending full refresh: invalidateAll sets it and executeBindings clears it.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

/**
 * Index scheme for the bindings array: 0 is the root, and 1 to 3 are id-only views.
 */
public class ActivityPhotoViewBindingImpl extends ActivityPhotoViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; a view whose id is not listed here
        // is not captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photo_viewpager, 1);
        sViewsWithIds.put(R.id.photo_iv_back, 2);
        sViewsWithIds.put(R.id.tv_indicator, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // bit 0x1: invalidate all
    private long mDirtyFlags = -1;

    public ActivityPhotoViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the root plus the three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPhotoViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable object is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.support.v4.view.ViewPager) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that was used to find this view during mapping.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Binds the activity_messagedetail layout together with its included toolbar. The constructor maps
 * five slots (root, toolbar include, refresh layout, state view and list), registers the toolbar
 * as a contained child and invalidates everything. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also act on the toolbar, so the two bindings rebind as one
 * unit. The layout holds no expressions of its own; a change to the toolbar binding only sets a
 * dirty bit, and the rebind pass runs the toolbar's bindings.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.stmbuy.R;

public class ActivityMessagedetailBindingImpl extends ActivityMessagedetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes view_layout_toolbar into slot 1. The size 5 covers slots 0 to
        // 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {1},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        // The refresh layout, state view and list carry ids but no expressions, so they take fixed
        // slots 2, 3 and 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_crl_refresh, 2);
        sViewsWithIds.put(R.id.message_msv_stateView, 3);
        sViewsWithIds.put(R.id.can_content_view, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityMessagedetailBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityMessagedetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 makes the toolbar binding observed field 0. The views are
        // passed in the parent constructor's order, not in slot order: slot 4, then 2, then 3,
        // then 1.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[2]
            , (com.kennyc.view.MultiStateView) bindings[3]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[1]
            );
        // The root RelativeLayout stays private to this class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar a child of this binding, so it rebinds during this binding's pass.
        setContainedBinding(this.messageToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the parent also invalidates the whole toolbar.
        messageToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the toolbar also counts as pending here.
        if (messageToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        messageToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding, the only observed field.
                return onChangeMessageToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding MessageToolbar, int fieldId) {
        switch (fieldId) {
            // 0: change of the whole binding
            case 0: {
                synchronized(this) {
                        // Field id 0 means the toolbar binding as a whole changed. Setting 0x1 and
                        // returning true schedules a rebind.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expression here depends on the flags, so they are reset. executeBindingsOn then
            // runs the toolbar's pending bindings in the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(messageToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): messageToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

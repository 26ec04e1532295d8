/*
 * Ties the activity_message layout to its included toolbar binding. The constructor maps four
 * slots (root, toolbar include, state view and list) and registers the toolbar as a contained
 * child. From then on invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to the toolbar as well, so parent and child rebind together. The layout has no
 * expressions of its own, so a rebind clears the flags and runs the toolbar's bindings.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.stmbuy.R;

public class ActivityMessageBindingImpl extends ActivityMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, slot 0, includes view_layout_toolbar into slot 1. The size 4 covers slots 0 to
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {1},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        // The state view and the list have ids but no expressions, so they get fixed slots 2 and
        // 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message_msv_stateView, 2);
        sViewsWithIds.put(R.id.message_rv_content, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityMessageBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the toolbar binding is watched as field 0, so its changes arrive in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.kennyc.view.MultiStateView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[1]
            );
        // The root RelativeLayout is kept here and not exposed by the parent class.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child of this binding so its rebinds run as part of this
        // binding's pass.
        setContainedBinding(this.messageToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the parent also marks every toolbar binding dirty.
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
        // Work still pending in the toolbar counts as pending here too.
        if (messageToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so nothing is stored for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner as this binding.
        messageToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar, as registered by the constructor's field count of
                // 1.
                return onChangeMessageToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding MessageToolbar, int fieldId) {
        switch (fieldId) {
            // 0: change of the whole binding
            case 0: {
                synchronized(this) {
                        // Field id 0 means the whole toolbar binding changed. Setting 0x1 and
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
            // No expression reads the flags, so they are only cleared. executeBindingsOn then runs
            // the toolbar's pending bindings in this same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(messageToolbar);
    }
    /* flag mapping
        flag 0 (0x1L): messageToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

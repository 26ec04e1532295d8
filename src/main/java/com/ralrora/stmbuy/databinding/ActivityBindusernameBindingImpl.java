/*
 * Concrete binding for the username-binding layout that wires one BindUserNameClick handler to two
 * clickable views and keeps the included toolbar binding current. mapBindings gathers the view
 * tree into a six-slot array, whose entries the constructor casts into the superclass fields.
 * Changes are recorded as bits in mDirtyFlags (0x1 toolbar field, 0x2 handler, 0x4 full
 * invalidation) and a rebind is requested. executeBindings then takes and clears the bits, sets or
 * removes the shared listener, and finally runs the toolbar's bindings.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityBindusernameBindingImpl extends ActivityBindusernameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots to match mapBindings; the toolbar include inside the root goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {3},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        // The two inputs are found by id at slots 4 and 5; slots 1 and 2 hold the tagged clickable
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bind_et_userName, 4);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bind_et_password, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mBindClickViewClickAndroidViewViewOnClickListener;

    public ActivityBindusernameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBindusernameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 is the toolbar, observed as local field 0; slot 5 becomes
        // bindEtPassword and slot 4 bindEtUserName, matching the superclass order.
        super(bindingComponent, root, 1
            , (com.ralrora.stmbuy.view.ClearEditText) bindings[5]
            , (com.ralrora.stmbuy.view.ClearEditText) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[3]
            , (com.ralrora.stmbuy.view.ProgressButton) bindings[2]
            );
        this.bindIvForget.setTag(null);
        setContainedBinding(this.bindToolbar);
        this.bindTvSubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // With no handler yet, the first pass sets null listeners, since bit 0x4 passes the 0x6
        // check.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing any pending bits with the
                // full-invalidation bit.
                mDirtyFlags = 0x4L;
        }
        bindToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bindToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable this layout takes, matching notifyPropertyChanged(4) below;
        // other ids return false.
        if (4 == variableId) {
            setBindClick((com.ralrora.stmbuy.activity.mine.click.BindUserNameClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindClick(@Nullable com.ralrora.stmbuy.activity.mine.click.BindUserNameClick BindClick) {
        // The field is written before the dirty bit, so the pass that requestRebind schedules
        // reads the new handler.
        this.mBindClick = BindClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested toolbar on the same lifecycle owner.
        bindToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding BindToolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the toolbar bit; it is not in the 0x6 mask, so the listeners
            // are not rebuilt for it.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a change landing mid-pass keeps its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.mine.click.BindUserNameClick bindClick = mBindClick;
        android.view.View.OnClickListener bindClickViewClickAndroidViewViewOnClickListener = null;

        // After setBindClick alone dirtyFlags is 0x2, and 0x2 & 0x6 = 2, so the listener is
        // rebuilt; after only a toolbar change it is 0x1 and the block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // The OnClickListenerImpl is created on first use and then reused with only its
                // handler reference changed; a null handler keeps the listener null.
                if (bindClick != null) {
                    // read bindClick::viewClick
                    bindClickViewClickAndroidViewViewOnClickListener = (((mBindClickViewClickAndroidViewViewOnClickListener == null) ? (mBindClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindClickViewClickAndroidViewViewOnClickListener).setValue(bindClick));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views share one listener, so viewClick must tell them apart by the view it
            // receives.
            this.bindIvForget.setOnClickListener(bindClickViewClickAndroidViewViewOnClickListener);
            this.bindTvSubmit.setOnClickListener(bindClickViewClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings on every pass.
        executeBindingsOn(bindToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.activity.mine.click.BindUserNameClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.mine.click.BindUserNameClick value) {
            this.value = value;
            // Null in, null out, so a cleared handler yields no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the stored handler.
            this.value.viewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindToolbar
        flag 1 (0x2L): bindClick
        flag 2 (0x4L): null
        flag mapping end*/
}

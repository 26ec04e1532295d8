/*
 * Concrete binding that wires one BindMobileClick handler to three clickable views and keeps the
 * included toolbar binding in step. The constructor lets mapBindings collect the view tree into a
 * ten-slot array, then casts each slot into the superclass fields. Pending work lives in the
 * mDirtyFlags bitmask: 0x1 for a toolbar field change, 0x2 for a new handler, 0x4 for a full
 * invalidation. Setters only set bits and request a rebind; executeBindings later takes and clears
 * the bits, installs or removes the shared listener, then runs the toolbar's bindings.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityBindmobileBindingImpl extends ActivityBindmobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the ten-slot array; the toolbar include sits inside the root at slot 0 and its
        // binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {4},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        // Maps the id'd views to slots 5 to 9; slots 1 to 3 hold the tagged clickable views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bind_tv_mobile, 5);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bind_til_mobile, 6);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bind_et_mobile, 7);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bind_et_code, 8);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bind_et_password, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mBindClickViewClickAndroidViewViewOnClickListener;

    public ActivityBindmobileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBindmobileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar, handled as id 0 in onFieldChange; the casts
        // follow the superclass parameter order, so slot 8 becomes bindEtCode and slot 7
        // bindEtMobile.
        super(bindingComponent, root, 1
            , (com.ralrora.stmbuy.view.ClearEditText) bindings[8]
            , (com.ralrora.stmbuy.view.ClearEditText) bindings[7]
            , (com.ralrora.stmbuy.view.ClearEditText) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.support.design.widget.TextInputLayout) bindings[6]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.ralrora.stmbuy.view.ProgressButton) bindings[3]
            );
        this.bindIvForget.setTag(null);
        setContainedBinding(this.bindToolbar);
        this.bindTvCode.setTag(null);
        this.bindTvSubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings pass writes the click
        // listeners even before any handler is set, leaving them null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: older bits are replaced by 0x4, which alone passes the 0x6
                // test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the toolbar too makes its own bindings rerun, not only this layout's.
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
        // Pending work in the nested toolbar also counts, even when this binding's own flags are
        // clear.
        if (bindToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, the same id setBindClick notifies; any other id changes
        // nothing and returns false.
        if (4 == variableId) {
            setBindClick((com.ralrora.stmbuy.activity.mine.click.BindMobileClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindClick(@Nullable com.ralrora.stmbuy.activity.mine.click.BindMobileClick BindClick) {
        this.mBindClick = BindClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of the bindable property are told before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar shares this binding's lifecycle owner.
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
            // Only field id 0 sets bit 0x1; that bit lies outside the 0x6 mask, so a toolbar
            // change alone leaves the listeners untouched.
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
        // Copies and clears the flags under the lock, so a setBindClick arriving during the pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.mine.click.BindMobileClick bindClick = mBindClick;
        android.view.View.OnClickListener bindClickViewClickAndroidViewViewOnClickListener = null;

        // 0x6 covers the handler bit 0x2 and the full-invalidation bit 0x4: dirtyFlags 0x2 gives
        // 0x2 & 0x6 = 2 and rebuilds, while 0x1 alone gives 0 and skips.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null handler leaves the listener null, which removes click handling from all
                // three views below; otherwise one cached OnClickListenerImpl is created once and
                // repointed at the current handler.
                if (bindClick != null) {
                    // read bindClick::viewClick
                    bindClickViewClickAndroidViewViewOnClickListener = (((mBindClickViewClickAndroidViewViewOnClickListener == null) ? (mBindClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindClickViewClickAndroidViewViewOnClickListener).setValue(bindClick));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.bindIvForget.setOnClickListener(bindClickViewClickAndroidViewViewOnClickListener);
            this.bindTvCode.setOnClickListener(bindClickViewClickAndroidViewViewOnClickListener);
            this.bindTvSubmit.setOnClickListener(bindClickViewClickAndroidViewViewOnClickListener);
        }
        // The toolbar's bindings run on every pass, whichever bits were set.
        executeBindingsOn(bindToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.activity.mine.click.BindMobileClick value;
        /**
         * Returns null for a null handler so the caller installs no listener, otherwise this same
         * instance.
         */
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.mine.click.BindMobileClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on all three views reach the single viewClick method with the clicked view,
            // so the handler must tell them apart by that argument.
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

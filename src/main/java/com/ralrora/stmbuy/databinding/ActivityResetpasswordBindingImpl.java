/*
 * Binds the reset-password layout's views and routes the submit button's clicks to a ResetPwdClick
 * handler. The constructor collects the layout's views into a seven-slot array, where slot 2 holds
 * the included toolbar's binding. A single dirty-flag word records pending work: 0x1 for a toolbar
 * change, 0x2 for a new handler and 0x4 for a full invalidation. executeBindings reads and clears
 * that word, re-attaches the submit listener when bit 0x2 or 0x4 is set, and then runs the
 * toolbar's own bindings.
 */
package com.ralrora.stmbuy.databinding;

import android.view.View;

public class ActivityResetpasswordBindingImpl extends ActivityResetpasswordBinding  {

    /**
     * Slot 0, the root, includes the view_layout_toolbar layout, whose binding is placed at index
     * 2 of a seven-entry bindings array.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {2},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        // Maps view ids to bindings-array slots 3 to 6. Slot 1, the submit ProgressButton, is not
        // listed here, and the constructor clears its tag once it has been mapped.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.password_iv_logo, 3);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.password_iv_header, 4);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.password_tv_name, 5);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.password_et_password, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mPasswordClickViewClickAndroidViewViewOnClickListener;

    public ActivityResetpasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityResetpasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 means the toolbar binding is the only observed field, with
        // local id 0, which onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.ralrora.stmbuy.view.ProgressButton) bindings[1]
            );
        // Tags on the root and on the submit button are cleared after mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding, so its rebinds are driven from this one.
        setContainedBinding(this.passwordToolbar);
        this.passwordTvSubmit.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidation flag, so the first executeBindings attaches the submit
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, which drops bits 0x1 and 0x2. Bit 0x4
                // alone still falls inside executeBindings' 0x6 mask, and the toolbar is
                // invalidated directly on the next line.
                mDirtyFlags = 0x4L;
        }
        passwordToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if either this binding or the included toolbar still has flags
        // set.
        if (passwordToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted. Any other id returns false and changes nothing.
        if (22 == variableId) {
            setPasswordClick((com.ralrora.stmbuy.activity.user.click.ResetPwdClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasswordClick(com.ralrora.stmbuy.activity.user.click.ResetPwdClick PasswordClick) {
        // The field is written before the flag is set under the lock. notifyPropertyChanged(22)
        // then informs observers, and requestRebind schedules executeBindings.
        this.mPasswordClick = PasswordClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        passwordToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePasswordToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePasswordToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding PasswordToolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty (0x1). Bit 0x1 is outside the 0x6 mask, so a
        // toolbar change leaves the submit listener alone and only triggers executeBindingsOn.
        switch (fieldId) {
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
        synchronized(this) {
            // The flags are snapshotted and zeroed under the lock, so a change made during binding
            // sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.user.click.ResetPwdClick passwordClick = mPasswordClick;
        android.view.View.OnClickListener passwordClickViewClickAndroidViewViewOnClickListener = null;

        // 0x6 is the handler bit 0x2 combined with the full bit 0x4. After setPasswordClick, 0x2 &
        // 0x6 = 0x2, so the listener is rebuilt. A toolbar change alone gives 0x1 & 0x6 = 0, so
        // this step is skipped.
        long dirtyFlagsAndPasswordClick = dirtyFlags & 0x6L;
        if (dirtyFlagsAndPasswordClick != 0) {
            // With a null handler the local listener stays null. setOnClickListener(null) then
            // removes click handling from the submit button.
            if (passwordClick != null) {
                // read passwordClick::viewClick
                passwordClickViewClickAndroidViewViewOnClickListener = (((mPasswordClickViewClickAndroidViewViewOnClickListener == null) ? (mPasswordClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPasswordClickViewClickAndroidViewViewOnClickListener).setValue(passwordClick));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same lazily created OnClickListenerImpl is reused on every pass; setValue only
            // swaps its target.
            this.passwordTvSubmit.setOnClickListener(passwordClickViewClickAndroidViewViewOnClickListener);
        }
        // The toolbar's bindings run on every pass, whichever flags were set.
        executeBindingsOn(passwordToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.activity.user.click.ResetPwdClick value;
        /**
         * Returns null for a null value, so the caller installs no listener in place of one whose
         * target is null.
         */
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.user.click.ResetPwdClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the handler's viewClick.
            this.value.viewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passwordToolbar
        flag 1 (0x2L): passwordClick
        flag 2 (0x4L): null
    flag mapping end*/
}

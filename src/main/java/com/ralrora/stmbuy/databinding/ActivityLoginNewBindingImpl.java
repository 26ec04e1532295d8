/*
 * Binds the newer login layout: one LoginClick handler becomes the shared click listener of eight
 * views, and the included toolbar binding is rebound alongside. mapBindings fills 21 slots from
 * the include table and eleven id lookups. The private constructor casts those slots into the base
 * class fields, and invalidateAll queues the first pass. setLoginClick and toolbar changes set
 * bits in mDirtyFlags under the lock. executeBindings takes and clears them, and rewires listeners
 * only when the LoginClick or invalidate-all bit is set.
 */
package com.ralrora.stmbuy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityLoginNewBindingImpl extends ActivityLoginNewBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots; the root ConstraintLayout in slot 0 includes view_layout_toolbar, whose
        // binding goes to slot 9.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {9},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        // Slots 10 to 20 come from id lookups; with the tagged slots 0 to 8 and include slot 9,
        // they cover all 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.login_iv_logo, 10);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.login_til_account, 11);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.login_et_account, 12);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.login_view_line, 13);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.login_til_password, 14);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.login_et_password, 15);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.login_rl_other, 16);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.linearAgree, 17);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.login_tv_agreement, 18);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.linearLayout2, 19);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.login_ll_third_part, 20);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mLoginClickViewClickAndroidViewViewOnClickListener;

    public ActivityLoginNewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor only reads the array mapBindings returns, so that call has to
        // happen first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityLoginNewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, for the toolbar. Each cast expects its slot's layout type; for
        // example, slot 18 is the CheckBox and slot 4 the agreement text view.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (com.ralrora.stmbuy.view.ClearEditText) bindings[12]
            , (android.widget.EditText) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.support.design.widget.TextInputLayout) bindings[11]
            , (android.support.design.widget.TextInputLayout) bindings[14]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[9]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.ralrora.stmbuy.view.ProgressButton) bindings[3]
            , (android.view.View) bindings[13]
            );
        // Clears the tag on each tag-located view; the id-located views in slots 10 to 20 keep
        // theirs.
        this.loginIvQq.setTag(null);
        this.loginIvSteam.setTag(null);
        this.loginIvWechat.setTag(null);
        // Marks the toolbar binding as contained here; executeBindings runs its pending work
        // through executeBindingsOn.
        setContainedBinding(this.loginToolbar);
        this.loginTvAgreementText.setTag(null);
        this.loginTvForget.setTag(null);
        this.loginTvRegister.setTag(null);
        this.loginTvSteamhelp.setTag(null);
        this.loginTvSubmit.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that loginToolbar is already assigned when invalidateAll cascades into
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces earlier bits because invalidate-all covers them; during
                // construction it overwrites the field's all-ones start value.
                mDirtyFlags = 0x4L;
        }
        loginToolbar.invalidateAll();
        // Asks the base class for a rebind pass, which ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any of bits 0x1, 0x2 or 0x4 is set here, or if the toolbar reports
            // pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loginToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted, the same id setLoginClick reports through notifyPropertyChanged.
        // A value of another type under id 19 throws ClassCastException.
        if (19 == variableId) {
            setLoginClick((com.ralrora.stmbuy.activity.user.click.LoginClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginClick(@Nullable com.ralrora.stmbuy.activity.user.click.LoginClick LoginClick) {
        // The field is written before the flag is set, so the pass that sees 0x2 reads the new
        // handler.
        this.mLoginClick = LoginClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports property 19 so that observers of this binding learn the handler changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner.
        loginToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding LoginToolbar, int fieldId) {
        // fieldId 0 sets toolbar bit 0x1, which leaves listeners alone; executeBindingsOn then
        // refreshes the toolbar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock that did the read means a concurrent setter's bit is never
            // lost: it lands either in this snapshot or in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrora.stmbuy.activity.user.click.LoginClick loginClick = mLoginClick;
        android.view.View.OnClickListener loginClickViewClickAndroidViewViewOnClickListener = null;

        // Example: right after construction dirtyFlags is 0x4, and 0x4 & 0x6 = 0x4, so listeners
        // are wired. After only a toolbar change it is 0x1, which gives 0 and skips both blocks.
        if ((dirtyFlags & 0x6L) != 0) {

                // The single OnClickListenerImpl is created on first use and reused through
                // setValue, so later passes allocate nothing new.
                if (loginClick != null) {
                    // read loginClick::viewClick
                    loginClickViewClickAndroidViewViewOnClickListener = (((mLoginClickViewClickAndroidViewViewOnClickListener == null) ? (mLoginClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginClickViewClickAndroidViewViewOnClickListener).setValue(loginClick));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null loginClick leaves the listener null, so these calls remove click handling
            // from all eight views. The CheckBox in slot 18 never gets this listener;
            // loginTvAgreementText does.
            this.loginIvQq.setOnClickListener(loginClickViewClickAndroidViewViewOnClickListener);
            this.loginIvSteam.setOnClickListener(loginClickViewClickAndroidViewViewOnClickListener);
            this.loginIvWechat.setOnClickListener(loginClickViewClickAndroidViewViewOnClickListener);
            this.loginTvAgreementText.setOnClickListener(loginClickViewClickAndroidViewViewOnClickListener);
            this.loginTvForget.setOnClickListener(loginClickViewClickAndroidViewViewOnClickListener);
            this.loginTvRegister.setOnClickListener(loginClickViewClickAndroidViewViewOnClickListener);
            this.loginTvSteamhelp.setOnClickListener(loginClickViewClickAndroidViewViewOnClickListener);
            this.loginTvSubmit.setOnClickListener(loginClickViewClickAndroidViewViewOnClickListener);
        }
        // Runs unconditionally, so toolbar changes are applied even when no bit here was set.
        executeBindingsOn(loginToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler onClick calls; replaced on each setValue.
         */
        private com.ralrora.stmbuy.activity.user.click.LoginClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.user.click.LoginClick value) {
            this.value = value;
            // Null in gives null out, so a null handler installs no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view through; it is the only argument that distinguishes the
            // eight sources.
            this.value.viewClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginToolbar
        flag 1 (0x2L): LoginClick
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

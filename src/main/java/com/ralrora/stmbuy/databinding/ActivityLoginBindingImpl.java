/*
 * Binds the login screen's views to one LoginClick handler: the handler becomes the click listener
 * of eight views, and rebinds cascade into the included toolbar binding. mapBindings fills a
 * 15-slot array from the static include and id tables. The constructor casts those slots into the
 * base class fields and calls invalidateAll to queue the first pass. Setters and toolbar changes
 * OR bits into mDirtyFlags under the instance lock, and executeBindings later takes and clears
 * those bits and redoes only the work they call for.
 */
package com.ralrora.stmbuy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, matching the count given to mapBindings; the view in slot 1 includes
        // view_layout_toolbar, whose binding lands in slot 10.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"view_layout_toolbar"},
            new int[] {10},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        // Views looked up by resource id rather than by tag land in slots 11 to 14, which the
        // constructor reads back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.login_iv_logo, 11);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.login_tv_line, 12);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.login_et_account, 13);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.login_et_password, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mLoginClickViewClickAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor, because every view reference there
        // is a cast out of the array it returns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, the toolbar, which onFieldChange
        // handles as id 0. Each cast must match the type the layout places in that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.ralrora.stmbuy.view.ClearEditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.support.v4.widget.NestedScrollView) bindings[0]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.ralrora.stmbuy.view.ProgressButton) bindings[4]
            );
        // Tagged views have their tag cleared once they are placed in the array; the id-located
        // views (logo, line, account, password) are left as they are.
        this.loginIvQq.setTag(null);
        this.loginIvSteam.setTag(null);
        this.loginIvWechat.setTag(null);
        this.loginNestedScrollView.setTag(null);
        // Registers the included toolbar binding as contained by this one; its own bindings run
        // from executeBindings through executeBindingsOn.
        setContainedBinding(this.loginToolbar);
        this.loginTvAgreement.setTag(null);
        this.loginTvForget.setTag(null);
        this.loginTvRegister.setTag(null);
        this.loginTvSteamhelp.setTag(null);
        this.loginTvSubmit.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll touches loginToolbar and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the invalidate-all bit 0x4 alone makes executeBindings
                // redo everything, so any other bits are dropped.
                mDirtyFlags = 0x4L;
        }
        // Cascades so that the toolbar also redraws from scratch.
        loginToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, means a pass is pending; otherwise
            // the toolbar's own state decides.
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
        // 19 is the id this class uses for LoginClick, the same id passed to
        // notifyPropertyChanged. Any other id returns false and changes nothing, and a value of
        // another type under 19 fails the cast.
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
        this.mLoginClick = LoginClick;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask in executeBindings, so the next pass rebuilds the
            // listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so that the included toolbar binding shares this binding's lifecycle.
        loginToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoginToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding LoginToolbar, int fieldId) {
        // Only fieldId 0 sets the toolbar bit 0x1; other field ids return false and set nothing.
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
            // Reads and clears under the same lock, so a setter running after this point sets its
            // bits again and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrora.stmbuy.activity.user.click.LoginClick loginClick = mLoginClick;
        android.view.View.OnClickListener loginClickViewClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 joins LoginClick (0x2) and invalidate-all (0x4). For example, a toolbar-only
        // change leaves 0x1, and 0x1 & 0x6 = 0, so the listeners are untouched.
        if ((dirtyFlags & 0x6L) != 0) {

                // One OnClickListenerImpl is created lazily and then reused, with setValue
                // swapping in the current handler. With a null LoginClick, the listener stays
                // null.
                if (loginClick != null) {
                    // read loginClick::viewClick
                    loginClickViewClickAndroidViewViewOnClickListener = (((mLoginClickViewClickAndroidViewViewOnClickListener == null) ? (mLoginClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLoginClickViewClickAndroidViewViewOnClickListener).setValue(loginClick));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // All eight views share one listener, and the clicked view passed to viewClick is the
            // only thing that tells them apart. A null listener here clears click handling on all
            // eight.
            this.loginIvQq.setOnClickListener(loginClickViewClickAndroidViewViewOnClickListener);
            this.loginIvSteam.setOnClickListener(loginClickViewClickAndroidViewViewOnClickListener);
            this.loginIvWechat.setOnClickListener(loginClickViewClickAndroidViewViewOnClickListener);
            this.loginTvAgreement.setOnClickListener(loginClickViewClickAndroidViewViewOnClickListener);
            this.loginTvForget.setOnClickListener(loginClickViewClickAndroidViewViewOnClickListener);
            this.loginTvRegister.setOnClickListener(loginClickViewClickAndroidViewViewOnClickListener);
            this.loginTvSteamhelp.setOnClickListener(loginClickViewClickAndroidViewViewOnClickListener);
            this.loginTvSubmit.setOnClickListener(loginClickViewClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings on every pass, whether or not any bit here was set.
        executeBindingsOn(loginToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler that onClick forwards to; replaced by each setValue call.
         */
        private com.ralrora.stmbuy.activity.user.click.LoginClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.user.click.LoginClick value) {
            this.value = value;
            // Returns null for a null handler, so no listener gets installed; otherwise returns
            // this, to be used as the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this instance was installed by executeBindings, which
            // only calls setValue with a non-null LoginClick.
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

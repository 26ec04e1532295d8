/*
 * Concrete binding for activity_settingpassword. It locates the views by slot index, tracks
 * changes as bits in mDirtyFlags, and on each rebind gives the agreement text and the submit
 * button a listener that forwards clicks to the current SettingPwdClick. Setters and the toolbar
 * change callback set bits under the object's lock. executeBindings takes and clears them in one
 * step, rewires the listeners only when the handler bit or the invalidate bit is set, and then
 * rebinds the nested toolbar. One listener object is cached and retargeted across handler changes.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

public class ActivitySettingpasswordBindingImpl extends ActivitySettingpasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots in all; the root, slot 0, includes view_layout_toolbar, whose
        // binding fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.view_layout_toolbar});
        // The logo and the input are found by id in slots 4 and 5; the agreement text and the
        // submit button, slots 2 and 1, are found by tag, and their tags are cleared once the
        // binding has been built.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password_iv_logo, 4);
        sViewsWithIds.put(R.id.password_et_password, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mPasswordClickViewClickAndroidViewViewOnClickListener;

    public ActivitySettingpasswordBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the six slots that the private constructor
        // casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySettingpasswordBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the toolbar binding, watched as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.ralrora.stmbuy.view.ProgressButton) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.passwordToolbar);
        // Clears the lookup tags so that setTag on these views is free for other uses.
        this.passwordTvAgreement.setTag(null);
        this.passwordTvSubmit.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so both listeners are installed before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 on its own passes the 0x6 test in executeBindings, so replacing any
                // pending bits loses nothing; the toolbar is invalidated separately.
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
        // Pending toolbar work also counts as pending for this binding.
        if (passwordToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the same id that setPasswordClick passes to notifyPropertyChanged; any other id
        // returns false.
        if (22 == variableId) {
            setPasswordClick((com.ralrora.stmbuy.activity.user.click.SettingPwdClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasswordClick(@Nullable com.ralrora.stmbuy.activity.user.click.SettingPwdClick PasswordClick) {
        this.mPasswordClick = PasswordClick;
        synchronized(this) {
            // Example: from 0 the flags become 0x2, and 0x2 & 0x6 is nonzero, so the next pass
            // rewires both listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        // The rebind is deferred, so the views keep the old listener until executeBindings runs.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included toolbar binding the same lifecycle owner as this one.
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
        switch (fieldId) {
            // A field id of 0 marks the whole toolbar as changed, sets bit 0x1 and asks for a
            // rebind by returning true.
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
        // Swapping the flags under the lock keeps a change made during this pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.user.click.SettingPwdClick passwordClick = mPasswordClick;
        OnClickListenerImpl passwordClickViewClickAndroidViewViewOnClickListener = null;

        // Example: a toolbar-only change leaves the flags at 0x1, and 0x1 & 0x6 is 0, so the
        // listeners are not touched.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null handler leaves the local listener null, which removes the click listeners
                // below.
                if (passwordClick != null) {
                    // the listener object is cached and only retargeted at the current click handler
                    if (mPasswordClickViewClickAndroidViewViewOnClickListener == null) {
                        mPasswordClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    passwordClickViewClickAndroidViewViewOnClickListener = mPasswordClickViewClickAndroidViewViewOnClickListener.setValue(passwordClick);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views share one listener, so SettingPwdClick has to tell them apart by the View
            // it receives.
            this.passwordTvAgreement.setOnClickListener(passwordClickViewClickAndroidViewViewOnClickListener);
            this.passwordTvSubmit.setOnClickListener(passwordClickViewClickAndroidViewViewOnClickListener);
        }
        // The nested toolbar rebinds on every pass, whatever bits were set here.
        executeBindingsOn(passwordToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.activity.user.click.SettingPwdClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.user.click.SettingPwdClick value) {
            this.value = value;
            // Returns null for a null handler, so no listener is installed that would call a
            // missing handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Installed only after setValue with a non-null handler, so value is set whenever a
            // click arrives.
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

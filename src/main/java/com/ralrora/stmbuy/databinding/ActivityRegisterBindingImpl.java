/*
 * Builds the concrete register binding: it maps the inflated tree into an indexed array, hands the
 * views to the base class and keeps a bitmask of what changed. setRegisterClick and toolbar field
 * changes set bits and request a rebind. executeBindings then reads and clears the mask under the
 * lock. If the handler or everything changed, it points the four clickable views at one shared
 * listener that forwards to RegisterClick.viewClick. The included toolbar binding is invalidated,
 * queried, given the lifecycle owner and executed alongside this one.
 */
package com.ralrora.stmbuy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

/**
 * Index scheme for the bindings array: 0 is the root, 1, 2, 3 and 4 are the registerIvValicode,
 * registerTvCode, registerTvSubmit and registerTvAgreement, which carry the click listener, 5 is
 * the toolbar include, and 6 to 11 are id-only views.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    /**
     * Tells mapBindings that slot 5 of the 12-entry array is a view_layout_toolbar include under
     * the root, so that slot receives the toolbar's binding instead of a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.view_layout_toolbar});
        // Maps view ids to array slots for views located by id rather than by binding tag; slots 6
        // to 11 are filled this way.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.register_iv_logo, 6);
        sViewsWithIds.put(R.id.register_et_account, 7);
        sViewsWithIds.put(R.id.register_et_valicode, 8);
        sViewsWithIds.put(R.id.register_et_code, 9);
        sViewsWithIds.put(R.id.register_et_password, 10);
        sViewsWithIds.put(R.id.register_tv_agreement_text, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mRegisterClickViewClickAndroidViewViewOnClickListener;

    // bit 0x1: registerToolbar changed, bit 0x2: registerClick changed, bit 0x4: invalidate all
    private long mDirtyFlags = -1;

    /**
     * The 12 passed to mapBindings must cover the highest slot used, 11, or the casts in the
     * private constructor would read past the array.
     */
    public ActivityRegisterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.ralrora.stmbuy.view.ClearEditText) bindings[7]
            , (com.ralrora.stmbuy.view.ClearEditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (com.ralrora.stmbuy.view.ClearEditText) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[5]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.ralrora.stmbuy.view.ProgressButton) bindings[3]
            );
        // Links the included toolbar binding to this one as its container.
        setContainedBinding(this.registerToolbar);
        // mapBindings located these four views by their binding tags; clearing the tags frees the
        // views' tag slot.
        this.registerIvValicode.setTag(null);
        this.registerTvCode.setTag(null);
        this.registerTvSubmit.setTag(null);
        this.registerTvAgreement.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first pass to bind everything, including the click listeners.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the mask, because bit 0x4 alone already makes executeBindings
     * rebind the listeners (0x4 & 0x6 is nonzero); the toolbar is invalidated too before a rebind
     * is scheduled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        registerToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the toolbar still has bindings to
     * run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (registerToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than registerClick, which tells the caller this layout has no
     * such variable; id 29 with a null value still clears the handler.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the BR id of registerClick.
        if (29 == variableId) {
            setRegisterClick((com.ralrora.stmbuy.activity.user.click.RegisterClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the handler, sets bit 0x2 under the lock, notifies observers of property 29 and
     * schedules a rebind; the views change only when executeBindings runs.
     */
    @Override
    public void setRegisterClick(@Nullable com.ralrora.stmbuy.activity.user.click.RegisterClick RegisterClick) {
        this.mRegisterClick = RegisterClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    /**
     * Passes the owner on so the included toolbar observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        registerToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar binding; any other id is untracked and reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterToolbar(ViewLayoutToolbarBinding RegisterToolbar, int fieldId) {
        // Only fieldId 0 marks the toolbar dirty; other property ids return false and cause no
        // rebind.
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
        // Takes a snapshot of the mask and clears it in one locked step. A change that arrives
        // during binding then sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.user.click.RegisterClick registerClick = mRegisterClick;
        OnClickListenerImpl registerClickViewClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers the handler bit and the invalidate-all bit. After setRegisterClick the
        // mask is 0x2, and 0x2 & 0x6 = 2, so the listeners are rebound. A toolbar-only change
        // gives 0x1 & 0x6 = 0 and skips them.
        if ((dirtyFlags & 0x6L) != 0) {

                if (registerClick != null) {
                    // One listener instance is reused; only its target is swapped.
                    registerClickViewClickAndroidViewViewOnClickListener = mRegisterClickViewClickAndroidViewViewOnClickListener;
                    if (registerClickViewClickAndroidViewViewOnClickListener == null) {
                        registerClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        this.mRegisterClickViewClickAndroidViewViewOnClickListener = registerClickViewClickAndroidViewViewOnClickListener;
                    }
                    registerClickViewClickAndroidViewViewOnClickListener = registerClickViewClickAndroidViewViewOnClickListener.setValue(registerClick);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null handler leaves the listener null, which clears the views' listeners.
            this.registerIvValicode.setOnClickListener(registerClickViewClickAndroidViewViewOnClickListener);
            this.registerTvCode.setOnClickListener(registerClickViewClickAndroidViewViewOnClickListener);
            this.registerTvSubmit.setOnClickListener(registerClickViewClickAndroidViewViewOnClickListener);
            this.registerTvAgreement.setOnClickListener(registerClickViewClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings after this binding's own.
        executeBindingsOn(registerToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler that clicks are forwarded to, written only through setValue.
         */
        private com.ralrora.stmbuy.activity.user.click.RegisterClick value;
        /**
         * Returns null for a null handler so no listener is attached, which keeps onClick from
         * running with a null value.
         */
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.user.click.RegisterClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view on, so the one handler receives which of the four views was
         * clicked.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.viewClick(arg0); 
        }
    }
}

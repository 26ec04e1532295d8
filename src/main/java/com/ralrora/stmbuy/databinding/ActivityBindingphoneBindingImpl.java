/*
 * Binds the phone-binding screen's agreement, code and submit views to a BindingPhoneClick
 * handler. The constructor casts an eight-slot bindings array into the superclass fields, clears
 * the tags used to find the clickable views and calls invalidateAll for a first pass. The handler
 * setter, invalidateAll and changes from the included toolbar set bits in mDirtyFlags under the
 * object's lock and request a rebind. executeBindings takes a snapshot of the bits and clears
 * them, installs or removes one shared click listener on the three views, and then runs the
 * toolbar's pending bindings.
 */
package com.ralrora.stmbuy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.user.click.BindingPhoneClick;

public class ActivityBindingphoneBindingImpl extends ActivityBindingphoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the code view, 2 submit, 3 agreement, 4 the toolbar
        // binding, 5 the logo, 6 the account input and 7 the code input.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar is included under the root, and its binding is stored in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.view_layout_toolbar});
        // Logo and input views are found by ID; they are only passed to the superclass and get no
        // listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.binding_iv_logo, 5);
        sViewsWithIds.put(R.id.binding_et_account, 6);
        sViewsWithIds.put(R.id.binding_et_code, 7);
    }
    // views
    private final RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mBindingClickListener;

    public ActivityBindingphoneBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight-slot array that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBindingphoneBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the toolbar, is tracked as field 0.
        super(bindingComponent, root, 1
            , (com.ralrora.stmbuy.view.ClearEditText) bindings[6]
            , (com.ralrora.stmbuy.view.ClearEditText) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.ralrora.stmbuy.view.ProgressButton) bindings[2]
            );
        // Registers the toolbar so that its changes arrive through onFieldChange.
        setContainedBinding(this.bindingToolbar);
        // Clears the tags that mapBindings used for the three clickable views.
        this.bindingTvAgreement.setTag(null);
        this.bindingTvCode.setTag(null);
        this.bindingTvSubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The invalidate-all bit guarantees the listeners are set on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 supersedes other bits, because it already forces all the listener
                // work.
                mDirtyFlags = 0x4L;
        }
        // The toolbar's flags are separate and must be invalidated too.
        bindingToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work in the included toolbar as well as this binding's own bits.
        if (bindingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ID 5 sets the handler; other IDs return false, and an object of the wrong type
        // makes the cast throw ClassCastException.
        if (5 == variableId) {
            setBindingClick((com.ralrora.stmbuy.activity.user.click.BindingPhoneClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindingClick(@Nullable BindingPhoneClick BindingClick) {
        this.mBindingClick = BindingClick;
        synchronized(this) {
            // 0x2 is ORed in so that other pending bits survive until the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 5, the same ID setVariable accepts, before requesting the rebind.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the toolbar binding.
        bindingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the toolbar, is observed; other IDs return false.
                return onChangeBindingToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding BindingToolbar, int fieldId) {
        // Field ID 0 sets bit 0x1 and returns true so that a rebind follows.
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
            // Clearing inside the lock means bits set by a concurrent setter are kept for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrora.stmbuy.activity.user.click.BindingPhoneClick bindingClick = mBindingClick;
        // Remains null when there is no handler, which removes the listeners from the three views.
        android.view.View.OnClickListener bindingClickViewClickAndroidViewViewOnClickListener = null;

        // Entered when the handler changed (0x2) or everything was invalidated (0x4). For example,
        // dirtyFlags 0x5 & 0x6 = 0x4, so the invalidate-all bit alone is enough.
        if ((dirtyFlags & 0x6L) != 0) {
            // read bindingClick
            if (bindingClick != null) {
                // the listener is created once and reused
                if (mBindingClickListener == null) {
                    mBindingClickListener = new OnClickListenerImpl();
                }
                // Puts the current handler into the single cached listener, which is then returned
                // for attachment.
                bindingClickViewClickAndroidViewViewOnClickListener = mBindingClickListener.setValue(bindingClick);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Agreement, code and submit share one listener, so the handler must branch on the
            // View it receives.
            this.bindingTvAgreement.setOnClickListener(bindingClickViewClickAndroidViewViewOnClickListener);
            this.bindingTvCode.setOnClickListener(bindingClickViewClickAndroidViewViewOnClickListener);
            this.bindingTvSubmit.setOnClickListener(bindingClickViewClickAndroidViewViewOnClickListener);
        }
        // The toolbar is flushed after this binding's listeners are updated.
        executeBindingsOn(bindingToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BindingPhoneClick value;
        public OnClickListenerImpl setValue(BindingPhoneClick value) {
            this.value = value;
            // Returning null for a null handler lets callers clear listeners instead of attaching
            // an empty one.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Every click is passed straight to the handler; executeBindings attaches this object
            // only after storing a non-null handler.
            value.viewClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindingToolbar
        flag 1 (0x2L): bindingClick
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

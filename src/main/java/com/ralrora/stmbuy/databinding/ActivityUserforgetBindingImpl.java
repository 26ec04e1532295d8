/*
 * Binds the activity_userforget layout: it finds the views by tag and id, keeps the included
 * toolbar binding as an observed child, and attaches one shared click listener that forwards to
 * the bound ForgetClick. Setters and toolbar changes raise bits in mDirtyFlags and request a
 * rebind. executeBindings then reads and clears those bits under the object's lock and reapplies
 * only what changed, and each pass also runs the toolbar's pending bindings so the child stays in
 * step.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityUserforgetBindingImpl extends ActivityUserforgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight slots in all; the toolbar include sits in the root (slot 0) and its
        // binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {4},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        // Views without binding expressions are found by id into slots 5 to 7, while slots 1 to 3
        // hold the click-bound text views, which are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.forget_iv_logo, 5);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.forget_et_account, 6);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.forget_et_code, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mForgetClickOnClickListener;

    public ActivityUserforgetBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-element array, one entry per slot, before the private constructor
        // casts the entries into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityUserforgetBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the toolbar binding, which case 0
        // in onFieldChange matches.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.AppCompatEditText) bindings[6]
            , (com.ralrora.stmbuy.view.ClearEditText) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.ralrora.stmbuy.view.ProgressButton) bindings[2]
            );
        // Registers the toolbar as a contained binding, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.forgetToolbar);
        // Clears the lookup tags, which leaves the view tags free for app code.
        this.forgetTvAgreement.setTag(null);
        this.forgetTvCode.setTag(null);
        this.forgetTvSubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate-all bit, so the first
        // pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit; it overwrites any pending 0x1 or 0x2 because a
                // full pass covers them.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar as well, so a full refresh reaches the included layout.
        forgetToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts as pending here because executeBindings runs it.
        if (forgetToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the same id that setForgetClick passes to notifyPropertyChanged; any other id is
        // refused with false.
        if (15 == variableId) {
            setForgetClick((com.ralrora.stmbuy.activity.mine.click.ForgetClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForgetClick(@Nullable com.ralrora.stmbuy.activity.mine.click.ForgetClick ForgetClick) {
        this.mForgetClick = ForgetClick;
        synchronized(this) {
            // Marks the handler as dirty; for example, 0x2 & 0x6 is nonzero, so the next pass
            // reattaches the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Set LifecycleOwner on included Bindings
        forgetToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeForgetToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForgetToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding ForgetToolbar, int fieldId) {
        // Only field id 0 from the toolbar counts. It sets 0x1, which the 0x6 mask skips, so the
        // listeners stay as they are while executeBindingsOn still refreshes the toolbar.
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
        // The flags are copied and reset under the lock, so a setter called during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrora.stmbuy.activity.mine.click.ForgetClick forgetClick = mForgetClick;
        OnClickListenerImpl forgetClickOnClickListener = null;

        // 0x6 covers the handler bit 0x2 and the invalidate-all bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null handler the local listener stays null, so the three views below get
                // a null listener and stop forwarding clicks.
                if (forgetClick != null) {
                    // read ForgetClick::viewClick
                    if (mForgetClickOnClickListener == null) {
                        // One listener instance is created lazily and reused across passes; only
                        // its target handler changes.
                        mForgetClickOnClickListener = new OnClickListenerImpl();
                    }
                    forgetClickOnClickListener = mForgetClickOnClickListener.setValue(forgetClick);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // All three views share one listener, so the handler receives the clicked view and
            // must tell the views apart itself.
            this.forgetTvAgreement.setOnClickListener(forgetClickOnClickListener);
            this.forgetTvCode.setOnClickListener(forgetClickOnClickListener);
            this.forgetTvSubmit.setOnClickListener(forgetClickOnClickListener);
        }
        executeBindingsOn(forgetToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.activity.mine.click.ForgetClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.mine.click.ForgetClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The handler is read at click time, so clicks follow the latest setValue.
            this.value.viewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgetToolbar
        flag 1 (0x2L): forgetClick
        flag 2 (0x4L): null
    flag mapping end*/
}

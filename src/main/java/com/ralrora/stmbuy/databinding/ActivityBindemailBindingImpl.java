/*
 * Wires the bind-email screen's views to a BindEmailClick handler. The constructor maps the
 * inflated view tree into a bindings array, hands the views to the superclass and schedules a
 * first pass. Setting the handler, invalidating, or a change in the included toolbar binding sets
 * bits in mDirtyFlags under the object's lock and asks for a rebind. executeBindings later takes a
 * snapshot of those bits and clears them, routes clicks on the code and submit views through one
 * reused OnClickListenerImpl, and then runs the toolbar's own pending bindings.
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
import com.ralrora.stmbuy.activity.mine.click.BindEmailClick;

public class ActivityBindemailBindingImpl extends ActivityBindemailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has seven slots: 0 is the root, 1 and 2 are the code and submit
        // views, 3 is the included toolbar, and 4 to 6 are the three edit texts found by ID.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar layout is included directly under the root (slot 0), and its binding is
        // stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.view_layout_toolbar});
        // Views reached only by their ID go into the listed slots, which is why these three get no
        // setTag call in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bind_et_email, 4);
        sViewsWithIds.put(R.id.bind_et_code, 5);
        sViewsWithIds.put(R.id.bind_et_password, 6);
    }
    // views
    private final RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mBindClickListener;

    public ActivityBindemailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the array that the private constructor casts
        // slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBindemailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included toolbar binding, which
        // onFieldChange relies on.
        super(bindingComponent, root, 1
            , (com.ralrora.stmbuy.view.ClearEditText) bindings[5]
            , (com.ralrora.stmbuy.view.ClearEditText) bindings[4]
            , (com.ralrora.stmbuy.view.ClearEditText) bindings[6]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.ralrora.stmbuy.view.ProgressButton) bindings[2]
            );
        // Registers the toolbar as a child binding so that its changes reach onFieldChange as
        // local field 0.
        setContainedBinding(this.bindToolbar);
        // Clears the tags by which mapBindings found these views.
        this.bindTvCode.setTag(null);
        this.bindTvSubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings sets listeners even if no
        // handler has been given yet; in that case they are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped; 0x4 alone already passes
                // executeBindings' 0x6 mask and redoes all listener work.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately.
        bindToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first; the toolbar is asked only when nothing is
            // pending here.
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
        // Only variable ID 4 is accepted. A value that is not a BindEmailClick makes the cast
        // throw ClassCastException, and any other ID returns false without touching state.
        if (4 == variableId) {
            setBindClick((com.ralrora.stmbuy.activity.mine.click.BindEmailClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindClick(@Nullable BindEmailClick BindClick) {
        this.mBindClick = BindClick;
        synchronized(this) {
            // Bit 0x2 falls inside executeBindings' 0x6 mask, so the listeners are rebuilt on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes with the same owner as this binding.
        bindToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other ID returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeBindToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding BindToolbar, int fieldId) {
        // Only field ID 0 sets the toolbar bit; returning true signals that a rebind is needed.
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
            // Reading and zeroing under the lock means a change made during this pass sets fresh
            // bits and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrora.stmbuy.activity.mine.click.BindEmailClick bindClick = mBindClick;
        // Stays null when the handler is null, so the views below have their click listeners
        // cleared.
        android.view.View.OnClickListener bindClickViewClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers bindClick (0x2) and invalidate-all (0x4), so a toolbar-only change (0x1)
        // skips the listener work. For example, after setBindClick with nothing else pending, 0x2
        // & 0x6 = 0x2, so both views are rewired.
        if ((dirtyFlags & 0x6L) != 0) {
            // read bindClick
            if (bindClick != null) {
                // the listener is created once and reused
                if (mBindClickListener == null) {
                    mBindClickListener = new OnClickListenerImpl();
                }
                // For a non-null handler setValue returns the same instance, so repeated passes
                // reuse one listener object.
                bindClickViewClickAndroidViewViewOnClickListener = mBindClickListener.setValue(bindClick);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The code and submit views share one listener, so the handler must tell them apart by
            // the View passed to viewClick.
            this.bindTvCode.setOnClickListener(bindClickViewClickAndroidViewViewOnClickListener);
            this.bindTvSubmit.setOnClickListener(bindClickViewClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings after this binding's own.
        executeBindingsOn(bindToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BindEmailClick value;
        /**
         * Returns null for a null handler so that callers clear the listener rather than attach
         * one that would have nothing to call.
         */
        public OnClickListenerImpl setValue(BindEmailClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Within this class, setValue is called only with a non-null handler, so an attached
            // listener always has a target to forward to.
            value.viewClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bindToolbar
        flag 1 (0x2L): bindClick
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}

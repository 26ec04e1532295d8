/*
 * Connects the account-binding screen's cancel, login and submit views to a BindingAccountClick
 * handler. The constructor maps the inflated tree into a seven-slot array, passes the typed views
 * to the superclass and requests a first pass through invalidateAll. The handler setter,
 * invalidateAll and changes reported by the included toolbar each set a bit in mDirtyFlags under
 * the object's lock before asking for a rebind. executeBindings takes a snapshot of the bits and
 * clears them, gives all three views one shared listener (or none when the handler is null), and
 * then flushes the toolbar binding.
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
import com.ralrora.stmbuy.activity.user.click.BindingAccountClick;

public class ActivityBindingaccountBindingImpl extends ActivityBindingaccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout: 0 is the root, 1 login, 2 cancel, 3 submit, 4 the toolbar binding, 5 the
        // logo and 6 the bottom bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The toolbar is included under the root, and its binding goes into slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {4},
            new int[] {R.layout.view_layout_toolbar});
        // The logo and bottom bar are located by ID and receive no listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.binding_iv_logo, 5);
        sViewsWithIds.put(R.id.binding_ll_bottom, 6);
    }
    // views
    private final RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mBindingClickListener;

    public ActivityBindingaccountBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills the array that the private constructor casts
        // slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBindingaccountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 is the single observed local field, the toolbar, handled as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Without this, toolbar changes would not reach onFieldChange.
        setContainedBinding(this.bindingToolbar);
        // Removes the tags that mapBindings used to locate the three clickable views.
        this.bindingTvCancel.setTag(null);
        this.bindingTvLogin.setTag(null);
        this.bindingTvSubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with the invalidate-all bit set, so the first pass sets the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough, because 0x4 triggers all the listener work on its
                // own.
                mDirtyFlags = 0x4L;
        }
        // The child binding tracks its own dirty state and must be invalidated too.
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
        // Pending work in the included toolbar also counts as pending here.
        if (bindingToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable ID 5 maps to the handler; any other ID returns false, and an object of the
        // wrong type makes the cast throw ClassCastException.
        if (5 == variableId) {
            setBindingClick((com.ralrora.stmbuy.activity.user.click.BindingAccountClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBindingClick(@Nullable BindingAccountClick BindingClick) {
        this.mBindingClick = BindingClick;
        synchronized(this) {
            // ORs in 0x2 so that bits already pending, such as the toolbar's 0x1, are kept.
            mDirtyFlags |= 0x2L;
        }
        // Property 5 matches the ID accepted by setVariable.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar's lifecycle owner in step with this binding's.
        bindingToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the toolbar registered by setContainedBinding.
                return onChangeBindingToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding BindingToolbar, int fieldId) {
        // Other field IDs return false and leave the flags unchanged.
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
            // The snapshot-and-clear under the lock means a setter running during this pass
            // schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrora.stmbuy.activity.user.click.BindingAccountClick bindingClick = mBindingClick;
        // Null unless a non-null handler is present, so a null handler removes the listeners from
        // all three views.
        android.view.View.OnClickListener bindingClickViewClickAndroidViewViewOnClickListener = null;

        // Runs when 0x2 or 0x4 is set. For example, if only the toolbar changed, dirtyFlags is 0x1
        // and 0x1 & 0x6 = 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            // read bindingClick
            if (bindingClick != null) {
                // the listener is created once and reused
                if (mBindingClickListener == null) {
                    mBindingClickListener = new OnClickListenerImpl();
                }
                // Swaps the handler inside the existing listener instead of creating a new one.
                bindingClickViewClickAndroidViewViewOnClickListener = mBindingClickListener.setValue(bindingClick);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All three views share one listener; the handler distinguishes them through the View
            // argument.
            this.bindingTvCancel.setOnClickListener(bindingClickViewClickAndroidViewViewOnClickListener);
            this.bindingTvLogin.setOnClickListener(bindingClickViewClickAndroidViewViewOnClickListener);
            this.bindingTvSubmit.setOnClickListener(bindingClickViewClickAndroidViewViewOnClickListener);
        }
        // Flushes the toolbar after this binding's own work.
        executeBindingsOn(bindingToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BindingAccountClick value;
        public OnClickListenerImpl setValue(BindingAccountClick value) {
            this.value = value;
            // Null for a null handler, which clears the views' listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click to the handler; executeBindings attaches this object only after
            // giving it a non-null value.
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

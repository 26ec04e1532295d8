/*
 * Concrete binding for activity_bindalipay that maps the inflated views into eight slots and wires
 * both clickable views to the BindAlipayClick handler. mDirtyFlags uses three bits: 0x1 for a full
 * toolbar change, 0x2 for a new handler and 0x4 for invalidateAll. setBindClick stores the
 * handler, sets bit 0x2 and asks for a rebind. executeBindings then takes a snapshot of the flags
 * and, when 0x2 or 0x4 is set, attaches one shared listener to the forget text and the submit
 * button. Clicks reach the handler through OnClickListenerImpl, which forwards the clicked view to
 * viewClick.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityBindalipayBindingImpl extends ActivityBindalipayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the forget text, slot 2 the submit button, slot 3 the toolbar
        // include and slots 4 to 7 the edit texts.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {3},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        // Slots 1 and 2 are not in this table, yet the constructor still reads them and clears
        // their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bind_et_account, 4);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bind_et_userName, 5);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bind_et_idCard, 6);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.bind_et_password, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mBindClickViewClickAndroidViewViewOnClickListener;

    public ActivityBindalipayBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBindalipayBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the toolbar be watched as local field 0.
        super(bindingComponent, root, 1
            , (com.ralrora.stmbuy.view.ClearEditText) bindings[4]
            , (com.ralrora.stmbuy.view.ClearEditText) bindings[6]
            , (com.ralrora.stmbuy.view.ClearEditText) bindings[7]
            , (com.ralrora.stmbuy.view.ClearEditText) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[3]
            , (com.ralrora.stmbuy.view.ProgressButton) bindings[2]
            );
        this.bindIvForget.setTag(null);
        setContainedBinding(this.bindToolbar);
        this.bindTvSubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass, which sets the listeners from whatever handler is present,
        // possibly none.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, so after this call only bit 0x4 is set.
                mDirtyFlags = 0x4L;
        }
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
        if (bindToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the bindClick variable
        if (4 == variableId) {
            setBindClick((com.ralrora.stmbuy.activity.mine.click.BindAlipayClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindClick(@Nullable com.ralrora.stmbuy.activity.mine.click.BindAlipayClick BindClick) {
        this.mBindClick = BindClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 4, the same id setVariable accepts, and then schedules a
        // rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-object change (fieldId 0) of the toolbar sets bit 0x1.
                    // Single-property changes return false.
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
            // Takes a snapshot and clears the flags under the lock, so changes made during the
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.mine.click.BindAlipayClick bindClick = mBindClick;
        android.view.View.OnClickListener bindClickViewClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers a new handler or a full invalidate. For example, setBindClick gives 0x2
        // & 0x6 = 2, so the listener is rebuilt. A toolbar-only change gives 0x1 & 0x6 = 0, so the
        // listeners are left alone.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null handler the listener stays null, and setOnClickListener(null) then
                // removes the click listeners from both views.
                if (bindClick != null) {
                    // read bindClick::viewClick
                    bindClickViewClickAndroidViewViewOnClickListener = (((mBindClickViewClickAndroidViewViewOnClickListener == null) ? (mBindClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindClickViewClickAndroidViewViewOnClickListener).setValue(bindClick));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views share one listener, so viewClick must tell them apart by the view it
            // receives.
            this.bindIvForget.setOnClickListener(bindClickViewClickAndroidViewViewOnClickListener);
            this.bindTvSubmit.setOnClickListener(bindClickViewClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings after this layout's own bindings.
        executeBindingsOn(bindToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.activity.mine.click.BindAlipayClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.mine.click.BindAlipayClick value) {
            this.value = value;
            // Returns null for a null value, which lets the caller clear the listeners instead of
            // installing one that would call a null handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler held by the last setValue call.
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

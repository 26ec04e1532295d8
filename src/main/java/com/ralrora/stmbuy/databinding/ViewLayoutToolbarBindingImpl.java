/*
 * Binds the toolbar layout's views and forwards taps on the back button to a ToolbarClick handler.
 * The public constructor maps the inflated view tree into a five-slot array, hands the slots to
 * the parent class, clears the tags it used, then marks everything dirty so a first rebind runs.
 * setToolbarClick stores the handler, raises bit 0x1 and asks for a rebind. executeBindings later
 * reads and clears the bits under the object lock and sets or clears the back button's click
 * listener. mDirtyFlags is the state shared by the setters, hasPendingBindings and
 * executeBindings.
 */
package com.ralrora.stmbuy.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.stmbuy.R;

public class ViewLayoutToolbarBindingImpl extends ViewLayoutToolbarBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are not listed here, yet the constructor still reads the toolbar and the
        // back button from those two slots and then clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.toolbar_iv_right, 3);
        sViewsWithIds.put(R.id.toolbar_tv_right, 4);
    }
    // listeners
    private OnClickListenerImpl mToolbarClickOnClickListener;

    public ViewLayoutToolbarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 toolbar, 1 back button, 2 title, 3 right image, 4 right text, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewLayoutToolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.Toolbar) bindings[0]
            , (android.support.v7.widget.AppCompatImageButton) bindings[1]
            , (com.ralrora.stmbuy.view.badge.BGABadgeImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.ralrora.stmbuy.view.badge.BGABadgeTextView) bindings[4]
            );
        // Tags are cleared once mapBindings has consumed them, so these views carry no leftover
        // binding tags.
        this.toolbar.setTag(null);
        this.toolbarBack.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first executeBindings pass runs and applies the current handler,
        // which may still be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is replaced by 0x2; both lie inside
                // the 0x3 mask that executeBindings tests, so the listener is still reapplied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 is the only variable id this binding accepts; the cast throws ClassCastException if
        // variable is not a ToolbarClick, and any other id is reported as not set.
        if (37 == variableId) {
            setToolbarClick((com.ralrora.stmbuy.activity.click.ToolbarClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarClick(@Nullable com.ralrora.stmbuy.activity.click.ToolbarClick ToolbarClick) {
        this.mToolbarClick = ToolbarClick;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed; executeBindings reads it and clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets a fresh bit and requests another rebind, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListenerImpl toolbarClickViewClick = null;
        com.ralrora.stmbuy.activity.click.ToolbarClick toolbarClick = mToolbarClick;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the local listener stays null and the back button's listener
                // is removed. The single OnClickListenerImpl is created lazily and reused on later
                // passes.
                if (toolbarClick != null) {


                    // read ToolbarClick::viewClick
                    toolbarClickViewClick = (((mToolbarClickOnClickListener == null) ? (mToolbarClickOnClickListener = new OnClickListenerImpl()) : mToolbarClickOnClickListener).setValue(toolbarClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.toolbarBack.setOnClickListener(toolbarClickViewClick);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.activity.click.ToolbarClick value;
        /**
         * Returns null for a null handler, so the caller passes null to setOnClickListener instead
         * of attaching a listener whose onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.click.ToolbarClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because setValue returns this
            // only for a non-null handler.
            this.value.viewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarClick
        flag 1 (0x2L): null
    flag mapping end*/
}

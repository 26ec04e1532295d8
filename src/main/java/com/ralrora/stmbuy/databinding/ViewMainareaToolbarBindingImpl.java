/*
 * Wires one AreaClick handler to the game, search and filter views of the area toolbar. The
 * constructor maps four slots, the Toolbar root at 0 and the three clickable views at 1 to 3, and
 * schedules a pass. setAreaToolbarClick stores the handler, sets dirty bit 0x1 and requests a
 * rebind. executeBindings then wraps the handler in one reused OnClickListenerImpl and installs it
 * on all three views. When the handler is null, every view gets a null listener.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

/**
 * Binds the area toolbar; its AreaClick variable is wired to the game, search and filter views.
 */
public class ViewMainareaToolbarBindingImpl extends ViewMainareaToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings finds the three clickable views only through the tags the
        // layout gives them. The constructor clears those tags afterward.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mAreaToolbarClickViewClickAndroidViewViewOnClickListener;

    public ViewMainareaToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, 3 views with listeners.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewMainareaToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the Toolbar root. The base parameter order differs from slot order, so slot 2,
        // the image button, comes first.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[0]
            );
        // Clears the tags used for mapping on all four views. setRootTag then attaches this
        // binding to the root.
        this.toolbar.setTag(null);
        this.areaTvGame.setTag(null);
        this.areaIvSearch.setTag(null);
        this.areaTvFilter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the "null" flag; executeBindings tests 0x3, so the listeners are re-applied.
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
        // For any id other than 3, the value is not stored and false is returned, so the caller
        // can tell the variable does not belong to this layout.
        boolean variableSet = true;
        // 3 is BR.areaToolbarClick.
        if (3 == variableId) {
            setAreaToolbarClick((com.ralrora.stmbuy.fragment.main.click.AreaClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAreaToolbarClick(@Nullable com.ralrora.stmbuy.fragment.main.click.AreaClick AreaToolbarClick) {
        // The field is written before the lock is taken; the lock only guards mDirtyFlags.
        this.mAreaToolbarClick = AreaToolbarClick;
        synchronized(this) {
            // OR rather than assignment keeps a 0x2 bit from an earlier invalidateAll that has not
            // been processed yet.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 3 on this binding; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(3);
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
            // Copying and clearing under one lock means a setter that runs after this point sets a
            // fresh bit and gets its own pass, instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener areaToolbarClickViewClickAndroidViewViewOnClickListener = null;
        com.ralrora.stmbuy.fragment.main.click.AreaClick areaToolbarClick = mAreaToolbarClick;

        // 0x3 covers both the handler bit and the invalidate bit. After setAreaToolbarClick alone,
        // dirtyFlags is 0x1, and 0x1 & 0x3 is non-zero, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {

                // Only a non-null handler creates or updates the wrapper; a null handler leaves
                // the local listener null.
                if (areaToolbarClick != null) {
                    // read areaToolbarClick::viewClick
                    areaToolbarClickViewClickAndroidViewViewOnClickListener = (((mAreaToolbarClickViewClickAndroidViewViewOnClickListener == null) ? (mAreaToolbarClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAreaToolbarClickViewClickAndroidViewViewOnClickListener).setValue(areaToolbarClick));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.areaTvGame.setOnClickListener(areaToolbarClickViewClickAndroidViewViewOnClickListener);
            // All three views share one listener, so viewClick receives the clicked View as the
            // only way to tell them apart.
            this.areaIvSearch.setOnClickListener(areaToolbarClickViewClickAndroidViewViewOnClickListener);
            this.areaTvFilter.setOnClickListener(areaToolbarClickViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.fragment.main.click.AreaClick value;
        /**
         * One instance is kept and reused: setting handler A and then handler B leaves the same
         * object calling B. A null value returns null, so no listener is installed.
         */
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.fragment.main.click.AreaClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this instance is installed, because executeBindings calls
            // setValue only with a non-null handler.
            this.value.viewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): areaToolbarClick
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the filter layout: it maps seven view slots, routes the FilterClick variable to click
 * listeners on the reset and submit TextViews, and keeps the included toolbar binding in step.
 * Setting the variable ORs flag 1 into mDirtyFlags and requests a rebind. executeBindings then
 * reads and clears the flags under synchronized(this). It reattaches listeners only when flag 1 or
 * flag 2 (full invalidate) is set. One reused OnClickListenerImpl forwards clicks from both
 * TextViews to the current handler.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.goods.click.FilterClick;

public class ActivityFilterBindingImpl extends ActivityFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are the reset and submit TextViews, which are bound and have no entry in
        // the id table. Slot 3 is the toolbar include, and slots 4 to 6 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {3},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.filter_msv_stateView, 4);
        sViewsWithIds.put(R.id.filter_rv_type, 5);
        sViewsWithIds.put(R.id.filter_rv_content, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mFilterClickOnClickListener;

    public ActivityFilterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[7] indexed by the slots above. For example, bindings[1] is
        // cast to filterTvReset.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.kennyc.view.MultiStateView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Registers the toolbar under local field 0, so its changes reach onFieldChange.
        setContainedBinding(this.filterToolbar);
        // Clears the tags that mapBindings used to locate these two TextViews.
        this.filterTvReset.setTag(null);
        this.filterTvSubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 2, so the first executeBindings passes the 0x6 check and attaches listeners,
        // even if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 2 is left set, and it alone is enough to force the listener update in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        filterToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (filterToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is accepted; it is routed to setFilterClick. Any other id returns false so
        // callers know the variable was ignored.
        if (14 == variableId) {
            setFilterClick((FilterClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterClick(@Nullable FilterClick FilterClick) {
        // The field is written before the flag, so a rebind triggered by the flag reads the new
        // handler.
        this.mFilterClick = FilterClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of id 14 are notified, and a rebind is queued to pick up the change.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        filterToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilterToolbar(ViewLayoutToolbarBinding FilterToolbar, int fieldId) {
        // Field id 0 means the whole toolbar binding changed. It sets flag 0 and returns true, so
        // a rebind is requested.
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
        // The flags are copied and cleared under the lock, so a setter running during the bind
        // leaves its flag set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener filterClickOnClickListener = null;
        com.ralrora.stmbuy.activity.goods.click.FilterClick filterClick = mFilterClick;

        // 0x6 combines flag 1 (filterClick) and flag 2 (full invalidate). If only the toolbar
        // changed (0x1), 0x1 & 0x6 is 0 and the listeners are not touched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null handler, filterClickOnClickListener stays null, so both TextViews
                // get a null listener below.
                if (filterClick != null) {
                    // read filterClick::viewClick
                    filterClickOnClickListener = (((mFilterClickOnClickListener == null) ? (mFilterClickOnClickListener = new OnClickListenerImpl()) : mFilterClickOnClickListener).setValue(filterClick));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The same listener serves both views. viewClick receives the clicked view to tell
            // reset from submit.
            this.filterTvReset.setOnClickListener(filterClickOnClickListener);
            this.filterTvSubmit.setOnClickListener(filterClickOnClickListener);
        }
        // The toolbar's bindings run after this layout's own work, even when none of its own flags
        // were set.
        executeBindingsOn(filterToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FilterClick value;
        public OnClickListenerImpl setValue(FilterClick value) {
            this.value = value;
            // Returning null for a null handler lets executeBindings clear the listener instead of
            // attaching one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards every click to whichever handler setValue stored last.
            this.value.viewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterToolbar
        flag 1 (0x2L): filterClick
        flag 2 (0x4L): null
    flag mapping end*/
}

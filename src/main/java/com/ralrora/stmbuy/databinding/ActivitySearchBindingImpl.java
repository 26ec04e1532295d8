/*
 * Connects the search layout's back button and submit text to one SearchClick handler. The
 * constructor collects six view slots: the root, the back button at slot 1 and the submit view at
 * slot 2 are found through tags, which are then cleared, and slots 3 to 5 are found by id.
 * setSearchClick stores the handler, marks flag 0x1 and schedules a rebind. executeBindings then
 * builds or updates a shared click listener and sets it on both views.
 */
package com.ralrora.stmbuy.databinding;

import android.view.View;

public class ActivitySearchBindingImpl extends ActivitySearchBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here, so every slot is a plain view.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the keyword field, the tab layout and the view pager are located by id.
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.search_tv_keyword, 3);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.search_tl_tablayout, 4);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.search_vp_viewpager, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // variables
    private OnClickListenerImpl mSearchClickViewClickAndroidViewViewOnClickListener;

    public ActivitySearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed for changes, which is why
        // onFieldChange handles no field ids.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatImageButton) bindings[1]
            , (android.support.design.widget.TabLayout) bindings[4]
            , (com.ralrora.stmbuy.view.ClearEditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.ralrora.stmbuy.view.NoScrollViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchIvBack.setTag(null);
        this.searchTvSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation flag, and it falls inside executeBindings' 0x3
                // mask.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted. Other ids return false and leave the handler unchanged.
        if (30 == variableId) {
            setSearchClick((com.ralrora.stmbuy.activity.search.click.SearchClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchClick(com.ralrora.stmbuy.activity.search.click.SearchClick SearchClick) {
        // The handler field is written first, then bit 0x1 is set under the lock, observers are
        // notified of property 30, and a rebind is requested.
        this.mSearchClick = SearchClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because there are no observed fields, so false is always
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are captured and cleared together under the lock, so a concurrent
            // setSearchClick sets bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.search.click.SearchClick searchClick = mSearchClick;
        android.view.View.OnClickListener searchClickViewClickAndroidViewViewOnClickListener = null;


        // 0x3 covers the handler bit 0x1 and the full bit 0x2. Either one triggers rewiring, for
        // example 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler leaves the listener null, which clears click handling on both views.
            if (searchClick != null) {
                searchClickViewClickAndroidViewViewOnClickListener = (((mSearchClickViewClickAndroidViewViewOnClickListener == null) ? (mSearchClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSearchClickViewClickAndroidViewViewOnClickListener).setValue(searchClick));
            }
            // Both views share one listener instance, so the handler's viewClick tells them apart
            // by the view it receives.
            this.searchIvBack.setOnClickListener(searchClickViewClickAndroidViewViewOnClickListener);
            this.searchTvSubmit.setOnClickListener(searchClickViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.activity.search.click.SearchClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.search.click.SearchClick value) {
            this.value = value;
            // Returns null for a null value, so no listener with a null target gets installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the handler's viewClick.
            this.value.viewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchClick
        flag 1 (0x2L): null
    flag mapping end*/
}

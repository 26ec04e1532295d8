/*
 * Concrete binding for the browser layout whose only dynamic work is keeping the included toolbar
 * binding current. The constructor has mapBindings collect the views into an eight-slot array and
 * casts them into the superclass fields. mDirtyFlags carries 0x1 for a toolbar field change and
 * 0x2 for a full invalidation. executeBindings clears it and always delegates to the toolbar,
 * because this layout binds no expressions of its own.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityBrowserBindingImpl extends ActivityBrowserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots; the toolbar include inside the root lands at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {1},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        // Every other view is found by id at slots 2 to 7, so the root is the only view whose tag
        // is cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.browser_fl_msg, 2);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.browser_iv_progress, 3);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.browser_tv_tips, 4);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.browser_msv_stateView, 5);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.browser_crl_refresh, 6);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.can_content_view, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityBrowserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityBrowserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the toolbar; slot 6 becomes the refresh layout and slot 7 the
        // WebView, matching the superclass parameter order.
        super(bindingComponent, root, 1
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.kennyc.view.MultiStateView) bindings[5]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.tencent.smtt.sdk.WebView) bindings[7]
            );
        setContainedBinding(this.browserToolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the toolbar's bindings run on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-invalidation bit 0x2.
                mDirtyFlags = 0x2L;
        }
        browserToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the nested toolbar also counts as pending here.
        if (browserToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested toolbar on the same lifecycle owner.
        browserToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBrowserToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBrowserToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding BrowserToolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 of the toolbar sets bit 0x1; any other field id reports no change.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared without being read, since whichever bit is set the only step is
        // rebinding the toolbar.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(browserToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): browserToolbar
        flag 1 (0x2L): null
        flag mapping end*/
}

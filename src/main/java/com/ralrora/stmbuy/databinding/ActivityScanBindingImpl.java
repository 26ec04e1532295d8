/*
 * Wires the scan layout's views into ActivityScanBinding. This layout has no bindable variables,
 * so the only live state is the included toolbar's binding. The constructor maps ten slots: slot 0
 * is the root LinearLayout, slot 1 is the toolbar binding, and slots 2 to 9 are located by view
 * id. Dirty flag 0x1 marks a toolbar change and 0x2 a full invalidation. executeBindings ignores
 * which flag is set: it clears them and delegates to the toolbar.
 */
package com.ralrora.stmbuy.databinding;

import android.view.View;

public class ActivityScanBindingImpl extends ActivityScanBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are ten binding slots, and the root includes view_layout_toolbar at slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {1},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        // View ids map to slots 2 to 9, the order the constructor casts them back from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.scan_msv_stateView, 2);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.scan_camera, 3);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.scan_iv_masktop, 4);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.scan_iv_maskbottom, 5);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.scan_iv_maskleft, 6);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.scan_iv_maskright, 7);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.scan_rl_cropview, 8);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.scan_iv_line, 9);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityScanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityScanBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor rather than the slot numbers. For
        // example, the camera comes from slot 3 and the scan line from slot 9.
        super(bindingComponent, root, 1
            , (com.yanzhenjie.zbar.camera.CameraPreview) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (com.kennyc.view.MultiStateView) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a child binding so it rebinds along with this one.
        setContainedBinding(this.scanToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-invalidation bit and invalidates the toolbar, so both rebind on
                // the next pass.
                mDirtyFlags = 0x2L;
        }
        scanToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included toolbar is dirty.
        if (scanToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is kept, so the id and value are not used and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner down so the toolbar binding observes the same lifecycle.
        scanToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeScanToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeScanToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding ScanToolbar, int fieldId) {
        // Only field id 0 of the toolbar sets bit 0x1 and returns true. Other field ids are not
        // handled.
        switch (fieldId) {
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
        synchronized(this) {
            // There is nothing of its own to bind, so all flags are cleared without being
            // inspected.
            mDirtyFlags = 0;
        }
        // Executing the toolbar's pending bindings is the whole rebind for this layout.
        executeBindingsOn(scanToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): scanToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

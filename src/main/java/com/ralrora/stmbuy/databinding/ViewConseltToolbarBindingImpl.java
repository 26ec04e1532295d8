/*
 * Connects a toolbar layout to its views and to one ToolbarClick handler. The constructor maps the
 * inflated tree into four slots, hands the typed views to the base type and marks everything
 * dirty. setToolbarClick, or setVariable with the matching id, stores the handler, sets a dirty
 * bit and requests a rebind. executeBindings later reads and clears the bits and installs a
 * listener on the back button that forwards clicks to the handler. The bits in mDirtyFlags are the
 * only state shared between the setters and executeBindings, and they are always read and written
 * under the object's lock.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

/**
 * Slot 0 is the root toolbar, slot 1 the back button (it carries the ToolbarClick listener), then
 * the title and right image by id.
 */
public class ViewConseltToolbarBindingImpl extends ViewConseltToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists only the views reached by id. Slots 0 and 1 are found through the layout's binding
     * tags, which is why the constructor clears those two tags afterwards.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 2);
        sViewsWithIds.put(R.id.toolbar_iv_right, 3);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mToolbarClickViewClickAndroidViewViewOnClickListener;

    public ViewConseltToolbarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3: the two tagged views plus the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewConseltToolbarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means the layout observes no observable objects, so
        // onFieldChange never has anything to act on. If a view's type in the layout changes, the
        // matching cast here fails at construction.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.Toolbar) bindings[0]
            , (android.support.v7.widget.AppCompatImageButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout's placeholder tags. setRootTag then tags the root with this binding,
        // so a later bind on the same view finds it.
        this.toolbar.setTag(null);
        this.toolbarBack.setTag(null);
        setRootTag(root);
        // Runs last, so the first binding pass applies the listener state even if no handler is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits rather than ORing them in. Bit 0x2 matches the 0x3 mask in
                // executeBindings, so the listener is reapplied from whatever mToolbarClick holds
                // at that moment.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x2 from invalidateAll, counts as pending.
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
        // 37 is BR.toolbarClick.
        if (37 == variableId) {
            setToolbarClick((com.ralrora.stmbuy.activity.click.ToolbarClick) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarClick(@Nullable com.ralrora.stmbuy.activity.click.ToolbarClick ToolbarClick) {
        // The handler is stored before its bit is set, so a pass that sees bit 0x1 reads the new
        // handler.
        this.mToolbarClick = ToolbarClick;
        synchronized(this) {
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
            // The snapshot and the reset happen together under the lock. A setter that runs during
            // the pass therefore sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.click.ToolbarClick toolbarClick = mToolbarClick;
        OnClickListenerImpl toolbarClickViewClickAndroidViewViewOnClickListener = null;

        // Example: invalidateAll (0x2) followed by setToolbarClick (0x1) leaves 0x3. Either bit
        // alone also passes this test.
        if ((dirtyFlags & 0x3L) != 0) {

                // A single OnClickListenerImpl is created on first use and then reused. setValue
                // swaps the handler in and returns that same instance.
                if (toolbarClick != null) {
                    // read toolbarClick::viewClick
                    toolbarClickViewClickAndroidViewViewOnClickListener = (((mToolbarClickViewClickAndroidViewViewOnClickListener == null) ? (mToolbarClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mToolbarClickViewClickAndroidViewViewOnClickListener).setValue(toolbarClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null handler clears the back button's listener.
            this.toolbarBack.setOnClickListener(toolbarClickViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Handler that receives the clicks. Each setValue call replaces it.
         */
        private com.ralrora.stmbuy.activity.click.ToolbarClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.click.ToolbarClick value) {
            this.value = value;
            // Returning null lets the caller pass the result straight to setOnClickListener, which
            // then removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to the handler's viewClick.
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

/*
 * Connects an inflated layout to the superclass's typed view fields, passes one click-handler
 * variable to two text views, and forwards invalidation, lifecycle and execution to the included
 * toolbar binding. State lives in mDirtyFlags. Bit 0x1 means the toolbar changed, 0x2 means
 * setGetbackClick was called, and 0x4 means a full invalidate. Setters and change callbacks only
 * set bits and request a rebind. executeBindings later takes a snapshot of the bits, clears them
 * under the lock, and applies the listener only when 0x2 or 0x4 is set.
 */
package com.ralrora.stmbuy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityGetbackBindingImpl extends ActivityGetbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 8 slots cover every index used here: the root is 0, the two bound text views are 1
        // and 2, the included toolbar is 3, and the ID-only views are 4 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The toolbar layout is included directly under the root (index 0), and its binding is
        // stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {3},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        // Views that have an ID but no binding expression are looked up by ID and placed in slots
        // 4 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.getback_msv_stateView, 4);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.getback_rl_bottom, 5);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.getback_tv_count, 6);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.getback_rv_content, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl getbackClickClickListener;

    public ActivityGetbackBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an 8-element array by the tables above;
        // the private constructor then casts each slot to the type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGetbackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 means one observed field, the included toolbar binding, which
        // uses local field id 0 in onFieldChange. The slot order passed here must match the
        // superclass's parameter order.
        super(bindingComponent, root, 1
            , (com.kennyc.view.MultiStateView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Attaching the toolbar as a contained binding makes its bindings run as part of this
        // binding.
        setContainedBinding(this.getbackToolbar);
        // The tags that mapBindings used to find the bound views are cleared so they don't remain
        // on the views.
        this.getbackTvOffer.setTag(null);
        this.getbackTvSubmit.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty at the end of construction makes the first executeBindings
        // install the current click handler, even when none has been set (null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only the full-invalidate bit. That is
                // enough because 0x4 falls inside the 0x6 mask, and the toolbar is invalidated
                // directly on the next line.
                mDirtyFlags = 0x4L;
        }
        getbackToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here, so callers that wait
        // on this binding also wait on the toolbar.
        if (getbackToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 16 is the getbackClick variable, the same id that setGetbackClick notifies. Any other
        // id leaves the binding untouched and returns false so the caller knows it was not
        // accepted.
        if (16 == variableId) {
            setGetbackClick((com.ralrora.stmbuy.activity.warehouse.click.GetbackClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGetbackClick(@Nullable com.ralrora.stmbuy.activity.warehouse.click.GetbackClick GetbackClick) {
        this.mGetbackClick = GetbackClick;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings re-read mGetbackClick. Example: with flags at
            // 0, this sets 0x2, and 0x2 & 0x6 = 2, so the listener is rebuilt.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is passed to the included toolbar so that its observers follow this
        // binding's lifecycle.
        this.getbackToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGetbackToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGetbackToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding GetbackToolbar, int fieldId) {
        // Only field id 0 from the toolbar marks bit 0x1 and returns true. Other field ids are
        // reported as unhandled.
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
            // The flags are copied and cleared inside the lock, so a setter that runs during
            // execution sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ralrora.stmbuy.activity.warehouse.click.GetbackClick getbackClick = mGetbackClick;
        android.view.View.OnClickListener getbackClickClickAndroidViewViewOnClickListener = null;
        // The mask 0x6 matches a new click variable (0x2) or a full invalidate (0x4). A
        // toolbar-only change (0x1) skips the listener work entirely.
        if ((dirtyFlags & 0x6L) != 0) {
            // read getbackClick != null
            boolean getbackClickJavaLangObjectNull = false;
            getbackClickJavaLangObjectNull = (getbackClick) != (null);
            if (getbackClickJavaLangObjectNull) {


                // One listener object is created lazily and reused on later rebinds; only its
                // target is replaced.
                if (getbackClickClickListener == null) {
                    getbackClickClickListener = new OnClickListenerImpl();
                }
                getbackClickClickListener.setValue(getbackClick);
                // When getbackClick is null this line is skipped. The listener stays null, and the
                // setOnClickListener calls below clear both text views' click listeners.
                getbackClickClickAndroidViewViewOnClickListener = getbackClickClickListener;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.getbackTvOffer.setOnClickListener(getbackClickClickAndroidViewViewOnClickListener);
            this.getbackTvSubmit.setOnClickListener(getbackClickClickAndroidViewViewOnClickListener);
        }
        // The included toolbar's pending bindings run after this binding's own work.
        executeBindingsOn(getbackToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.activity.warehouse.click.GetbackClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.warehouse.click.GetbackClick value) {
            this.value = value;
            // Returns null for a null target, so the result can be used directly as "no listener".
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // This assumes value is non-null. executeBindings installs this listener only after
            // setValue was called with a non-null handler.
            value.viewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): getbackToolbar
        flag 1 (0x2L): getbackClick
        flag 2 (0x4L): null
    flag mapping end*/
}

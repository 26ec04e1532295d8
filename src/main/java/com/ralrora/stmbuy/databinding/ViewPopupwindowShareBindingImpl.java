/*
 * Binds the share popup and turns its ShareClick variable into one click listener shared by all
 * five views. setShareClick stores the handler, sets dirty bit 0x1, notifies the property and
 * requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings reads and clears the
 * flags under the lock on this. If either bit was set, it wraps the handler in the cached
 * OnClickListenerImpl and installs that listener, or null, on each view. The wrapper is created
 * once and reused, and only its handler is replaced on later passes.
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
 * Binds the share popup; its ShareClick variable is wired to the four targets and the cancel text.
 */
public class ViewPopupwindowShareBindingImpl extends ViewPopupwindowShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only map is needed: every bound view here has a binding expression, so mapBindings
        // finds it through its tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mShareClickViewClickAndroidViewViewOnClickListener;

    public ViewPopupwindowShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, 5 views with listeners.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewPopupwindowShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order. The weixin image sits in slot 1 but is passed
        // fourth, after the classic, qq and sina images in slots 2 to 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound view's tag is cleared once mapBindings has used it to locate the view.
        this.shareIvWeixin.setTag(null);
        this.shareIvClassic.setTag(null);
        this.shareIvQq.setTag(null);
        this.shareIvSina.setTag(null);
        this.shareTvCancel.setTag(null);
        setRootTag(root);
        // Runs after all fields are set. The all-ones initial flags become 0x2, so the first pass
        // installs listeners even if setShareClick is never called.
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
        // Only id 34 is accepted; for any other id the method returns false and changes nothing.
        boolean variableSet = true;
        // 34 is BR.shareClick.
        if (34 == variableId) {
            setShareClick((com.ralrora.stmbuy.dialog.click.ShareClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareClick(@Nullable com.ralrora.stmbuy.dialog.click.ShareClick ShareClick) {
        // The field is written outside the lock; only the flag update below is synchronized.
        this.mShareClick = ShareClick;
        synchronized(this) {
            // Marks shareClick as changed. executeBindings checks this bit and the invalidate bit
            // together through the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding about the new value, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(34);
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
            // The flags are read and cleared under a single lock. A setShareClick that arrives
            // after this point sets its bit again and earns another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener shareClickViewClickAndroidViewViewOnClickListener = null;
        // The handler is read once into a local, so the whole pass uses one value even if the
        // setter runs concurrently.
        com.ralrora.stmbuy.dialog.click.ShareClick shareClick = mShareClick;

        // Example: after setShareClick alone, the flags are 0x1, and 0x1 & 0x3 is 1, so the
        // listener is rebuilt. After invalidateAll the flags are 0x2, which also passes the test.
        if ((dirtyFlags & 0x3L) != 0) {

                // When the handler is null, the local stays null and the calls below remove any
                // earlier listeners from all five views.
                if (shareClick != null) {
                    // read shareClick::viewClick
                    shareClickViewClickAndroidViewViewOnClickListener = (((mShareClickViewClickAndroidViewViewOnClickListener == null) ? (mShareClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mShareClickViewClickAndroidViewViewOnClickListener).setValue(shareClick));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.shareIvWeixin.setOnClickListener(shareClickViewClickAndroidViewViewOnClickListener);
            // All five views receive the same listener instance, which passes the clicked view to
            // viewClick.
            this.shareIvClassic.setOnClickListener(shareClickViewClickAndroidViewViewOnClickListener);
            this.shareIvQq.setOnClickListener(shareClickViewClickAndroidViewViewOnClickListener);
            this.shareIvSina.setOnClickListener(shareClickViewClickAndroidViewViewOnClickListener);
            this.shareTvCancel.setOnClickListener(shareClickViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler is held by the one cached wrapper; a later pass replaces it through
         * setValue.
         */
        private com.ralrora.stmbuy.dialog.click.ShareClick value;
        /**
         * Returning null for a null value means no listener is ever installed without a handler.
         * That is why onClick can call value without a null check.
         */
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.dialog.click.ShareClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.viewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareClick
        flag 1 (0x2L): null
    flag mapping end*/
}

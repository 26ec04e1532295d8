/*
 * Binds the extract screen layout. The constructor maps all views and the toolbar include into one
 * array, hands them to ActivityExtractBinding, and schedules a first pass. Setting extractClick or
 * a toolbar change marks bits in mDirtyFlags and requests a rebind. executeBindings then clears
 * the flags, applies the one click listener to the coupon row and the submit button, and runs the
 * toolbar's own bindings.
 */
package com.ralrora.stmbuy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

/**
 * Index scheme for the bindings array: 0 is the root, 1 and 2 are the extractRlCoupon and
 * extractTvSubmit, which carry the click listener, 3 is the toolbar include, and 4 to 16 are
 * id-only views.
 */
public class ActivityExtractBindingImpl extends ActivityExtractBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 slots, the largest index 16 plus one; the toolbar include sits at index 3 under the
        // root at 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {3},
            new int[] {R.layout.view_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.extract_fl_msg, 4);
        sViewsWithIds.put(R.id.extract_tv_ali_account, 5);
        sViewsWithIds.put(R.id.extract_tv_user_name, 6);
        sViewsWithIds.put(R.id.extract_tv_balance, 7);
        sViewsWithIds.put(R.id.extract_tv_tips, 8);
        sViewsWithIds.put(R.id.extract_et_value, 9);
        sViewsWithIds.put(R.id.extract_tv_warn, 10);
        sViewsWithIds.put(R.id.extract_tv_commission_tips, 11);
        sViewsWithIds.put(R.id.extract_rl_commission, 12);
        sViewsWithIds.put(R.id.extract_tv_commission, 13);
        sViewsWithIds.put(R.id.extract_tv_coupon, 14);
        sViewsWithIds.put(R.id.extract_rl_money, 15);
        sViewsWithIds.put(R.id.extract_tv_money, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mExtractClickViewClickAndroidViewViewOnClickListener;

    // bit 0x1: extractToolbar changed, bit 0x2: extractClick changed, bit 0x4: invalidate all
    private long mDirtyFlags = -1;

    public ActivityExtractBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the array according to the two tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityExtractBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, here only the toolbar binding at local id 0.
        super(bindingComponent, root, 1
            , (com.ralrora.stmbuy.view.ClearEditText) bindings[9]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the toolbar as a child, so its rebind requests go through this binding.
        setContainedBinding(this.extractToolbar);
        // Clears the tags that the layout left on these views, which mapBindings used to find
        // them.
        this.extractRlCoupon.setTag(null);
        this.extractTvSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than ORing them in; the constructor's call overwrites
                // the initial -1 here.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full refresh reaches the toolbar.
        extractToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass also counts as pending for this screen.
        if (extractToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the BR id of extractClick.
        if (12 == variableId) {
            setExtractClick((com.ralrora.stmbuy.activity.wallet.click.ExtractClick) variable);
        }
        else {
            // Unknown ids return false, which tells the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExtractClick(@Nullable com.ralrora.stmbuy.activity.wallet.click.ExtractClick ExtractClick) {
        this.mExtractClick = ExtractClick;
        synchronized(this) {
            // 0x2 makes the next executeBindings attach the click listener again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so LiveData bindings in the toolbar observe the same lifecycle.
        extractToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExtractToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExtractToolbar(ViewLayoutToolbarBinding ExtractToolbar, int fieldId) {
        // fieldId 0 means the whole toolbar binding changed, not a single property.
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
        // Flags are read and reset under the lock, so a change that arrives during this pass sets
        // fresh bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.wallet.click.ExtractClick extractClick = mExtractClick;
        OnClickListenerImpl extractClickViewClickAndroidViewViewOnClickListener = null;

        // 0x6 is 0x2 or 0x4: the listener is rebuilt when the handler changes or everything is
        // invalidated, but not for a toolbar change alone (0x1). For example, the first pass after
        // construction has 0x4, and 0x4 & 0x6 = 4.
        if ((dirtyFlags & 0x6L) != 0) {

                if (extractClick != null) {
                    // One listener instance is reused; only its target is swapped.
                    extractClickViewClickAndroidViewViewOnClickListener = mExtractClickViewClickAndroidViewViewOnClickListener;
                    if (extractClickViewClickAndroidViewViewOnClickListener == null) {
                        extractClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        this.mExtractClickViewClickAndroidViewViewOnClickListener = extractClickViewClickAndroidViewViewOnClickListener;
                    }
                    // setValue returns the same instance, so the field and the local variable stay
                    // identical.
                    extractClickViewClickAndroidViewViewOnClickListener = extractClickViewClickAndroidViewViewOnClickListener.setValue(extractClick);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null handler leaves the listener null, which clears the views' listeners.
            this.extractRlCoupon.setOnClickListener(extractClickViewClickAndroidViewViewOnClickListener);
            this.extractTvSubmit.setOnClickListener(extractClickViewClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings after this screen's.
        executeBindingsOn(extractToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.activity.wallet.click.ExtractClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.wallet.click.ExtractClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Both views share this listener, so the handler tells them apart by the view it
            // receives.
            this.value.viewClick(arg0); 
        }
    }
}

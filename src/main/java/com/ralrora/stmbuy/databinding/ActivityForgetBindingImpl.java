/*
 * Connects a root RelativeLayout, four clickable views and an included toolbar binding to a
 * ForgetClick handler. Setting the handler, or a toolbar change, marks bits in mDirtyFlags and
 * asks for a rebind. executeBindings later reads and clears those bits, puts one shared
 * OnClickListenerImpl on the four views, and then lets the toolbar binding run its own pass. The
 * constructor maps the views, registers the toolbar and invalidates everything, in that order, so
 * the first pass sets the listeners even if no field ever changes.
 */
package com.ralrora.stmbuy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.user.click.ForgetClick;
import com.ralrora.stmbuy.view.ClearEditText;
import com.ralrora.stmbuy.view.ProgressButton;

public class ActivityForgetBindingImpl extends ActivityForgetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the toolbar layout, and that layout's binding goes into slot
        // 5 of the ten-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.view_layout_toolbar});
        // Slots 6 to 9 are found by id. Slots 1 to 4 have no entry here, and these are the views
        // whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forget_iv_logo, 6);
        sViewsWithIds.put(R.id.forget_et_account, 7);
        sViewsWithIds.put(R.id.forget_et_valicode, 8);
        sViewsWithIds.put(R.id.forget_et_code, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mForgetClickListener;

    public ActivityForgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root, 1 to 4 are the clickable views, 5 is the included toolbar and
        // 6 to 9 are views looked up only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityForgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. The only one is the toolbar binding, which
        // onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (ClearEditText) bindings[7]
            , (ClearEditText) bindings[9]
            , (ClearEditText) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ViewLayoutToolbarBinding) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (ProgressButton) bindings[3]
            );
        this.forgetIvValicode.setTag(null);
        // Makes this binding the container of the toolbar binding, so rebind requests from the
        // toolbar run through this binding's passes.
        setContainedBinding(this.forgetToolbar);
        this.forgetTvAgreement.setTag(null);
        this.forgetTvCode.setTag(null);
        this.forgetTvSubmit.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass so the click listeners are set even if setForgetClick is never
        // called; with no handler they are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because bit 0x4 alone passes the 0x6 mask in
                // executeBindings. The toolbar is invalidated separately on the next line.
                mDirtyFlags = 0x4L;
        }
        forgetToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the toolbar still counts, so a caller that waits for a settled
        // view also waits for the child binding.
        if (forgetToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15, the same id setForgetClick notifies, is accepted; any other id returns
        // false. Under id 15, a value that is not a ForgetClick fails the cast.
        if (15 == variableId) {
            setForgetClick((ForgetClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForgetClick(@Nullable ForgetClick ForgetClick) {
        this.mForgetClick = ForgetClick;
        synchronized(this) {
            // Bit 0x2 alone makes the next pass reset the four listeners. A null handler is
            // allowed and removes them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        forgetToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeForgetToolbar((ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeForgetToolbar(ViewLayoutToolbarBinding ForgetToolbar, int fieldId) {
        // Only field id 0 from the toolbar sets bit 0x1. Returning true tells the caller a rebind
        // is needed, and other ids are ignored.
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
            // Reads and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForgetClick ForgetClick = mForgetClick;
        View.OnClickListener forgetClickViewClickAndroidViewViewOnClickListener = null;

        // 0x6 matches a new handler (0x2) or a full invalidate (0x4). A toolbar-only change (0x1)
        // skips this block and leaves the listeners as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                // The listener object is created once and reused on later passes; only the handler
                // it forwards to is swapped.
                if (ForgetClick != null) {
                    // read ForgetClick::viewClick(android.view.View)
                    forgetClickViewClickAndroidViewViewOnClickListener = (((mForgetClickListener == null) ? (mForgetClickListener = new OnClickListenerImpl()) : mForgetClickListener).setValue(ForgetClick));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // All four views share one listener, so ForgetClick.viewClick must tell them apart by
            // the View it receives.
            this.forgetIvValicode.setOnClickListener(forgetClickViewClickAndroidViewViewOnClickListener);
            this.forgetTvAgreement.setOnClickListener(forgetClickViewClickAndroidViewViewOnClickListener);
            this.forgetTvCode.setOnClickListener(forgetClickViewClickAndroidViewViewOnClickListener);
            this.forgetTvSubmit.setOnClickListener(forgetClickViewClickAndroidViewViewOnClickListener);
        }
        // Runs on every pass, even when none of this binding's bits are set, so the toolbar can
        // apply its own pending changes after this binding's.
        executeBindingsOn(forgetToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The handler that onClick forwards to, replaced on each setValue.
         */
        private ForgetClick value;
        public OnClickListenerImpl setValue(ForgetClick value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass the result straight to
            // setOnClickListener to clear the click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.viewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgetToolbar
        flag 1 (0x2L): forgetClick
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the consult detail layout and routes clicks on the send text, the back button and the
 * share button to one ConsultDetailClick handler. The constructor maps ten slots, passes them to
 * ActivityConsultdetailBinding, clears the tags used for mapping and calls invalidateAll.
 * setDetailClick raises dirty bit 0x1 and requests a rebind. executeBindings takes and clears the
 * bits and, when 0x1 or 0x2 is set, installs one shared listener on all three views. No fields are
 * observed.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.consult.click.ConsultDetailClick;

public class ActivityConsultdetailBindingImpl extends ActivityConsultdetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 9 are found by id, while slots 0 to 3 (root, back, share and send text) come
        // from binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.consult_toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_tablayout, 5);
        sViewsWithIds.put(R.id.consult_ll_bottom, 6);
        sViewsWithIds.put(R.id.consult_tv_line, 7);
        sViewsWithIds.put(R.id.consult_et_content, 8);
        sViewsWithIds.put(R.id.consult_vp_viewpager, 9);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mDetailClickViewClickAndroidViewViewOnClickListener;

    public ActivityConsultdetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityConsultdetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the constructor's parameter order, not slot order: slot 3 is the send
        // TextView and slot 4 is the Toolbar.
        super(bindingComponent, root, 0
            , (EditText) bindings[8]
            , (RelativeLayout) bindings[6]
            , (Toolbar) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (com.ralrora.stmbuy.view.NoScrollViewPager) bindings[9]
            , (AppCompatImageButton) bindings[1]
            , (AppCompatImageButton) bindings[2]
            , (CommonTabLayout) bindings[5]
            );
        this.consultTvContentSend.setTag(null);
        // The root RelativeLayout is kept here because the parent class has no field for it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarBack.setTag(null);
        this.toolbarShare.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit, and the 0x3 mask in executeBindings covers it,
                // so the first pass installs the listeners.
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
        boolean variableSet = true;
        // Variable id 11 is detailClick; other ids return false and change nothing.
        if (11 == variableId) {
            setDetailClick((ConsultDetailClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailClick(@Nullable ConsultDetailClick DetailClick) {
        this.mDetailClick = DetailClick;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, and notifyPropertyChanged(11) informs
            // observers of the bindable field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps any bit that a setter raises
        // mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.consult.click.ConsultDetailClick detailClick = mDetailClick;
        OnClickListenerImpl detailClickViewClickAndroidViewViewOnClickListener = null;

        // For example, setDetailClick(c) leaves the flags at 0x1, and 0x1 & 0x3 is non-zero, so
        // the cached listener is pointed at c.
        if ((dirtyFlags & 0x3L) != 0) {



                if (detailClick != null) {
                    // read DetailClick::viewClick
                    detailClickViewClickAndroidViewViewOnClickListener = (((mDetailClickViewClickAndroidViewViewOnClickListener == null) ? (mDetailClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mDetailClickViewClickAndroidViewViewOnClickListener).setValue(detailClick));
                }
        }
        // All three views receive the same instance, or null, which clears their click listeners
        // when there is no handler.
        if ((dirtyFlags & 0x3L) != 0) {

            this.consultTvContentSend.setOnClickListener(detailClickViewClickAndroidViewViewOnClickListener);
            this.toolbarBack.setOnClickListener(detailClickViewClickAndroidViewViewOnClickListener);
            this.toolbarShare.setOnClickListener(detailClickViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ConsultDetailClick value;
        public OnClickListenerImpl setValue(ConsultDetailClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on, so the handler's viewClick can tell send, back and share
            // apart.
            this.value.viewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailClick
        flag 1 (0x2L): null
    flag mapping end*/
}

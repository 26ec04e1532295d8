/*
 * Finds the wantbuy layout's views, owns the included toolbar binding and wires the click handler
 * to the submit text view. The setter and invalidateAll mark bits in the dirty-flag field under
 * the instance lock and request a rebind, while a change reported by the toolbar arrives through
 * onFieldChange and sets its own bit. executeBindings takes and clears the bits, reinstalls the
 * submit listener when the handler or everything is dirty, and then always runs the toolbar's
 * pending bindings.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

public class ActivityWantbuyBindingImpl extends ActivityWantbuyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view at slot 0 includes view_layout_toolbar, whose binding fills slot 2 of the
        // 18-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {2},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3 to 17; slot 0 is the RelativeLayout and slot 1 the submit view, and
        // the constructor clears both tags.
        sViewsWithIds.put(R.id.wantbuy_ll_bottom, 3);
        sViewsWithIds.put(R.id.wantbuy_cb_accept, 4);
        sViewsWithIds.put(R.id.wantbuy_tv_payPrice, 5);
        sViewsWithIds.put(R.id.wantbuy_msv_stateView, 6);
        sViewsWithIds.put(R.id.wantbuy_fl_icon, 7);
        sViewsWithIds.put(R.id.wantbuy_iv_icon, 8);
        sViewsWithIds.put(R.id.wantbuy_iv_type, 9);
        sViewsWithIds.put(R.id.wantbuy_tv_name, 10);
        sViewsWithIds.put(R.id.wantbuy_tv_price, 11);
        sViewsWithIds.put(R.id.wantbuy_tv_minPrice, 12);
        sViewsWithIds.put(R.id.wantbuy_tv_maxPrice, 13);
        sViewsWithIds.put(R.id.wantbuy_et_price, 14);
        sViewsWithIds.put(R.id.wantbuy_tv_number, 15);
        sViewsWithIds.put(R.id.wantbuy_et_number, 16);
        sViewsWithIds.put(R.id.wantbuy_tv_commission, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private OnClickListenerImpl mWantbuyClickViewClickAndroidViewViewOnClickListener;

    public ActivityWantbuyBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityWantbuyBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0 is the toolbar binding, which case 0 in
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[14]
            , (android.widget.FrameLayout) bindings[7]
            , (android.support.v7.widget.AppCompatImageView) bindings[8]
            , (android.support.v7.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.kennyc.view.MultiStateView) bindings[6]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (me.codeboy.android.aligntextview.CBAlignTextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the toolbar lets its changes reach onFieldChange as local field 0.
        setContainedBinding(this.wantbuyToolbar);
        this.wantbuyTvSubmit.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 means a full rebind; the toolbar is invalidated as well, because this
                // binding's flags do not cover the toolbar's own views.
                mDirtyFlags = 0x4L;
        }
        wantbuyToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, because executeBindings runs it.
        if (wantbuyToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is accepted; any other id returns false.
        if (41 == variableId) {
            setWantbuyClick((com.ralrora.stmbuy.activity.wantbuy.click.WantbuyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWantbuyClick(@Nullable com.ralrora.stmbuy.activity.wantbuy.click.WantbuyClick WantbuyClick) {
        this.mWantbuyClick = WantbuyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    private boolean onChangeWantbuyToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding WantbuyToolbar, int fieldId) {
        // Only fieldId 0 is handled: it sets bit 0x1 and returns true so a rebind is requested,
        // and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWantbuyToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so its bindings follow the same lifecycle as
        // this one.
        wantbuyToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a setter called during this pass marks
            // work for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.wantbuy.click.WantbuyClick wantbuyClick = mWantbuyClick;
        android.view.View.OnClickListener wantbuyClickViewClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers the handler and full-rebind bits but not the toolbar bit 0x1. Example: a
        // toolbar change alone gives flags 0x1, and 0x1 & 0x6 is zero, so the submit listener is
        // left as it is.
        if ((dirtyFlags & 0x6L) != 0) {



                // The cached listener is reused, and setValue swaps in the new handler; a null
                // handler skips this step, so the submit view gets a null listener.
                if (wantbuyClick != null) {
                    // read wantbuyClick::viewClick
                    wantbuyClickViewClickAndroidViewViewOnClickListener = (((mWantbuyClickViewClickAndroidViewViewOnClickListener == null) ? (mWantbuyClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mWantbuyClickViewClickAndroidViewViewOnClickListener).setValue(wantbuyClick));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.wantbuyTvSubmit.setOnClickListener(wantbuyClickViewClickAndroidViewViewOnClickListener);
        }
        // Runs on every pass after this binding's own work, so the toolbar's pending changes apply
        // even when no bit here was set.
        executeBindingsOn(wantbuyToolbar);
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.activity.wantbuy.click.WantbuyClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.wantbuy.click.WantbuyClick value) {
            this.value = value;
            // A null handler yields null, so the caller never installs a listener that holds no
            // handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here; the listener is installed only after setValue received
            // a non-null handler.
            this.value.viewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): wantbuyToolbar
        flag 1 (0x2L): wantbuyClick
        flag 2 (0x4L): null
    flag mapping end*/
}

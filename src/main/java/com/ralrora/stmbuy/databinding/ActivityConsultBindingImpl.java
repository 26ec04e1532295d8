/*
 * Binds the consult layout, whose root is the MultiStateView, and wires its back and search
 * buttons to one ConsultClick handler. The constructor maps ten view slots, passes them to
 * ActivityConsultBinding and calls invalidateAll. setConsultClick raises dirty bit 0x1 and
 * requests a rebind. executeBindings takes and clears the bits and, when 0x1 or 0x2 is set,
 * installs one shared listener on both buttons. No fields are observed, so onFieldChange never
 * reports a change.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.consult.click.ConsultClick;

public class ActivityConsultBindingImpl extends ActivityConsultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; slots 3 to 9 are found by view id, while slots 0 to 2
        // come from binding tags.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.consult_rl_content, 3);
        sViewsWithIds.put(R.id.consult_appbar, 4);
        sViewsWithIds.put(R.id.consult_ll_banner, 5);
        sViewsWithIds.put(R.id.consult_vp_banner, 6);
        sViewsWithIds.put(R.id.consult_toolbar, 7);
        sViewsWithIds.put(R.id.consult_tl_tablayout, 8);
        sViewsWithIds.put(R.id.consult_vp_viewpager, 9);
    }
    // listeners
    private OnClickListenerImpl mConsultClickViewClickAndroidViewViewOnClickListener;

    public ActivityConsultBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityConsultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; slot 0 is the MultiStateView used as
        // root, and slots 1 and 2 are the back and search buttons.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[4]
            , (android.support.v7.widget.AppCompatImageButton) bindings[1]
            , (android.support.v7.widget.AppCompatImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.ralrora.stmbuy.view.cycle.CycleViewPager) bindings[6]
            , (com.ralrora.stmbuy.view.NoScrollViewPager) bindings[9]
            );
        // Once these views are mapped, the tags used to find them are cleared.
        this.consultIbBack.setTag(null);
        this.consultIbSearch.setTag(null);
        this.consultMsvStateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit, and the 0x3 mask in executeBindings covers it,
                // so the listener block runs on the next pass.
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
        // Variable id 9 is consultClick; other ids return false and change nothing.
        if (9 == variableId) {
            setConsultClick((ConsultClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConsultClick(@Nullable ConsultClick ConsultClick) {
        this.mConsultClick = ConsultClick;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed, and notifyPropertyChanged(9) informs observers
            // of the bindable field.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing to react to.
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
        com.ralrora.stmbuy.activity.consult.click.ConsultClick consultClick = mConsultClick;
        OnClickListenerImpl consultClickViewClickAndroidViewViewOnClickListener = null;

        // For example, setConsultClick(c) leaves the flags at 0x1, and 0x1 & 0x3 is non-zero, so
        // the cached listener is pointed at c; when the handler is null, both buttons' listeners
        // are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (consultClick != null) {
                    // read ConsultClick::viewClick
                    consultClickViewClickAndroidViewViewOnClickListener = (((mConsultClickViewClickAndroidViewViewOnClickListener == null) ? (mConsultClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mConsultClickViewClickAndroidViewViewOnClickListener).setValue(consultClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.consultIbBack.setOnClickListener(consultClickViewClickAndroidViewViewOnClickListener);
            this.consultIbSearch.setOnClickListener(consultClickViewClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ConsultClick value;
        public OnClickListenerImpl setValue(ConsultClick value) {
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
        flag 0 (0x1L): consultClick
        flag 1 (0x2L): null
    flag mapping end*/
}

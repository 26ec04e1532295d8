/*
 * Implements the consult fragment binding: it maps the layout into a 10-slot array, with the
 * MultiStateView as the root in slot 0, and routes clicks on the back and search buttons to a
 * ConsultClick handler. setConsultClick and setVariable set dirty bit 0x1, and invalidateAll sets
 * bit 0x2. executeBindings consumes both bits under a lock before attaching or clearing the shared
 * listener. One OnClickListenerImpl is created lazily and reused, and only its handler is replaced
 * on each pass.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.activity.consult.click.ConsultClick;

public class FragmentMainVirtualConsultBindingImpl extends FragmentMainVirtualConsultBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 3 to 9 are found by id; slots 0 to 2 hold the root state view and the back and search
     * buttons.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.consult_rl_content, 3);
        sViewsWithIds.put(R.id.consult_appbar, 4);
        sViewsWithIds.put(R.id.consult_ll_banner, 5);
        sViewsWithIds.put(R.id.consult_vp_banner, 6);
        sViewsWithIds.put(R.id.consult_toolbar, 7);
        sViewsWithIds.put(R.id.consult_tl_tablayout, 8);
        sViewsWithIds.put(R.id.consult_vp_viewpager, 9);
    }
    /**
     * Created on the first pass with a non-null handler, then retargeted rather than rebuilt.
     */
    private OnClickListenerImpl mConsultClickViewClickAndroidViewViewOnClickListener;

    public FragmentMainVirtualConsultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 10 slots cover indexes 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMainVirtualConsultBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is the MultiStateView in slot 0 and is passed as consultMsvStateView, so no
        // separate root field is kept.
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
        // Resets the tags on the two buttons that get listeners and on the root state view.
        this.consultIbBack.setTag(null);
        this.consultIbSearch.setTag(null);
        this.consultMsvStateView.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set so the first executeBindings pass wires both buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed, because 0x2 alone already passes the 0x3 test in
                // executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id for consultClick; any other id returns false.
        if (9 == variableId) {
            setConsultClick((com.ralrora.stmbuy.activity.consult.click.ConsultClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsultClick(com.ralrora.stmbuy.activity.consult.click.ConsultClick ConsultClick) {
        this.mConsultClick = ConsultClick;
        synchronized(this) {
            // Set under the same lock executeBindings holds, so a set made during a pass is seen
            // on the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear together; bits set after this point belong to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.consult.click.ConsultClick consultClick = mConsultClick;
        android.view.View.OnClickListener consultClickViewClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: setConsultClick(null) gives flags 0x1, this branch is skipped, and both
                // buttons get a null listener, which removes any earlier one.
                if (consultClick != null) {
                    // read consultClick::viewClick
                    if (mConsultClickViewClickAndroidViewViewOnClickListener == null) {
                        mConsultClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    consultClickViewClickAndroidViewViewOnClickListener = mConsultClickViewClickAndroidViewViewOnClickListener.setValue(consultClick);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons share the listener, and viewClick receives the clicked view to tell
            // back from search.
            this.consultIbBack.setOnClickListener(consultClickViewClickAndroidViewViewOnClickListener);
            this.consultIbSearch.setOnClickListener(consultClickViewClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ConsultClick value;
        public OnClickListenerImpl setValue(ConsultClick value) {
            this.value = value;
            // A null handler yields null, so setOnClickListener clears the buttons' listeners.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to the handler last passed to setValue.
            this.value.viewClick(view);
        }
    }
}

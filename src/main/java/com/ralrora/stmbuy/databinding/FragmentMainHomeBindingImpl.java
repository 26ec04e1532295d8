/*
 * Binds the home fragment's layout: it maps the layout's views into a 23-slot array, hands them to
 * the parent binding, and wires one shared click listener into six of them. A HomeClick handler
 * set through setHomeClick or setVariable marks a dirty bit and asks for a rebind. executeBindings
 * then reads and clears the dirty bits under a lock and attaches or removes the listener. The
 * listener object is created once and reused, and only its target handler changes. The dirty bits
 * and the listener field are the state these methods share.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

public class FragmentMainHomeBindingImpl extends FragmentMainHomeBinding  {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to their slot in the bindings array; slots 7 to 22 are found by id,
     * while slots 0 to 6 have no entry here and hold the root and the six views that get
     * listeners.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.index_msv_stateView, 7);
        sViewsWithIds.put(R.id.home_crl_refresh, 8);
        sViewsWithIds.put(R.id.home_appbar_layout, 9);
        sViewsWithIds.put(R.id.home_fl_notice, 10);
        sViewsWithIds.put(R.id.home_cvp_banner, 11);
        sViewsWithIds.put(R.id.home_fl_category, 12);
        sViewsWithIds.put(R.id.home_rv_category, 13);
        sViewsWithIds.put(R.id.home_iv_category, 14);
        sViewsWithIds.put(R.id.home_view_line_1, 15);
        sViewsWithIds.put(R.id.home_rv_cdk, 16);
        sViewsWithIds.put(R.id.home_view_line2, 17);
        sViewsWithIds.put(R.id.home_iv_more_account, 18);
        sViewsWithIds.put(R.id.home_rv_account, 19);
        sViewsWithIds.put(R.id.home_view_line3, 20);
        sViewsWithIds.put(R.id.home_tl_consult, 21);
        sViewsWithIds.put(R.id.home_vp_consult, 22);
    }
    private final android.widget.LinearLayout mboundView0;
    /**
     * Created on the first pass with a non-null HomeClick, then only retargeted rather than
     * rebuilt.
     */
    private OnClickListenerImpl mHomeClickViewClickAndroidViewViewOnClickListener;

    public FragmentMainHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 23 is the slot count, one more than the highest index, 22, used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMainHomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, so no observable is tracked, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[9]
            , (com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout) bindings[8]
            , (com.ralrora.stmbuy.view.cycle.CycleViewPager) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[19]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (com.ralrora.stmbuy.view.NoScrollViewPager) bindings[22]
            , (com.kennyc.view.MultiStateView) bindings[7]
            );
        // Resets the tags of the views that receive bound listeners, and of the root LinearLayout
        // below.
        this.homeIvMessage.setTag(null);
        this.homeIvMoreCdk.setTag(null);
        this.homeIvScan.setTag(null);
        this.homeTvAccount.setTag(null);
        this.homeTvCdk.setTag(null);
        this.homeTvSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass wires the listeners; until then
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation and bit 0x1 is set by setHomeClick; assigning
                // rather than or-ing loses nothing, because 0x2 alone already passes the 0x3 test
                // in executeBindings.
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
        // 17 is the variable id for homeClick; any other id returns false and leaves the binding
        // unchanged.
        if (17 == variableId) {
            setHomeClick((com.ralrora.stmbuy.fragment.main.click.HomeClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeClick(com.ralrora.stmbuy.fragment.main.click.HomeClick HomeClick) {
        this.mHomeClick = HomeClick;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read the flags, so a change made
            // during a pass is picked up by the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no local field change ever triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step; a setter running after this point sets a
            // fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.fragment.main.click.HomeClick homeClick = mHomeClick;
        android.view.View.OnClickListener homeClickViewClickAndroidViewViewOnClickListener = null;

        // Example: after setHomeClick(h) the flags are 0x1, 0x1 & 0x3 is nonzero, so the shared
        // listener is retargeted to h.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null HomeClick the listener stays null, and the block below then clears
                // the click listeners of all six views.
                if (homeClick != null) {
                    // read homeClick::viewClick
                    if (mHomeClickViewClickAndroidViewViewOnClickListener == null) {
                        mHomeClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    homeClickViewClickAndroidViewViewOnClickListener = mHomeClickViewClickAndroidViewViewOnClickListener.setValue(homeClick);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six views share one listener, so HomeClick.viewClick receives the clicked view
            // to tell them apart.
            this.homeIvMessage.setOnClickListener(homeClickViewClickAndroidViewViewOnClickListener);
            this.homeIvMoreCdk.setOnClickListener(homeClickViewClickAndroidViewViewOnClickListener);
            this.homeIvScan.setOnClickListener(homeClickViewClickAndroidViewViewOnClickListener);
            this.homeTvAccount.setOnClickListener(homeClickViewClickAndroidViewViewOnClickListener);
            this.homeTvCdk.setOnClickListener(homeClickViewClickAndroidViewViewOnClickListener);
            this.homeTvSearch.setOnClickListener(homeClickViewClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.fragment.main.click.HomeClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.fragment.main.click.HomeClick value) {
            this.value = value;
            // Returns null for a null handler, so the views get no listener instead of one with no
            // target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click, with the clicked view, to the handler last passed to setValue.
            this.value.viewClick(view);
        }
    }
}

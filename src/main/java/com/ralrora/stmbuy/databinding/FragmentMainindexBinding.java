/*
 * Binds the main index fragment layout: it resolves twenty view slots from the inflated tree,
 * embeds the toolbar layout as a nested ViewMainindexToolbarBinding, and wires one IndexClick
 * handler to three clickable views. Setting the IndexClick or invalidating everything sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits, attaches
 * or detaches the shared OnClickListenerImpl, and then runs the toolbar's own pending bindings.
 * The included toolbar is tracked as local field 0, so changes it reports mark this binding dirty
 * too. Lifecycle owner, invalidation and pending-binding checks are all forwarded to the toolbar.
 */
package com.ralrora.stmbuy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.RotateRefreshView;
import com.kennyc.view.MultiStateView;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.fragment.main.click.IndexClick;
import com.ralrora.stmbuy.view.cycle.CycleViewPager;
import com.ralrora.stmbuy.view.refresh.StmbuyRefreshView;
import com.ralrora.stmbuy.view.titanic.MarqueeTextView;

public class FragmentMainindexBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: indices 0 to 3 are the root and the three clickable views, 4 is the
        // included toolbar, and 5 to 19 are views looked up only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The include is registered under root slot 0, so mapBindings builds the toolbar's layout
        // as its own binding in slot 4 instead of returning a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"view_mainindex_toolbar"},
            new int[] {4},
            new int[] {R.layout.view_mainindex_toolbar});
        // Each id maps to a fixed slot index, and the constructor casts bindings[n] using exactly
        // these numbers, so changing a slot here means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.index_msv_stateView, 5);
        sViewsWithIds.put(R.id.index_crl_refresh, 6);
        sViewsWithIds.put(R.id.can_refresh_header, 7);
        sViewsWithIds.put(R.id.index_rl_message, 8);
        sViewsWithIds.put(R.id.index_mv_notices, 9);
        sViewsWithIds.put(R.id.index_iv_notices, 10);
        sViewsWithIds.put(R.id.can_content_view, 11);
        sViewsWithIds.put(R.id.index_cvp_banner, 12);
        sViewsWithIds.put(R.id.index_rv_category, 13);
        sViewsWithIds.put(R.id.index_rv_consult, 14);
        sViewsWithIds.put(R.id.index_rg_sell, 15);
        sViewsWithIds.put(R.id.index_rv_hotsell, 16);
        sViewsWithIds.put(R.id.index_rg_wantbuy, 17);
        sViewsWithIds.put(R.id.index_rv_hotwantbuy, 18);
        sViewsWithIds.put(R.id.can_refresh_footer, 19);
    }
    // views
    @NonNull
    public final NestedScrollView canContentView;
    @NonNull
    public final RotateRefreshView canRefreshFooter;
    @NonNull
    public final StmbuyRefreshView canRefreshHeader;
    @NonNull
    public final CanRefreshLayout indexCrlRefresh;
    @NonNull
    public final CycleViewPager indexCvpBanner;
    @NonNull
    public final ImageView indexIvMoreconsult;
    @NonNull
    public final ImageView indexIvNotices;
    @NonNull
    public final MultiStateView indexMsvStateView;
    @NonNull
    public final MarqueeTextView indexMvNotices;
    @NonNull
    public final RadioGroup indexRgSell;
    @NonNull
    public final RadioGroup indexRgWantbuy;
    @NonNull
    public final RelativeLayout indexRlMessage;
    @NonNull
    public final RecyclerView indexRvCategory;
    @NonNull
    public final RecyclerView indexRvConsult;
    @NonNull
    public final RecyclerView indexRvHotsell;
    @NonNull
    public final RecyclerView indexRvHotwantbuy;
    @NonNull
    public final ViewMainindexToolbarBinding indexToolbar;
    @NonNull
    public final TextView indexTvSell;
    @NonNull
    public final TextView indexTvWantbuy;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private IndexClick mIndexClick;
    // listeners
    private OnClickListenerImpl mIndexClickViewClickAndroidViewViewOnClickListener;

    public FragmentMainindexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields, and the only one is the toolbar binding,
        // which onFieldChange handles as id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.canContentView = (NestedScrollView) bindings[11];
        this.canRefreshFooter = (RotateRefreshView) bindings[19];
        this.canRefreshHeader = (StmbuyRefreshView) bindings[7];
        this.indexCrlRefresh = (CanRefreshLayout) bindings[6];
        this.indexCvpBanner = (CycleViewPager) bindings[12];
        this.indexIvMoreconsult = (ImageView) bindings[1];
        // The tag is cleared once the view is captured, because the layout's own tag on a bound
        // view is no longer needed after mapping. The same is done for the other tagged views.
        this.indexIvMoreconsult.setTag(null);
        this.indexIvNotices = (ImageView) bindings[10];
        this.indexMsvStateView = (MultiStateView) bindings[5];
        this.indexMvNotices = (MarqueeTextView) bindings[9];
        this.indexRgSell = (RadioGroup) bindings[15];
        this.indexRgWantbuy = (RadioGroup) bindings[17];
        this.indexRlMessage = (RelativeLayout) bindings[8];
        this.indexRvCategory = (RecyclerView) bindings[13];
        this.indexRvConsult = (RecyclerView) bindings[14];
        this.indexRvHotsell = (RecyclerView) bindings[16];
        this.indexRvHotwantbuy = (RecyclerView) bindings[18];
        this.indexToolbar = (ViewMainindexToolbarBinding) bindings[4];
        // This registers the toolbar binding as a child so that rebinding and change notifications
        // from it reach this binding.
        setContainedBinding(this.indexToolbar);
        this.indexTvSell = (TextView) bindings[2];
        this.indexTvSell.setTag(null);
        this.indexTvWantbuy = (TextView) bindings[3];
        this.indexTvWantbuy.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This has to run after indexToolbar is assigned, because invalidateAll calls into the
        // toolbar binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, because 0x4 alone already passes the 0x6 mask in
                // executeBindings and forces every listener to be rebound.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the parent also invalidates the nested toolbar, so both redraw on the next
        // pass.
        indexToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work counts as pending if either this binding or the included toolbar still has
        // dirty bits.
        if (indexToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted. Any other id returns false and leaves the state
        // unchanged.
        if (17 == variableId) {
            setIndexClick((IndexClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndexClick(@Nullable IndexClick IndexClick) {
        this.mIndexClick = IndexClick;
        synchronized(this) {
            // Bit 0x2 marks the click handler as changed. OR keeps any other pending bits, such as
            // 0x1 from the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Nullable
    public IndexClick getIndexClick() {
        return mIndexClick;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the nested binding follows the same owner as this
        // one.
        indexToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar; every other id reports no change.
                return onChangeIndexToolbar((ViewMainindexToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIndexToolbar(ViewMainindexToolbarBinding IndexToolbar, int fieldId) {
        // Only field id 0 from the toolbar sets bit 0x1 and returns true, which asks for a rebind.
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
            // The flags are copied and then cleared under the lock, so a setter that runs during
            // binding sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.fragment.main.click.IndexClick indexClick = mIndexClick;
        android.view.View.OnClickListener indexClickViewClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers the click change (0x2) and invalidate-all (0x4). After construction the
        // flags are 0x4, and 0x4 & 0x6 = 4, so listeners are bound. A toolbar-only change gives
        // 0x1 & 0x6 = 0, so listeners are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                if (indexClick != null) {
                    // reuse the cached listener stub
                    indexClickViewClickAndroidViewViewOnClickListener = (((mIndexClickViewClickAndroidViewViewOnClickListener == null) ? (mIndexClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mIndexClickViewClickAndroidViewViewOnClickListener).setValue(indexClick));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // When indexClick is null the listener stays null, which removes any previous listener
            // from all three views.
            this.indexIvMoreconsult.setOnClickListener(indexClickViewClickAndroidViewViewOnClickListener);
            this.indexTvSell.setOnClickListener(indexClickViewClickAndroidViewViewOnClickListener);
            this.indexTvWantbuy.setOnClickListener(indexClickViewClickAndroidViewViewOnClickListener);
        }
        // The toolbar's bindings run here on every pass, even when this binding's own masks
        // skipped the listener step.
        executeBindingsOn(indexToolbar);
    }

    @NonNull
    public static FragmentMainindexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainindexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This overload passes the parent to DataBindingUtil, while the overloads without a parent
        // inflate with a null parent and go through bind.
        return DataBindingUtil.<FragmentMainindexBinding>inflate(inflater, R.layout.fragment_mainindex, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMainindexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainindexBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_mainindex, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentMainindexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentMainindexBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this exact layout tag. Any other view, including one with no
        // tag, throws a RuntimeException instead of being bound.
        if (!"layout/fragment_mainindex_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMainindexBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private IndexClick value;
        public OnClickListenerImpl setValue(IndexClick value) {
            this.value = value;
            // A null handler yields a null listener, so the caller ends up clearing the click
            // listeners rather than installing an empty stub.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view itself is passed on, so one IndexClick serves all three views.
            this.value.viewClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): indexToolbar
        flag 1 (0x2L): indexClick
        flag 2 (0x4L): null
    flag mapping end*/
}

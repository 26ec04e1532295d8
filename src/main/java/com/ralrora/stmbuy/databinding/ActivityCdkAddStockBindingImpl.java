/*
 * Builds the concrete holder for activity_cdk_add_stock. The static tables say where each view
 * lands in a 30-slot array, mapBindings fills that array in one walk of the inflated tree, and the
 * private constructor casts each slot into the matching inherited field. No values of its own are
 * bound here. So executeBindings does nothing but clear the flags and run the toolbar's pending
 * bindings. mDirtyFlags is guarded by synchronized(this) and records what needs rebinding: bit 0x1
 * marks a toolbar change and bit 0x2 a full invalidation.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

public class ActivityCdkAddStockBindingImpl extends ActivityCdkAddStockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 30 is the slot count, indexes 0 to 29, and it must equal the count passed to mapBindings
        // below. setIncludes(0, ...) says the toolbar include sits under slot 0, the root, and
        // that its binding goes into slot 5, the slot cast to cdkToolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {5},
            new int[] {R.layout.view_layout_toolbar});
        // Views found by id go into slots 3, 4 and 6 to 29. Slots 1 and 2 are missing from this
        // map, so mapBindings finds those two views by the tags set on them in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_empty_view_goods, 3);
        sViewsWithIds.put(R.id.add_empty_view_versions, 4);
        sViewsWithIds.put(R.id.cdk_msv_stateView, 6);
        sViewsWithIds.put(R.id.add_fl_message, 7);
        sViewsWithIds.put(R.id.add_scrollView, 8);
        sViewsWithIds.put(R.id.add_tv_goods, 9);
        sViewsWithIds.put(R.id.add_rl_goods, 10);
        sViewsWithIds.put(R.id.add_iv_goods, 11);
        sViewsWithIds.put(R.id.add_et_goods, 12);
        sViewsWithIds.put(R.id.add_tv_version, 13);
        sViewsWithIds.put(R.id.add_rl_versions, 14);
        sViewsWithIds.put(R.id.add_iv_versions, 15);
        sViewsWithIds.put(R.id.add_tv_choose_version, 16);
        sViewsWithIds.put(R.id.add_tv_mark_price, 17);
        sViewsWithIds.put(R.id.add_tv_price, 18);
        sViewsWithIds.put(R.id.add_et_price, 19);
        sViewsWithIds.put(R.id.add_tv_cdk, 20);
        sViewsWithIds.put(R.id.add_tv_cdk_count, 21);
        sViewsWithIds.put(R.id.add_et_cdk, 22);
        sViewsWithIds.put(R.id.cdk_rl_bottom, 23);
        sViewsWithIds.put(R.id.cdk_tv_desc, 24);
        sViewsWithIds.put(R.id.cdk_tv_income, 25);
        sViewsWithIds.put(R.id.cdk_tv_submit, 26);
        sViewsWithIds.put(R.id.add_fl_list_container, 27);
        sViewsWithIds.put(R.id.add_lv_goods, 28);
        sViewsWithIds.put(R.id.add_lv_versions, 29);
    }
    /**
     * This is the root LinearLayout in slot 0. It is kept privately, not as a public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCdkAddStockBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Any view with a mapped id that mapBindings does not find leaves its slot null, and the
        // cast in the next constructor passes that null on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityCdkAddStockBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of arguments must match the base constructor's parameter order exactly. For
        // example, addEtCdk takes slot 22 because the map above puts R.id.add_et_cdk at 22. The 1
        // is the single observed child, the toolbar.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[19]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ListView) bindings[28]
            , (android.widget.ListView) bindings[29]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.support.v4.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (com.kennyc.view.MultiStateView) bindings[6]
            , (android.widget.RelativeLayout) bindings[23]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            );
        // Slots 1 and 2 were found through their tags, so the tags are cleared once mapping is
        // done, leaving them free for other use.
        this.addFlGoods.setTag(null);
        this.addFlVersions.setTag(null);
        // Registering the toolbar as contained makes its property changes arrive in onFieldChange
        // with localFieldId 0.
        setContainedBinding(this.cdkToolbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag stores this holder, so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // This schedules the first bind. Before it runs, mDirtyFlags still holds its all-ones
        // starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR'd, because a full invalidation covers the
                // toolbar bit as well.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own dirty flags, so it has to be invalidated separately.
        cdkToolbar.invalidateAll();
        // The rebind is queued for a later frame rather than run here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar bind also counts as pending for this holder, because executeBindings
        // runs it.
        if (cdkToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any LiveData it observes follows this screen's
        // lifecycle.
        cdkToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is registered, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCdkToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCdkToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding CdkToolbar, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting the bit with OR keeps any full-invalidation bit already set.
                    // Returning true asks the base class to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the toolbar runs, so a change raised while it binds
            // sets a bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cdkToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the goods feedback screen's layout to typed fields. The static tables tell mapBindings
 * which array slot each view lands in, and the private constructor casts those slots into the
 * superclass fields. The layout declares no variables, so the remaining work is keeping the
 * included toolbar binding in step. mDirtyFlags is the shared state: invalidateAll, the toolbar
 * change callback and executeBindings all write it while holding this object's lock.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.android.databinding.library.baseAdapters.BR;

public class ActivityGoodsfeedbackBindingImpl extends ActivityGoodsfeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots in total: index 0 is the root layout, 1 is the included toolbar, and 2 to
        // 11 are the views registered by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view at index 0, and its binding goes into slot 1, built
        // from the toolbar layout.
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {1},
            new int[] {com.ralrora.stmbuy.R.layout.view_layout_toolbar});
        // The constructor casts by these same indices, so changing a slot here without changing it
        // there hands the wrong view to a field or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.feedback_msv_stateView, 2);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.feedback_tv_order, 3);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.feedback_tv_date, 4);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.feedback_fl_icon, 5);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.feedback_iv_icon, 6);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.feedback_tv_name, 7);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.feedback_tv_price, 8);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.feedback_tv_count, 9);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.feedback_tv_state, 10);
        sViewsWithIds.put(com.ralrora.stmbuy.R.id.feedback_tv_submit, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGoodsfeedbackBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 12-entry array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsfeedbackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the toolbar, handled as
        // local field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.kennyc.view.MultiStateView) bindings[2]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Makes this binding the toolbar binding's container, so changes inside the toolbar can
        // reach onFieldChange here.
        setContainedBinding(this.feedbackToolbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the catch-all bit 0x2 is set. With no variables, any non-zero value makes
                // hasPendingBindings report true until executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar keeps its own flags, so it must be invalidated separately or it would not
        // rebind.
        feedbackToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar is checked outside the lock, because its state lives in its own binding.
        if (feedbackToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables: every id is reported as set and the value is dropped.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included toolbar uses the same lifecycle owner as this binding.
        feedbackToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is watched; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedbackToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedbackToolbar(com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding FeedbackToolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets flag 0x1; specific property ids fall
            // through and return false.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the toolbar runs, so a change that arrives during that
            // pass sets them again and schedules another rebind.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's own pending bindings as part of this pass.
        executeBindingsOn(feedbackToolbar);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feedbackToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}

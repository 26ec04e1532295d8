/*
 * Connects the activity_main_virtual screen's views to a VirtualMainBottomClick handler. The
 * constructor fills eight slots from the view tree, hands the typed views to
 * ActivityMainVirtualBinding and calls invalidateAll. setBottomClick, called directly or through
 * setVariable with id 6, stores the handler, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags and gives all five bottom views one shared
 * listener. The flag word is only touched inside synchronized blocks, so bits raised by a setter
 * on one thread are not lost by a rebind pass on another.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.virtual.click.VirtualMainBottomClick;

public class ActivityMainVirtualBindingImpl extends ActivityMainVirtualBinding  {

    /**
     * There are no included layouts in this screen, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives fixed slots to views that have an id but no expression: the bottom bar goes to 6 and
     * the view pager to 7. Slots 0 to 5 hold the root and the five tagged bottom views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.main_ll_bottom, 6);
        sViewsWithIds.put(R.id.main_vp_content, 7);
    }
    // listeners
    private OnClickListenerImpl mBottomClickListener;
    /**
     * -1 sets every bit, so the binding reports pending work until invalidateAll replaces the
     * flags with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainVirtualBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 has to exceed every slot index read in the constructor; the largest is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainVirtualBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so no change from another object can dirty this binding;
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.ralrora.stmbuy.view.MainBottomView) bindings[1]
            , (com.ralrora.stmbuy.view.MainBottomView) bindings[2]
            , (com.ralrora.stmbuy.view.MainBottomView) bindings[3]
            , (com.ralrora.stmbuy.view.MainBottomView) bindings[4]
            , (com.ralrora.stmbuy.view.MainBottomView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.ralrora.stmbuy.view.NoScrollViewPager) bindings[7]
            );
        // The marker tags mapBindings relied on are cleared once each view has been captured in
        // its slot.
        this.mainMbvView1.setTag(null);
        this.mainMbvView2.setTag(null);
        this.mainMbvView3.setTag(null);
        this.mainMbvView4.setTag(null);
        this.mainMbvView5.setTag(null);
        this.mainRlRoot.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules an initial bind so the listeners are set, or cleared, even before any handler
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the "all" bit 0x2. Because executeBindings masks with 0x3, this alone
                // is enough to reassign every listener.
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
        // 6: bottomClick variable id
        if (6 == variableId) {
            // Only id 6 is recognised; other ids return false. An object that is not a
            // VirtualMainBottomClick causes a ClassCastException here.
            setBottomClick((VirtualMainBottomClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBottomClick(@Nullable VirtualMainBottomClick BottomClick) {
        this.mBottomClick = BottomClick;
        synchronized(this) {
            // The handler is stored first and the bit is raised afterwards under the lock, so the
            // pass that sees 0x1 also sees the new value.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 6 and then requests a rebind. The listeners change only
        // when executeBindings runs.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and zeroing the flags together means that bits set while this pass
            // runs stay set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VirtualMainBottomClick bottomClick = mBottomClick;
        android.view.View.OnClickListener bottomClickClickListener = null;

        // Example: a call to setBottomClick gives 0x1, and 0x1 & 0x3 = 0x1, which is nonzero. The
        // first pass after construction has 0x2, and 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
                // When the handler is null, the listener stays null and all five views lose their
                // click listener. Otherwise one OnClickListenerImpl, created on first use, is
                // reused and repointed at the handler.
                if (bottomClick != null) {
                    // read bottomClick::bottomViewClick
                    bottomClickClickListener = (((mBottomClickListener == null) ? (mBottomClickListener = new OnClickListenerImpl()) : mBottomClickListener).setValue(bottomClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener goes on each bottom view; bottomViewClick receives the tapped
            // view.
            this.mainMbvView1.setOnClickListener(bottomClickClickListener);
            this.mainMbvView2.setOnClickListener(bottomClickClickListener);
            this.mainMbvView3.setOnClickListener(bottomClickClickListener);
            this.mainMbvView4.setOnClickListener(bottomClickClickListener);
            this.mainMbvView5.setOnClickListener(bottomClickClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private VirtualMainBottomClick value;
        /**
         * A null handler yields null, so setOnClickListener removes the listener instead of
         * installing one that points at nothing.
         */
        public OnClickListenerImpl setValue(VirtualMainBottomClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the clicked view to the handler's bottomViewClick.
            value.bottomViewClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bottomClick
        flag 1 (0x2L): null
    flag mapping end*/
}

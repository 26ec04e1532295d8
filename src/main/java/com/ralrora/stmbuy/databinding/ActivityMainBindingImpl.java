/*
 * Connects the main screen's views to a MainBottomClick handler. The constructor maps the inflated
 * view tree into eight slots, passes the typed views to the parent class and marks everything
 * dirty. setBottomClick, called directly or through setVariable, stores the handler, raises a
 * dirty bit and requests a rebind. executeBindings later takes and clears the bits and attaches
 * one shared click listener to all five bottom views. The dirty-flag word is read and written only
 * while holding the object lock, so a setter and a rebind pass on different threads never lose a
 * bit.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ralrora.stmbuy.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * There are no included layouts here, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, each at a fixed slot: the bottom
     * container at 6 and the content pane at 7. Slots 0 to 5 are the root and the five bottom
     * views, which the constructor casts and whose tags it clears.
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
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 must cover the highest slot used in the constructor below, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so this binding observes nothing, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (com.ralrora.stmbuy.view.MainBottomView) bindings[1]
            , (com.ralrora.stmbuy.view.MainBottomView) bindings[2]
            , (com.ralrora.stmbuy.view.MainBottomView) bindings[3]
            , (com.ralrora.stmbuy.view.MainBottomView) bindings[4]
            , (com.ralrora.stmbuy.view.MainBottomView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            );
        // These tags held the markers mapBindings used to find the views; once the views sit in
        // their slots, the tags are cleared.
        this.mainMbvView1.setTag(null);
        this.mainMbvView2.setTag(null);
        this.mainMbvView3.setTag(null);
        this.mainMbvView4.setTag(null);
        this.mainMbvView5.setTag(null);
        this.mainRlRoot.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view can find it.
        setRootTag(root);
        // Forces a first full bind even though no handler has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "all" bit. executeBindings tests against the mask 0x3, so either this
                // bit or the handler bit 0x1 makes it reassign the listeners.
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
            // Any other id returns false, so a caller can tell that this layout has no such
            // variable. An object that is not a MainBottomClick throws ClassCastException here.
            setBottomClick((com.ralrora.stmbuy.activity.click.MainBottomClick) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBottomClick(@Nullable com.ralrora.stmbuy.activity.click.MainBottomClick BottomClick) {
        this.mBottomClick = BottomClick;
        synchronized(this) {
            // The field is written before the flag is raised under the lock, so the pass that
            // consumes 0x1 reads the new handler.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 6 (bottomClick) and then schedules a rebind. The views
        // themselves change later, in executeBindings, not in this method.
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
            // Copying and resetting the flags in one locked step means a setter that runs during
            // this pass raises a fresh bit and triggers its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralrora.stmbuy.activity.click.MainBottomClick bottomClick = mBottomClick;
        android.view.View.OnClickListener bottomClickClickListener = null;

        // Example: after setBottomClick alone, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero. After
        // invalidateAll it is 0x2, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null handler leaves the listener null, which clears the listener on all five
                // views. Otherwise the single OnClickListenerImpl is created once, kept across
                // rebinds and pointed at the current handler.
                if (bottomClick != null) {
                    // read bottomClick::bottomViewClick
                    bottomClickClickListener = (((mBottomClickListener == null) ? (mBottomClickListener = new OnClickListenerImpl()) : mBottomClickListener).setValue(bottomClick));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five bottom views share one listener. Each click passes the tapped view to
            // bottomViewClick.
            this.mainMbvView1.setOnClickListener(bottomClickClickListener);
            this.mainMbvView2.setOnClickListener(bottomClickClickListener);
            this.mainMbvView3.setOnClickListener(bottomClickClickListener);
            this.mainMbvView4.setOnClickListener(bottomClickClickListener);
            this.mainMbvView5.setOnClickListener(bottomClickClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralrora.stmbuy.activity.click.MainBottomClick value;
        /**
         * Returns null for a null handler, so the result can go straight to setOnClickListener and
         * clear it.
         */
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.click.MainBottomClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to the handler's bottomViewClick.
            value.bottomViewClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bottomClick
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds the feedback layout. In the constructor, mapBindings fills a six-slot array, the slots are
 * cast into the parent's fields and the toolbar include is registered as a child binding. A
 * FeedbackClick handler enters through setFeedbackClick or through setVariable with id 13. Either
 * path marks bit 0x2 under the lock and requests a rebind. executeBindings then takes a snapshot
 * of the flags and, if the handler or everything changed, points one cached OnClickListenerImpl at
 * the handler and installs it on the submit view. It finishes by running the toolbar's pending
 * bindings.
 */
package com.ralrora.stmbuy.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

/**
 * Index scheme for the bindings array: 0 is the root, 1 is the feedbackTvSubmit, which carries the
 * click listener, 2 is the toolbar include, and 3 to 5 are id-only views.
 */
public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 6 matches the array length given to mapBindings. The include inside slot 0 has
        // its binding stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_layout_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_layout_toolbar});
        // These views are found by id only, with no expressions bound to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feedback_msv_stateView, 3);
        sViewsWithIds.put(R.id.feedback_rg_type, 4);
        sViewsWithIds.put(R.id.feedback_et_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mFeedbackClickViewClickAndroidViewViewOnClickListener;

    // bit 0x1: feedbackToolbar changed, bit 0x2: feedbackClick changed, bit 0x4: invalidate all
    private long mDirtyFlags = -1;

    public ActivityFeedbackBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once; the private constructor only casts the resulting slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not the slot order: the EditText is
        // slot 5 and the submit TextView is slot 1.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (com.kennyc.view.MultiStateView) bindings[3]
            , (android.widget.RadioGroup) bindings[4]
            , (com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Registers the toolbar as a child binding of this one.
        setContainedBinding(this.feedbackToolbar);
        // The submit view was located through its binding tag; the tag is cleared once the view is
        // in hand.
        this.feedbackTvSubmit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so lookups by view find it.
        setRootTag(root);
        // Marks all bits dirty so the first bind installs the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so earlier partial bits are folded into the
                // full-invalidate bit.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included toolbar as well, so a full refresh covers both bindings.
        feedbackToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts if this binding has dirty bits or the toolbar has pending
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (feedbackToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the BR id of feedbackClick.
        if (13 == variableId) {
            setFeedbackClick((com.ralrora.stmbuy.activity.mine.click.FeedbackClick) variable);
        }
        else {
            // Unknown ids are rejected with false and the value is ignored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackClick(@Nullable com.ralrora.stmbuy.activity.mine.click.FeedbackClick FeedbackClick) {
        // The field is stored before the dirty bit is set, so the next bind reads the new handler.
        this.mFeedbackClick = FeedbackClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 13, the handler, changed.
        notifyPropertyChanged(13);
        // Schedules executeBindings rather than running it at once.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding observes the same lifecycle owner.
        feedbackToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; other ids return false and schedule
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFeedbackToolbar((com.ralrora.stmbuy.databinding.ViewLayoutToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFeedbackToolbar(ViewLayoutToolbarBinding FeedbackToolbar, int fieldId) {
        // Only field id 0 is taken as a toolbar change; other field ids are ignored.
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
            // The flags are read and cleared in one locked step, so a change that arrives during
            // the bind sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once into a local, so the whole pass uses one value.
        com.ralrora.stmbuy.activity.mine.click.FeedbackClick feedbackClick = mFeedbackClick;
        OnClickListenerImpl feedbackClickViewClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 is 0x2 | 0x4, a changed handler or a full invalidate. For example, after
        // setFeedbackClick the flags are 0x2 and 0x2 & 0x6 = 0x2, so the listener is rebuilt; a
        // toolbar-only change leaves 0x1, and 0x1 & 0x6 = 0 skips it.
        if ((dirtyFlags & 0x6L) != 0) {

                if (feedbackClick != null) {
                    // One listener instance is reused; only its target is swapped.
                    feedbackClickViewClickAndroidViewViewOnClickListener = mFeedbackClickViewClickAndroidViewViewOnClickListener;
                    if (feedbackClickViewClickAndroidViewViewOnClickListener == null) {
                        feedbackClickViewClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        this.mFeedbackClickViewClickAndroidViewViewOnClickListener = feedbackClickViewClickAndroidViewViewOnClickListener;
                    }
                    // For a non-null handler setValue returns the same instance, so the local
                    // stays non-null.
                    feedbackClickViewClickAndroidViewViewOnClickListener = feedbackClickViewClickAndroidViewViewOnClickListener.setValue(feedbackClick);
                }
        }
        // The view is touched under the same condition, so a toolbar-only change leaves the submit
        // view's listener as it is.
        if ((dirtyFlags & 0x6L) != 0) {

            // A null handler leaves the listener null, which clears the views' listeners.
            this.feedbackTvSubmit.setOnClickListener(feedbackClickViewClickAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's pending bindings after this binding's own work.
        executeBindingsOn(feedbackToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * This is the handler that onClick forwards to; it is replaced on each bind that installs
         * a listener.
         */
        private com.ralrora.stmbuy.activity.mine.click.FeedbackClick value;
        public OnClickListenerImpl setValue(com.ralrora.stmbuy.activity.mine.click.FeedbackClick value) {
            this.value = value;
            // Returns null for a null handler, so the caller installs no listener instead of one
            // with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // A listener is installed only after setValue with a non-null handler, and a null
            // handler installs null instead, so value is set whenever a view calls this.
            this.value.viewClick(arg0); 
        }
    }
}

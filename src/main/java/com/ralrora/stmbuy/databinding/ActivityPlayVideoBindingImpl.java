/*
 * Connects the activity_play_video views to the binding, with nothing to bind. The root and the
 * player are collected into a two-slot array and passed up to the parent. invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit under the instance
 * lock, so that flag is the only shared state.
 */
package com.ralrora.stmbuy.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.ralrora.stmbuy.R;

/**
 * Index scheme for the bindings array: 0 is the root, and 1 is the only id-only view.
 */
public class ActivityPlayVideoBindingImpl extends ActivityPlayVideoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the player is listed, which gives it slot 1; the root is read from slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_player_view, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // bit 0x1: invalidate all
    private long mDirtyFlags = -1;

    public ActivityPlayVideoBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 2 covers the root and the player.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityPlayVideoBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later rather than at once.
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
        // The layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply to views, so running the bindings only clears the pending
            // flag.
            mDirtyFlags = 0;
        }
    }
}

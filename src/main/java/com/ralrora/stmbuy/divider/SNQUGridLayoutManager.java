/*
 * Grid layout manager with a fixed span count whose layout pass tolerates a list that no longer
 * matches its adapter.
 */
package com.ralrora.stmbuy.divider;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 * GridLayoutManager with the same guard as SNQULinearLayoutManager: an adapter list changed
 * without a matching notify is logged during layout instead of crashing.
 */
public class SNQUGridLayoutManager extends GridLayoutManager {
    private static final String TAG = "SNQUGridLayoutManager";

    public SNQUGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only IndexOutOfBoundsException is caught. Any other exception from the layout pass
            // still propagates.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, "列表数据与适配器不一致", e);
        }
    }

    @Override
    public boolean supportsPredictiveItemAnimations() {
        // With predictive animations off, RecyclerView skips the pre-layout pass, so each change
        // runs one guarded layout.
        return false;
    }
}

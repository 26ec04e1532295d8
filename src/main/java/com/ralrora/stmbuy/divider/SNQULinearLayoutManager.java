/*
 * Linear layout manager, vertical by default through the one-argument constructor, whose layout
 * pass logs an index error and returns normally.
 */
package com.ralrora.stmbuy.divider;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 * LinearLayoutManager that survives an adapter whose list was changed without a matching notify:
 * the "Inconsistency detected" IndexOutOfBoundsException of a layout pass is logged instead of
 * crashing, and the next notify lays the list out again.
 */
public class SNQULinearLayoutManager extends LinearLayoutManager {
    private static final String TAG = "SNQULinearLayoutManager";

    public SNQULinearLayoutManager(Context context) {
        super(context);
    }

    /**
     * orientation takes LinearLayoutManager.VERTICAL or HORIZONTAL. reverseLayout true lays items
     * out starting from the end.
     */
    public SNQULinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Catching here ends only the current pass, and the logged stack trace keeps the cause
            // visible. Errors of other types are not caught.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            Log.e(TAG, "列表数据与适配器不一致", e);
        }
    }

    /**
     * Predictive animations read the old positions, which are wrong after an unnotified change.
     */
    @Override
    public boolean supportsPredictiveItemAnimations() {
        return false;
    }
}

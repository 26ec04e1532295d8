/*
 * Reserves a fixed empty strip below each row by setting only the bottom item offset; no drawing
 * method is overridden.
 */
package com.ralrora.core.ui.widgets.divider;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Empty gap of a fixed height (in px) under every row of a vertical list; nothing is drawn, so
 * the list's background shows through.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {
    private final int height;

    public RecycleViewDivider(Context context, int height) {
        this.height = height;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every row gets the same gap, the last one included, and the value is used as raw pixels
        // with no scaling.
        outRect.set(0, 0, 0, height);
    }
}

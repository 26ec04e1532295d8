/*
 * Lays out items top to bottom in adapter order and refuses vertical scrolling, so vertical drags
 * pass on to the enclosing scrolling page.
 */
package com.ralrora.stmbuy.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager for a list inside a scrolling page: the RecyclerView (height
 * wrap_content) is measured tall enough for all its items and never scrolls on its own, so the
 * page scrolls the whole list with it.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context, VERTICAL, false);
    }

    @Override
    public boolean canScrollVertically() {
        // Returning false here means the RecyclerView never consumes a vertical drag itself.
        return false;
    }
}

/*
 * Callback that BaseListRecyclerAdapter invokes when a row is tapped.
 */
package com.ralrora.core.base.listener;

/**
 * Click on a list row; position is the row's adapter position at the time of the click.
 */
public interface OnItemClickListener {
    void itemClick(int position);
}

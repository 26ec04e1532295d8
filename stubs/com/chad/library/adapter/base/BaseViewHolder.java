/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseViewHolder (no support-library build is
 * served): the holder BaseQuickAdapter binds; callers reach the item through itemView.
 */
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * This holder has only the constructor. The library's BaseViewHolder also has view helpers such as
 * setText and getView.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View view) {
        super(view);
    }
}

/*
 * Pairs a RecyclerView row view with its data binding, so subclasses can set the row's fields
 * through the binding whenever BaseListRecyclerAdapter rebinds it.
 */
package com.ralrora.core.base.adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import java.util.ArrayList;

/**
 * Row holder for BaseListRecyclerAdapter. It keeps the row's binding; subclasses fill the row in
 * onBindViewHolder, picking their item from the whole list by getAdapterPosition().
 */
public class BaseViewHolder<T, B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    /**
     * Set once at creation; the same binding serves every item this holder shows later.
     */
    protected B binding;

    public BaseViewHolder(View itemView, B binding) {
        super(itemView);
        this.binding = binding;
    }

    /**
     * Called on every bind with the adapter's whole list, which may be null.
     */
    public void onBindViewHolder(ArrayList<T> data) {
    }
}

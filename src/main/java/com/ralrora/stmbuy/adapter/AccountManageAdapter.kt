/*
 * Lists account entries in rows that are inflated through data binding and bound to the bean at
 * their position. It also supplies the divider paint and left inset that the base adapter asks
 * for. Both pixel sizes are computed once, when the adapter is built, and then reused for every
 * row.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.bean.AccountManageBean
import com.ralrora.stmbuy.databinding.ViewAccountItemBinding

import java.util.ArrayList

class AccountManageAdapter(context: Context, data: ArrayList<AccountManageBean>) : BaseListRecyclerAdapter<AccountManageBean, ViewAccountItemBinding, AccountManageAdapter.ViewHolder>(context, data) {

    private var strokeWidth = 1f
    /**
     * Every divider gets the same left inset: 15 dp converted to pixels for the device.
     */
    private var marginLeft = SystemUtil.dip2px(context, 15f);

    init {
        // Replaces the initial 1f with one dp in pixels, so a density-2 screen draws a 2-pixel
        // line.
        strokeWidth = SystemUtil.dip2px(context, 1f).toFloat();
    }

    override fun getItemView(parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewAccountItemBinding>(mLayoutInflater, R.layout.view_account_item, parent, false)

        return ViewHolder(binding.root, binding);
    }

    inner class ViewHolder(var view: View, binding: ViewAccountItemBinding) : BaseViewHolder<AccountManageBean, ViewAccountItemBinding>(view, binding) {
        override fun onBindViewHolder(data: ArrayList<AccountManageBean>) {
            super.onBindViewHolder(data)
            // Indexes the list by adapterPosition, so the holder must be attached and its position
            // must be within the list it is given.
            binding.accountBean = data[adapterPosition]
        }
    }

    override fun dividerLeftMargin(position: Int, parent: RecyclerView): Int {
        return marginLeft
    }

    override fun dividerPaint(position: Int, parent: RecyclerView): Paint? {
        // Builds a new light-gray Paint on each call.
        val linePaint = Paint()
        linePaint.color = Color.parseColor("#eeeeee")
        linePaint.strokeWidth = strokeWidth
        return linePaint
    }
}

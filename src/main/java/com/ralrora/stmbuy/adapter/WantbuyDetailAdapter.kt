/*
 * Supplies a list adapter backed by strings whose rows are inflated from
 * R.layout.view_wantbuydetail_item, plus a light grey divider paint. getItemView creates a binding
 * and the inner ViewHolder around it. The divider thickness is a pixel value computed once in the
 * constructor.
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
import com.ralrora.stmbuy.databinding.ViewWantbuydetailItemBinding

import java.util.ArrayList

class WantbuyDetailAdapter : BaseListRecyclerAdapter<String, ViewWantbuydetailItemBinding, WantbuyDetailAdapter.ViewHolder> {

    private var strokeWidth = 1f;

    constructor(context: Context, data: ArrayList<String>): super(context, data) {
        // Converts 15 dp to pixels for the divider stroke, so the line keeps that thickness on
        // every screen density.
        strokeWidth = SystemUtil.dip2px(context, 15f).toFloat()
    }

    override fun getItemCount(): Int {
        return 10
    }

    override fun getItemView(parent: ViewGroup): ViewHolder {
        // Inflates without attaching to the parent, because RecyclerView attaches the row itself.
        val binding = DataBindingUtil.inflate<ViewWantbuydetailItemBinding>(mLayoutInflater, R.layout.view_wantbuydetail_item, parent, false);
        return ViewHolder(binding.root,binding)
    }

    inner class ViewHolder: BaseViewHolder<String, ViewWantbuydetailItemBinding> {
        var view: View

        constructor(view: View, binding: ViewWantbuydetailItemBinding):super(view,binding) {
            this.view = view
        }

        override fun onBindViewHolder(data: ArrayList<String>?) {
            super.onBindViewHolder(data)

        }
    }

    /**
     * Creates a new Paint on each call, coloured light grey and stroked with the pixel width from
     * the constructor.
     */
    override fun dividerPaint(position: Int, parent: RecyclerView?): Paint? {
        var paint = Paint()
        paint.color = Color.parseColor("#f0f0f0");
        paint.strokeWidth = strokeWidth
        return paint
    }

}

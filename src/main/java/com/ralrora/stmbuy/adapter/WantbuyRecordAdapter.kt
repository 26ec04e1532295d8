/*
 * Shows completed want-buy records as RecyclerView rows and gives the base list adapter its
 * divider settings. The constructor converts the divider's left inset and stroke width from dp to
 * pixels once, and dividerLeftMargin and dividerPaint return those values for every position.
 * getItemView inflates each row through data binding. The inner ViewHolder reads the bean at its
 * adapter position and picks the image source, the image loader and the icon margins. It also sets
 * the self-sale label, the completed count and the total spent.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.WantbuyBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewWantbuyrecordItemBinding
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils

import java.util.ArrayList

/**
 * 求购记录列表
 */
class WantbuyRecordAdapter(context: Context, data : ArrayList<WantbuyBean>) : BaseListRecyclerAdapter<WantbuyBean, ViewWantbuyrecordItemBinding, WantbuyRecordAdapter.ViewHolder>(context, data){

    /**
     * Divider thickness in pixels; the 1f default only holds until init replaces it with the
     * converted 1dp value.
     */
    private var strokeWidth = 1f
    private var marginLeft = 0 // 分割线距左边距离

    init {
        // Converting once here keeps dividerLeftMargin cheap, since it returns the same inset for
        // every position.
        marginLeft = SystemUtil.dip2px(context, 15f)
        strokeWidth = SystemUtil.dip2px(context, 1f).toFloat()
    }

    override fun getItemView(parent: ViewGroup?): ViewHolder {
        val itemBinding : ViewWantbuyrecordItemBinding= DataBindingUtil.inflate(mLayoutInflater, R.layout.view_wantbuyrecord_item, parent, false)
        return ViewHolder(itemBinding.root,itemBinding)
    }

    override fun dividerLeftMargin(position: Int, parent: RecyclerView?): Int {
        return marginLeft;
    }

    override fun dividerPaint(position: Int, parent: RecyclerView?): Paint {
        // A fresh Paint is built on each call, so a returned object is not shared between
        // positions.
        val mPaint = Paint()
        mPaint.color = Color.parseColor("#eeeeee")
        mPaint.strokeWidth = strokeWidth
        return mPaint
    }


    inner class ViewHolder(var view: View, binding: ViewWantbuyrecordItemBinding) : BaseViewHolder<WantbuyBean, ViewWantbuyrecordItemBinding>(view, binding) {

        override fun onBindViewHolder(data: java.util.ArrayList<WantbuyBean>?) {
            super.onBindViewHolder(data)
            if (data != null) {
                // adapterPosition indexes the list handed to this bind, so it must lie within that
                // list's bounds.
                val bean = data[adapterPosition]
                val paramsIcon = binding.itemIvIcon.layoutParams as FrameLayout.LayoutParams
                // A non-empty picture wins; otherwise iconUrl is used as is, even when it is
                // itself empty.
                val icon = if (!StringUtils.isEmpty(bean.picture)) bean.picture!! else bean.iconUrl;
                // Only appid "570" gets the rounded loader with radius 10 and no inset; every
                // other appid gets the plain loader and a 10-pixel inset on each side. Both
                // branches set margins because a recycled row would otherwise keep the previous
                // item's values.
                if (bean.appid == "570") {
                    StmbuyApplication.loadRadiusImage(context, binding.itemIvIcon, icon, 10f)
                    paramsIcon.setMargins(0, 0, 0, 0)
                } else {
                    StmbuyApplication.loadNormalImage(context, binding.itemIvIcon, icon)
                    paramsIcon.setMargins(10, 10, 10, 10)
                }
                // Only an acceptSelfSale value of exactly 1 shows the label. Both branches set
                // visibility so that reused views are reset.
                if (bean.acceptSelfSale == 1) {
                    binding.itemTvState.visibility = View.VISIBLE
                } else {
                    binding.itemTvState.visibility = View.GONE
                }
                binding.itemTvName.setText(bean.marketName)
                binding.itemTvCount.setText("成交"+bean.doneNumber+"件")
                // The total is unit price times completed quantity, e.g. price 250 with doneNumber 4 gives 1000;
                // a negative product is shown as 0.
                val total = bean.price * bean.doneNumber
                binding.itemTvPrice.setText("实际花费"+PriceUtils.getStringPrice(if(total >= 0 ) total else 0)+'元')

            }
        }
    }

}

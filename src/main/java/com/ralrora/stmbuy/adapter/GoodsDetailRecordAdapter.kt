/*
 * Shows a list of goods order records, each with a picture, price, amount, date and a label for
 * the kind of deal. The base list adapter gets holders from getItemView, and each holder reads the
 * bean at its own position. The label is picked by matching the bean's type against the companion
 * constants, and dividers are drawn with a light paint whose stroke width is set at construction.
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
import com.ralrora.core.utils.DateUtil
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.GoodsOrderBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewDetailrecordItemBinding
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils

import java.util.ArrayList

class GoodsDetailRecordAdapter (context: Context, data: ArrayList<GoodsOrderBean>?)
    : BaseListRecyclerAdapter<GoodsOrderBean, ViewDetailrecordItemBinding, GoodsDetailRecordAdapter.ViewHolder>(context, data) {
    /**
     * Starts at 1 but is set to 5dp in pixels in init before any divider is drawn.
     */
    private var strokeWidth: Float = 1f

    /**
     * Type codes that onBindViewHolder maps to labels; any other value leaves the label empty.
     */
    companion object {
        const val TYPE_BUY = 1
        const val TYPE_SELL = 2
        const val TYPE_PRIVATE_SELL = 3
        const val TYPE_PRIVATE_BUY = 4
        const val TYPE_ASK_BUY_SELL = 5
        const val TYPE_ASK_BUY = 6
    }

    init {
        strokeWidth = SystemUtil.dip2px(context, 5f).toFloat()
    }

    /**
     * attachToParent is false because the RecyclerView adds the row itself.
     */
    override fun getItemView(parent: ViewGroup?): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDetailrecordItemBinding>(
                mLayoutInflater
                , R.layout.view_detailrecord_item,
                parent,
                false)
        val view = binding.root
        return ViewHolder(view, binding)
    }

    inner class ViewHolder(view: View,
                           binding: ViewDetailrecordItemBinding)
        : BaseViewHolder<GoodsOrderBean, ViewDetailrecordItemBinding>(view, binding) {
        var view: View = view
        override fun onBindViewHolder(data: ArrayList<GoodsOrderBean>?) {
            super.onBindViewHolder(data)
            if (data != null) {
                val bean = data[adapterPosition]
                // The cast assumes the icon sits inside a FrameLayout; any other parent layout
                // would throw a ClassCastException here.
                val params: FrameLayout.LayoutParams = binding.itemIvIcon!!.layoutParams as
                        FrameLayout.LayoutParams
                // Prefer the item's own picture, fall back to the icon URL
                val picture: String = if (!StringUtils.isEmpty(bean.picture)) bean!!.picture!! else bean.iconUrl
                // Rows with appid "570" get rounded images with no margin, while the rest get
                // plain images inset by 10 pixels.
                if (bean.appid == "570") {
                    StmbuyApplication.loadRadiusImage(this@GoodsDetailRecordAdapter.context!!, binding.itemIvIcon, picture, 10f)
                    params.setMargins(0, 0, 0, 0)
                } else {
                    StmbuyApplication.loadNormalImage(context, binding.itemIvIcon, picture)
                    params.setMargins(10, 10, 10, 10)
                }
                val price: Int = if (bean.price < 0) bean.price else bean.price
                binding.itemTvPrice!!.text = PriceUtils.formatPrice(price, "¥")
                binding.itemTvCount!!.text = "共" + bean.amount + "件"
                // Shows the record time down to the second.
                binding.itemTvDate!!.text = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", bean.itime)
                // Starts empty so that an unknown type shows a blank label.
                var state = ""
                when(bean.type){
                    TYPE_BUY   -> state = "购买"
                    TYPE_SELL  -> state = "出售"
                    TYPE_PRIVATE_BUY-> state = "私密购买"
                    TYPE_PRIVATE_SELL-> state = "私密出售"
                    TYPE_ASK_BUY   -> state = "求购购买"
                    TYPE_ASK_BUY_SELL  -> state = "求购出售"
                }
                binding.itemTvState!!.text = state
            }
        }
    }

    /**
     * Builds a new Paint on every call, using the stroke width worked out once in init.
     */
    override fun dividerPaint(position: Int, parent: RecyclerView?): Paint {
        var paint = Paint()
        paint.color = Color.parseColor("#f0f0f0")
        paint.strokeWidth = strokeWidth;
        return paint
    }

}

/*
 * Binds each CdkeyRecordBean into a row showing order id, formatted time, cover, goods name, unit
 * price, count, a highlighted paid amount and a status label. It also gives the base adapter an
 * #eeeeee divider with a left inset. The divider sizes are computed once at construction, and
 * every text and image is set again on each bind from the bean at the holder's adapter position.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.View
import android.view.ViewGroup

import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.DateUtil
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.CdkeyRecordBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewCdkeyItemBinding
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.SwipeLayout

import java.util.ArrayList

class CdkeyAdapter(context: Context, data: ArrayList<CdkeyRecordBean>) : BaseListRecyclerAdapter<CdkeyRecordBean, ViewCdkeyItemBinding, CdkeyAdapter.ViewHolder>(context, data) {

    private var itemSwipeLayout: SwipeLayout? = null
    private var strokeWidth = 1.0f
    private var marginLeft = 0

    override fun getItemView(parent: ViewGroup): ViewHolder {
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, R.layout.view_cdkey_item,
                parent, false)
        val binding = viewDataBinding as ViewCdkeyItemBinding
        val view = binding.root
        return ViewHolder(view, binding)
    }

    inner class ViewHolder(var view: View, binding: ViewCdkeyItemBinding) : BaseViewHolder<CdkeyRecordBean, ViewCdkeyItemBinding>(view, binding) {

        override fun onBindViewHolder(data: ArrayList<CdkeyRecordBean>?) {
            super.onBindViewHolder(data)
            if (data != null) {
                val bean = data[adapterPosition]

                binding.itemTvOrder.text = "订单号：" + bean.id
                binding.itemTvDate.text = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", bean.itime)

                // When StringUtils.isEmpty reports no cover, an empty string goes to
                // loadRadiusImage instead of the raw value, and the !! is reached only on the
                // other branch.
                val goods_cover = if (StringUtils.isEmpty(bean.goodsCover)) "" else bean.goodsCover!!

                StmbuyApplication.loadRadiusImage(binding.itemIvIcon.context, binding.itemIvIcon,
                        goods_cover, 10f)

                binding.itemTvName.text = bean.goodsName
                binding.itemTvPrice.text = "单价：¥" + PriceUtils.getStringPrice(bean.buyPrice)
                // The count sits between the two labels, so a count of 3 gives 数量：3件.
                binding.itemTvCount.text = "数量：" + bean.count + "件"
                // The amount is wrapped in font and big tags, so Html.fromHtml renders it in
                // #f05205 and larger than the label text.
                binding.itemTvTotalPrice.text = Html.fromHtml("实付金额：<font color='#f05205'>¥<big>" + PriceUtils.getStringPrice(bean.paymentAmount) + "</big></font>")

                // Starts empty, so any code not listed below, such as 0 or 6, clears the label of
                // a recycled row instead of leaving the previous text.
                var state: String? = ""
                // Maps status codes to labels: 1 awaiting shipment, 2 shipped, 3 under appeal, 4
                // awaiting confirmation, 5 confirmed, 9 completed. For example, status 4 shows
                // 待确认.
                when (bean.status) {
                    1 -> {
                        state = "待发货"
                    }
                    2 -> {
                        state = "已发货"
                    }
                    3 -> {
                        state = "申诉中"
                    }
                    4 -> {
                        state = "待确认"
                    }
                    5 -> {
                        state = "已确认"
                    }
                    9 -> {
                        state = "已完成"
                    }
                }
                binding.itemTvState.text = state
            }
        }
    }

    /**
     * Runs after the property initializers above and replaces the placeholder stroke width and
     * inset with the SystemUtil.dip2px results for 1 and 15.
     */
    init {
        strokeWidth = SystemUtil.dip2px(this.context, 1f).toFloat()
        marginLeft = SystemUtil.dip2px(this.context, 15f)
    }

    override fun dividerLeftMargin(position: Int, parent: RecyclerView): Int {
        return marginLeft
    }

    override fun dividerPaint(position: Int, parent: RecyclerView): Paint {
        val p = Paint()
        p.color = Color.parseColor("#eeeeee")
        p.strokeWidth = strokeWidth
        return p
    }
}

/*
 * Shows a buyer's order list in a RecyclerView, one row per OrderDataBean with icon, order number,
 * time, name, quantity, trade type, paid amount and status. Each bind derives the status label and
 * action button from the numeric status. For orders awaiting shipment or already shipped, it also
 * derives a countdown in seconds measured against the time passed to setNowTime. That countdown is
 * cached on the bean at first bind, so setNowTime has to be called before rows are bound. Button
 * clicks go to cancelOrder or receiveGoods, which do nothing here and are open for a subclass to
 * override.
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
import com.ralrora.core.utils.SpanUtils
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.OrderDataBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewMyPurchaseItemBinding
import com.ralrora.stmbuy.utils.DateUtils
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils

import java.util.ArrayList

open class MyPurchaseAdapter(context: Context, data: ArrayList<OrderDataBean>?) : BaseListRecyclerAdapter<OrderDataBean, ViewMyPurchaseItemBinding, MyPurchaseAdapter.ViewHolder>(context, data) {

    /**
     * Starts at 1 and is replaced in init by the pixel size of 1dp, used as the divider thickness.
     */
    private var strokeWidth = 1f
    /**
     * Reference time for every countdown; stays -1 until setNowTime is called.
     */
    private var nowTime = -1
    /**
     * Left inset of each divider, 15dp converted to pixels.
     */
    private var marginLeft = SystemUtil.dip2px(context, 15f)

    init {
        strokeWidth = SystemUtil.dip2px(context, 1f).toFloat()
    }

    inner class ViewHolder(var view: View, binding: ViewMyPurchaseItemBinding) : BaseViewHolder<OrderDataBean, ViewMyPurchaseItemBinding>(view, binding) {
        override fun onBindViewHolder(data: ArrayList<OrderDataBean>?) {
            super.onBindViewHolder(data)
            data ?: return
            val dataBean = data[adapterPosition]
            // Prefers the order's picture and falls back to icon_url when the picture is empty.
            var imgUrl = if (StringUtils.isEmpty(dataBean.picture)) {
                dataBean.icon_url
            }else{
                dataBean.picture!!
            }
            val params = binding.itemIvIcon.layoutParams as FrameLayout.LayoutParams
            // Appid 570 gets a rounded image with no margin; every other appid gets a plain image
            // inset by 10 raw pixels on each side.
            if(dataBean.appid.toString() == "570"){
                StmbuyApplication.loadRadiusImage(context, binding.itemIvIcon, imgUrl, 10f)
                params.setMargins(0, 0, 0, 0)
            }else{
                StmbuyApplication.loadNormalImage(context, binding.itemIvIcon, imgUrl)
                params.setMargins(10, 10, 10, 10)
            }
            binding.itemTvOrder.text = "订单号：${dataBean._id}"
            binding.itemTvDate.text = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", dataBean.itime.toLong())
            binding.itemTvName.text = dataBean.market_name
            binding.itemTvCount.text = "数量：" + dataBean.number + "件"
            if (dataBean.is_self_trade == 1) {
                binding.itemTvType.setBackgroundResource(R.drawable.shape_state_blue)
                binding.itemTvType.text = "自售"
            } else {
                binding.itemTvType.setBackgroundResource(R.drawable.shape_state_yellow)
                binding.itemTvType.text = "寄售"
            }
            var amount = dataBean.payment_amount_cny
            var money = 0
            var tips = ""
            // With a discount, the paid amount is recomputed as price minus discount and clamped
            // at zero: price 1000, discount 200 gives 800 plus the discount tip; discount 1200
            // gives 0.
            if (dataBean.discount_amount > 0) {
                money = dataBean.discount_amount
                tips = "(优惠¥" + PriceUtils.getStringPrice(money) + ")"
                amount = dataBean.price_cny - dataBean.discount_amount
                if (amount < 0) {
                    amount = 0
                }
            }
            binding.itemTvPrice.text = "实付：¥" + PriceUtils.getStringPrice(amount) + tips
            var countDownTime = -1
            binding.itemTvTime.visibility = View.GONE
            binding.itemTvTips.visibility = View.GONE
            binding.itemTvState.visibility = View.VISIBLE
            var status = ""
            var top = ""
            var end = ""
            // Any status not handled below leaves the status label empty.
            if (dataBean.status == 1 || dataBean.status == 9) {
                status = "待发货"
                binding.itemTvState.text = "取消"
                binding.itemTvTime.visibility = View.VISIBLE
                // Shipment deadline is 86400 seconds after itime. For example, itime 1000 and
                // nowTime 50000 give 1000 + 86400 - 50000 = 37400 seconds left.
                countDownTime = dataBean.itime + 86400 - nowTime!!
                top = "卖家将在\t"
                end = "\t内进行发货"
            } else if (dataBean.status == 2 || dataBean.status == 8) {
                status = "已发货"
                binding.itemTvState.text = "收货"
                binding.itemTvTime.visibility = View.VISIBLE
                countDownTime = 0
                if (dataBean.reconfirmation_time != null) {
                    // Receipt deadline is 7200 seconds after reconfirmation_time; without that
                    // time the countdown stays 0 and the timer is hidden.
                    countDownTime = dataBean.reconfirmation_time!! + 7200 - nowTime!!
                }
                top = "请在\t"
                end = "\t内收货"
            } else if (dataBean.status == 4) {
                status = "已完成"
                binding.itemTvState.visibility = View.GONE
            } else if (dataBean.status == 6) {
                status = "已取消"
                binding.itemTvState.visibility = View.GONE
            } else if (dataBean.status == 7) {
                status = "发货中"
                binding.itemTvState.visibility = View.GONE
            }
            binding.itemTvStatus.setText(status)
            // The countdown is computed only on the first bind and cached on the bean. Later binds
            // show the cached value, so something outside must decrement it. 0 or below -1 hides
            // the timer; a freshly stored value is shown on the same bind.
            if (dataBean.countDownTime == -1) {
                // For completed, cancelled and shipping orders the computed value is -1, so the
                // bean keeps -1 and is recomputed on the next bind; their timer view is already
                // hidden above.
                dataBean.countDownTime = countDownTime
            }
            if (dataBean.countDownTime == 0 || dataBean.countDownTime < -1) {
                binding.itemTvTime.visibility = View.GONE
            } else {
                binding.itemTvTime.setText(SpanUtils().append(top).append(DateUtils.secToTime(dataBean.countDownTime)).setForegroundColor(Color.RED).append(end).create())
            }
            // Replaced on every bind so a recycled holder does not keep the previous order's
            // handler; the position is read when the click happens.
            binding.itemTvState.setOnClickListener {
                // The button reads "取消" while waiting for shipment and "收货" once shipped; it is
                // hidden in every other status.
                when (dataBean.status) {
                    1, 9 -> cancelOrder(adapterPosition)
                    2, 8 -> receiveGoods(adapterPosition)
                }
            }
        }
    }


    /**
     * Inflates the row against parent for its layout params without attaching it; the holder keeps
     * the binding for onBindViewHolder.
     */
    override fun getItemView(parent: ViewGroup?): ViewHolder {
        val binding: ViewMyPurchaseItemBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.view_my_purchase_item, parent, false)
        return ViewHolder(binding.root, binding)
    }

    override fun dividerLeftMargin(position: Int, parent: RecyclerView?): Int {
        return marginLeft
    }

    /**
     * Builds a new light grey Paint with the 1dp stroke for every divider request.
     */
    override fun dividerPaint(position: Int, parent: RecyclerView?): Paint {
        val paint = Paint()
        paint.color = Color.parseColor("#f0f0f0")
        paint.strokeWidth = strokeWidth
        return paint
    }
    /**
     * Called with the row position when a shipped order's button is tapped.
     */
    open fun receiveGoods(position:Int){

    }
    /**
     * Called with the row position when an order awaiting shipment has its button tapped.
     */
    open fun cancelOrder(position:Int){

    }


    /**
     * Does not refresh the list, and countdowns already cached on beans are not recomputed from
     * the new time.
     */
    fun setNowTime(nowTime:Int){
        this.nowTime = nowTime
    }
}

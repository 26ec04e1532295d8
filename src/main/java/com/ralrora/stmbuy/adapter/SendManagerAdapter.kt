/*
 * Lists a seller's orders in a RecyclerView, binding each OrderDataBean into a data-bound row with
 * image, order number, date, trade type, expected income and a status label. The adapter keeps one
 * shared current time, set through setNowTime, which the view holder subtracts from each order's
 * deadline to seed that order's countDownTime on its first bind. Later binds render the stored
 * countdown, or hide the timer and call timeoutToRefresh once it is used up. sendGoods and
 * timeoutToRefresh do nothing here, and a subclass can override them. Dividers use 15dp side
 * margins and a 1dp stroke.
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
import com.ralrora.stmbuy.databinding.ViewSendManagerItemBinding
import com.ralrora.stmbuy.utils.DateUtils
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils

open class SendManagerAdapter(context: Context, data: ArrayList<OrderDataBean>?) : BaseListRecyclerAdapter<OrderDataBean, ViewSendManagerItemBinding,
        SendManagerAdapter.ViewHolder>(context, data) {
    private var strokeWidth = 1f
    /**
     * Current time in seconds. It stays -1 until setNowTime is called, so a row bound before then
     * gets a deadline one second longer, because itime + 86400 - (-1) is used.
     */
    private var nowTime = -1
    private var marginLeft = 0

    init {
        // Converts dp to pixels once, so divider margins and stroke follow screen density.
        marginLeft = SystemUtil.dip2px(context, 15f)
        strokeWidth = SystemUtil.dip2px(context, 1f).toFloat()
    }

    override fun getItemView(parent: ViewGroup?): ViewHolder {
        val binding: ViewSendManagerItemBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.view_send_manager_item, parent, false)
        return ViewHolder(binding.root, binding)
    }

    /**
     * Affects only beans whose countDownTime is still -1. Rows already seeded keep their stored
     * value, so this should be set before the first bind.
     */
    fun setNowTime(nowTime: Int) {
        this.nowTime = nowTime
    }

    override fun dividerLeftMargin(position: Int, parent: RecyclerView?): Int {
        return marginLeft
    }

    override fun dividerRightMargin(position: Int, parent: RecyclerView?): Int {
        return marginLeft
    }

    /**
     * Builds a new Paint on each call, for every divider drawn.
     */
    override fun dividerPaint(position: Int, parent: RecyclerView?): Paint {
        val paint = Paint()
        paint.color = Color.parseColor("#f0f0f0")
        paint.strokeWidth = strokeWidth
        return paint
    }

    open fun sendGoods(adapterPosition: Int) {}
    open fun timeoutToRefresh() {}

    inner class ViewHolder(var view: View, binding: ViewSendManagerItemBinding) : BaseViewHolder<OrderDataBean, ViewSendManagerItemBinding>(view, binding) {

        override fun onBindViewHolder(data: ArrayList<OrderDataBean>?) {
            super.onBindViewHolder(data)
            var text: String
            var textRight = ""
            var textLeft = "请在\t"
            var time = -1
            if (data != null) {
                val bean = data[adapterPosition]
                // Falls back to icon_url when picture is empty.
                val picture = if (!StringUtils.isEmpty(bean.picture)) bean.picture!! else bean.icon_url
                var params = binding.itemIvIcon.layoutParams as FrameLayout.LayoutParams
                // appid 570 gets a rounded image with no margins. Other appids get a plain image
                // inset by 10 pixels on each side.
                if (bean.appid.toString() == "570") {
                    StmbuyApplication.loadRadiusImage(context, binding.itemIvIcon, picture, 10f)
                    params.setMargins(0, 0, 0, 0)
                } else {
                    StmbuyApplication.loadNormalImage(context, binding.itemIvIcon, picture)
                    params.setMargins(10, 10, 10, 10)
                }
                binding.itemTvOrder.text = "订单号：${bean._id}"
                binding.itemTvDate.text = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", bean.itime)
                binding.itemTvName.text = bean.market_name
                binding.itemTvCount.text = "数量：${bean.number}件"
                if (bean.is_self_trade == 1) {
                    binding.itemTvType.setBackgroundResource(R.drawable.shape_state_blue)
                    binding.itemTvType.text = "自售"
                } else {
                    binding.itemTvType.setBackgroundResource(R.drawable.shape_state_yellow)
                    binding.itemTvType.text = "寄售"
                }
                binding.itemTvPrice.text = "预计收入：¥${PriceUtils.getStringPrice(bean.payment_amount_cny)}"
                binding.itemTvTime.visibility = View.GONE
                binding.itemTvTips.visibility = View.GONE
                binding.itemTvState.visibility = View.VISIBLE
                // Status picks the label, the visible views and the deadline. Any status without a
                // deadline leaves time at -1.
                when (bean.status) {
                    1 -> {
                        binding.itemTvState.text = "立即发货"
                        binding.itemTvTime.visibility = View.VISIBLE
                        // The deadline is 24 hours (86400 s) after itime. For example, itime 1000
                        // and nowTime 50000 give 37400 seconds left.
                        time = bean.itime + 86400 - nowTime
                        text = "待发货"
                        textRight = "\t内进行发货"
                    }
                    2 -> { //待收货
                        binding.itemTvState.visibility = View.GONE
                        binding.itemTvTips.visibility = View.VISIBLE
                        binding.itemTvTips.text = "等待买家收货"
                        text = "已发货"
                        textLeft = ""
                    }
                    8 -> {
                        binding.itemTvState.visibility = View.GONE
                        binding.itemTvTips.visibility = View.VISIBLE
                        binding.itemTvTips.text = "等待买家收货"
                        text = "已发货"
                        textLeft = ""
                    }
                    4 -> { //已完成
                        binding.itemTvState.visibility = View.GONE
                        text = "已完成"
                        textLeft = ""
                    }
                    6 -> { //已取消
                        binding.itemTvState.visibility = View.GONE
                        text = "已取消"
                        textLeft = ""
                    }
                    7 -> { //发货中
                        binding.itemTvState.visibility = View.GONE
                        binding.itemTvTips.visibility = View.VISIBLE
                        binding.itemTvTime.visibility = View.VISIBLE
                        binding.itemTvTips.text = "请到Steam App确认交易"
                        if (bean.shipping_time != null)
                            // Confirmation gets 600 seconds after shipping_time. A null
                            // shipping_time seeds 0, so the next bind hides the timer and calls
                            // timeoutToRefresh.
                            time = bean.shipping_time!! + 600 - nowTime
                        else
                            time = 0
                        text = "发货中"
                        textRight = "\t内确认"
                    }
                    9 -> {
                        binding.itemTvState.text = "立即发货"
                        binding.itemTvTime.visibility = View.VISIBLE
                        // Uses the same 24-hour deadline as status 1, but shows only the
                        // countdown, with no lead or trailing text.
                        time = bean.itime + 86400 - nowTime
                        text = "处理中"
                        textLeft = ""
                    }
                    else -> {
                        text = ""
                        textLeft = ""
                    }
                }
                binding.itemTvStatus.text = text
                // -1 marks a countdown that has not been set yet
                if (bean.countDownTime == -1) {
                    // The first bind only stores the seed and sets no timer text. The text appears
                    // on a later bind. A seed of -1 keeps the bean in this branch on every bind,
                    // so it never triggers a refresh.
                    bean.countDownTime = time
                } else {
                    // Since -1 was handled above, this branch passes only positive counts,
                    // formatted by secToTime in red between the status's lead and trailing text.
                    // Zero and values below -1 fall to the else branch.
                    if (bean.countDownTime != 0 && bean.countDownTime >= -1) {
                        binding.itemTvTime.text = SpanUtils()
                                .append(textLeft)
                                .append(DateUtils.secToTime(bean.countDownTime))
                                .setForegroundColor(Color.RED)
                                .append(textRight)
                                .create()
                    } else {
                        binding.itemTvTime.visibility = View.GONE
                        // Runs on every bind of an expired row, not just once.
                        timeoutToRefresh()
                    }
                }
                binding.itemTvState.setOnClickListener {
                    // Orders are shipped only when the state view has a background. The position
                    // comes from adapterPosition at click time, not at bind time.
                    if (it.background != null)
                        sendGoods(adapterPosition)
                }
            }
        }
    }
}

/*
 * Lists purchase records and fills each row from a GoodsRecordBean: cover, order id, name, time,
 * count, game zone, amount paid and a status label. The status code picks the label colour and
 * decides which of the two buttons appear. It also decides which handler each button calls.
 * Refund, viewing the account and asking for delivery are abstract, so a subclass supplies them
 * and receives the row's record.
 */
package com.ralrora.stmbuy.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrora.core.utils.DateUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.GoodsRecordBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.utils.AppUtil
import com.ralrora.stmbuy.utils.PriceUtils

import java.util.ArrayList

abstract class AccountOrderAdapter(data: ArrayList<GoodsRecordBean>) : BaseQuickAdapter<GoodsRecordBean, BaseViewHolder>(R.layout.itemview_buy_account, data) {

    /**
     * Looked up once per adapter and used as the status colour for every code except -2 and 8.
     */
    private val blue = ColorUtils.getColor(R.color.blue)

    override fun convert(helper: BaseViewHolder, item: GoodsRecordBean?) {
        item?.let { it ->
            StmbuyApplication.loadRadiusImageNew(mContext, helper.itemView.findViewById(R.id.item_iv_icon), it.cover ?: "", 10)
            helper.itemView.findViewById<TextView>(R.id.item_tv_order).text = "订单号：" + it._id
            // Turns the "&mdash;" entity left in the goods name into a plain hyphen before
            // display.
            helper.itemView.findViewById<TextView>(R.id.item_tv_name).text = it.goods_name.replace("&mdash;", "-")
            helper.itemView.findViewById<TextView>(R.id.item_tv_date).text = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", it.itime)
            helper.itemView.findViewById<TextView>(R.id.item_tv_count).text = "数量：" + it.count + "件"
            helper.itemView.findViewById<TextView>(R.id.item_tv_game).text = AppUtil.formatGameZoneServer(it.game_name
                    ?: "", it.game_region, it.game_server)
            // Builds a spanned string: the label in black, followed by a yuan sign and the price
            // formatted by PriceUtils.
            helper.itemView.findViewById<TextView>(R.id.item_tv_totalPrice).text = SpanUtils().append("实付金额：").setForegroundColor(Color.BLACK).append("¥ " + PriceUtils.formatPrice(it.payment_amount)).create()
            // A code missing from the status map leaves the label empty instead of failing.
            val status = AppUtil.getOrderStatusMap()[it.status] ?: ""
            val color = if (it.status == -2 || it.status == 8) Color.LTGRAY else blue
            helper.itemView.findViewById<TextView>(R.id.item_tv_status).setTextColor(color)
            helper.itemView.findViewById<TextView>(R.id.item_tv_status).text = status

            // Rows are reused, so the action button is made visible again before the branches
            // below hide it for the statuses that need that.
            helper.itemView.findViewById<TextView>(R.id.item_tv_action).visibility = View.VISIBLE
            // Status 1 shows only the delivery-contact button, status 2 adds the credentials
            // button beside a customer-service button, statuses 5 and 9 show credentials and
            // refund, and any other status hides both buttons.
            when (it.status) {
                1 -> {
                    helper.itemView.findViewById<TextView>(R.id.item_tv_action).text = "联系发货"
                    helper.itemView.findViewById<TextView>(R.id.item_tv_view).visibility = View.GONE
                    // Listeners are set again on every bind, so a reused row calls back with its
                    // current record, not an earlier one.
                    helper.itemView.findViewById<TextView>(R.id.item_tv_action).setOnClickListener { view ->
                        contactQQForSend(it)
                    }
                }
                2 -> {
                    helper.itemView.findViewById<TextView>(R.id.item_tv_action).text = "联系客服"
                    helper.itemView.findViewById<TextView>(R.id.item_tv_view).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.item_tv_view).text = "查看账号密码"
                    helper.itemView.findViewById<TextView>(R.id.item_tv_action).setOnClickListener { AppUtil.contactQQ("4000000000") }
                    helper.itemView.findViewById<TextView>(R.id.item_tv_view).setOnClickListener { view -> lookAccount(it) }
                }
                5, 9 -> {
                    helper.itemView.findViewById<TextView>(R.id.item_tv_action).text = "退款"
                    // The refund button shows only when qq is null or empty; a status-9 record
                    // with qq "12345" gets just the credentials button.
                    helper.itemView.findViewById<TextView>(R.id.item_tv_action).visibility = if (it.qq.isNullOrEmpty()) View.VISIBLE else View.GONE
                    helper.itemView.findViewById<TextView>(R.id.item_tv_view).visibility = View.VISIBLE
                    helper.itemView.findViewById<TextView>(R.id.item_tv_view).text = "查看账号密码"
                    helper.itemView.findViewById<TextView>(R.id.item_tv_action).setOnClickListener { view -> refund(it) }
                    helper.itemView.findViewById<TextView>(R.id.item_tv_view).setOnClickListener { view -> lookAccount(it) }
                }
                else -> {
                    helper.itemView.findViewById<TextView>(R.id.item_tv_action).visibility = View.GONE
                    helper.itemView.findViewById<TextView>(R.id.item_tv_view).visibility = View.GONE
                }
            }
        }
    }

    /**
     * Called from the row click handlers with that row's record; the subclass decides what the
     * action does.
     */
    abstract fun refund(goodsRecordBean: GoodsRecordBean)

    abstract fun lookAccount(goodsRecordBean: GoodsRecordBean)

    abstract fun contactQQForSend(goodsRecordBean: GoodsRecordBean)
}

/*
 * Binds each account trade order to one list row. The row shows the rounded cover image, the order
 * number, the formatted time, the goods and edition names, the game zone and server, the count,
 * and an income line whose label is drawn in black. The numeric status decides three things: the
 * label text, its color, and whether the action button is shown. A click on that button is handed
 * to the abstract lookAccount, so each subclass decides what viewing the account does.
 */
package com.ralrora.stmbuy.adapter

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrora.core.utils.DateUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.AccountTradeOrderBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.utils.AppUtil
import com.ralrora.stmbuy.utils.PriceUtils
import kotlinx.android.synthetic.main.itemview_account_order_manage.view.*

/**
 * 账号订单管理-adapter
 */
abstract class AccountOrderManagerAdapter(data: ArrayList<AccountTradeOrderBean>)
    : BaseQuickAdapter<AccountTradeOrderBean, BaseViewHolder>(R.layout.itemview_account_order_manage, data) {
    override fun convert(helper: BaseViewHolder, item: AccountTradeOrderBean?) {
        // A null item skips all binding, so the recycled row keeps whatever it showed before.
        item?.apply {
            StmbuyApplication.loadRadiusImage(mContext, helper.itemView.item_iv_icon, cover, 10f)
            helper.itemView.item_tv_order.text = "订单号：${_id}"
            helper.itemView.item_tv_time.text = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", itime)
            helper.itemView.item_tv_name.text = goods_name
            helper.itemView.item_tv_version.text = edition_name
            helper.itemView.item_tv_game.text = AppUtil.formatGameZoneServer(game_name, game_region, game_server)
            helper.itemView.item_tv_count.text = "数量：${count}"
            helper.itemView.item_tv_totalPrice.text = SpanUtils()
                    .append("总收入：")
                    .setForegroundColor(Color.BLACK)
                    .append("¥ " + PriceUtils.formatPrice(income_amount))
                    .create()

            // A status with no entry in the map shows empty text rather than failing.
            val orderState = AppUtil.getOrderStatusMap().getOrDefault(status, "")
            // Only statuses -2 and 8 are drawn light gray; every other status uses the blue
            // resolved once in the field below.
            val colorId = when (status) {
                -2, 8 -> Color.LTGRAY
                else -> blue
            }

            helper.itemView.item_tv_status.setTextColor(colorId)
            helper.itemView.item_tv_status.text = orderState
            // The action button appears only for statuses 2, 5 and 9; for any other status it is
            // GONE and takes no layout space.
            if (status == 2 || status == 5 || status == 9) {
                helper.itemView.item_tv_action.visibility = View.VISIBLE
            } else {
                helper.itemView.item_tv_action.visibility = View.GONE
            }
            // The listener is reassigned on every bind, and this inside apply is the item, so a
            // recycled row reports its current order.
            helper.itemView.item_tv_action.setOnClickListener { lookAccount(this) }
        }

    }

    // This is resolved once when the adapter is constructed, before any convert call reads it.
    private val blue: Int = ColorUtils.getColor(R.color.blue)

    abstract fun lookAccount(bean: AccountTradeOrderBean)
}

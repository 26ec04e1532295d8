/*
 * Binds each AccountGoodsBean to one stock-management list row, filling in its cover, ID, stock
 * count, shelf tag, name, game zone and audit label. The row's four action buttons are shown or
 * hidden from the audit status and the price-change flag. Taps on them go to four abstract
 * callbacks that a subclass implements, except the result button, which opens a VerifyResultDialog
 * itself.
 */
package com.ralrora.stmbuy.adapter

import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.AccountGoodsBean
import com.ralrora.stmbuy.app.GlideApp
import com.ralrora.stmbuy.dialog.VerifyResultDialog
import com.ralrora.stmbuy.utils.AppUtil
import com.ralrora.stmbuy.utils.PriceUtils
import kotlinx.android.synthetic.main.itemview_account_stock_manage.view.*

abstract class AccountStockManageAdapter(data: ArrayList<AccountGoodsBean>)
    : BaseQuickAdapter<AccountGoodsBean, BaseViewHolder>(R.layout.itemview_account_stock_manage, data) {
    // A null item skips the whole block, so the recycled row keeps whatever the last binding put
    // on it.
    override fun convert(helper: BaseViewHolder, item: AccountGoodsBean?) {
        item?.run {
            GlideApp.with(mContext).load(cover).transform(RoundedCorners(10)).into(helper.itemView.item_iv_icon)
            helper.itemView.item_tv_order.text = "商品ID："+original_id
            helper.itemView.item_tv_count.text = "库存："+sale_count
            // Only status 1 gets the on-sale icon; any other value, including unknown ones, shows
            // the off-shelf icon.
            if (status != 1){
                helper.itemView.item_iv_tag.setImageResource(R.drawable.icon_off_shelf)
            }else{
                helper.itemView.item_iv_tag.setImageResource(R.drawable.icon_on_sale)
            }
            helper.itemView.item_tv_name.text = name
            helper.itemView.item_tv_game.text = AppUtil.formatGameZoneServer(game_name, game_region, game_server)
            // Audit codes 0, 1, 2 and -1 each map to a label, and any other code clears the label
            // to an empty string.
            helper.itemView.item_tv_status.text = when(audit_status){
                0->"草稿"
                1->"审核中"
                2->"审核通过"
                -1->"审核未通过"
                else -> ""
            }
            // Every branch sets all four buttons, because rows are recycled and a button left
            // unset would keep the visibility of an earlier item.
            when(audit_status){
                -1->{
                    // For a rejected item, modify_price 1 shows both the price and result buttons,
                    // while any other value shows only the result button.
                    if (modify_price == 1){
                        helper.itemView.item_tv_shelf.visibility = View.GONE
                        helper.itemView.item_tv_stock.visibility = View.GONE
                        helper.itemView.item_tv_price.visibility = View.VISIBLE
                        helper.itemView.item_tv_result.visibility = View.VISIBLE
                    }else{
                        helper.itemView.item_tv_shelf.visibility = View.GONE
                        helper.itemView.item_tv_stock.visibility = View.GONE
                        helper.itemView.item_tv_price.visibility = View.GONE
                        helper.itemView.item_tv_result.visibility = View.VISIBLE
                    }
                }
                2->{
                    helper.itemView.item_tv_shelf.visibility = View.VISIBLE
                    helper.itemView.item_tv_stock.visibility = View.VISIBLE
                    helper.itemView.item_tv_price.visibility = View.VISIBLE
                    helper.itemView.item_tv_result.visibility = View.GONE
                    // The button offers the opposite of the current state: status 1 reads as take
                    // down, any other status as put up.
                    helper.itemView.item_tv_shelf.text = if (status == 1)"下架" else "上架"
                }
                else -> {
                    helper.itemView.item_tv_shelf.visibility = View.GONE
                    helper.itemView.item_tv_stock.visibility = View.GONE
                    helper.itemView.item_tv_price.visibility = View.GONE
                    helper.itemView.item_tv_result.visibility = View.GONE
                }
            }

            helper.itemView.item_tv_totalPrice.run {
                // A platform price of zero shows only the listing price; any other value puts the
                // platform price first, then a 10-unit space, then the listing price.
                if (stmbuy_price == 0) {
                    text = SpanUtils().run {
                        append("上架价格：").setForegroundColor(Color.DKGRAY)
                        append("¥ ${PriceUtils.formatPrice(price)}")
                        create()
                    }
                } else {
                    text = SpanUtils().run {
                        append("平台价格：").setForegroundColor(Color.DKGRAY)
                        append("¥ ${PriceUtils.formatPrice(stmbuy_price)}").appendSpace(10)
                        append("上架价格：").setForegroundColor(Color.DKGRAY)
                        append("¥ ${PriceUtils.formatPrice(price)}")
                        create()
                    }
                }
            }

            // The listeners are set again on every bind so that each closure holds the item now
            // shown, not one from an earlier use of this row.
            helper.itemView.item_tv_shelf.setOnClickListener {
                if (status == 1) {
                    offShelf(this)
                } else {
                    putShelf(this)

                }
            }
            helper.itemView.item_tv_stock.setOnClickListener {
                toStockDetail(this)
            }
            helper.itemView.item_tv_price.setOnClickListener {
                modifyPrice(this)
            }
            helper.itemView.item_tv_result.setOnClickListener {
                // The last argument is true only for a rejected item whose modify_price is 0,
                // which is the case where the price button is hidden.
                VerifyResultDialog(mContext,audit_time,refuse_reason,audit_status==-1 &&modify_price==0).show()
            }

        }
    }

    // Each callback receives the bean of the tapped row; none returns a result to the adapter.
    abstract fun putShelf(bean: AccountGoodsBean)
    abstract fun offShelf(bean: AccountGoodsBean)
    abstract fun toStockDetail(bean: AccountGoodsBean)
    abstract fun modifyPrice(bean: AccountGoodsBean)
}

/*
 * Binds account recommendation entries to rows of view_all_goods_list_item, with BaseQuickAdapter
 * calling convert once for each row it shows. convert loads the cover, fills the name and game
 * zone text, and shows the first mark as a tag. It prices the row from the best SKU, with an
 * optional struck-through market price, or falls back to the reference price. Visibility of the
 * tag and the discount tag is set on every path because rows are reused.
 */
package com.ralrora.stmbuy.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrora.core.utils.SpanUtils
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.AccountRecommendBean
import com.ralrora.stmbuy.app.GlideApp
import com.ralrora.stmbuy.utils.AppUtil
import com.ralrora.stmbuy.utils.PriceUtils

class AllAccountAdapter(data: List<AccountRecommendBean>?) : BaseQuickAdapter<AccountRecommendBean, BaseViewHolder>(R.layout.view_all_goods_list_item, data) {
    /**
     * A null item leaves the row as it was last bound.
     */
    override fun convert(helper: BaseViewHolder, item: AccountRecommendBean?) {
        item?.let {
            GlideApp.with(mContext)
                    .load(item.cover)
                    .transform(RoundedCorners(10))
                    .into(helper.itemView.findViewById<ImageView>(R.id.item_iv_goods))
            helper.itemView.findViewById<TextView>(R.id.item_tv_name).text = item.name
            // A null game name is passed as an empty string, while region and server are passed
            // unchanged.
            helper.itemView.findViewById<TextView>(R.id.item_tv_game_name).text = AppUtil.formatGameZoneServer(item.game_name ?: "", item.game_region, item.game_server)
            // A null or empty marks list hides the tag, and otherwise only the first mark is
            // shown.
            if (item.marks == null || item.marks!!.isEmpty()) {
                helper.itemView.findViewById<TextView>(R.id.item_tv_tag).visibility = View.GONE
            } else {
                helper.itemView.findViewById<TextView>(R.id.item_tv_tag).visibility = View.VISIBLE
                helper.itemView.findViewById<TextView>(R.id.item_tv_tag).text = item.marks!!.first()
            }
            // The SKU price path needs both a best SKU and its id, and anything else uses
            // price_refer.
            if (item.best_sku != null && item.best_sku?._id != null) {
                val price: Int
                // When on_discount is 1, the discount price string is parsed, so null or "abc"
                // gives 0. Any other value uses stmbuy_price, or 0 when it is null.
                if (item.on_discount == 1) {
                    price = item.best_sku?.discount_price?.toIntOrNull() ?: 0
                    helper.itemView.findViewById<TextView>(R.id.item_tv_discount_tag).visibility = View.VISIBLE
                } else {
                    price = item.best_sku?.stmbuy_price ?: 0
                    helper.itemView.findViewById<TextView>(R.id.item_tv_discount_tag).visibility = View.GONE
                }
                helper.itemView.findViewById<TextView>(R.id.item_tv_price).text = "¥" + PriceUtils.getStringPrice(price)
                val markPrice = item.best_sku?.market_price!!
                // The market price shows only when it is above the selling price: price 80 with
                // market 100 shows it, and price 100 with market 100 hides it.
                if (price >= markPrice) {
                    helper.itemView.findViewById<TextView>(R.id.item_tv_mark_price).visibility = View.GONE
                } else {
                    helper.itemView.findViewById<TextView>(R.id.item_tv_mark_price).visibility = View.VISIBLE
                    val create = SpanUtils().append("¥" + PriceUtils.getStringPrice(markPrice))
                            .setForegroundColor(Color.parseColor("#aaaaaa"))
                            .setStrikethrough()
                            .create()
                    helper.itemView.findViewById<TextView>(R.id.item_tv_mark_price).text = create
                }

            } else {
                // price_refer is converted to Double before formatting, and the market price text
                // is cleared while its visibility is left unchanged.
                helper.itemView.findViewById<TextView>(R.id.item_tv_price).text = "¥" + PriceUtils.getStringPrice(item.price_refer.toDouble())
                helper.itemView.findViewById<TextView>(R.id.item_tv_mark_price).text = ""
                helper.itemView.findViewById<TextView>(R.id.item_tv_discount_tag).visibility = View.GONE
            }
        }
    }

}

/*
 * Binds trade history records into list rows and supplies the list's divider style. getItemView
 * inflates a row binding and wraps it in the inner ViewHolder. onBindViewHolder then reads the
 * record at the holder's adapter position, picks an icon source, and maps the numeric type to a
 * Chinese action label and an amount title before showing the price. For buy-style records a
 * positive discount is subtracted from the shown price, floored at zero. Both divider methods use
 * pixel sizes computed when the adapter is created.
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
import com.ralrora.stmbuy.api.bean.TradeRecordBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewTraderecordItemBinding
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils

import java.util.ArrayList

class TradeRecordAdapter : BaseListRecyclerAdapter<TradeRecordBean, ViewTraderecordItemBinding, TradeRecordAdapter.ViewHolder> {

    /**
     * The 1f default is replaced in the constructor by 1 dp converted to pixels, which
     * dividerPaint uses as the stroke width.
     */
    private var strokeWidth = 1f
    /**
     * 15 dp converted to pixels, returned for every position as the divider's left inset.
     */
    private var marginLeft = SystemUtil.dip2px(context, 15f)

    constructor(context: Context, data: ArrayList<TradeRecordBean>): super(context, data) {
        strokeWidth = SystemUtil.dip2px(context, 1f).toFloat()
    }

    override fun getItemView(parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewTraderecordItemBinding>(mLayoutInflater, R.layout.view_traderecord_item, parent, false);
        return ViewHolder(binding.root,binding)
    }

    inner class ViewHolder: BaseViewHolder<TradeRecordBean, ViewTraderecordItemBinding> {
        var view: View

        constructor(view: View, binding: ViewTraderecordItemBinding): super(view, binding) {
            this.view = view
        }

        override fun onBindViewHolder(data: ArrayList<TradeRecordBean>?) {
            super.onBindViewHolder(data)
            data?.let {
                // Binding happens only when a list is passed in, and the row's record is taken
                // from that list at the holder's current adapter position.
                val bean = it.get(adapterPosition)
                // A non-empty picture wins over iconUrl, and the !! is reached only after that
                // emptiness check.
                val url = if (!StringUtils.isEmpty(bean.picture)) {
                    bean.picture!!
                } else {
                    bean.iconUrl
                }
                binding.itemIvIcon.let {
                    // The cast needs the icon's parent to be a FrameLayout, or it throws
                    // ClassCastException; the margins below change this existing params object in
                    // place.
                    val params = it.layoutParams as FrameLayout.LayoutParams
                    // Items of app 570 get a rounded icon without margins
                    if (bean.appid == "570") {
                        StmbuyApplication.loadRadiusImage(context,it,url,10f)
                        params.setMargins(0,0,0,0)
                    } else {
                        StmbuyApplication.loadNormalImage(context, it, url)
                        // setMargins takes raw pixels, so these margins of 10 do not scale with
                        // screen density.
                        params.setMargins(10,10,10,10)
                    }
                }
                binding.itemTvOrder.setText("订单号："+bean.extId)
                binding.itemTvDate.setText(DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", bean.itime))
                binding.itemTvName.setText(bean.marketName)
                binding.itemTvCount.setText("饰品数量："+bean.amount+"件")
                var discount: String = "";
                var showPrice = bean.price;
                var title = "";
                // With a type outside the six constants, type and title stay empty and showPrice
                // stays the full price.
                var type: String = "";
                when(bean.type) {
                    TYPE_BUY -> {
                        type = "购买"
                        showPrice = bean.price
                        title = "实付金额"
                    }
                    TYPE_SELL -> {
                        type = "出售"
                        showPrice = bean.price
                        title = "收益"
                    }
                    TYPE_PRIVATE_BUY -> {
                        type = "私密交易购买"
                        showPrice = bean.price
                        title = "实付金额"
                    }
                    TYPE_PRIVATE_SELL -> {
                        type = "私密交易出售"
                        showPrice = bean.price
                        title = "收益"
                    }
                    TYPE_ASK_BUY -> {
                        type = "求购购买"
                        showPrice = bean.price
                        title = "实付金额"
                    }
                    TYPE_ASK_BUY_SELL -> {
                        type = "求购出售"
                        showPrice = bean.price
                        title = "收益"
                    }
                }
                binding.itemTvState.setText(type)
                // Only non-income titles get the discount, and an unmatched type also passes
                // because its title is empty. Example: price 500 with discount 700 gives 500 - 700
                // = -200, clamped to 0, and the discount text is appended after the price.
                if ("收益" != title) {
                    if (bean.discount>0) {
                        discount = "(优惠¥"+ PriceUtils.getStringPrice(bean.discount)+")"
                        showPrice = bean.price - bean.discount
                        if (showPrice<0) {
                            showPrice = 0
                        }
                    }
                }
                binding.itemTvPrice.setText(title+"：¥" + PriceUtils.getStringPrice(showPrice)+discount)
            }
        }
    }

    override fun dividerLeftMargin(position: Int, parent: RecyclerView?): Int {
        return marginLeft
    }

    /**
     * Builds a new light grey Paint on every call, using the stroke width set in the constructor.
     */
    override fun dividerPaint(position: Int, parent: RecyclerView?): Paint? {
        var paint = Paint()
        paint.color = Color.parseColor("#f0f0f0");
        paint.strokeWidth = strokeWidth
        return paint
    }

    /**
     * Values compared against bean.type. 3 and 5 are sell kinds and 4 and 6 are buy kinds, so buy
     * and sell do not alternate in the same order as 1 and 2.
     */
    companion object {
        const val TYPE_BUY = 1
        const val TYPE_SELL = 2
        const val TYPE_PRIVATE_SELL = 3
        const val TYPE_PRIVATE_BUY = 4
        const val TYPE_ASK_BUY_SELL = 5
        const val TYPE_ASK_BUY = 6
    }
}

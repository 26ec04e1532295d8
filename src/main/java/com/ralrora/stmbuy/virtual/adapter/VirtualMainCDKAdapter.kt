/*
 * Renders rows of recommended CD-key beans, each row shown as four fixed image-and-text slots
 * under a section title. getItemView inflates one data-bound layout per row, and the ViewHolder
 * finds its row in the outer list by adapter position. Taps go to two open hooks: toAllGoods gets
 * the row position and toGoodsDetail gets the tapped bean. Both hooks are empty here, so a
 * subclass supplies what happens next. A private helper builds selling-price and market-price text
 * from a bean's best SKU.
 */
package com.ralrora.stmbuy.virtual.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.SpanUtils
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.CdkeyRecommendBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewCdkeyStoreIndexItemBinding
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils

open class VirtualMainCDKAdapter(context: Context?, data: ArrayList<ArrayList<CdkeyRecommendBean>>?) : BaseListRecyclerAdapter<ArrayList<CdkeyRecommendBean>,
        ViewCdkeyStoreIndexItemBinding, VirtualMainCDKAdapter.ViewHolder>(context, data) {

    /**
     * Shared by every image load, so all four covers get the same rounded-corner transform with
     * radius 10.
     */
    private val requestOptions: RequestOptions = RequestOptions().transforms(RoundedCorners(10))
    override fun getItemView(parent: ViewGroup): ViewHolder {
        // Inflated with attachToRoot false because the RecyclerView attaches the row view itself.
        val viewBinding = DataBindingUtil.inflate<ViewCdkeyStoreIndexItemBinding>(mLayoutInflater, R.layout.view_cdkey_store_index_item, parent, false)
        return ViewHolder(viewBinding.root, viewBinding)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty and gives zero rows.
        return if (data == null) 0 else data.size
    }

    /**
     * Both title views call this with the current row position; it does nothing by default.
     */
    open fun toAllGoods(position: Int) {

    }

    /**
     * Receives the bean of the tapped slot; it does nothing by default and is never called for an
     * empty slot.
     */
    open fun toGoodsDetail(cdkeyRecommendBean: CdkeyRecommendBean) {

    }


    inner class ViewHolder(view: View, binding: ViewCdkeyStoreIndexItemBinding) :
            BaseViewHolder<ArrayList<CdkeyRecommendBean>, ViewCdkeyStoreIndexItemBinding>(view, binding) {
        /**
         * Receives the whole outer list rather than one row, so the row is picked with
         * adapterPosition.
         */
        override fun onBindViewHolder(data: ArrayList<ArrayList<CdkeyRecommendBean>>) {
            super.onBindViewHolder(data)
            // Each row holds up to four beans; the binding below reads indexes 0 to 3 with
            // getOrNull, so a shorter list leaves the missing slots unfilled.
            val item = data[adapterPosition]

            // Only rows 0 to 2 get a fixed title; rows at position 3 and above keep whatever title
            // text the view already had.
            if (adapterPosition == 0) {
                binding.itemTvTitle.text = "热门推荐"
            } else if (adapterPosition == 1) {
                binding.itemTvTitle.text = "吃鸡专区"
            } else if (adapterPosition == 2) {
                binding.itemTvTitle.text = "STEAM游戏"
            }

            // Covers load only for slots that hold a bean; an empty slot's image view is left
            // untouched.
            item.getOrNull(0)?.let { bean -> StmbuyApplication.loadRadiusImageNew(context, binding.itemIv1, bean.cover, requestOptions) }
            item.getOrNull(1)?.let { bean -> StmbuyApplication.loadRadiusImageNew(context, binding.itemIv2, bean.cover, requestOptions) }
            item.getOrNull(2)?.let { bean -> StmbuyApplication.loadRadiusImageNew(context, binding.itemIv3, bean.cover, requestOptions) }
            item.getOrNull(3)?.let { bean -> StmbuyApplication.loadRadiusImageNew(context, binding.itemIv4, bean.cover, requestOptions) }

            // Names and prices are set even for empty slots, where getOrNull yields null and the
            // TextView shows nothing.
            binding.itemTvTitle1.text = item.getOrNull(0)?.name
            binding.itemTvTitle2.text = item.getOrNull(1)?.name
            binding.itemTvTitle3.text = item.getOrNull(2)?.name
            binding.itemTvTitle4.text = item.getOrNull(3)?.name

            binding.itemTvPrice1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            binding.itemTvPrice2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            binding.itemTvPrice3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            binding.itemTvPrice4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)

            // Price slots show marks as plain text at a fixed 12sp, with no price formatting.
            binding.itemTvPrice1.text = item.getOrNull(0)?.marks?.toString()
            binding.itemTvPrice2.text = item.getOrNull(1)?.marks?.toString()
            binding.itemTvPrice3.text = item.getOrNull(2)?.marks?.toString()
            binding.itemTvPrice4.text = item.getOrNull(3)?.marks?.toString()

            // This bind always hides the discount tags.
            binding.itemTvDiscountTag1.visibility = View.GONE
            binding.itemTvDiscountTag2.visibility = View.GONE
            binding.itemTvDiscountTag3.visibility = View.GONE
            binding.itemTvDiscountTag4.visibility = View.GONE

            // adapterPosition is read when the tap happens, not at bind time, so the listener
            // follows the row if it moves.
            binding.itemTvTitle.setOnClickListener {
                toAllGoods(adapterPosition)
            }

            binding.storeTvHotArea.setOnClickListener {
                toAllGoods(adapterPosition)
            }

            // Each slot listener captures item from this bind; the next bind replaces the
            // listener.
            binding.itemView1.setOnClickListener {
                item.getOrNull(0)?.let { bean -> toGoodsDetail(bean) }
            }

            binding.itemView2.setOnClickListener {
                item.getOrNull(1)?.let { bean -> toGoodsDetail(bean) }
            }

            binding.itemView3.setOnClickListener {
                item.getOrNull(2)?.let { bean -> toGoodsDetail(bean) }
            }

            binding.itemView4.setOnClickListener {
                item.getOrNull(3)?.let { bean -> toGoodsDetail(bean) }
            }
        }
    }

    /**
     * Takes the price from the best SKU when it has an id, otherwise from price_refer. Example:
     * on_discount 1 and discount_price "1500" give price 1500, shown through PriceUtils with the
     * discount tag visible; a market_price of 2000 then also shows a struck-through market price.
     */
    private fun setPriceAndMarkPrice(cdKeyBean: CdkeyRecommendBean?, tvPrice: TextView, tvMarkPrice: TextView, itemTvDiscountTag: TextView) {
        cdKeyBean?.let {
            if (cdKeyBean.best_sku != null && cdKeyBean.best_sku?._id != null) {
                val price: Int
                if (cdKeyBean.on_discount == 1) {
                    // An empty discount_price counts as a price of 0.
                    price = if (StringUtils.isEmpty(cdKeyBean.best_sku?.discount_price)) {
                        0
                    } else {
                        cdKeyBean.best_sku?.discount_price!!.toInt()
                    }
                    itemTvDiscountTag.visibility = View.VISIBLE
                } else {
                    price = cdKeyBean.best_sku?.stmbuy_price!!
                    itemTvDiscountTag.visibility = View.GONE
                }
                tvPrice.text = "¥${PriceUtils.getStringPrice(price)}"
                // The market price shows only when it is strictly above the selling price.
                if (price >= cdKeyBean.best_sku?.market_price!!) {
                    tvMarkPrice.visibility = View.GONE
                } else {
                    tvMarkPrice.visibility = View.VISIBLE
                    // struck-through grey market price next to the selling price
                    tvMarkPrice.text = SpanUtils()
                            .append("¥${PriceUtils.getStringPrice(cdKeyBean.best_sku?.market_price!!)}")
                            .setForegroundColor(Color.parseColor("#aaaaaa"))
                            .setStrikethrough()
                            .create()
                }

            } else {
                tvPrice.text = "¥${PriceUtils.getStringPrice(cdKeyBean.price_refer.toInt())}"
                // With no best SKU, the market price text is cleared but its visibility stays as
                // it was.
                tvMarkPrice.text = ""
                itemTvDiscountTag.visibility = View.GONE
            }
        }
    }
}

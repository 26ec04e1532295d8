/*
 * Binds cdkey recommendation entries to grid cells inflated through data binding. getItemView
 * wraps each binding in the inner ViewHolder. Its onBindViewHolder takes the whole list, picks its
 * entry by adapterPosition, and fills the image, the name and the prices. Prices come from the
 * best SKU when it has an id, using the discount or the regular price, with a struck-through
 * market price when that is higher. Without such a SKU, the reference price is used. Stable ids
 * are forced on and derived from each entry's hashCode.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.SpanUtils
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.CdkeyRecommendBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewAllGoodsGridItemBinding
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils

class AllGoodsGridAdapter(context: Context, data: ArrayList<CdkeyRecommendBean>) : BaseListRecyclerAdapter<CdkeyRecommendBean, ViewAllGoodsGridItemBinding, AllGoodsGridAdapter.ViewHolder>(context, data) {
    /**
     * One rounded-corner RequestOptions is built per adapter and reused for every cell's image
     * load.
     */
    private val requestOptions: RequestOptions = RequestOptions().transforms(RoundedCorners(10))
    override fun getItemView(parent: ViewGroup?): ViewHolder {
        // attachToParent is false, so the RecyclerView adds the cell itself.
        val binding = DataBindingUtil.inflate<ViewAllGoodsGridItemBinding>(mLayoutInflater, R.layout.view_all_goods_grid_item, parent, false)
        return ViewHolder(binding.root, binding)
    }

    /**
     * The argument is ignored and true is always passed on, so stable ids stay on.
     */
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The id is the entry's hashCode widened to Long, so it stays the same only while that
        // hash does.
        return data[position].hashCode().toLong()
    }

    inner class ViewHolder(view: View, binding: ViewAllGoodsGridItemBinding) : BaseViewHolder<CdkeyRecommendBean, ViewAllGoodsGridItemBinding>(view, binding) {
        /**
         * The list must contain adapterPosition, because each cell indexes it directly.
         */
        override fun onBindViewHolder(data: ArrayList<CdkeyRecommendBean>?) {
            super.onBindViewHolder(data)
            data?.let {
                val bean = data[adapterPosition]
                StmbuyApplication.loadRadiusImageNew(context, binding.itemIvGoods, bean.cover, requestOptions)
                binding.itemTvName.text = bean.name
                if (bean.best_sku != null && bean.best_sku?._id != null) {
                    val price: Int
                    if (bean.on_discount == 1) {
                        val discountPrice = bean.best_sku?.discount_price
                        // A null or empty discount price gives 0, and otherwise the string is
                        // parsed with toInt. The regular branch requires stmbuy_price to be
                        // non-null.
                        price = if (StringUtils.isEmpty(discountPrice)) 0 else discountPrice!!.toInt()
                        binding.itemTvDiscountTag.visibility = View.VISIBLE
                    } else {
                        price = bean.best_sku?.stmbuy_price!!
                        binding.itemTvDiscountTag.visibility = View.GONE
                    }
                    binding.itemTvPrice.text = "¥" + PriceUtils.getStringPrice(price)
                    val markPrice = bean.best_sku?.market_price!!
                    // Price 50 with market 60 shows a grey, struck-through market price, while
                    // price 60 or more hides it.
                    if (price >= markPrice) {
                        binding.itemTvMarkPrice.visibility = View.GONE
                    } else {
                        binding.itemTvMarkPrice.visibility = View.VISIBLE
                        val create = SpanUtils().append("¥" + PriceUtils.getStringPrice(markPrice))
                                .setForegroundColor(Color.parseColor("#aaaaaa"))
                                .setStrikethrough()
                                .create()
                        binding.itemTvMarkPrice.text = create
                    }
                } else {
                    // Without a SKU id, price_refer is formatted as a Double, the market price
                    // text is cleared, and the discount tag is hidden.
                    binding.itemTvPrice.text = "¥" + PriceUtils.getStringPrice(bean.price_refer.toDouble())
                    binding.itemTvMarkPrice.text = ""
                    binding.itemTvDiscountTag.visibility = View.GONE
                }
            }
        }
    }
}

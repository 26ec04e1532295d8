/*
 * Binds each recommended goods bean into a row of the list. Each row is inflated from a
 * data-binding layout. When the row is bound, the holder reads the bean at its adapter position
 * and fills the cover image, name, price, discount tag and struck-through reference price. When
 * best_sku has an _id, the price is discount_price if on_discount is 1 and stmbuy_price otherwise.
 * Without a sku _id, the row shows price_refer and hides the discount tag.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.SpanUtils
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.CdkeyRecommendBean
import com.ralrora.stmbuy.app.StmbuyApplication.Companion.loadRadiusImageNew
import com.ralrora.stmbuy.databinding.ViewAllGoodsListItemBinding
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils

import java.util.ArrayList

class AllGoodsListAdapter(context: Context?, data: ArrayList<CdkeyRecommendBean>?) : BaseListRecyclerAdapter<CdkeyRecommendBean, ViewAllGoodsListItemBinding, AllGoodsListAdapter.ViewHolder>(context, data) {
    override fun getItemView(parent: ViewGroup?): ViewHolder {
        // The row is inflated with attachToRoot false so the RecyclerView attaches it itself. The
        // binding is handed to the holder so the bind code reaches views directly.
        val view = DataBindingUtil.inflate(mLayoutInflater, R.layout.view_all_goods_list_item, parent, false) as ViewAllGoodsListItemBinding
        return ViewHolder(view.root, view)
    }

    inner class ViewHolder(view: View, binding: ViewAllGoodsListItemBinding) : BaseViewHolder<CdkeyRecommendBean, ViewAllGoodsListItemBinding>(view, binding) {
        override fun onBindViewHolder(data: ArrayList<CdkeyRecommendBean>?) {
            super.onBindViewHolder(data)
            // The bean is looked up by adapterPosition in the list passed in. A null list leaves
            // bean null, and the run block below then binds nothing.
            val bean = data?.get(adapterPosition)
            fun paramBind() {
                bean?.run {
                    // The cover is drawn center-inside with 10-pixel rounded corners through the
                    // application-level image helper.
                    loadRadiusImageNew(this@AllGoodsListAdapter.context, binding.itemIvGoods, this.cover, RequestOptions().transforms(CenterInside(), RoundedCorners(10)))
                    binding.itemTvName.text = this.name
                    var price: Int = 0
                    if (this.best_sku?._id != null) {
                        if (this.on_discount == 1) {
                            // An empty discount_price falls back to 0; otherwise the string is
                            // parsed as an Int, so "1500" gives a price of 1500.
                            price = if (StringUtils.isEmpty(this.best_sku?.discount_price)) 0 else this.best_sku?.discount_price!!.toInt()
                            binding.itemTvDiscountTag.visibility = View.VISIBLE
                        } else {
                            price = this.best_sku?.stmbuy_price!!
                            binding.itemTvDiscountTag.visibility = View.GONE
                        }
                        binding.itemTvPrice.text = "¥${PriceUtils.getStringPrice(price)}"
                        // The reference price appears only when it is above the selling price. For
                        // example, a price of 1500 against a market_price of 2000 shows the
                        // struck-through 2000, while 2000 against 2000 hides it.
                        if (price >= this.best_sku?.market_price!!) {
                            binding.itemTvMarkPrice.visibility = View.GONE
                        } else {
                            binding.itemTvMarkPrice.visibility = View.VISIBLE
                            // The reference price is drawn in grey with a strikethrough span so it
                            // reads as the former price.
                            val markText = SpanUtils()
                                    .append("¥${PriceUtils.getStringPrice(this.best_sku?.market_price!!)}")
                                    .setForegroundColor(Color.parseColor("#aaaaaa"))
                                    .setStrikethrough()
                                    .create()
                            binding.itemTvMarkPrice.text = markText
                        }
                    } else {
                        binding.itemTvPrice.text = "¥${PriceUtils.getStringPrice(this.price_refer.toDouble())}"
                        // Rows are recycled, so the reference text is cleared here and the tag
                        // hidden to keep a previous row's values from showing.
                        binding.itemTvMarkPrice.text = ""
                        binding.itemTvDiscountTag.visibility = View.GONE
                    }
                }
            }
            paramBind()
        }
    }
}

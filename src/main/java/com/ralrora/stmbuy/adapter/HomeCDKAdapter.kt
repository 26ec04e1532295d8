/*
 * Fills each row of a RecyclerView list of recommended CD-key items. getItemView inflates a
 * data-bound row layout and wraps it in the inner ViewHolder. The holder's onBindViewHolder reads
 * its item by adapter position and sets the cover, name and prices. The price shown depends on
 * whether best_sku has an id and whether on_discount is 1; rows without one fall back to
 * price_refer. One RequestOptions object gives every row's cover image rounded corners.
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
import com.ralrora.stmbuy.databinding.AdapterHomeCdkItemBinding
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils

class HomeCDKAdapter(context: Context, data: ArrayList<CdkeyRecommendBean>) :
    BaseListRecyclerAdapter<CdkeyRecommendBean, AdapterHomeCdkItemBinding, HomeCDKAdapter.ViewHolder>(context, data) {

    /**
     * Built once per adapter and reused on every bind, so each cover gets RoundedCorners with
     * radius 10.
     */
    private val requestOptions = RequestOptions().transforms(RoundedCorners(10))

    override fun getItemView(parent: ViewGroup): ViewHolder {
        // With attachToRoot false, parent only supplies layout params and the RecyclerView
        // attaches the row itself.
        val binding: AdapterHomeCdkItemBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.adapter_home_cdk_item, parent, false)
        return ViewHolder(binding.root, binding)
    }

    inner class ViewHolder(view: View, binding: AdapterHomeCdkItemBinding) :
        BaseViewHolder<CdkeyRecommendBean, AdapterHomeCdkItemBinding>(view, binding) {

        override fun onBindViewHolder(data: ArrayList<CdkeyRecommendBean>?) {
            super.onBindViewHolder(data)
            data?.let {
                // The whole list is passed in, so the holder picks its own row through
                // adapterPosition.
                val item = it[adapterPosition]

                StmbuyApplication.loadRadiusImageNew(context, binding.itemIvGoods, item.cover, requestOptions)
                binding.itemTvName.text = item.name
                // An integer amount that PriceUtils.getStringPrice formats after the yuan sign.
                var showPrice = 0
                if (null != item.best_sku?._id) {
                    if (item.on_discount == 1) {
                        // An empty discount_price shows 0 rather than reaching toInt.
                        showPrice = if (StringUtils.isEmpty(item.best_sku?.discount_price)) {
                            0
                        } else {
                            item.best_sku?.discount_price!!.toInt()
                        }
                        binding.itemTvDiscountTag.visibility = View.VISIBLE
                    } else {
                        showPrice = item.best_sku?.stmbuy_price!!
                        binding.itemTvDiscountTag.visibility = View.GONE
                    }
                    binding.itemTvPrice.text = "\u00a5" + PriceUtils.getStringPrice(showPrice)

                    // Show the struck-through market price only when the selling price is lower
                    if (showPrice < item.best_sku?.market_price!!) {
                        binding.itemTvMarkPrice.visibility = View.VISIBLE
                        // For example, showPrice 800 and market_price 1000 shows the 1000 figure
                        // grey and struck through; equal prices hide it.
                        val spannable = SpanUtils()
                            .append("\u00a5" + PriceUtils.getStringPrice(item.best_sku?.market_price!!))
                            .setForegroundColor(Color.parseColor("#aaaaaa"))
                            .setStrikethrough()
                            .create()
                        binding.itemTvMarkPrice.text = spannable
                    } else {
                        binding.itemTvMarkPrice.visibility = View.GONE
                    }

                } else {
                    binding.itemTvPrice.text = "\u00a5" + PriceUtils.getStringPrice(item.price_refer.toInt())
                    // Clears any market price text a recycled row may still hold from an earlier
                    // bind.
                    binding.itemTvMarkPrice.text = ""
                    binding.itemTvDiscountTag.visibility = View.GONE
                }

            }
        }
    }
}

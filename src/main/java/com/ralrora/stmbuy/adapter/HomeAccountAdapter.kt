/*
 * Fills recommendation rows from AccountRecommendBean: a cover with rounded corners, the name, and
 * a price area. When best_sku has a non-empty _id, the shown price is the SKU's discount price if
 * on_discount is 1, and its stmbuy_price otherwise. The market price then appears struck through
 * in grey only when it is higher than that price. Without a usable SKU, the row shows price_refer
 * and hides the discount tag.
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
import com.ralrora.stmbuy.api.bean.AccountRecommendBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.AdapterHomeCdkItemBinding
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils

import java.util.ArrayList

class HomeAccountAdapter(context: Context?, data: ArrayList<AccountRecommendBean>?) : BaseListRecyclerAdapter<AccountRecommendBean, AdapterHomeCdkItemBinding, HomeAccountAdapter.ViewHolder>(context, data) {
    /**
     * Built once per adapter and reused for every cover load; each cover gets a 10 px corner
     * radius.
     */
    private val requestOptions: RequestOptions = RequestOptions().transforms(RoundedCorners(10))

    override fun getItemView(parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterHomeCdkItemBinding>(mLayoutInflater, R.layout.adapter_home_cdk_item, parent, false)
        return ViewHolder(binding.root, binding)
    }

    inner class ViewHolder(view: View, binding: AdapterHomeCdkItemBinding) : BaseViewHolder<AccountRecommendBean, AdapterHomeCdkItemBinding>(view, binding) {
        override fun onBindViewHolder(data: ArrayList<AccountRecommendBean>?) {
            super.onBindViewHolder(data)
            if (data != null) {
                val bean = data[adapterPosition]
                StmbuyApplication.loadRadiusImageNew(context, binding!!.itemIvGoods, bean.cover, requestOptions)
                binding!!.itemTvName.text = bean.name
                // The == true comparison makes a null _id count the same as an empty one, which
                // sends the row to the price_refer fallback.
                if (bean.best_sku != null && bean.best_sku!!._id?.isNotEmpty() == true) {
                    val price = if (bean.on_discount == 1) {
                        binding!!.itemTvDiscountTag.visibility = View.VISIBLE
                        // An empty discount_price shows as 0; a non-numeric one makes parseInt
                        // throw NumberFormatException.
                        if (StringUtils.isEmpty(bean.best_sku?.discount_price)) 0 else Integer.parseInt(bean.best_sku?.discount_price!!)
                    } else {
                        binding!!.itemTvDiscountTag.visibility = View.GONE
                        bean.best_sku?.stmbuy_price!!
                    }

                    binding!!.itemTvPrice.text = "¥" + PriceUtils.getStringPrice(price)
                    // For example, a price of 800 with a market_price of 1000 shows the
                    // struck-through market price, while 1000 against 1000 hides it.
                    if (price >= bean.best_sku?.market_price!!) {
                        binding!!.itemTvMarkPrice.visibility = View.GONE
                    } else {
                        binding!!.itemTvMarkPrice.visibility = View.VISIBLE
                        val markPrice = SpanUtils()
                                .append("¥" + PriceUtils.getStringPrice(bean.best_sku?.market_price!!))
                                .setForegroundColor(Color.parseColor("#aaaaaa"))
                                .setStrikethrough()
                                .create()
                        binding!!.itemTvMarkPrice.text = markPrice
                    }
                } else {
                    binding!!.itemTvPrice.text = "¥" + PriceUtils.getStringPrice(bean.price_refer)
                    // The text is cleared, but the visibility is left as it is.
                    binding!!.itemTvMarkPrice.text = ""
                    binding!!.itemTvDiscountTag.visibility = View.GONE
                }
            }
        }
    }
}

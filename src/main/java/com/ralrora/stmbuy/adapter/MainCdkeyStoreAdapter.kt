/*
 * Renders a vertical list where each row is a section with a title and up to four product tiles,
 * fed by a list of lists of CdkeyRecommendBean. getItemView inflates a data-bound row layout, and
 * ViewHolder.onBindViewHolder picks the row's inner list by adapter position, fills or hides each
 * of the four slots, and hands pricing to setPriceAndMarkPrice. Taps on tiles and on the section
 * header go to the open hooks toGoodsDetail and toAllGoods, which are empty in this class. One
 * RequestOptions instance is shared by every cover image load.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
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

open class MainCdkeyStoreAdapter(context: Context?, data: ArrayList<ArrayList<CdkeyRecommendBean>>?) :
    BaseListRecyclerAdapter<ArrayList<CdkeyRecommendBean>, ViewCdkeyStoreIndexItemBinding, MainCdkeyStoreAdapter.ViewHolder>(
        context,
        data
    ) {

    /**
     * Glide options that round cover corners with a radius of 10 pixels, built once and reused for
     * every tile in every row.
     */
    private val requestOptions: RequestOptions = RequestOptions().transforms(RoundedCorners(10))

    override fun getItemView(parent: ViewGroup?): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself; the binding
        // is kept in the holder so bind code reaches views without lookups.
        val viewBinding: ViewCdkeyStoreIndexItemBinding =
                DataBindingUtil.inflate(mLayoutInflater, R.layout.view_cdkey_store_index_item, parent, false)
        val view = viewBinding.root
        return ViewHolder(view, viewBinding)
    }

    inner class ViewHolder(
        view: View,
        binding: ViewCdkeyStoreIndexItemBinding
    ) :
        BaseViewHolder<ArrayList<CdkeyRecommendBean>, ViewCdkeyStoreIndexItemBinding>(view, binding) {

        override fun onBindViewHolder(data: ArrayList<ArrayList<CdkeyRecommendBean>>) {
            super.onBindViewHolder(data)
            // The holder gets the whole outer list, so it must index it by its own position to
            // find this row's inner list of products.
            val dataModel = data[adapterPosition]
            // Only positions 0 to 3 get a fixed section title; a row at a higher position keeps
            // whatever title text its view already had.
            if (adapterPosition == 0) {
                binding.itemTvTitle.text = "热门推荐"
            } else if (adapterPosition == 1) {
                binding.itemTvTitle.text = "王者荣耀专区"
            } else if (adapterPosition == 2) {
                binding.itemTvTitle.text = "吃鸡专区"
            } else if (adapterPosition == 3) {
                binding.itemTvTitle.text = "STEAM游戏"
            }
            // Slot 4 is INVISIBLE when exactly three items exist, so it still takes up its space
            // in the layout, and GONE for fewer. For example, with size 3, slots 1 to 3 are filled
            // and slot 4 is an empty gap, while with size 1, slot 2 is INVISIBLE and slots 3 and 4
            // are GONE.
            if (dataModel.size < 4) {
                val visibility = when (dataModel.size) {
                    3 -> INVISIBLE
                    else -> GONE
                }
                binding.itemIv4.visibility = visibility
                binding.itemTvPrice4.visibility = visibility
                binding.itemTvMarkPrice4.visibility = visibility
                binding.itemTvDiscountTag4.visibility = visibility

                binding.itemTvTitle4.visibility = visibility
                binding.itemView4.visibility = visibility
            } else {
                binding.itemIv4.visibility = VISIBLE
                binding.itemTvPrice4.visibility = VISIBLE
                binding.itemTvMarkPrice4.visibility = VISIBLE
                binding.itemTvTitle4.visibility = VISIBLE
                binding.itemView4.visibility = VISIBLE
                StmbuyApplication.loadRadiusImageNew(context, binding.itemIv4,
                    dataModel[3].cover, requestOptions)

                binding.itemTvTitle4.text = dataModel[3].name
                setPriceAndMarkPrice(
                    dataModel[3], binding.itemTvPrice4, binding.itemTvMarkPrice4, binding.itemTvDiscountTag4
                )
                // The listener captures this bind's inner list, so a tap opens the product shown
                // after the latest bind.
                binding.itemView4.setOnClickListener {
                    toGoodsDetail(dataModel[3])
                }
            }
            // Views hidden here are set back to VISIBLE in the else branches, so a recycled
            // holder that once showed fewer items shows those slots again after binding a fuller
            // list.
            if (dataModel.size < 3) {
                binding.itemIv3.visibility = GONE
                binding.itemTvPrice3.visibility = GONE
                binding.itemTvMarkPrice3.visibility = GONE
                binding.itemTvDiscountTag3.visibility = GONE

                binding.itemTvTitle3.visibility = GONE
                binding.itemView3.visibility = GONE
            } else {
                binding.itemIv3.visibility = VISIBLE
                binding.itemTvPrice3.visibility = VISIBLE
                binding.itemTvMarkPrice3.visibility = VISIBLE
                binding.itemTvTitle3.visibility = VISIBLE
                binding.itemView3.visibility = VISIBLE
                StmbuyApplication.loadRadiusImageNew(context, binding.itemIv3,
                    dataModel[2].cover, requestOptions)

                binding.itemTvTitle3.text = dataModel[2].name
                setPriceAndMarkPrice(
                    dataModel[2], binding.itemTvPrice3, binding.itemTvMarkPrice3, binding.itemTvDiscountTag3
                )
                binding.itemView3.setOnClickListener {
                    toGoodsDetail(dataModel[2])
                }
            }

            // The same rule as slot 4: one item leaves slot 2 INVISIBLE to keep the first tile's
            // width, and zero items collapse it with GONE.
            if (dataModel.size < 2) {
                val visibility = when (dataModel.size) {
                    1 -> INVISIBLE
                    else -> GONE
                }
                binding.itemIv2.visibility = visibility
                binding.itemTvPrice2.visibility = visibility
                binding.itemTvMarkPrice2.visibility = visibility
                binding.itemTvDiscountTag2.visibility = visibility

                binding.itemTvTitle2.visibility = visibility
                binding.itemView2.visibility = visibility
            } else {
                binding.itemIv2.visibility = VISIBLE
                binding.itemTvPrice2.visibility = VISIBLE
                binding.itemTvMarkPrice2.visibility = VISIBLE
                binding.itemTvTitle2.visibility = VISIBLE
                binding.itemView2.visibility = VISIBLE
                StmbuyApplication.loadRadiusImageNew(context, binding.itemIv2, dataModel[1].cover, requestOptions)

                binding.itemTvTitle2.text = dataModel[1].name
                setPriceAndMarkPrice(
                    dataModel[1], binding.itemTvPrice2, binding.itemTvMarkPrice2, binding.itemTvDiscountTag2
                )
                binding.itemView2.setOnClickListener {
                    toGoodsDetail(dataModel[1])
                }
            }
            // An empty inner list hides every slot, leaving only the section header.
            if (dataModel.size < 1) {
                binding.itemIv1.visibility = GONE
                binding.itemTvPrice1.visibility = GONE
                binding.itemTvMarkPrice1.visibility = GONE
                binding.itemTvDiscountTag1.visibility = GONE

                binding.itemTvTitle1.visibility = GONE
                binding.itemView1.visibility = GONE
            } else {
                binding.itemIv1.visibility = VISIBLE
                binding.itemTvPrice1.visibility = VISIBLE
                binding.itemTvMarkPrice1.visibility = VISIBLE
                binding.itemTvTitle1.visibility = VISIBLE
                binding.itemView1.visibility = VISIBLE
                StmbuyApplication.loadRadiusImageNew(context, binding.itemIv1, dataModel[0].cover, requestOptions)
                binding.itemTvTitle1.text = dataModel[0].name
                setPriceAndMarkPrice(
                    dataModel[0], binding.itemTvPrice1, binding.itemTvMarkPrice1, binding.itemTvDiscountTag1
                )
                binding.itemView1.setOnClickListener {
                    toGoodsDetail(dataModel[0])
                }
            }

            // adapterPosition is read when the tap happens, not at bind time, so the hook receives
            // the row's current position.
            binding.itemTvTitle.setOnClickListener {
                toAllGoods(adapterPosition)
            }
            binding.storeTvHotArea.setOnClickListener {
                toAllGoods(adapterPosition)
            }
        }
    }


    /**
     * Writes the price, the struck-through market price and the discount tag for one tile. A null
     * bean returns at once and leaves the three views as they were.
     */
    private fun setPriceAndMarkPrice(
        cdKeyBean: CdkeyRecommendBean?, tvPrice: TextView,
        tvMarkPrice: TextView, itemTvDiscountTag: TextView
    ) {
        cdKeyBean ?: return
        // A product counts as having a SKU price only when best_sku and its _id are both present.
        // Otherwise the else branch trims price_refer and parses it as an Int, which throws
        // NumberFormatException on non-numeric text.
        if (cdKeyBean.best_sku != null && cdKeyBean.best_sku?._id != null) {
            var price = 0
            // on_discount equal to 1 selects the string discount_price, and an empty one becomes
            // 0. Any other value uses the integer stmbuy_price and hides the discount tag.
            if (cdKeyBean.on_discount == 1) {
                price =
                    if (StringUtils.isEmpty(cdKeyBean.best_sku?.discount_price))
                        0 else cdKeyBean.best_sku?.discount_price!!.toInt()
                itemTvDiscountTag.visibility = VISIBLE
            } else {
                price = cdKeyBean.best_sku?.stmbuy_price!!
                itemTvDiscountTag.visibility = GONE
            }
            // The price is an integer that PriceUtils.getStringPrice formats, and the currency
            // sign is added in front of it here.
            tvPrice.text = "¥" + PriceUtils.getStringPrice(price)
            val marketPrice = cdKeyBean.best_sku?.market_price!!
            //优惠价格大于等于市场价时 隐藏市场价
            if (price >= marketPrice) {
                // For example, a price of 800 against a market price of 1000 shows the market
                // price struck through in grey, while 1000 against 1000 hides it.
                tvMarkPrice.visibility = GONE
            } else {
                tvMarkPrice.visibility = VISIBLE
                tvMarkPrice.text = SpanUtils()
                    .append("¥" + PriceUtils.getStringPrice(cdKeyBean.best_sku?.market_price!!))
                    .setForegroundColor(Color.parseColor("#aaaaaa"))
                    .setStrikethrough()
                    .create()
            }
        } else {
            // priceRefer
            val price = cdKeyBean.price_refer.trim().toInt()
            tvPrice.text = "¥" + PriceUtils.getStringPrice(price)
            // This path clears the market price text but leaves its visibility unchanged.
            tvMarkPrice.text = ""
            itemTvDiscountTag.visibility = GONE
        }
    }

    override fun getItemCount(): Int {
        // A null list is treated as empty, so no rows are shown.
        return if (data == null) 0 else data.size
    }


    /**
     * Empty by default; the position passed in matches the title mapping used in onBindViewHolder.
     */
    open fun toAllGoods(position: Int) {
        //热门推荐 0
        //王者荣耀专区 1
        //吃鸡专区 2
        //STEAM游戏  3
    }

    /**
     * Empty by default, so tile taps do nothing unless a subclass overrides this method.
     */
    open fun toGoodsDetail(cdkeyRecommendBean: CdkeyRecommendBean) {

    }

}

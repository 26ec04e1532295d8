/*
 * Shows a capped grid of goods in either sale mode or seek mode. The init block works out the
 * width of the small cells once, from the screen width. setSale switches the mode that both
 * getItemCount and each bind read; it does not notify the adapter, so the caller must refresh the
 * list before a change shows. In sale mode the first entry is drawn as a large card. Every other
 * entry is a small cell with an image, a name and a price: the minimum on-sale price in sale mode,
 * the maximum seek price otherwise.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout

import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.SpanUtils
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.GoodsBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewMainindexGoodsItemBinding
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils

import java.util.ArrayList

class MainIndexGoodsAdapter(context: Context, data: ArrayList<GoodsBean>) :
    BaseListRecyclerAdapter<GoodsBean, ViewMainindexGoodsItemBinding, MainIndexGoodsAdapter.ViewHolder>(
        context, data
    ) {
    /**
     * Pixel width given to every small cell; it is set once in init and is not recomputed
     * afterwards.
     */
    private var width = 0
    private var isSale = false

    init {
        // Small items take a third of the screen width after 34dp of spacing
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val padding = SystemUtil.dip2px(context, 34f)
        // For example, on a 1080-pixel-wide screen where 34dp comes to 102 pixels, each cell gets
        // (1080 - 102) / 3 = 326 pixels.
        width = (displayMetrics.widthPixels - padding) / 3
    }

    override fun getItemView(parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewMainindexGoodsItemBinding>(
            mLayoutInflater, R.layout.view_mainindex_goods_item, parent, false
        )
        return ViewHolder(binding.root, binding)
    }

    // At most 7 items when on sale, otherwise 6
    override fun getItemCount(): Int {
        // With 10 entries this returns 7 in sale mode and 6 otherwise; with 4 entries it returns 4
        // in both modes.
        return if (isSale) if (super.getItemCount() <= 7) super.getItemCount() else 7 else if (super.getItemCount() <= 6) super.getItemCount() else 6
    }

    fun setSale(isSale: Boolean) {
        this.isSale = isSale
    }

    inner class ViewHolder(view: View, binding: ViewMainindexGoodsItemBinding) :
        BaseViewHolder<GoodsBean, ViewMainindexGoodsItemBinding>(view, binding) {
        override fun onBindViewHolder(data: ArrayList<GoodsBean>?) {
            super.onBindViewHolder(data)
            data?.let {
                val t = data[adapterPosition]
                val url: String
                // The picture URL is used when StringUtils.isEmpty reports it as not empty;
                // otherwise iconUrl is used.
                url = if (!StringUtils.isEmpty(t.picture)) t.picture!! else t.iconUrl
                // Both containers have their visibility set on every bind, because a recycled
                // holder may last have shown the other layout.
                if (adapterPosition == 0 && isSale) {
                    binding.itemLlBig.visibility = View.VISIBLE
                    binding.itemLlSmall.visibility= View.GONE
                    binding.itemLlBig.setBackgroundResource(GameUtil.getGoodsGameBackground(t.appid))
                    StmbuyApplication.loadNormalImage(
                        context, binding.itemIvBigIcon,
                        url
                    )
                    binding.itemTvBigName.text = t.marketName
                    // A null onSalePriceMin falls back to marketPrice.
                    val price = if (t.onSalePriceMin == null) t.marketPrice else t.onSalePriceMin!!
                    binding.itemTvBigPrice.text = SpanUtils().append("最低价：").append("¥")
                        .setForegroundColor(Color.parseColor("#f05205")).append(PriceUtils.getStringPrice(price))
                        .setForegroundColor(Color.parseColor("#f05205")).create()
                } else {
                    binding.itemLlBig.visibility = View.GONE
                    binding.itemLlSmall.visibility= View.VISIBLE
                    val parms = binding.itemIvIcon.layoutParams as LinearLayout.LayoutParams
                    // Entries whose appid is 570 get a rounded image with no margins, and all
                    // others get a plain image with 10-pixel margins, since setMargins takes
                    // pixels. The params are changed in place and both branches set them, so a
                    // recycled view cannot keep a stale margin.
                    if (t.appid == "570") {
                        StmbuyApplication.loadRadiusImage(context, binding.itemIvIcon, url, 10f)
                        parms.setMargins(0, 0, 0, 0)
                    } else {
                        StmbuyApplication.loadNormalImage(context, binding.itemIvIcon, url)
                        parms.setMargins(10, 10, 10, 10)
                    }
                    binding.itemTvName.text = t.marketName
                    if (isSale) {
                        val price =
                            if (t.onSalePriceMin == null) t.marketPrice else t.onSalePriceMin!!
                        binding.itemTvPrice.text = SpanUtils().append("¥")
                            .setForegroundColor(Color.parseColor("#f05205"))
                            .append(PriceUtils.getStringPrice(price))
                            .setForegroundColor(Color.parseColor("#f05205")).create()
                    } else {
                        // Seek mode shows onSeekPriceMax and falls back to marketPrice when it is
                        // null.
                        val price =
                            if (t.onSeekPriceMax == null) t.marketPrice else t.onSeekPriceMax!!
                        binding.itemTvPrice.text = SpanUtils().append("¥")
                            .setForegroundColor(Color.parseColor("#f05205"))
                            .append(PriceUtils.getStringPrice(price))
                            .setForegroundColor(Color.parseColor("#f05205")).create()
                    }
                    // Only small cells get the computed width; the big card keeps the width from
                    // its layout.
                    binding.itemLlSmall.layoutParams.width = width
                }
            }
        }
    }
}

/*
 * Shows goods in a RecyclerView list, each row with an image, the market name, a count and a
 * coloured price. The isSale flag, set through setSale, decides whether rows use the on-sale count
 * and lowest sale price or the seek count and highest seek price. getItemView inflates the
 * data-bound row, and the holder's onBindViewHolder fills it from the GoodsBean at its position.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.SpanUtils
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.GoodsBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewMainareaItemBinding
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils

class MainAreaAdapter(context: Context, data: ArrayList<GoodsBean>?) : BaseListRecyclerAdapter<GoodsBean, ViewMainareaItemBinding, MainAreaAdapter.ViewHolder>(context, data) {
	/**
	 * Read only at bind time; setSale triggers no refresh, so rows that are already bound keep the
	 * old mode until they are bound again.
	 */
	private var isSale = true

	override fun getItemView(parent: ViewGroup): ViewHolder? {
		val inflate = DataBindingUtil.inflate<ViewMainareaItemBinding>(mLayoutInflater, R.layout.view_mainarea_item, parent, false)

		return ViewHolder(inflate.root, inflate)
	}

	fun setSale(isSale: Boolean) {
		this.isSale = isSale
	}

	inner class ViewHolder(var view: View, binding: ViewMainareaItemBinding) : BaseViewHolder<GoodsBean, ViewMainareaItemBinding>(view, binding) {

		override fun onBindViewHolder(data: ArrayList<GoodsBean>?) {
			super.onBindViewHolder(data)
			data?.let {
				val bean = it[adapterPosition]
				val imageUrl = if (StringUtils.isEmpty(bean.picture)) bean.iconUrl
							 else bean.picture as String
				// Here the icon's parent must be a LinearLayout; the margins are raw pixels and
				// are reset in both branches because holders are recycled.
				val layoutParams = binding.itemIvIcon.layoutParams as LinearLayout.LayoutParams
				// App 570 icons are drawn with rounded corners and no margin
				if (bean.appid == "570") {
					StmbuyApplication.loadRadiusImage(this@MainAreaAdapter.context, binding.itemIvIcon, imageUrl,10f)
					layoutParams.setMargins(0, 0, 0, 0)
				}else {
					StmbuyApplication.loadNormalImage(this@MainAreaAdapter.context, binding.itemIvIcon, imageUrl)
					layoutParams.setMargins(10, 10, 10, 10)
				}
				binding.itemTvName.text = bean.marketName

				if (isSale) {
					// A null on-sale count is shown as 0.
					val count = bean.onSaleCount?:0
					binding.itemTvNumber.text = "${count}件在售"
					// Falls back to the market price when there is no (or a zero) sale price
					var price = if (bean.onSalePriceMin != null) bean.onSalePriceMin!! else 0
					// For example, onSalePriceMin null and marketPrice 1250 gives 1250; if
					// marketPrice is also null, this line throws.
					if (price == 0) price = bean.marketPrice!!
					// The currency sign and the formatted price are appended as two pieces, each
					// given the same orange foreground colour.
					binding.itemTvPrice.text = SpanUtils().append("¥").setForegroundColor(Color.parseColor("#f05205")).append(PriceUtils.getStringPrice(price)).setForegroundColor(Color.parseColor("#f05205")).create()
				}else {
					val count = bean.onSeekCount?:0
					binding.itemTvNumber.text = "${count}件求购"
					// Mirrors the sale branch with the highest seek price: a null or 0 value falls
					// back to marketPrice, which must then be non-null.
					var price = if (bean.onSeekPriceMax != null) bean.onSeekPriceMax!! else 0
					if (price == 0) price = bean.marketPrice!!
					binding.itemTvPrice.text = SpanUtils().append("¥").setForegroundColor(Color.parseColor("#f05205")).append(PriceUtils.getStringPrice(price)).setForegroundColor(Color.parseColor("#f05205")).create()
				}
			}
		}
	}
}

/*
 * Lists the individual inventory items of one record in a RecyclerView, each row showing an image,
 * the market name and a count. getItemView inflates the data-bound row, and the holder's
 * onBindViewHolder fills it from the InventoryBean at its position. dividerLeftMargin and
 * dividerPaint give the base adapter a 15dp left inset and a 1dp light grey line built from the
 * two fields.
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
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.InventoryBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewInventoryrecorddetailItemBinding
import com.ralrora.stmbuy.utils.StringUtils

class InventoryRecordDetailAdapter(context: Context, data: ArrayList<InventoryBean>?) : BaseListRecyclerAdapter<InventoryBean, ViewInventoryrecorddetailItemBinding, InventoryRecordDetailAdapter.ViewHolder>(context, data) {

	/**
	 * Converted once in init to 1dp in pixels; dividerPaint copies it into each new Paint it
	 * builds.
	 */
	private var strokeWidth = 1f
	init {
		strokeWidth = SystemUtil.dip2px(this.context, 1f).toFloat()
	}

	override fun getItemView(parent: ViewGroup): ViewHolder? {
		val inflate = DataBindingUtil.inflate<ViewInventoryrecorddetailItemBinding>(mLayoutInflater, R.layout.view_inventoryrecorddetail_item, parent, false)
		return ViewHolder(inflate.root, inflate)
	}

	/**
	 * Although it is declared after init, it is still set during construction, because Kotlin runs
	 * property initializers and init blocks in declaration order; it needs only the context
	 * property of the base adapter.
	 */
	private var marginLeft: Int = SystemUtil.dip2px(this.context, 15f)

	override fun dividerLeftMargin(position: Int, parent: RecyclerView?): Int = marginLeft

	override fun dividerPaint(position: Int, parent: RecyclerView?): Paint {
		return Paint().apply {
			color = Color.parseColor("#eeeeee")
			strokeWidth = this@InventoryRecordDetailAdapter.strokeWidth
		}
	}

	inner class ViewHolder(var view: View, binding: ViewInventoryrecorddetailItemBinding) : BaseViewHolder<InventoryBean, ViewInventoryrecorddetailItemBinding>(view, binding) {

		override fun onBindViewHolder(data: ArrayList<InventoryBean>?) {
			super.onBindViewHolder(data)
			data?.let {
				val bean: InventoryBean = it[adapterPosition]
				// The picture field is used unless StringUtils reports it empty, in which case
				// iconUrl is used; a picture that is not a String fails the cast.
				val imageUrl = if (StringUtils.isEmpty(bean.picture)) bean.iconUrl
							 else bean.picture as String
				// This cast requires the icon's parent in the row layout to be a FrameLayout; both
				// branches reset the margins because holders are reused.
				val layoutParams = binding.itemIvIcon.layoutParams as FrameLayout.LayoutParams
				// App 570 icons are drawn with rounded corners and no margin
				if (bean.appid == "570") {
					StmbuyApplication.loadRadiusImage(this@InventoryRecordDetailAdapter.context, binding.itemIvIcon, imageUrl,10f)
					layoutParams.setMargins(0, 0, 0, 0)
				}else {
					StmbuyApplication.loadNormalImage(this@InventoryRecordDetailAdapter.context, binding.itemIvIcon, imageUrl)
					layoutParams.setMargins(10, 10, 10, 10)
				}
				binding.itemTvCount.text = "共${bean.number}件"
				binding.itemTvName.text = bean.marketName
			}
		}
	}
}

/*
 * Binds inventory record rows to a RecyclerView list: getItemView inflates a data-bound row
 * layout, and the holder's onBindViewHolder fills it from the InventoryRecordBean at its position.
 * Each row shows the first item's name and image, the item count, a label chosen from the numeric
 * record type, the record id and the formatted time. The base adapter gets its divider styling
 * from dividerLeftMargin and dividerPaint, which read the two fields set up at construction.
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
import com.ralrora.stmbuy.api.bean.InventoryBean
import com.ralrora.stmbuy.api.bean.InventoryRecordBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewInventoryrecordItemBinding
import com.ralrora.stmbuy.utils.StringUtils

class InventoryRecordAdapter(context: Context, data: ArrayList<InventoryRecordBean>?) : BaseListRecyclerAdapter<InventoryRecordBean, ViewInventoryrecordItemBinding, InventoryRecordAdapter.ViewHolder>(context, data) {

	private var marginLeft: Int = 0
	/**
	 * Divider thickness in pixels; the init block replaces the 1f default with 5dp converted
	 * through SystemUtil.dip2px, using the context the base adapter holds.
	 */
	private var strokeWidth = 1f

	init {
		strokeWidth = SystemUtil.dip2px(this.context, 5f).toFloat()
	}

	override fun getItemView(parent: ViewGroup): ViewHolder? {
		val inflate = DataBindingUtil.inflate<ViewInventoryrecordItemBinding>(mLayoutInflater, R.layout.view_inventoryrecord_item, parent, false)
		return ViewHolder(inflate.root, inflate)
	}

	override fun dividerLeftMargin(position: Int, parent: RecyclerView?): Int = marginLeft

	override fun dividerPaint(position: Int, parent: RecyclerView?): Paint {
		return Paint().apply {
			color = Color.parseColor("#f0f0f0")
			// Inside apply, the bare name strokeWidth is the Paint's own property, so the
			// adapter's field must be reached through the labelled this to copy it across.
			strokeWidth = this@InventoryRecordAdapter.strokeWidth
		}
	}

	inner class ViewHolder(var view: View, binding: ViewInventoryrecordItemBinding) : BaseViewHolder<InventoryRecordBean, ViewInventoryrecordItemBinding>(view, binding) {

		override fun onBindViewHolder(data: ArrayList<InventoryRecordBean>?) {
			super.onBindViewHolder(data)
			data?.let {
				// The bound list is indexed by the holder's adapter position, so the list passed
				// in must be the same one the adapter displays.
				val bean: InventoryRecordBean = it[adapterPosition]

				bean.items?.let {
					// Only the first entry of items is shown; an empty items list throws here,
					// while a null one skips the name and image entirely.
					val dataNoBean: InventoryBean = it[0]
					binding.itemTvName.text = dataNoBean.marketName
					val imageUrl = if (StringUtils.isEmpty(dataNoBean.picture)) dataNoBean.iconUrl
					else dataNoBean.picture as String
					// Holders are recycled, so both branches below set the margins explicitly;
					// setMargins takes raw pixels, not dp.
					val layoutParams = binding.itemIvIcon.layoutParams as FrameLayout.LayoutParams
					// App 570 icons are drawn with rounded corners and no margin
					if (bean.appId == "570") {
						StmbuyApplication.loadRadiusImage(this@InventoryRecordAdapter.context, binding.itemIvIcon, imageUrl,10f)
						layoutParams.setMargins(0, 0, 0, 0)
					}else {
						StmbuyApplication.loadNormalImage(this@InventoryRecordAdapter.context, binding.itemIvIcon, imageUrl)
						layoutParams.setMargins(10, 10, 10, 10)
					}
				}
				binding.itemTvCount.text = "${bean.number}件饰品"
				// Codes 0 through 11 and -1 map to fixed labels; any other type leaves the label
				// empty rather than failing.
				val itemTvType: String = when (bean.type) {
					0 -> "系统赠送"
					1 -> "存入"
					2 -> "取出"
					3 -> "上架"
					4 -> "下架"
					5 -> "购买"
					6 -> "求购"
					7 -> "供应求购"
					8 -> "积分兑换"
					9 -> "私密上架"
					10 -> "私密下架"
					11 -> "私密购买"
					-1 -> "系统删除"
					else -> ""
				};
				binding.itemTvType.text = itemTvType;

				binding.itemTvRecordId.text = "记录号：${bean.id}"
				binding.itemTvDate.text = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", bean.itime)
			}
		}
	}
}

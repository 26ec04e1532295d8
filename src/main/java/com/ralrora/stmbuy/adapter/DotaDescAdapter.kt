/*
 * Shows a list of description entries in a RecyclerView, each as one HTML-rendered text row with
 * an optional colour and its own spacing. The side and top margins are converted from dp to pixels
 * once at construction and then reused by every holder. getItemView inflates the data-bound row,
 * and each ViewHolder reads its entry by adapter position when bound.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.text.Html
import android.view.View
import android.view.ViewGroup
import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.GoodsDescriptionBean
import com.ralrora.stmbuy.databinding.ViewDotadescItemBinding

/**
 * Dota描述条目
 */
class DotaDescAdapter(context: Context, data: ArrayList<GoodsDescriptionBean>) : BaseListRecyclerAdapter<GoodsDescriptionBean, ViewDotadescItemBinding, DotaDescAdapter.ViewHolder>(context, data) {
    /**
     * Pixel value of 15dp, used for the left and right margins and as the bottom margin of the
     * last row.
     */
    internal var margin: Int
    /**
     * Pixel value of 10dp, applied as the top margin of every row.
     */
    internal var marginTop: Int

    init {
        margin = SystemUtil.dip2px(context, 15f)
        marginTop = SystemUtil.dip2px(context, 10f)
    }

    override fun getItemView(parent: ViewGroup): ViewHolder {
        val binding: ViewDotadescItemBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.view_dotadesc_item, parent, false)
        return ViewHolder(binding.root, binding)
    }

    inner class ViewHolder(var view: View, binding: ViewDotadescItemBinding) : BaseViewHolder<GoodsDescriptionBean, ViewDotadescItemBinding>(view, binding) {
        override fun onBindViewHolder(data: ArrayList<GoodsDescriptionBean>?) {
            super.onBindViewHolder(data)
            if (null != data) {
                val bean = data[adapterPosition]
                val itemContent = binding.itemContent
                // The value is parsed as HTML, so markup in it is rendered rather than shown as
                // text.
                itemContent.text = Html.fromHtml(bean.value)
                val color = bean.color
                color?.let {
                    // The colour may arrive with or without a leading '#', for example "ff8800"
                    // becomes "#ff8800", because Color.parseColor needs the '#'.
                    val useColor = if (color.startsWith("#")) color else "#$color"
                    itemContent.setTextColor(Color.parseColor(useColor))
                }
                val params = itemContent.layoutParams as ViewGroup.MarginLayoutParams
                // Only the last row gets a bottom margin, so the list ends with 15dp of space and
                // rows do not double up their gaps.
                if (position == itemCount - 1) {
                    params.setMargins(margin, marginTop, margin, margin)
                } else {
                    params.setMargins(margin, marginTop, margin, 0)
                }
                // Changing the margin fields in place does not trigger a new layout by itself, so
                // a layout is requested.
                itemContent.requestLayout()
            }
        }
    }
}

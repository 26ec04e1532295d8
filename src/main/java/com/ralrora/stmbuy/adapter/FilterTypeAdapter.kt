/*
 * Shows FilterTypeBean rows, each with its name and a select marker that is visible only where the
 * row matches the adapter's selectedItem. setSelectedItem stores the selection and rebinds every
 * row, and each ViewHolder compares its bean id with that value during bind. Dividers use a light
 * grey paint whose width is 1dp converted to pixels.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.bean.FilterTypeBean
import com.ralrora.stmbuy.databinding.ViewFiltertypeTextviewBinding
import com.ralrora.stmbuy.utils.StringUtils
import java.util.ArrayList

class FilterTypeAdapter(context: Context, data: ArrayList<FilterTypeBean>?) : BaseListRecyclerAdapter<FilterTypeBean, ViewFiltertypeTextviewBinding, FilterTypeAdapter.ViewHolder>(context, data) {
    private var strokeWidth = 1f
    /**
     * Set to empty in init, so it holds a value before any bind reads it.
     */
    private lateinit var selectedItem: String

    init {
        selectedItem = ""
        strokeWidth = SystemUtil.dip2px(context, 1f).toFloat()
    }

    inner class ViewHolder(var view: View, binding: ViewFiltertypeTextviewBinding) : BaseViewHolder<FilterTypeBean, ViewFiltertypeTextviewBinding>(view, binding) {
        override fun onBindViewHolder(data: ArrayList<FilterTypeBean>?) {
            super.onBindViewHolder(data)
            if (data != null) {
                val bean = data[adapterPosition]
                val name = bean.name
                binding.itemTvName.text = name
                // An empty id and an empty selection also count as a match, so with the default
                // empty selection a row whose id is empty shows as selected.
                if (bean.id == selectedItem ||
                        (StringUtils.isEmpty(bean.id) && StringUtils.isEmpty(selectedItem))) {
                    //选中
                    binding.itemIvSelect.visibility = View.VISIBLE
                } else {
                    binding.itemIvSelect.visibility = View.GONE
                }
            }
        }
    }

    fun setSelectedItem(selectedItem: String) {
        this.selectedItem = selectedItem
        // The previously selected row is not tracked, so every row is rebound to move the marker.
        notifyDataSetChanged()
    }

    override fun getItemView(parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewFiltertypeTextviewBinding>(mLayoutInflater, R.layout.view_filtertype_textview, parent, false)
        return ViewHolder(binding.root, binding)
    }

    override fun dividerPaint(position: Int, parent: RecyclerView?): Paint? {
        // A new Paint is built on each call, using the stroke width computed once in init.
        val paint = Paint()
        paint.color = Color.parseColor("#f0f0f0")
        paint.strokeWidth = strokeWidth
        return paint
    }

    private var margin = SystemUtil.dip2px(context, 15f)
}

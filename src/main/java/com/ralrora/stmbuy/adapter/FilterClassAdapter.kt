/*
 * Shows the classes of a filter as a single-choice list, one row per FilterClassBean. A row's text
 * view is marked selected when the bean's name equals selectedItem. setSelectedItem changes that
 * value and rebinds every row, so the highlight moves only through that call. dividerPaint
 * supplies the row divider with a 1dp stroke converted to pixels in init.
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
import com.ralrora.stmbuy.bean.FilterClassBean
import com.ralrora.stmbuy.databinding.ViewFilterClassItemBinding
import com.ralrora.stmbuy.utils.StringUtils

import java.util.ArrayList

class FilterClassAdapter(context: Context,
                         data: ArrayList<FilterClassBean>)
    : BaseListRecyclerAdapter<FilterClassBean,
        ViewFilterClassItemBinding,
        FilterClassAdapter.ViewHolder>(context, data) {

    private var strokeWidth = 1f

    //当前选择的item
    private var selectedItem: String = ""

    init {
        strokeWidth = SystemUtil.dip2px(context,1f).toFloat()
    }

    override fun getItemView(parent: ViewGroup): FilterClassAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewFilterClassItemBinding>(mLayoutInflater,
                R.layout.view_filter_class_item, parent, false)
        return ViewHolder(binding.root,binding)
    }

    fun setSelectedItem(selectedItem :String){
        this.selectedItem = selectedItem
        // notifyDataSetChanged rebinds all rows, so the previously selected row also loses its
        // highlight.
        notifyDataSetChanged()
    }

    override fun dividerPaint(position: Int, parent: RecyclerView?): Paint {
        val paint = Paint().apply {
            color = Color.parseColor("#f0f0f0")
            this.strokeWidth = this@FilterClassAdapter.strokeWidth
        }
        return paint
    }

    inner class ViewHolder(var view: View, binding: ViewFilterClassItemBinding)
        : BaseViewHolder<FilterClassBean, ViewFilterClassItemBinding>(view, binding) {

        override fun onBindViewHolder(data: ArrayList<FilterClassBean>?) {
            super.onBindViewHolder(data)

            if (data != null) {
                val item = data[adapterPosition]
                val tvContent = binding.itemTvContent
                // Shows nickName, falling back to name when StringUtils.isEmpty reports nickName
                // as empty. Selection still matches on name.
                tvContent.text = if(StringUtils.isEmpty(item.nickName)) item.name else item.nickName
                tvContent.isSelected = item.name==selectedItem
            }
        }
    }
}

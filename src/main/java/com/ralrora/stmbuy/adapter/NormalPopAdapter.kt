/*
 * Fills a popup's RecyclerView with FilterTypeBean rows, each showing only the bean's name. It
 * also supplies a light gray Paint for dividers whose width is one dp converted through
 * SystemUtil.dip2px. Each holder reads its bean from the list passed to onBindViewHolder, at its
 * adapterPosition. setSelectedItem records a string and forces every row to rebind.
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
import com.ralrora.stmbuy.databinding.ItemPopNormalBinding
import java.util.ArrayList

class NormalPopAdapter(context: Context,data:ArrayList<FilterTypeBean>?)
    :BaseListRecyclerAdapter<FilterTypeBean,ItemPopNormalBinding,NormalPopAdapter.ViewHolder>(context,data){
    /**
     * Replaced in init by the pixel value of 1 dp; the 1f only stands until the constructor
     * finishes.
     */
    private var strokeWidth = 1f
    private var selectedItem: String = ""
    init {
        strokeWidth = SystemUtil.dip2px(this.context, 1f).toFloat()
    }
    override fun getItemView(parent: ViewGroup): ViewHolder {
        val viewBinding = DataBindingUtil.inflate<ItemPopNormalBinding>(mLayoutInflater, R.layout.item_pop_normal, parent, false)
        return ViewHolder(viewBinding.root, viewBinding)
    }

    inner class ViewHolder(var view: View,binding: ItemPopNormalBinding)
                        : BaseViewHolder<FilterTypeBean,ItemPopNormalBinding>(view,binding){
        override fun onBindViewHolder(data: ArrayList<FilterTypeBean>?) {
            super.onBindViewHolder(data)
            data?.let {
                // A null list skips binding, so the row keeps whatever text it last showed.
                val bean = it[adapterPosition]
                with(bean){
                    binding.itemTvName.text = name
                }
            }
        }
    }
    /**
     * Stores the string and calls notifyDataSetChanged, which makes RecyclerView rebind every
     * visible row.
     */
    fun setSelectedItem(selectedItem:String){
        this.selectedItem = selectedItem
        notifyDataSetChanged()
    }
    override fun dividerPaint(position: Int,parent: RecyclerView?): Paint {
        val paint = Paint()
        with(paint){
            color = Color.parseColor("#f0f0f0")
            // Inside with(paint) a bare strokeWidth means the Paint's own property, so the label
            // is needed to read the adapter's field.
            strokeWidth = this@NormalPopAdapter.strokeWidth
        }
        return paint
    }
}

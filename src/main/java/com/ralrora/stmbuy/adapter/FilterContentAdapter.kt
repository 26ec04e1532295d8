/*
 * Shows specification names as selectable filter entries, one row per SpecificationBean. The base
 * adapter inflates each row through getItemView and binds it in onBindViewHolder. That method
 * marks the text selected when the name equals selectedItem and sets the row padding by position.
 * setSelectedItem stores a new selection and rebinds all rows.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup

import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.SpecificationBean
import com.ralrora.stmbuy.databinding.ViewFilterContentItemBinding

import java.util.ArrayList

class FilterContentAdapter(context: Context,
                           data: ArrayList<SpecificationBean>)
    : BaseListRecyclerAdapter<SpecificationBean,
        ViewFilterContentItemBinding,
        FilterContentAdapter.ViewHolder>(context, data) {

    //当前选择的item
    private var selectedItem: String = ""

    /**
     * 10dp in pixels. It is used for left and top padding, and for bottom padding on the final
     * rows. Right padding is always 0.
     */
    private var padding = 0

    init {
        padding = SystemUtil.dip2px(context,10f)
    }


    override fun getItemView(parent: ViewGroup): FilterContentAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewFilterContentItemBinding>(mLayoutInflater,
                R.layout.view_filter_content_item, parent, false)
        return ViewHolder(binding.root,binding)
    }

    fun setSelectedItem(selectedItem :String){
        this.selectedItem = selectedItem
        notifyDataSetChanged()
    }

    inner class ViewHolder(var view: View, binding: ViewFilterContentItemBinding)
        :BaseViewHolder<SpecificationBean,ViewFilterContentItemBinding>(view,binding){

        override fun onBindViewHolder(data: ArrayList<SpecificationBean>?) {
            super.onBindViewHolder(data)
            if(data!=null){
                val string = data[adapterPosition].name
                val tvContent = binding.itemTvContent
                tvContent.text = string
                tvContent.isSelected = string==selectedItem

                // itemCount - adapterPosition < 3 holds only for the last two positions. With 5
                // items, positions 3 and 4 give 2 and 1 and get bottom padding. Position 2 gives 3
                // and does not.
                if(itemCount - adapterPosition <3){
                    binding.itemLlContent.setPadding(padding,padding,0,padding)
                }else{
                    binding.itemLlContent.setPadding(padding,padding,0,0)
                }
            }
        }
    }
}

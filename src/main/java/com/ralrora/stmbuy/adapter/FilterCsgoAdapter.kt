/*
 * Shows filter rows in a RecyclerView, each row being either a section title or a selectable
 * option from the bean's children. getItemView inflates a data-bound row, and
 * ViewHolder.onBindViewHolder fills it from the bean at its adapter position. The selected option
 * id is kept in selectedItem, and setSelectedItem rebinds every row so the highlight follows it.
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
import com.ralrora.stmbuy.bean.FilterCategoryBean
import com.ralrora.stmbuy.databinding.ViewFilterCsgoItemBinding
import com.ralrora.stmbuy.utils.StringUtils

import java.util.ArrayList

class FilterCsgoAdapter(context : Context,data : ArrayList<FilterCategoryBean>) : BaseListRecyclerAdapter<FilterCategoryBean,ViewFilterCsgoItemBinding,FilterCsgoAdapter.ViewHolder>(context,data){
    /**
     * Ten dp converted to pixels once at construction and reused for the padding of every row.
     */
    private var padding : Int

    init {
        padding = SystemUtil.dip2px(context,10f)
    }

    override fun getItemView(parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewFilterCsgoItemBinding>(mLayoutInflater,R.layout.view_filter_csgo_item,parent,false)
        val itemView : View = binding.root
        return ViewHolder(itemView,binding)
    }



    inner class ViewHolder(view:View, binding : ViewFilterCsgoItemBinding) : BaseViewHolder<FilterCategoryBean, ViewFilterCsgoItemBinding>(view,binding){
        var view = view
        override fun onBindViewHolder(data: ArrayList<FilterCategoryBean>?) {
            super.onBindViewHolder(data)
            // A non-empty title turns the row into a header and hides the option text; otherwise
            // the child's name is shown and marked selected when its id equals selectedItem.
            data?.let { it ->
                val filterBean = it[adapterPosition]
                val title = filterBean.title
                if(!StringUtils.isEmpty(title)){
                    binding.itemTvTitle.text = title
                    binding.itemTvTitle.visibility = View.VISIBLE
                    binding.itemTvContent.visibility = View.GONE
                }else{
                    filterBean.children?.let { category ->
                        binding.itemTvContent.text = category.name
                        binding.itemTvTitle.visibility = View.GONE
                        binding.itemTvContent.visibility = View.VISIBLE
                        binding.itemTvContent.isSelected = category.id == selectedItem
                    }
                }
                // Items near the end of the list also get bottom padding
                if(itemCount - adapterPosition < 3){
                    // Only the last two positions qualify: with 10 items, position 8 gives 10 - 8
                    // = 2 and gets bottom padding, while position 7 gives 3 and does not.
                    binding.itemLlContent.setPadding(padding,padding,0,padding)
                }else{
                    // Both branches set the padding because holders are recycled, so a row reused
                    // from the end has to drop its bottom padding again.
                    binding.itemLlContent.setPadding(padding,padding,0,0)
                }
            }
        }
    }

    private var selectedItem = ""
    /**
     * notifyDataSetChanged makes every bound row compare its option id with the new value.
     */
    fun setSelectedItem(selectedItem : String){
        this.selectedItem = selectedItem
        notifyDataSetChanged()
    }



}

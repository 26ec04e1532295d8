/*
 * Shows filter rows in a RecyclerView, each being a section title or a selectable option from the
 * bean's children. getItemView builds a data-bound row for ViewHolder, and onBindViewHolder reads
 * the bean at its adapter position to choose between the two. The selected option id is stored in
 * selectedItem, and setSelectedItem forces a full rebind so the highlight moves.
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
import com.ralrora.stmbuy.databinding.ViewFilterOtherItemBinding
import com.ralrora.stmbuy.utils.StringUtils

import java.util.ArrayList

class FilterOtherAdapter(context: Context, data: ArrayList<FilterCategoryBean>) : BaseListRecyclerAdapter<FilterCategoryBean, ViewFilterOtherItemBinding, FilterOtherAdapter.ViewHolder>(context, data) {
    /**
     * Ten dp converted to pixels in init and shared by all rows as their padding.
     */
    private var padding : Int
    init {
        padding = SystemUtil.dip2px(context,10f)
    }
    override fun getItemView(parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewFilterOtherItemBinding>(mLayoutInflater, R.layout.view_filter_other_item, parent, false)
        val itemView: View = binding.root;
        return ViewHolder(itemView, binding)
    }

    inner class ViewHolder(view: View, binding: ViewFilterOtherItemBinding) : BaseViewHolder<FilterCategoryBean, ViewFilterOtherItemBinding>(view, binding) {
        var view = view
        override fun onBindViewHolder(data: java.util.ArrayList<FilterCategoryBean>?) {
            super.onBindViewHolder(data)
            data?.let { it ->
                val filterBean = it[adapterPosition]
                val title = filterBean.title
                // Title rows show only the title text; option rows show the child's name, with the
                // selected state coming from comparing its id to selectedItem.
                if (!StringUtils.isEmpty(title)) {
                    binding.itemTvTitle.text = title
                    binding.itemTvTitle.visibility = View.VISIBLE
                    binding.itemTvContent.visibility = View.GONE
                } else {
                    filterBean.children?.let { category ->
                        binding.itemTvContent.text = category.name
                        binding.itemTvTitle.visibility = View.GONE
                        binding.itemTvContent.visibility = View.VISIBLE
                        binding.itemTvContent.isSelected = category.id == selectedItem
                    }
                }
                // Items near the end of the list also get bottom padding
                if (itemCount - adapterPosition < 3) {
                    // The last two positions get bottom padding: with 5 items, positions 3 and 4
                    // give differences of 2 and 1, both below 3.
                    binding.itemLlContent.setPadding(padding, padding, 0, padding)
                } else {
                    // Padding is reset here too, because a recycled holder may still carry the
                    // bottom padding of an earlier end row.
                    binding.itemLlContent.setPadding(padding, padding, 0, 0)
                }
            }
        }
    }

    private var selectedItem = ""
    /**
     * Replaces the selected id and calls notifyDataSetChanged so every row recomputes its selected
     * state.
     */
    fun setSelectedItem(selectedItem: String) {
        this.selectedItem = selectedItem
        notifyDataSetChanged()
    }

}

/*
 * Shows filter rows in a RecyclerView, where each row is a section title, a text option or an
 * image option taken from the bean's specific field. getItemView inflates a data-bound row for
 * ViewHolder, whose onBindViewHolder reads the bean at its adapter position and switches which
 * child views are visible. The id held in selectedItem decides which option is marked, and
 * setSelectedItem rebinds all rows when it changes.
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
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.bean.FilterCategoryBean
import com.ralrora.stmbuy.databinding.ViewFilterDotaItemBinding
import com.ralrora.stmbuy.utils.StringUtils

import java.util.ArrayList

class FilterDotaAdapter(context: Context, data: ArrayList<FilterCategoryBean>) : BaseListRecyclerAdapter<FilterCategoryBean, ViewFilterDotaItemBinding, FilterDotaAdapter.ViewHolder>(context, data) {
    /**
     * Ten dp in pixels, worked out once in init and used as the row padding.
     */
    private var padding: Int

    init {
        padding = SystemUtil.dip2px(context, 10f)
    }

    inner class ViewHolder(view: View, binding: ViewFilterDotaItemBinding) : BaseViewHolder<FilterCategoryBean, ViewFilterDotaItemBinding>(view, binding) {
        var view = view
        override fun onBindViewHolder(data: java.util.ArrayList<FilterCategoryBean>?) {
            super.onBindViewHolder(data)
            data?.let { it ->
                val filterBean = it[adapterPosition]
                val title = filterBean.title
                // A non-empty title makes the row a header, and the whole option container
                // itemRlContent is hidden.
                if (!StringUtils.isEmpty(title)) {
                    binding.itemTvTitle.text = title
                    binding.itemTvTitle.visibility = View.VISIBLE
                    binding.itemRlContent.visibility = View.GONE
                } else {
                    filterBean.specific?.let { specification ->
                        if (StringUtils.isEmpty(specification.picture)) {
                            binding.itemTvContent.visibility = View.VISIBLE
                            binding.itemTvContent.text = specification.name
                            binding.itemTvContent.isSelected = specification.id == selectedItem
                            binding.itemIvState.visibility = View.GONE
                            binding.itemIvImage.visibility = View.GONE

                        } else {
                            // An image option is loaded with a corner radius of 5 and its text is
                            // hidden. Selection is shown by the separate itemIvState view rather
                            // than by the text's selected state.
                            binding.itemIvImage.visibility = View.VISIBLE
                            StmbuyApplication.loadRadiusImage(context, binding.itemIvImage, specification.picture, 5f)
                            binding.itemIvState.visibility = if (specification.id == selectedItem) View.VISIBLE else View.GONE
                            binding.itemTvContent.visibility = View.GONE
                        }
                        // Option rows of either kind hide the title and show the container, which
                        // undoes the header state on a recycled holder.
                        binding.itemTvTitle.visibility = View.GONE
                        binding.itemRlContent.visibility = View.VISIBLE
                    }

                }
                // Items near the end of the list also get bottom padding
                if (itemCount - adapterPosition < 3) {
                    // Bottom padding goes only to positions where itemCount minus position is
                    // below 3, so with 6 items it applies to positions 4 and 5.
                    binding.itemLlContent.setPadding(padding, padding, 0, padding)
                } else {
                    // Without this reset, a recycled holder that last showed one of the final rows
                    // would keep its bottom padding.
                    binding.itemLlContent.setPadding(padding, padding, 0, 0)
                }
            }
        }
    }

    override fun getItemView(parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewFilterDotaItemBinding>(mLayoutInflater, R.layout.view_filter_dota_item, parent, false)
        val itemView: View = binding.root;
        return ViewHolder(itemView, binding)
    }


    private var selectedItem: String? = ""
    /**
     * The id may be null here. Every row is rebound so that both the text selection and the state
     * icon follow the new value.
     */
    fun setSelectedItem(selectedItem: String?) {
        this.selectedItem = selectedItem
        notifyDataSetChanged()
    }


}

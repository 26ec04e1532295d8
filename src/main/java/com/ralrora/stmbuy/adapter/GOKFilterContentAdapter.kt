/*
 * Shows SpecificationBean rows, each with a rounded picture and a name, and marks the row whose
 * name equals selectedItem with a state icon. Selection is matched by name, not by an id.
 * setSelectedItem refreshes only the old and new selected rows through changeState, which finds
 * each by name and falls back to refreshing the whole list when no row matches.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.request.RequestOptions
import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.SpecificationBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.AdapterGokFilterContentItemBinding
import java.util.ArrayList

class GOKFilterContentAdapter(context: Context, data: ArrayList<SpecificationBean>) : BaseListRecyclerAdapter<SpecificationBean, AdapterGokFilterContentItemBinding, GOKFilterContentAdapter.ViewHolder>(context, data) {

    inner class ViewHolder(var view: View, binding: AdapterGokFilterContentItemBinding) : BaseViewHolder<SpecificationBean, AdapterGokFilterContentItemBinding>(view, binding) {
        override fun onBindViewHolder(data: ArrayList<SpecificationBean>?) {
            super.onBindViewHolder(data)
            if (data != null) {
                val bean = data[adapterPosition]
                val name = bean.name
                // A null picture is passed as an empty string, and the same default RequestOptions
                // instance serves every row.
                StmbuyApplication.loadRadiusImageNew(context, binding.itemIvAvatar,bean.picture?:"", requestOptions)

                binding.itemTvName.text = name
                if (name == selectedItem) {
                    binding.itemIvState.visibility = View.VISIBLE
                } else {
                    binding.itemIvState.visibility = View.GONE
                }
            }
        }
    }

    private var selectedItem: String = ""
    private var requestOptions = RequestOptions()

    fun setSelectedItem(selectedItem: String) {
        // Called with the old value first to find and redraw the row that loses its marker, then
        // with the new value for the row that gains it; both rebinds read the updated
        // selectedItem.
        changeState(this.selectedItem)
        this.selectedItem = selectedItem
        changeState(this.selectedItem)
    }


    private var padding = SystemUtil.dip2px(context, 10f)

    override fun getItemView(parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterGokFilterContentItemBinding>(mLayoutInflater, R.layout.adapter_gok_filter_content_item, parent, false)
        return ViewHolder(binding.root, binding)
    }


    private fun changeState(selected: String) {
        if (data == null || data.isEmpty()) {
            return
        }
        var position = -1
        // Only the first matching index is kept: with names [A, B, A] and A selected, position
        // becomes 0 and the row at index 2 is not refreshed here.
        data.forEachIndexed { index, value ->
            if (position == -1 && value.name == selected) {
                position = index
            }
        }

        if (position != -1) {
            notifyItemChanged(position)
        } else {
            // No row matched, for example with the initial empty selection, so all rows are
            // rebound.
            notifyDataSetChanged()
        }
    }
}

/*
 * Lists game zones by name and highlights the row whose name equals a stored selection string.
 * Calling setSelectedItem stores the name and rebinds every row, so the highlight moves to the new
 * match. Matching is by name, so two zones with the same name are both highlighted.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup

import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.GameZoneBean
import com.ralrora.stmbuy.databinding.AdapterSelectGameZoneItemBinding

import java.util.ArrayList

class SelectGameZoneAdapter(context: Context, data: ArrayList<GameZoneBean>) : BaseListRecyclerAdapter<GameZoneBean, AdapterSelectGameZoneItemBinding, SelectGameZoneAdapter.ViewHolder>(context, data) {

    /**
     * Starts empty, so no row is highlighted unless a zone's name is itself empty.
     */
    private var selectedItem = ""
    override fun getItemView(parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, R.layout.adapter_select_game_zone_item, parent, false) as AdapterSelectGameZoneItemBinding
        return ViewHolder(binding.root, binding)
    }

    inner class ViewHolder(view: View, binding: AdapterSelectGameZoneItemBinding) : BaseViewHolder<GameZoneBean, AdapterSelectGameZoneItemBinding>(view, binding) {
        var view: View

        init {
            this.view = view
        }

        override fun onBindViewHolder(data: ArrayList<GameZoneBean>?) {
            super.onBindViewHolder(data)
            if (data == null) return
            val bean = data[adapterPosition]

            val name = bean.name
            binding.itemTvContent.text = name
            // The selected state is set on every bind, both true and false, so recycled views do
            // not keep a stale highlight.
            binding.itemTvContent.isSelected = selectedItem == name
        }
    }

    fun setSelectedItem(selectedItem: String) {
        this.selectedItem = selectedItem
        // Rebinds all rows, because the old and new highlighted positions are not tracked.
        notifyDataSetChanged()
    }
}

/*
 * Fills a grid with GameData entries, each cell showing an entry's value text and its description.
 * Every holder finds its own entry by reading its adapterPosition in the list it is passed.
 */
package com.ralrora.stmbuy.virtual.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.GameData
import com.ralrora.stmbuy.databinding.ViewVirtualGameDetailGridItemBinding

class VirtualDetailGridAdapter(context: Context,data: ArrayList<GameData>) : BaseListRecyclerAdapter<GameData,ViewVirtualGameDetailGridItemBinding ,VirtualDetailGridAdapter.ViewHolder>(context,data) {


    override fun getItemView(parent: ViewGroup): ViewHolder {
        val binding: ViewVirtualGameDetailGridItemBinding =
                DataBindingUtil.inflate(mLayoutInflater, R.layout.view_virtual_game_detail_grid_item, parent, false)
        return ViewHolder(binding.root, binding)
    }

    /**
     * The view is also kept as a mutable property of the holder, in addition to being passed to
     * the base class.
     */
    inner class ViewHolder(var view: View, binding: ViewVirtualGameDetailGridItemBinding) : BaseViewHolder<GameData, ViewVirtualGameDetailGridItemBinding>(view, binding) {
        override fun onBindViewHolder(data: ArrayList<GameData>?) {
            super.onBindViewHolder(data)
            // The position is read once, so both text fields come from the same entry.
            val adapterPos = adapterPosition
            // A null list leaves the cell unchanged, so a recycled cell keeps the text from its
            // previous entry.
            if(data!=null){
                val gameData: GameData = data[adapterPos]
                binding.detailTvCount.text = gameData.value
                binding.detailTvDesc.text = gameData.desc
            }
        }
    }

}

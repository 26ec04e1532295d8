/*
 * Lists Screenshot entries, one data-bound view_virtual_game_detail_view_item row each.
 * getItemView inflates the row and hands its root view and binding to a ViewHolder. On bind, the
 * holder takes the Screenshot at its adapter position, loads its thumbnail into the cover view and
 * sets the overlay's visibility from the entry's type.
 */
package com.ralrora.stmbuy.virtual.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup

import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.Screenshot
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewVirtualGameDetailViewItemBinding

class VirtualGameDetailViewAdapter(context: Context, data: ArrayList<Screenshot>)
    : BaseListRecyclerAdapter<Screenshot, ViewVirtualGameDetailViewItemBinding, VirtualGameDetailViewAdapter.ViewHolder>(context, data) {
    override fun getItemView(parent: ViewGroup): ViewHolder {
        val inflate = DataBindingUtil.inflate<ViewVirtualGameDetailViewItemBinding>(mLayoutInflater, R.layout.view_virtual_game_detail_view_item, parent, false)
        return ViewHolder(inflate.root, inflate)
    }

    inner class ViewHolder(var view: View, binding: ViewVirtualGameDetailViewItemBinding)
        : BaseViewHolder<Screenshot, ViewVirtualGameDetailViewItemBinding>(view, binding) {

        override fun onBindViewHolder(data: ArrayList<Screenshot>?) {
            super.onBindViewHolder(data)
            data?.let {
                // Indexing by adapterPosition means data must be the same list the adapter shows,
                // in the same order.
                val screenshot = data[adapterPosition]
                StmbuyApplication.loadNormalImage(context, binding.gameIvCover, screenshot.thumbnail)
                // Overlay is shown only on video entries
                if (screenshot.type == "movie") {
                    binding.gameIvMongolia.visibility = View.VISIBLE
                } else {
                    binding.gameIvMongolia.visibility = View.GONE
                }
            }
        }
    }
}

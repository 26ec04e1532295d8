/*
 * Shows a list of Game entries in a RecyclerView, one data-bound view_virtual_game_item row each.
 * getItemView inflates the row through DataBindingUtil and wraps its root view and binding in a
 * ViewHolder. On bind, the holder takes the Game at its adapter position in the list it is given
 * and fills in the cover, score and name.
 */
package com.ralrora.stmbuy.virtual.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup

import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.Game
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewVirtualGameItemBinding

class VirtualGameAdapter(context: Context, data: ArrayList<Game>)
    : BaseListRecyclerAdapter<Game, ViewVirtualGameItemBinding, VirtualGameAdapter.ViewHolder>(context, data) {
    override fun getItemView(parent: ViewGroup): ViewHolder {
        // Passing false for attachToParent leaves attaching the row to the RecyclerView.
        val inflate = DataBindingUtil.inflate<ViewVirtualGameItemBinding>(mLayoutInflater, R.layout.view_virtual_game_item, parent, false)
        return ViewHolder(inflate.root, inflate)
    }

    inner class ViewHolder(var view: View, binding: ViewVirtualGameItemBinding)
        : BaseViewHolder<Game, ViewVirtualGameItemBinding>(view, binding) {

        override fun onBindViewHolder(data: ArrayList<Game>?) {
            super.onBindViewHolder(data)
            data?.let {
                val game = it[adapterPosition]
                // A null image skips the load and leaves the cover view as it is.
                game.image?.let { image ->
                    StmbuyApplication.loadNormalImage(context, binding.gameIvCover, image)
                }

                binding.gameTvScore.text = game.score
                binding.gameTvName.text = game.name
            }
        }

    }
}

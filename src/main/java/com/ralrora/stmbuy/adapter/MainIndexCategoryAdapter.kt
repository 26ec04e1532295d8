/*
 * Shows home categories as rows that hold an icon and a name. Rows are inflated through data
 * binding, and each holder picks its category from the passed list by adapterPosition.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.HomeCategoryBean
import com.ralrora.stmbuy.app.GlideApp
import com.ralrora.stmbuy.databinding.ViewMainindexCategoryItemBinding

import java.util.ArrayList

class MainIndexCategoryAdapter(context: Context, data: ArrayList<HomeCategoryBean>) :
    BaseListRecyclerAdapter<HomeCategoryBean, ViewMainindexCategoryItemBinding, MainIndexCategoryAdapter.ViewHolder>(
        context, data
    ) {
    override fun getItemView(parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewMainindexCategoryItemBinding>(
            mLayoutInflater, R.layout.view_mainindex_category_item, parent, false
        )
        return ViewHolder(binding.root, binding)
    }

    /**
     * view is kept as a property so that the Glide request below can be scoped to it.
     */
    inner class ViewHolder(var view: View, binding: ViewMainindexCategoryItemBinding) :
        BaseViewHolder<HomeCategoryBean, ViewMainindexCategoryItemBinding>(view, binding) {
        override fun onBindViewHolder(data: ArrayList<HomeCategoryBean>?) {
            super.onBindViewHolder(data)
            // A null list leaves the row as it was.
            data?.let {
                val t = data[adapterPosition]
                // Glide is scoped to the row view and crops the icon to fill the ImageView. A new
                // into call on the same ImageView replaces the request started for the item the
                // view showed before it was recycled.
                GlideApp
                    .with(view)
                    .load(t.icon)
                    .transform(CenterCrop())
                    .into(binding.itemIvIcon)
                binding.itemTvName.text = t.name
            }
        }

    }

}

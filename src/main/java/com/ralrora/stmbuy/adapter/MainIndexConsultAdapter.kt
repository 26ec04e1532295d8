/*
 * Shows consult entries as rows with one rounded picture and an HTML title. Rows are inflated
 * through data binding. Each holder reads its entry from the passed list at adapterPosition, then
 * loads or clears the image and sets the title.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.text.Html
import android.view.View
import android.view.ViewGroup

import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.ConsultContentBean
import com.ralrora.stmbuy.app.GlideApp
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewMainindexConsultItemBinding

import java.util.ArrayList

class MainIndexConsultAdapter(context: Context, data: ArrayList<ConsultContentBean>) :
    BaseListRecyclerAdapter<ConsultContentBean, ViewMainindexConsultItemBinding, MainIndexConsultAdapter.ViewHolder>(
        context, data
    ) {
    override fun getItemView(parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewMainindexConsultItemBinding>(
            mLayoutInflater, R.layout.view_mainindex_consult_item, parent, false
        )
        return ViewHolder(binding.root, binding)
    }

    inner class ViewHolder(var view: View, binding: ViewMainindexConsultItemBinding) :
        BaseViewHolder<ConsultContentBean, ViewMainindexConsultItemBinding>(view, binding) {
        override fun onBindViewHolder(data: ArrayList<ConsultContentBean>?) {
            super.onBindViewHolder(data)
            data?.let {
                val t = data[adapterPosition]
                // Only the first picture is shown, with 10f corner radius; a null or empty list
                // clears the image the recycled view last showed.
                if (t.pictures != null && t.pictures.size > 0) {
                    StmbuyApplication.loadRadiusImage(
                        context, binding.itemIvIcon,
                        t.pictures[0], 10f
                    )
                } else {
                    // Clearing the Glide request first cancels any load still pending for this
                    // ImageView, so a late result for an earlier item cannot land after the
                    // drawable is reset.
                    GlideApp.with(context).clear(binding.itemIvIcon)
                    binding.itemIvIcon.setImageDrawable(null)
                }
                // The one-argument fromHtml turns tags in the title into styled spans, with no
                // image getter or tag handler.
                binding.itemTvName.text = Html.fromHtml(t.title)
            }
        }
    }
}

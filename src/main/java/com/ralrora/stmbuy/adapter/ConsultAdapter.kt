/*
 * Binds a list of consult items into recycler rows. Each row shows the HTML-rendered title, the
 * first picture with rounded corners, an optional game-type icon, a relative time and a hit count.
 * getItemView inflates the row layout and wraps it in a ViewHolder, whose onBindViewHolder reads
 * the item at its adapter position from the shared list. The typeId field is shared by every
 * holder and decides whether the type icon is shown. getAppId turns an item's category name into
 * the id that GameUtil.getGameLogo receives.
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
import com.ralrora.stmbuy.api.bean.ConsultContentBean
import com.ralrora.stmbuy.app.GlideApp
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewConsultItemBinding
import com.ralrora.stmbuy.utils.DateUtils
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.ImageUtils
import com.ralrora.stmbuy.utils.StringUtils

class ConsultAdapter : BaseListRecyclerAdapter<ConsultContentBean, ViewConsultItemBinding, ConsultAdapter.ViewHolder> {

    constructor(context: Context, data: ArrayList<ConsultContentBean>) : super(context, data)

    /**
     * When StringUtils.isEmpty reports this empty, rows show the type icon; any other value hides
     * it.
     */
    private var typeId: String? = null

    override fun getItemView(parent: ViewGroup?): ViewHolder {
        // inflate is typed to the generic ViewDataBinding, so the cast relies on view_consult_item
        // producing a ViewConsultItemBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, R.layout.view_consult_item, parent, false) as ViewConsultItemBinding
        return ViewHolder(binding.root, binding)
    }

    /**
     * Rows read typeId only while binding, so rows already bound keep their icon visibility until
     * they are bound again.
     */
    fun setTypeId(typeId: String?) {
        this.typeId = typeId
    }

    inner class ViewHolder(var view: View, binding: ViewConsultItemBinding) : BaseViewHolder<ConsultContentBean, ViewConsultItemBinding>(view, binding) {
        override fun onBindViewHolder(data: ArrayList<ConsultContentBean>?) {
            super.onBindViewHolder(data)
            val position = adapterPosition
            if (data != null) {
                // adapterPosition indexes straight into data, so data must be the same list the
                // adapter counts.
                val bean = data[position]
                binding.itemTvName.text = StringUtils.fromHtml(bean.title)
                // Items with no pictures have the image the recycled view last showed cleared.
                if (bean.pictures != null && bean.pictures.size > 0) {
                    val imgUrl = ImageUtils.getImageUrl(bean.pictures[0])
                    StmbuyApplication.loadRadiusImage(context, binding.itemIvIcon, imgUrl, 10F)
                } else {
                    GlideApp.with(context).clear(binding.itemIvIcon)
                    binding.itemIvIcon.setImageDrawable(null)
                }
                if (StringUtils.isEmpty(typeId)) {
                    // An unknown category gives an empty id, which is still passed on to
                    // GameUtil.getGameLogo.
                    bean.categoryName?.let {
                        val id = getAppId(it)
                        binding.itemIvType.setImageResource(GameUtil.getGameLogo(id))
                    }
                    binding.itemIvType.visibility = View.VISIBLE
                } else {
                    binding.itemIvType.visibility = View.GONE
                }

                var time = DateUtils.calculateTime(bean.itime)
                binding.itemTvTime.text = time

                binding.itemTvHits.text = bean.hits.toString()
            }
        }
    }

    // Maps a game category name to its Steam app id; empty when unknown
    fun getAppId(name: String): String {
        // Matching is exact and case-sensitive: "DOTA2" returns "570", but "dota2" falls through
        // to the empty result.
        when (name) {
            "CSGO" -> return "730"
            "DOTA2" -> return "570"
            "绝地求生" -> return "578080"
            "武侠乂" -> return "840140"
            "H1Z1" -> return "433850"
        }
        return ""
    }
}

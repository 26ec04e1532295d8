/*
 * Shows sticker entries in a RecyclerView; each row shows a name, a description and an icon whose
 * picture is handed to the application's image helper. Margins are precomputed in pixels once per
 * adapter. Unlike the text-only rows, spacing here is applied to the row's root view, so the whole
 * row is inset.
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
import com.ralrora.stmbuy.api.bean.StickerBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewDotastickerItemBinding

/**
 * 贴纸item
 */
class DotaStickerAdapter(context: Context, data: ArrayList<StickerBean>) : BaseListRecyclerAdapter<StickerBean, ViewDotastickerItemBinding, DotaStickerAdapter.ViewHolder>(context, data) {
    internal var margin: Int
    internal var marginTop: Int
    init {
        margin = SystemUtil.dip2px(context, 15f)
        marginTop = SystemUtil.dip2px(context, 10f)
    }


    /**
     * Inflates the data-bound sticker row without attaching it, leaving the RecyclerView to add
     * it.
     */
    override fun getItemView(parent: ViewGroup): ViewHolder {
        val binding: ViewDotastickerItemBinding =
                DataBindingUtil.inflate(mLayoutInflater, R.layout.view_dotasticker_item, parent, false)
        return ViewHolder(binding.root, binding)
    }

    inner class ViewHolder(val view: View, binding: ViewDotastickerItemBinding) : BaseViewHolder<StickerBean, ViewDotastickerItemBinding>(view, binding) {
        override fun onBindViewHolder(data: ArrayList<StickerBean>?) {
            super.onBindViewHolder(data)
            if (null != data) {
                val bean = data[adapterPosition]
                binding.itemName.text = bean.name
                binding.itemNumber.text = bean.desc
                // Passes the bean's picture reference to the application image helper, with the
                // row's icon view as the target.
                StmbuyApplication.loadNormalImage(context,binding.itemIcon,bean.pic)
                // RecyclerView.LayoutParams extends MarginLayoutParams, so this cast holds for
                // rows placed by a RecyclerView.
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                // With five items, position 4 gets left, top, right and bottom margins of 15, 10,
                // 15 and 15dp; positions 0 to 3 get no bottom margin.
                if (adapterPosition == itemCount - 1) {
                    params.setMargins(margin, marginTop, margin, margin)
                } else {
                    params.setMargins(margin, marginTop, margin, 0)
                }
                view.requestLayout()
            }
        }
    }
}

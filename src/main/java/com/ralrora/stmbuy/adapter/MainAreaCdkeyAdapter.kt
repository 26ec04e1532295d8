/*
 * Shows a list of CdkeyBean entries as rows with a cover image, a name, an on-sale count, the
 * current price and a struck-through reference price. The adapter inflates the row layout through
 * data binding and pairs the root view with its binding in a ViewHolder. When a holder is bound it
 * receives the whole list and reads the entry at its own adapterPosition.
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
import com.ralrora.stmbuy.api.bean.CdkeyBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewMainareaCdkeyItemBinding
import com.ralrora.stmbuy.utils.DelTagHandler
import com.ralrora.stmbuy.utils.PriceUtils

import java.util.ArrayList

class MainAreaCdkeyAdapter(context: Context, data: ArrayList<CdkeyBean>) :
    BaseListRecyclerAdapter<CdkeyBean, ViewMainareaCdkeyItemBinding, MainAreaCdkeyAdapter.ViewHolder>(context, data) {
    override fun getItemView(parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewMainareaCdkeyItemBinding>(
            mLayoutInflater, R.layout.view_mainarea_cdkey_item, parent, false
        )
        return ViewHolder(binding.root, binding)
    }

    inner class ViewHolder(var view: View, binding: ViewMainareaCdkeyItemBinding) :
        BaseViewHolder<CdkeyBean, ViewMainareaCdkeyItemBinding>(view, binding) {
        override fun onBindViewHolder(data: ArrayList<CdkeyBean>?) {
            super.onBindViewHolder(data)
            data?.let {
                val t = data[adapterPosition]
                // The cover is loaded only when it is non-null, and run passes the URL on as this.
                t.cover?.run {
                    StmbuyApplication.loadNormalImage(
                        context, binding.itemIvIcon,
                        this
                    )
                }
                binding.itemTvName.text = t.name
                binding.itemTvCount.text = t.saleNumCny.toString() + "件在售"
                binding.itemTvPrice.text = "现价：¥" + PriceUtils.getStringPrice(t.priceMiniCny)
                // The reference price is wrapped in a del tag, and DelTagHandler is passed as the
                // tag handler, so that handler decides how the del span is drawn.
                binding.itemTvOldPrice.text = Html.fromHtml("(原价：<del>¥" + PriceUtils.getStringPrice(t.priceReferCny) + "</del>)", null, DelTagHandler())
            }
        }

    }
}

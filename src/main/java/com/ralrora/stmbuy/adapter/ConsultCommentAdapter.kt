/*
 * Shows comments in recycler rows with avatar, nickname, relative date, up count and content, plus
 * praise and report actions. The bean's isOperated string drives the row's state: if it contains
 * "up", the praise icon and count are highlighted, and if it contains "down", the report button is
 * hidden. Taps call the open itemPraise and itemReport hooks with the holder's adapter position at
 * tap time. Both hooks are empty here, so taps do nothing unless a subclass overrides them.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.text.Html
import android.view.View
import android.view.ViewGroup

import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.ConsultCommentBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewConsultcommentItemBinding
import com.ralrora.stmbuy.utils.DateUtils

open class ConsultCommentAdapter : BaseListRecyclerAdapter<ConsultCommentBean, ViewConsultcommentItemBinding, ConsultCommentAdapter.ViewHolder> {

    constructor(context: Context, data: ArrayList<ConsultCommentBean>) : super(context, data)

    override fun getItemView(parent: ViewGroup): ViewHolder {
        // The cast relies on view_consultcomment_item producing a ViewConsultcommentItemBinding.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, R.layout.view_consultcomment_item, parent, false) as ViewConsultcommentItemBinding
        return ViewHolder(binding.root, binding)
    }

    inner class ViewHolder(var view: View, binding: ViewConsultcommentItemBinding) : BaseViewHolder<ConsultCommentBean, ViewConsultcommentItemBinding>(view, binding) {
        override fun onBindViewHolder(data: ArrayList<ConsultCommentBean>?) {
            super.onBindViewHolder(data)
            if (data != null) {
                val bean = data[adapterPosition]
                StmbuyApplication.loadCircularImage(context, binding.itemIvIcon, bean.avatar)
                binding.itemTvName.text = Html.fromHtml(bean.nickname)
                binding.itemTvDate.text = DateUtils.calculateTime(bean.itime)
                binding.itemTvNumber.text = bean.up.toString()
                binding.itemTvContent.text = bean.content
                // Both branches set the icon and the colour, so a recycled row never keeps another
                // comment's highlighted state.
                if (bean.isOperated != null && bean.isOperated.contains("up")) {
                    binding.itemIvPraise.setImageResource(R.drawable.ic_comment_praise_sel)
                    binding.itemTvNumber.setTextColor(Color.parseColor("#2e6fe4"))
                } else {
                    binding.itemIvPraise.setImageResource(R.drawable.ic_comment_praise_nor)
                    binding.itemTvNumber.setTextColor(Color.parseColor("#aaaaaa"))
                }

                // This is checked separately from "up", so one comment can have both a highlighted
                // praise and a hidden report button.
                if (bean.isOperated != null && bean.isOperated.contains("down")) {
                    binding.itemTvReport.visibility = View.GONE
                } else {
                    binding.itemTvReport.visibility = View.VISIBLE
                }

                // adapterPosition is read when the tap happens, not captured at bind, so the hook
                // gets the row's current position. Each bind replaces the earlier listener.
                binding.itemTvPraise.setOnClickListener {
                    itemPraise(adapterPosition)
                }

                binding.itemTvReport.setOnClickListener {
                    itemReport(adapterPosition)
                }
            }
        }
    }

    /**
     * Override to handle a praise tap; position indexes the adapter's data list.
     */
    open fun itemPraise(position: Int) {

    }

    /**
     * Override to handle a report tap; the button is hidden once isOperated contains "down".
     */
    open fun itemReport(position: Int) {

    }

}

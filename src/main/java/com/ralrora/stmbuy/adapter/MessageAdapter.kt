package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.MessageTypeBean
import com.ralrora.stmbuy.databinding.ViewMessageItemBinding

import java.util.ArrayList

class MessageAdapter(context: Context, data: ArrayList<MessageTypeBean>) : BaseListRecyclerAdapter<MessageTypeBean, ViewMessageItemBinding,MessageAdapter.ViewHolder>(context, data) {

    /**
     * Placeholder in pixels until init converts one dip to pixels; property initializers and init
     * blocks run in source order, so the dip value replaces it before any divider is drawn.
     */
    private var strokeWidth = 1f

    override fun getItemView(parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewMessageItemBinding>(mLayoutInflater, R.layout.view_message_item, parent, false)
        val view = binding.root
        return ViewHolder(view,binding)
    }

    /**
     * Divider inset of 15 dip, converted once to pixels here rather than on every divider draw.
     */
    private var marginLeft = SystemUtil.dip2px(context, 15f)

    init {
        strokeWidth = SystemUtil.dip2px(context, 1f).toFloat()
    }

    inner class ViewHolder(var view: View, binding: ViewMessageItemBinding) :
            BaseViewHolder<MessageTypeBean, ViewMessageItemBinding>(view, binding) {

        override fun onBindViewHolder(data: ArrayList<MessageTypeBean>?) {
            super.onBindViewHolder(data)
            // A null list binds nothing and leaves the views showing whatever they held before.
            data?.run {
                val bean = this[adapterPosition]
                binding.itemTvName.text = bean.name
                binding.itemIvIcon.setImageResource(bean.icon)

                val unread = bean.unread
                // Only a positive unread count gets a badge; zero or a negative count hides it, so
                // a recycled row never keeps a previous row's badge.
                if (unread > 0) {
                   binding.itemTvName.showTextBadge(unread.toString())
                } else {
                    binding.itemTvName.hiddenBadge()
                }
            }
        }
    }


    override fun dividerLeftMargin(position: Int, parent: RecyclerView): Int {
        return marginLeft
    }

    /**
     * Builds a new Paint on every call: a light grey line one dip thick.
     */
    override fun dividerPaint(position: Int, parent: RecyclerView): Paint? {
        val paint = Paint()
        paint.color = Color.parseColor("#f0f0f0")
        paint.strokeWidth = strokeWidth
        return paint
    }

}

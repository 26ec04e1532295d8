package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.text.Html
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import cn.carbs.android.expandabletextview.library.ExpandableTextView

import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.DateUtil
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.MessageDetailChangeBean
import com.ralrora.stmbuy.databinding.ViewMessagedetailItemBinding
import com.ralrora.stmbuy.utils.ImageGetterUtil

import java.util.ArrayList

class MessageChangeDetailAdapter(context: Context, data: ArrayList<MessageDetailChangeBean>) : BaseListRecyclerAdapter<MessageDetailChangeBean, ViewMessagedetailItemBinding, MessageChangeDetailAdapter.ViewHolder>(context, data), ExpandableTextView.OnExpandListener {

    override fun getItemView(parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewMessagedetailItemBinding>(mLayoutInflater, R.layout.view_messagedetail_item, parent, false)
        val view = binding.root
        return ViewHolder(view, binding)
    }

    internal var etvWidth: Int = 0
    private val mPositionsAndStates = SparseArray<Int>()
    private var margin = SystemUtil.dip2px(context, 15f)

    inner class ViewHolder(var view: View, binding: ViewMessagedetailItemBinding) :
            BaseViewHolder<MessageDetailChangeBean, ViewMessagedetailItemBinding>(view, binding) {

        override fun onBindViewHolder(data: ArrayList<MessageDetailChangeBean>?) {
            super.onBindViewHolder(data)
            data?.run {
                val bean = this[adapterPosition]
                binding.itemTvDate.text = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", bean.itime)
                // An empty content list gives null instead of an index error, and Html.fromHtml
                // then receives an empty source.
                val content2 = if (bean.content.isNotEmpty()){bean.content[0]}else{null}
                val content = content2?.msg_demo ?: ""
                // The title is fixed for every row of this adapter, whatever the bean holds.
                binding.itemTvTitle.text = "涨幅"

                val text = Html.fromHtml(content, ImageGetterUtil(binding.itemTvContent), null)
                binding.itemTvContent.text = text

                // The width is still zero until the view is laid out, so it is read in a post
                // callback; rows bound before that callback runs pass zero to
                // updateForRecyclerView.
                if (etvWidth == 0) {
                    binding.itemTvContent.post {
                        etvWidth = binding.itemTvContent.width
                    }
                }
                // Expand state is keyed by adapter position, so a recycled holder restores that
                // row's own state; a position never stored defaults to zero.
                val integer = mPositionsAndStates.get(adapterPosition)
                binding.itemTvContent.updateForRecyclerView(text, etvWidth, integer ?: 0)
                val llParams = binding.itemLlContent.layoutParams as LinearLayout.LayoutParams
                // Only the last row gets a bottom margin, so the list ends with 15 dip of space
                // below its final card.
                if (adapterPosition == itemCount - 1) {
                    llParams.setMargins(margin, 0, margin, margin)
                } else {
                    llParams.setMargins(margin, 0, margin, 0)
                }
                // The margins were changed in place on the existing params object, so a new layout
                // pass is needed for them to apply.
                view.requestLayout()
            }
        }
    }


    /**
     * Stores state only when the view's tag is an Int, taken as the row position; any other tag or
     * a null view is ignored.
     */
    override fun onShrink(view: ExpandableTextView?) {
        val tag = view?.tag
        tag?.run {
            if (tag is Int) {
                mPositionsAndStates.put(tag, view!!.expandState)
            }
        }
    }


    /**
     * Same rule as onShrink: the state is recorded under the Int tag so a rebind at that position
     * restores it.
     */
    override fun onExpand(view: ExpandableTextView?) {
        val tag = view?.tag
        tag?.run {
            if (tag is Int) {
                mPositionsAndStates.put(tag, view!!.expandState)
            }
        }
    }
}

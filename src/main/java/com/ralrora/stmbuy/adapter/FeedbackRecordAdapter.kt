/*
 * Shows a list of feedback records, one row per FeedbackRecordBean, built on the shared
 * BaseListRecyclerAdapter. The base class calls getItemView to inflate a data-bound row. Each
 * ViewHolder's onBindViewHolder then fills the row from the list entry at its adapter position: a
 * formatted timestamp, the content text, and a status label with its colour. dividerPaint and
 * dividerLeftMargin give the row divider its paint and left inset, both from pixel sizes computed
 * once in init.
 */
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
import com.ralrora.core.utils.DateUtil
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.FeedbackRecordBean
import com.ralrora.stmbuy.databinding.ViewFeedbackrecordItemBinding

import java.util.ArrayList

class FeedbackRecordAdapter(context: Context,
                            data: ArrayList<FeedbackRecordBean>)
    : BaseListRecyclerAdapter<FeedbackRecordBean,
        ViewFeedbackrecordItemBinding,
        FeedbackRecordAdapter.ViewHolder>(context, data)
{

    /**
     * Divider thickness in pixels. It starts at 1 and init replaces it with 1dp converted to
     * pixels, so it follows screen density.
     */
    private var strokeWidth = 1f
    /**
     * Left inset of the divider, 15dp in pixels after init. dividerLeftMargin returns it unchanged
     * for every position.
     */
    private var marginLeft = 0

    init {
        marginLeft = SystemUtil.dip2px(context,15f)
        strokeWidth = SystemUtil.dip2px(context,1f).toFloat()
    }

    override fun getItemView(parent: ViewGroup?): FeedbackRecordAdapter.ViewHolder {
        val binding =
                DataBindingUtil.inflate<ViewFeedbackrecordItemBinding>( mLayoutInflater, R.layout.view_feedbackrecord_item, parent, false)
        return ViewHolder(binding.root,binding)
    }

    /**
     * 定义 divider 的颜色
     */
    override fun dividerPaint(position: Int, parent: RecyclerView?): Paint {
        // A new Paint is built on each call. The qualified this@FeedbackRecordAdapter is needed
        // because inside apply a bare strokeWidth would refer to the Paint's own property.
        val paint = Paint().apply {
            color = Color.parseColor("#f0f0f0")
            this.strokeWidth = this@FeedbackRecordAdapter.strokeWidth
        }
        return paint
    }

    override fun dividerLeftMargin(position: Int, parent: RecyclerView?): Int {
        return marginLeft
    }

    inner class ViewHolder(var view: View , binding: ViewFeedbackrecordItemBinding) : BaseViewHolder<FeedbackRecordBean,
            ViewFeedbackrecordItemBinding>(view,binding) {

        override fun onBindViewHolder(data: ArrayList<FeedbackRecordBean>?) {
            super.onBindViewHolder(data)

            if (data != null) {
                // The bean is read by adapterPosition, so data must be the list the adapter holds
                // and the position must lie within it.
                val bean = data[adapterPosition]

                binding.itemTvDate.text = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss",bean.itime)

                binding.itemLlContent.text = bean.data.content

                val tvState = binding.itemTvState

                // Status codes 0 to 3 each set their own label. Code 0 gets a different text
                // colour, and codes 1 to 3 share one. A value outside 0–3 matches no branch and
                // sets nothing.
                when (bean.status) {
                    0 -> {
                        //待处理
                        tvState.text = "待处理"
                        tvState.setTextColor(Color.parseColor("#2e6fe4"))
                    }

                    1 -> {
                        //处理中
                        tvState.text = "处理中"
                        tvState.setTextColor(Color.parseColor("#252525"))
                    }
                    2 -> {
                        //已处理
                        tvState.text = "已处理"
                        tvState.setTextColor(Color.parseColor("#252525"))
                    }

                    3 -> {
                        //已关闭
                        tvState.text = "已关闭"
                        tvState.setTextColor(Color.parseColor("#252525"))
                    }
                }
            }
        }
    }
}

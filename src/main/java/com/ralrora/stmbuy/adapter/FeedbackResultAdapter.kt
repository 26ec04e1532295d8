/*
 * Shows the messages of a feedback thread, one row per FeedbackContentBean: the sender nickname,
 * an optional timestamp and the message text. The base adapter inflates rows through getItemView
 * and calls each ViewHolder's onBindViewHolder. That method also sets the row's outer margins
 * according to its position. padding and top are pixel sizes computed once from dp in init and
 * reused for the content view's padding.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup

import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.DateUtil
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.FeedbackContentBean
import com.ralrora.stmbuy.databinding.ViewFeedbackresultItemBinding

import java.util.ArrayList

class FeedbackResultAdapter(context: Context,
                            data: ArrayList<FeedbackContentBean>)
    : BaseListRecyclerAdapter<FeedbackContentBean,
        ViewFeedbackresultItemBinding,
        FeedbackResultAdapter.ViewHolder>(context, data) {

    private var padding = 0
    /**
     * Smaller top padding for the content view, 5dp in pixels, used when the date line is shown
     * above it.
     */
    private var top = 0

    init {
        padding = SystemUtil.dip2px(context,15f)
        top = SystemUtil.dip2px(context,5f)
    }

    override fun getItemView(parent: ViewGroup?): FeedbackResultAdapter.ViewHolder {
       val binding =
                DataBindingUtil.inflate<ViewFeedbackresultItemBinding>( mLayoutInflater, R.layout.view_feedbackresult_item, parent, false)
        return ViewHolder(binding.root,binding)
    }

    inner class ViewHolder(var view: View, binding: ViewFeedbackresultItemBinding) : BaseViewHolder<FeedbackContentBean,
            ViewFeedbackresultItemBinding>(view,binding){

        override fun onBindViewHolder(data: ArrayList<FeedbackContentBean>?) {
            super.onBindViewHolder(data)
            val position = adapterPosition
            if(data!=null){
                val bean = data[position]
                binding.itemTvType.text = bean.nickname

                // With no itime, the date view is taken out of layout and the content gets 15dp
                // padding on all four sides. With a time, the date sits above the content, so the
                // content's top padding shrinks to 5dp.
                if(bean.itime==null){
                    //没有时间时隐藏日期
                    binding.itemTvDate.visibility = View.GONE
                    binding.itemTvContent.setPadding(padding,padding,padding,padding)
                }else{
                    val date = bean.itime!!
                    binding.itemTvDate.text = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss",date)
                    binding.itemTvDate.visibility = View.VISIBLE
                    binding.itemTvContent.setPadding(padding,top,padding,padding)
                }

                binding.itemTvContent.text = bean.content
            }

            //布局适配
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            val margin = SystemUtil.dip2px(context,15f)
            // Every row gets a 15dp top margin, and only the last row also gets a 15dp bottom
            // margin. For example, with 4 items only position 3 matches.
            if(position == itemCount -1){
                //最后一个
                params.setMargins(0,margin,0,margin)
            }else{
                params.setMargins(0,margin,0,0)
            }
            view.requestLayout()
        }
    }
}

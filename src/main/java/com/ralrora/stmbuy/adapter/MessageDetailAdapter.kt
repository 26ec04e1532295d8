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
import com.ralrora.stmbuy.api.bean.MessageDetailBean
import com.ralrora.stmbuy.databinding.ViewMessagedetailItemBinding
import com.ralrora.stmbuy.utils.ImageGetterUtil
import com.ralrora.stmbuy.utils.PriceUtils

import java.util.ArrayList

class MessageDetailAdapter(context: Context, data: ArrayList<MessageDetailBean>) : BaseListRecyclerAdapter<MessageDetailBean, ViewMessagedetailItemBinding, MessageDetailAdapter.ViewHolder>(context, data) {


    override fun getItemView(parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewMessagedetailItemBinding>(mLayoutInflater, R.layout.view_messagedetail_item, parent, false)
        val view = binding.root
        return ViewHolder(view, binding)
    }

    internal var etvWidth: Int = 0
    internal val mPositionsAndStates = SparseArray<Int>()

    private var margin = SystemUtil.dip2px(context, 15f)

    inner class ViewHolder(var view: View, binding: ViewMessagedetailItemBinding) :
            BaseViewHolder<MessageDetailBean, ViewMessagedetailItemBinding>(view, binding) {

        override fun onBindViewHolder(data: ArrayList<MessageDetailBean>?) {
            super.onBindViewHolder(data)
            data?.run {
                val bean = this[adapterPosition]
                binding.itemTvDate.text = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", bean.itime)
                val content = bean.content

                var title = ""
                var text: String? = ""
                // Type 2 builds its title and HTML body from itemInfo; every other type uses the
                // title and content as sent.
                when (bean.type) {
                    2 -> {
                        val itemInfo = content.itemInfo
                        // With no itemInfo, both the title and the content view are left unset
                        // here; text stays empty and the title view keeps its previous value.
                        if (itemInfo != null) {
                            val amount = itemInfo.amount
                            val marketName = itemInfo.marketName
                            // The codes are strings, not numbers; an unknown code gives an empty
                            // body and an empty title.
                            when (itemInfo.type) {
                                "1" -> {
                                    // The amount is wrapped in a font tag so Html.fromHtml shows
                                    // it in orange with a yuan sign, for example ¥12.50.
                                    text = "你购买了 "+amount+" 件 “"+marketName+"” 饰品，支出<font color='#f05205'>¥"+ PriceUtils.getStringPrice(itemInfo.price)+"</font>"
                                    title = "购买"
                                }
                                "2" -> {
                                    text = "你在售的饰品 “" + marketName + "” 已售出 " + amount + " 件，收入<font color='#f05205'>¥"+ PriceUtils.getStringPrice(itemInfo.price)+"</font>"
                                    title = "出售"
                                }
                                "3" -> {
                                    text = "你将 "+amount+" 件 “"+marketName+"” 饰品私密出售，收入<font color='#f05205'>¥"+ PriceUtils.getStringPrice(itemInfo.price)+"</font>"
                                    title = "私密出售"
                                }
                                "4" -> {
                                    text = "你私密购买了 "+amount+" 件 “"+marketName+"” 饰品，支出<font color='#f05205'>¥"+ PriceUtils.getStringPrice(itemInfo.price)+"</font>"
                                    title = "私密购买"
                                }
                                "5" -> {
                                    text = "你将 "+amount+" 件 “"+marketName+"” 饰品出售，收入<font color='#f05205'>¥"+ PriceUtils.getStringPrice(itemInfo.price)+"</font>"
                                    title = "供应求购"
                                }
                                "6" -> {
                                    text = "你求购的饰品 “"+marketName+"” 已成功 "+amount+" 件，支出<font color='#f05205'>¥"+ PriceUtils.getStringPrice(itemInfo.price)+"</font>"
                                    title = "求购成功"
                                }
                                else -> {
                                    text = ""
                                }
                            }
                            binding.itemTvTitle.text = title
                        }
                    }
                    else -> {
                        binding.itemTvTitle.text = content.title
                        text = content.content ?: ""
                    }
                }



                val text1 = Html.fromHtml(text, ImageGetterUtil(binding.itemTvContent), null)
                binding.itemTvContent.text = text1
                // Width is zero until the first layout pass, so it is captured after layout via
                // post and reused for every later bind.
                if (etvWidth == 0) {
                    binding.itemTvContent.post {
                        etvWidth = binding.itemTvContent.width
                    }
                }
                val integer = mPositionsAndStates.get(adapterPosition)
                binding.itemTvContent.updateForRecyclerView(text1, etvWidth, integer ?: 0)
                // The listener is replaced on each bind so it captures this row's text; it saves
                // the state under the current position and redraws right away with 1 for expanded
                // and 0 for shrunk.
                binding.itemTvContent.setExpandListener(object : ExpandableTextView.OnExpandListener {
                    override fun onExpand(view: ExpandableTextView?) {
                        mPositionsAndStates.put(adapterPosition, 1)
                        binding.itemTvContent.updateForRecyclerView(text1, etvWidth, 1)
                    }
                    override fun onShrink(view: ExpandableTextView?) {
                        mPositionsAndStates.put(adapterPosition, 0)
                        binding.itemTvContent.updateForRecyclerView(text1, etvWidth, 0)
                    }
                })
                val llParams = binding.itemLlContent.layoutParams as LinearLayout.LayoutParams
                // Only the final row gets a 15 dip bottom margin.
                if (adapterPosition == itemCount - 1) {
                    llParams.setMargins(margin, 0, margin, margin)
                } else {
                    llParams.setMargins(margin, 0, margin, 0)
                }
            }
        }
    }

    /**
     * Saved states are keyed by position, so they are cleared before the new list is set;
     * otherwise new items would inherit the old rows' expanded state.
     */
    override fun setData(data: ArrayList<MessageDetailBean>?) {
        mPositionsAndStates.clear()
        super.setData(data)
    }

}

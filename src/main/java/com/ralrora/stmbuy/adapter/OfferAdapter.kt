/*
 * Binds OfferBean rows that show the robot name, the captcha and a status line. Clicks on the
 * submit button go to the open itemSubmitClick hook, which subclasses can override. A non-empty
 * strError always wins: it becomes the red status text and hides submit, whatever tradeNumber
 * holds. Only when strError is empty does tradeNumber pick the status text, its color and whether
 * submit is visible. The click listener is attached on every bind, even when submit is hidden.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.OfferBean
import com.ralrora.stmbuy.databinding.ViewOfferItemBinding
import com.ralrora.stmbuy.utils.StringUtils
import java.util.ArrayList

open class OfferAdapter(var context: Context,data:ArrayList<OfferBean>?)
    :BaseListRecyclerAdapter<OfferBean,ViewOfferItemBinding,OfferAdapter.ViewHolder>(context,data){
    override fun getItemView(parent: ViewGroup?): ViewHolder {
        val viewBinding = DataBindingUtil.inflate<ViewOfferItemBinding>(mLayoutInflater, R.layout.view_offer_item, parent, false)
        return ViewHolder(viewBinding.root, viewBinding)
    }
    inner class ViewHolder(var view:View,binding: ViewOfferItemBinding)
                    : BaseViewHolder<OfferBean,ViewOfferItemBinding>(view,binding){
        override fun onBindViewHolder(data: ArrayList<OfferBean>?) {
            super.onBindViewHolder(data)
            data?.let {
                // Indexes by adapterPosition; a null list skips the whole bind, the click listener
                // included.
                val bean = it[adapterPosition]
                with(binding){
                    itemTvName.text = bean.robotName
                    itemTvCaptcha.text = "校验码："+bean.captcha
                    // Example: an empty strError with tradeNumber 3 gives blue completion text and
                    // hides submit. A non-empty strError with tradeNumber -1024 still shows the
                    // error text and no submit button.
                    if (!StringUtils.isEmpty(bean.strError)) {
                        itemTvState.text = bean.strError
                        itemTvState.setTextColor(Color.parseColor("#ec2c2c"))
                        itemTvSubmit.visibility = View.GONE
                    } else {
                        // Each branch sets the text color and submit visibility as side effects,
                        // then yields the status text. Only -1024 shows the submit button. Any
                        // unlisted code gives empty text and hides submit.
                        itemTvState.text = when (bean.tradeNumber) {
                            6, 7 -> {
                                itemTvState.setTextColor(Color.parseColor("#ec2c2c"))
                                itemTvSubmit.visibility = View.GONE
                                "该报价已取消"
                            }
                            3 -> {
                                itemTvState.setTextColor(Color.parseColor("#2e6fe4"))
                                itemTvSubmit.visibility = View.GONE
                                "该报价已处理完成"
                            }
                            -1024 -> {
                                itemTvState.setTextColor(Color.parseColor("#252525"))
                                itemTvSubmit.visibility = View.VISIBLE
                                "报价成功，请及时处理..."
                            }
                            8 -> {
                                itemTvState.setTextColor(Color.parseColor("#ec2c2c"))
                                itemTvSubmit.visibility = View.GONE
                                "该报价异常，请重新发起"
                            }
                            else -> {
                                itemTvSubmit.visibility = View.GONE
                                ""
                            }
                        }
                    }
                    // The lambda reads adapterPosition when tapped, not when bound, so it reports
                    // the holder's position at click time even after items shift.
                    itemTvSubmit.setOnClickListener { itemSubmitClick(adapterPosition) }
                }
            }
        }
    }
    /**
     * Empty by default, so taps do nothing unless a subclass overrides it; position is the clicked
     * holder's adapterPosition.
     */
    open fun itemSubmitClick(position: Int){}
}

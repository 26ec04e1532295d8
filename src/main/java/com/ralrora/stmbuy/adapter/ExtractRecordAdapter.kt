/*
 * Renders withdrawal records. Each row shows a status title, a formatted time, the fee with its
 * rate and the amount. A failure-reason line appears only for a record with status -1 and a
 * non-empty description. getStatusName turns the numeric status into the label shown as the row
 * title.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.view.View
import android.view.ViewGroup
import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.DateUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.ExtractRecordBean
import com.ralrora.stmbuy.databinding.ItemviewExtractRecordBinding
import com.ralrora.stmbuy.utils.PriceUtils

class ExtractRecordAdapter(context: Context, data: ArrayList<ExtractRecordBean>) : BaseListRecyclerAdapter<ExtractRecordBean, ItemviewExtractRecordBinding, ExtractRecordAdapter.ViewHolder>(context, data) {
    override fun getItemView(parent: ViewGroup): ViewHolder {
        val binding: ItemviewExtractRecordBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.itemview_extract_record, parent, false)
        return ViewHolder(binding.root, binding)
    }

    inner class ViewHolder(view: View, binding: ItemviewExtractRecordBinding) : BaseViewHolder<ExtractRecordBean, ItemviewExtractRecordBinding>(view, binding) {
        override fun onBindViewHolder(data: ArrayList<ExtractRecordBean>?) {
            super.onBindViewHolder(data)
            if (null != data) {
                val bean = data[adapterPosition]
                if (bean != null) {
                    binding.erTvTitle.text = getStatusName(bean.status)
                    binding.erTvDate.text = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", bean.itime)
                    // fee_rate is inserted as-is with '%' appended, so a rate of 0.6 shows as
                    // "(费率0.6%)", while the fee itself goes through PriceUtils.formatPrice.
                    binding.erTvFee.text = "手续费 ${PriceUtils.formatPrice(bean.fee)} (费率${bean.fee_rate}%)"
                    binding.erTvMoney.text = "¥ ${PriceUtils.formatPrice(bean.price)}"
                    val erTvDesc = binding.erTvDesc
                    // Status -2 also denotes failure, but it never shows a reason line; only -1
                    // does.
                    if (bean.status == -1 && bean.desc.isNotEmpty()) {
                        erTvDesc.visibility = View.VISIBLE
                        erTvDesc.text = "失败原因：${bean.desc}"
                    }else{
                        // Holders are recycled, so the reason line is hidden explicitly; otherwise
                        // a row reused from a failed record would keep its old reason.
                        erTvDesc.visibility = View.GONE
                    }

                }
            }

        }
    }

    /**
     * Maps -2, -1, 0 and 1 to their labels. Every other value, such as 2 or 7, falls through to
     * the withdrawal-succeeded label.
     */
    private  fun getStatusName(status: Int) :String{

      return  when(status){
            -2->{
                "提现失败"
            }
            -1->{
                "提现申请-审核失败，已退款"
            }
            0->{
                "提现申请-审核中"
            }
            1->{
                "提现申请-审核通过"
            }else->{
                "提现申请-提现成功"
            }
        }
    }
}

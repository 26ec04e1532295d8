/*
 * Fills each purchase record row with the unit price, the quantity and the purchase time. It does
 * no status logic and has no click handling. The divider methods return a 15dp left inset and a
 * light grey paint whose width is 1dp converted to pixels when the adapter is built.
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
import com.ralrora.stmbuy.api.bean.CdkeyRecordBean
import com.ralrora.stmbuy.databinding.ViewCdkeyrecordItemBinding
import com.ralrora.stmbuy.utils.PriceUtils

import java.util.ArrayList

class CdkeyRecordAdapter(context: Context, data: ArrayList<CdkeyRecordBean>) : BaseListRecyclerAdapter<CdkeyRecordBean, ViewCdkeyrecordItemBinding, CdkeyRecordAdapter.ViewHolder>(context, data) {


    inner class ViewHolder(var view: View, binding: ViewCdkeyrecordItemBinding):
            BaseViewHolder<CdkeyRecordBean, ViewCdkeyrecordItemBinding>(view, binding) {

        override fun onBindViewHolder(data: ArrayList<CdkeyRecordBean>?) {
            super.onBindViewHolder(data)
            data?.let {
                // The whole list is passed in, and this row's bean is read from it at
                // adapterPosition.
                val bean: CdkeyRecordBean = data[adapterPosition]

                // PriceUtils formats the value, and "¥" is put in front of it.
                binding.itemTvPrice.text = "¥${PriceUtils.getStringPrice(bean.buyPrice)}"
                binding.itemTvCount.text = "x ${bean.count}件"
                // itime is shown down to the second in the pattern given here.
                binding.itemTvDate.text = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", bean.itime)

            }
        }

    }

    override fun getItemView(parent: ViewGroup): ViewHolder {
        val binding: ViewCdkeyrecordItemBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.view_cdkeyrecord_item, parent, false)
        val view: View = binding.root
        return ViewHolder(view, binding)
    }

    override fun dividerLeftMargin(position: Int, parent: RecyclerView): Int {
        return marginLeft
    }

    override fun dividerPaint(position: Int, parent: RecyclerView): Paint {
        // A new Paint is built on every call.
        val paint = Paint()
        paint.color = Color.parseColor("#f0f0f0")
        paint.strokeWidth = strokeWidth
        return paint
    }

    /**
     * This 1f is replaced in init by 1dp converted to pixels; for example, at a density of 2 it
     * becomes 2f.
     */
    private var strokeWidth = 1f //线的粗度
    /**
     * For example, at a density of 2 the 15dp inset becomes 30 pixels.
     */
    private var marginLeft = SystemUtil.dip2px(context, 15f)

    init {
        strokeWidth = SystemUtil.dip2px(context, 1f).toFloat()
    }

}

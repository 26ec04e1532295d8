/*
 * Shows each CDKViewBean's cdkey as a row whose text colour and tick icon follow its isChecked
 * flag, and gives the base adapter a thin divider. Selection state is held only in the beans and
 * applied only in onBindViewHolder, so a change to isChecked appears only after the row is bound
 * again.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.CDKViewBean
import com.ralrora.stmbuy.databinding.AdapterCdkViewItemBinding

import java.util.ArrayList

class CDKViewAdapter(context: Context, data: ArrayList<CDKViewBean>) : BaseListRecyclerAdapter<CDKViewBean, AdapterCdkViewItemBinding, CDKViewAdapter.ViewHolder>(context, data) {
    /**
     * Replaced in the init block by the SystemUtil.dip2px result for 1f. No dividerLeftMargin
     * override exists here, unlike the other two adapters.
     */
    private var strokeWidth = 1.0f

    override fun getItemView(parent: ViewGroup): ViewHolder {
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, R.layout.adapter_cdk_view_item,
                parent, false)
        val binding = viewDataBinding as AdapterCdkViewItemBinding
        val view = binding.root
        return ViewHolder(view, binding)
    }

    override fun dividerPaint(position: Int, parent: RecyclerView): Paint {
        val p = Paint()
        p.color = Color.parseColor("#f0f0f0")
        p.strokeWidth = strokeWidth
        return p
    }

    inner class ViewHolder(var view: View, binding: AdapterCdkViewItemBinding) : BaseViewHolder<CDKViewBean, AdapterCdkViewItemBinding>(view, binding) {

        override fun onBindViewHolder(data: ArrayList<CDKViewBean>?) {
            super.onBindViewHolder(data)
            if (data != null) {
                val bean = data[adapterPosition]
                binding.itemTvName.text = bean.cdkey
                // Both branches set colour and visibility, so a recycled row never keeps the look
                // of the item it showed before. A checked item gets black text with the icon
                // visible, and an unchecked item gets gray text with the icon GONE.
                if (bean.isChecked) {
                    binding.itemTvName.setTextColor(Color.BLACK)
                    binding.itemIvSelect.visibility = View.VISIBLE
                } else {
                    binding.itemTvName.setTextColor(Color.GRAY)
                    binding.itemIvSelect.visibility = View.GONE
                }
            }
        }
    }

    init {
        strokeWidth = SystemUtil.dip2px(this.context, 1f).toFloat()
    }
}

/*
 * Turns each CDKStockBean in the list into a row showing cover, name, own price, lowest supplier
 * price and stock count, and gives the base adapter a fixed divider paint and left inset. The
 * row's three buttons call open hooks that do nothing here, so any behaviour comes from a subclass
 * that overrides them. Divider width and inset are worked out once during construction and reused
 * for every row.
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
import com.ralrora.stmbuy.api.bean.CDKStockBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.AdapterCdkStockItemBinding
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils

import java.util.ArrayList

open class CDKStockManagerAdapter(context: Context, data: ArrayList<CDKStockBean>) : BaseListRecyclerAdapter<CDKStockBean, AdapterCdkStockItemBinding, CDKStockManagerAdapter.ViewHolder>(context, data) {
    /**
     * Placeholder values: the init block overwrites both with SystemUtil.dip2px results, and
     * Kotlin runs that block after these initializers because it appears later in the class.
     */
    private var strokeWidth = 1.0f
    private var marginLeft = 0

    override fun getItemView(parent: ViewGroup): ViewHolder {
        val viewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, R.layout.adapter_cdk_stock_item,
                parent, false)
        val binding = viewDataBinding as AdapterCdkStockItemBinding
        val view = binding.root
        return ViewHolder(view, binding)
    }

    override fun dividerLeftMargin(position: Int, parent: RecyclerView): Int {
        return marginLeft
    }

    override fun dividerPaint(position: Int, parent: RecyclerView): Paint {
        val p = Paint()
        p.color = Color.parseColor("#f0f0f0")
        p.strokeWidth = strokeWidth
        return p
    }

    inner class ViewHolder(var view: View, binding: AdapterCdkStockItemBinding) : BaseViewHolder<CDKStockBean, AdapterCdkStockItemBinding>(view, binding) {

        override fun onBindViewHolder(data: ArrayList<CDKStockBean>?) {
            super.onBindViewHolder(data)
            if (data != null) {
                // The row's bean is looked up by adapterPosition, so data must be the list this
                // adapter displays, in the same order.
                val bean = data[adapterPosition]
                StmbuyApplication.loadRadiusImage(context, binding.itemIvCover, bean.cover, 10f)
                binding.itemTvName.text = bean.goods_name + "\t" + bean.edition_name
                binding.itemTvPrice.text = "我的定价：¥" + PriceUtils.formatPrice(bean.price_cny)
                // With no lowest supplier price the label ends in "--". Otherwise the string is
                // parsed to an Int and passed to PriceUtils.formatPrice, the same way price_cny is
                // formatted.
                binding.itemTvCount.text = "当前最低价：¥" + (if (StringUtils.isEmpty(bean.supplier_price_min)) {
                    "--"
                } else {
                    PriceUtils.formatPrice(Integer.parseInt(bean.supplier_price_min!!)).toString()
                })
                binding.itemTvStock.text = "我的库存：${bean.num}"

                // Listeners are set again on every bind and capture this bean, so a recycled row
                // calls the hooks with its current item.
                binding.itemTvDetail.setOnClickListener { toDetail(bean) }
                binding.itemTvModifyPrice.setOnClickListener { modifyPrice(bean) }
                binding.itemTvPutOut.setOnClickListener { putOut(bean) }
            }
        }
    }

    init {
        strokeWidth = SystemUtil.dip2px(this.context, 1f).toFloat()
        marginLeft = SystemUtil.dip2px(this.context, 15f)
    }

    /**
     * Does nothing unless a subclass overrides it, and the same holds for modifyPrice and putOut.
     */
    open fun toDetail(bean: CDKStockBean){

    }

    open fun modifyPrice(bean: CDKStockBean){

    }

    open fun putOut(bean: CDKStockBean){

    }

}

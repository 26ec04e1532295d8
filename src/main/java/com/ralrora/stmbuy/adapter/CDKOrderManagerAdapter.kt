/*
 * Lists the user's sold game-CDK orders. Each row shows the cover, order id, time, name with
 * edition, income, count, a coloured status, the buyer order id, remarks and an optional action
 * button. Rows are separated by a light grey divider whose width is 10dp converted to pixels once
 * at construction. The action button's click goes through ActionClickListener to the open sendCDK
 * or viewCDK methods. Both have empty bodies here, so a tap does nothing unless a subclass
 * overrides them.
 */
package com.ralrora.stmbuy.adapter

import android.content.Context
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.Paint
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup

import com.ralrora.core.base.adapter.BaseListRecyclerAdapter
import com.ralrora.core.base.adapter.BaseViewHolder
import com.ralrora.core.utils.DateUtil
import com.ralrora.core.utils.SystemUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.CDKOrderBean
import com.ralrora.stmbuy.app.StmbuyApplication.Companion.loadRadiusImage
import com.ralrora.stmbuy.databinding.AdapterCdkOrderItemBinding
import com.ralrora.stmbuy.utils.AppUtil
import com.ralrora.stmbuy.utils.PriceUtils

import java.util.ArrayList

/**
 * 我出售的游戏CDK Adapter
 */
 open class CDKOrderManagerAdapter(context: Context, data: ArrayList<CDKOrderBean>?) : BaseListRecyclerAdapter<CDKOrderBean, AdapterCdkOrderItemBinding, CDKOrderManagerAdapter.ViewHolder>(context, data) {

    /**
     * This is converted from the constructor context once, so every divider Paint reuses the same
     * pixel width.
     */
    private var strokeWidth = SystemUtil.dip2px(context, 10f).toFloat()

    override fun getItemView(parent: ViewGroup?): ViewHolder {
        val binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.adapter_cdk_order_item, parent, false) as AdapterCdkOrderItemBinding
        return ViewHolder(binding.root, binding)
    }

    /**
     * Returns a fresh Paint on each call, with the same colour and width for any position.
     */
    override fun dividerPaint(position: Int, parent: RecyclerView?): Paint {
        val paint = Paint()
        paint.color = Color.parseColor("#f0f0f0")
        paint.strokeWidth = strokeWidth
        return paint
    }

    inner class ViewHolder(view: View, binding: AdapterCdkOrderItemBinding) : BaseViewHolder<CDKOrderBean, AdapterCdkOrderItemBinding>(view, binding) {
        var view: View = view
        override fun onBindViewHolder(data: ArrayList<CDKOrderBean>?) {
            super.onBindViewHolder(data)
            val bean = data?.get(adapterPosition)
            fun paramBind() {
                bean?.run {
                    loadRadiusImage(context, binding.itemIvIcon, this.cover, 10.toFloat())
                    binding.itemTvOrder.text = "订单号：${this._id}"
                    // itime is formatted with the full date-and-time pattern.
                    binding.itemTvDate.text = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", this.itime)
                    binding.itemTvName.text = "${this.name}\t${this.edition_name}"
                    binding.itemTvPrice.text = "总收入：¥${PriceUtils.formatPrice(this.income_amount)}"
                    binding.itemTvStock.text = "数量：${this.count}件"
                    // The status label comes from the AppUtil map; a status missing from the map
                    // shows empty text.
                    val statusStr = AppUtil.getOrderStatusMap()[this.status] ?: ""
                    val status = this.status
                    var statusColor = Color.BLACK
                    // The colour defaults to black. Statuses 1 and 2 take resource colours, -1 and
                    // 5 are set to black explicitly, and any other status keeps the black default.
                    when (status) {
                        1 -> statusColor = ContextCompat.getColor(context, R.color.priceTextColor)
                        -1, 5 -> statusColor = Color.BLACK
                        2 -> statusColor = ContextCompat.getColor(context, R.color.blue)
                    }
                    binding.itemTvStatus.text = statusStr
                    binding.itemTvStatus.setTextColor(statusColor)
                    binding.itemTvOrderBuy.text = "买家订单：${this.buyer_order_id}"
                    binding.itemTvMark.text = "备注信息：${this.comments}"
                    // Branch order matters here. A deliverable order in status 1 gets the first
                    // label even when send_type is 1. The second label needs send_type 1 and
                    // send_steam_gift 0, and excludes statuses 1 and 8.
                    when {
                        this.can_deliver && this.status == 1 -> {
                            binding.itemTvAction.text = "确认发货"
                            binding.itemTvAction.visibility = View.VISIBLE
                        }
                        this.send_type == 1 && this.send_steam_gift ==0 && this.status != 1&& this.status !=8 -> {
                            binding.itemTvAction.text = "查看CDK"
                            binding.itemTvAction.visibility = View.VISIBLE
                        }
                        else -> {
                            binding.itemTvAction.visibility = View.GONE
                        }
                    }
                    // The listener is attached only for a visible button. A GONE button cannot be
                    // tapped, so a listener left over from an earlier binding of the recycled row
                    // has no effect.
                    if (binding.itemTvAction.visibility == View.VISIBLE) {
                        binding.itemTvAction.setOnClickListener(ActionClickListener(this, this@CDKOrderManagerAdapter))
                    }
                }
            }
            paramBind()
        }
    }

    /**
     * Called when the first action is tapped, with the whole order bean. The body is empty, so the
     * tap has no effect unless the method is overridden.
     */
    open fun sendCDK(bean: CDKOrderBean) {

    }

    /**
     * Called for the second action with the order's _id. It is likewise empty here.
     */
    open fun viewCDK(orderSn:String){

    }

    /**
     * This is a nested, not inner, class, so it holds the bean and adapter explicitly. onClick
     * re-checks the same condition as the first bind branch, and any other visible button falls
     * through to viewCDK.
     */
    private class ActionClickListener(val bean: CDKOrderBean, val adapter: CDKOrderManagerAdapter) : View.OnClickListener {
        override fun onClick(v: View?) {
            if (bean.can_deliver && bean.status == 1){
                adapter.sendCDK(this.bean)
            }else{
                adapter.viewCDK(this.bean._id)
            }
        }
    }
}

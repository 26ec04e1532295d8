/*
 * Fills each order row in a list with the order number, time, cover image, name, amount paid and
 * count, then picks a status label and an action button from the bean's flags. The checks run in a
 * fixed order: send_steam_gift first, and send_type and status only when send_steam_gift is
 * neither 1 nor 2. The button's tap calls one of two open hooks, lookCdkey or toReceiveGift. Both
 * do nothing here, so a subclass has to supply the behaviour. The divider methods return a 15dp
 * left inset and a light grey paint 1dp wide.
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
import com.ralrora.stmbuy.api.bean.GoodsRecordBean
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewCdkeyOrderItemBinding
import com.ralrora.stmbuy.utils.AppUtil
import com.ralrora.stmbuy.utils.PriceUtils

import java.util.ArrayList

/**
 * Declared open so that a subclass can override lookCdkey and toReceiveGift and give the row
 * button something to do.
 */
open class CdkeyOrderAdapter(context: Context, data: ArrayList<GoodsRecordBean>) : BaseListRecyclerAdapter<GoodsRecordBean, ViewCdkeyOrderItemBinding, CdkeyOrderAdapter.ViewHolder>(context, data) {


    inner class ViewHolder(var view: View, binding: ViewCdkeyOrderItemBinding):
            BaseViewHolder<GoodsRecordBean, ViewCdkeyOrderItemBinding>(view, binding) {

        override fun onBindViewHolder(data: ArrayList<GoodsRecordBean>?) {
            super.onBindViewHolder(data)
            data?.let {
                // The whole list is passed in, and this row's bean is read from it at
                // adapterPosition.
                val bean: GoodsRecordBean = data[adapterPosition]
                binding.itemTvOrder.text = "订单号：${bean?._id}"
                binding.itemTvDate.text = DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", bean.itime)
                // The cover image is loaded only when cover is non-null.
                bean.cover?.apply {
                    StmbuyApplication.loadRadiusImageNew(context, binding.itemIvIcon, this, 10)
                }

                // Only the "&mdash;" entity is turned into a plain hyphen; other HTML entities in
                // the name show as they are.
                binding.itemTvName.text = bean.goods_name.replace("&mdash;","-")
                binding.itemTvTotalPrice.text = "实付金额：¥${PriceUtils.getStringPrice(bean.payment_amount)}"
                binding.itemTvCount.text = "数量：${bean.count}件"

                // Example: send_steam_gift 1, delivery_status 1 and send_gift 0 give "去接收礼物" with
                // status "待收货". Any delivery_status other than 1, 2 or 3 leaves the button and the
                // status text as they already were.
                if (bean.send_steam_gift == 1) { //steam到账订单
                    if (bean.delivery_status == 2) {    //steam到账已取消
                        // The label is set even though the button is hidden, so a branch that
                        // later shows the button must set its own text.
                        binding.itemTvLookCdk.visibility = View.GONE
                        binding.itemTvLookCdk.text = "联系客服"
                        binding.itemTvStatus.text = "已取消"
                    } else if (bean.delivery_status == 3) {    //steam到账已锁定
                        binding.itemTvLookCdk.visibility = View.VISIBLE
                        binding.itemTvLookCdk.text = "联系客服"
                        binding.itemTvStatus.text = "已锁定"
                    } else if (bean.delivery_status == 1) {  //steam到账已发货
                        binding.itemTvLookCdk.visibility = View.VISIBLE
                        // send_gift -1 means locked and 2 means finished; every other value means
                        // the gift is still waiting to be received.
                        if (bean.send_gift == -1) {     //已锁定
                            binding.itemTvLookCdk.text = "联系客服"
                            binding.itemTvStatus.text = "已锁定"
                        } else if(bean.send_gift == 2) {
                            binding.itemTvLookCdk.text = "联系客服"
                            binding.itemTvStatus.text = "已完成"
                        } else {
                            binding.itemTvLookCdk.text = "去接收礼物"
                            binding.itemTvStatus.text = "待收货"
                        }
                    }
                } else if (bean.send_steam_gift == 2) {    //steam账户订单，并且此订单已完成
                    binding.itemTvLookCdk.visibility = View.GONE
                    binding.itemTvStatus.text = "已完成"
                } else {
                    // Statuses missing from the map show an empty string.
                    binding.itemTvStatus.text = AppUtil.getOrderStatusMap().get(bean.status)?:""

                    if (bean.send_type == 1) {    //CDKEY类型
                        // Status -1 and 8 hide the button; every other status shows "提取CDK".
                        if (bean?.status == -1 || bean?.status == 8) {
                            binding.itemTvLookCdk.visibility = View.GONE
                        } else {
                            binding.itemTvLookCdk.text = "提取CDK"
                            binding.itemTvLookCdk.visibility = View.VISIBLE
                        }
                    } else if (bean.send_type == 2) { //链接账号类型
                        //status:1待发货 6待回货 7发货失败 8回货成功 -1回货失败
                        if (bean.status == 1) {
                            // Only status 1 offers remote activation; every other status falls
                            // back to contacting customer service.
                            binding.itemTvLookCdk.text = "远程激活"
                        } else {
                            binding.itemTvLookCdk.text = "联系客服"
                        }
                        binding.itemTvLookCdk.visibility = View.VISIBLE
                    } else {
                        binding.itemTvLookCdk.visibility = View.GONE
                    }
                }

                // Taps act for a gift waiting to be received ("去接收礼物") and for a CDKEY order's
                // "提取CDK"; other labels do nothing here.
                binding.itemTvLookCdk.setOnClickListener {
                    // gift waiting to be received
                    if (bean.send_steam_gift == 1 && bean.delivery_status == 1 && bean.send_gift != -1 && bean.send_gift != 2) {
                        // A null _id is passed on as an empty string.
                        toReceiveGift(bean._id ?: "")
                    } else if (bean.send_steam_gift != 1 && bean.send_steam_gift != 2 && bean.send_type == 1) {
                        // order_sn is used when present and _id otherwise, a null qq becomes "",
                        // and the type is always "cdkey".
                        lookCdkey(bean.cdkeys, bean.qq ?: "", bean.order_sn ?: bean._id, "cdkey")
                    }
                }

            }
        }

    }

    override fun getItemView(parent: ViewGroup): ViewHolder {
        // Inflated against the parent without attaching it, so the RecyclerView can attach the row
        // itself.
        val binding: ViewCdkeyOrderItemBinding = DataBindingUtil.inflate(mLayoutInflater, R.layout.view_cdkey_order_item, parent, false)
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
     * Properties are initialised in declaration order while the object is built, and then init
     * replaces this 1f with 1dp converted to pixels.
     */
    private var strokeWidth = 1f //线的粗度
    /**
     * For example, at a density of 2 the 15dp inset becomes 30 pixels.
     */
    private var marginLeft = SystemUtil.dip2px(context, 15f)

    init {
        // For example, at a density of 3 this gives 3f.
        strokeWidth = SystemUtil.dip2px(context, 1f).toFloat()
    }

    /**
     * Both hooks are empty by default, so taps have no effect unless they are overridden.
     */
    open fun lookCdkey(cdkeys: List<String>,qq : String,orderSn : String,type : String) {}
    open fun toReceiveGift(id: String) {}

}

/*
 * Binds wallet ledger entries into list rows and supplies the list's divider style. The inner
 * ViewHolder reads the entry at its adapter position and turns the extensionType code into a
 * Chinese label. It then shows the date, serial id, signed amount and balance, colouring the
 * amount by its sign. The divider inset and stroke width are pixel values computed once when the
 * adapter is built.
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
import com.ralrora.stmbuy.api.bean.WalletRecordBean
import com.ralrora.stmbuy.databinding.ViewWalletItemBinding
import com.ralrora.stmbuy.utils.PriceUtils

import java.util.ArrayList

class WalletAdapter : BaseListRecyclerAdapter<WalletRecordBean, ViewWalletItemBinding, WalletAdapter.ViewHolder> {

    /**
     * Overwritten in the constructor with 1 dp converted to pixels.
     */
    private var strokeWidth = 1f
    /**
     * 15 dp converted to pixels, used as the left inset for every divider.
     */
    private var marginLeft = SystemUtil.dip2px(context, 15f)

    constructor(context: Context, data: ArrayList<WalletRecordBean>): super(context, data) {
        strokeWidth = SystemUtil.dip2px(context, 1f).toFloat()
    }

    override fun getItemView(parent: ViewGroup): ViewHolder {
        val binding = DataBindingUtil.inflate<ViewWalletItemBinding>(mLayoutInflater, R.layout.view_wallet_item, parent, false);
        return ViewHolder(binding.root,binding)
    }

    inner class ViewHolder: BaseViewHolder<WalletRecordBean, ViewWalletItemBinding> {
        var view: View

        constructor(view: View, binding: ViewWalletItemBinding): super(view, binding) {
            this.view = view
        }

        override fun onBindViewHolder(data: ArrayList<WalletRecordBean>?) {
            super.onBindViewHolder(data)
            data?.let {
                // The entry comes from the passed list at the holder's adapter position; nothing
                // is bound when the list is null.
                val bean = it.get(adapterPosition)
                // Codes are matched as strings. Any code not listed, such as "8" or a non-numeric
                // value, yields an empty label.
                val type = when(bean.extensionType) {
                    "1" -> "购买道具"
                    "2" -> "求购支出"
                    "3" -> "购买CDK"
                    "4" -> "微信充值"
                    "5" -> "支付宝充值"
                    "6" -> "PayPal充值"
                    "7" -> "购买失败"
                    "9" -> "撤销求购"
                    "10" -> "平台退款"
                    "11" -> "平台扣款"
                    "12" -> "提现"
                    "13" -> "出售道具"
                    "14" -> "求购收入"
                    "15" -> "提现失败"
                    "16" -> "求购省退"
                    "17" -> "私密交易出售"
                    "18" -> "私密交易购买"
                    "19" -> "出售CDK"
                    "20" -> "取消CDK订单"
                    "21" -> "百度小程序充值"
                    "22" -> "开启福袋"
                    "23" -> "购买账号"
                    "24" -> "出售账号"
                    "25" -> "取消账号订单"
                    else -> ""
                }
                binding.itemTvType.setText(type)
                binding.itemTvDate.setText(DateUtil.formatDate("yyyy-MM-dd HH:mm:ss", bean.itime))
                binding.itemTvRecordId.setText("流水号："+bean.id)
                binding.itemTvPrice.setText("¥ " + PriceUtils.getStringPrice(bean.value))
                // Negative amounts are dark grey and zero or positive ones orange; for example a
                // value of -300 is shown dark and 0 is shown orange.
                if (bean.value<0) {
                    binding.itemTvPrice.setTextColor(Color.parseColor("#252525"))
                } else {
                    binding.itemTvPrice.setTextColor(Color.parseColor("#f05205"))
                }
                // cny is the balance shown beside the entry, formatted the same way as the
                // amount.
                binding.itemTvBalance.setText("余额：¥" + PriceUtils.getStringPrice(bean.cny))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }


    override fun dividerLeftMargin(position: Int, parent: RecyclerView?): Int {
        return marginLeft
    }

    /**
     * Returns a new light grey Paint on each call, using the stroke width set in the constructor.
     */
    override fun dividerPaint(position: Int, parent: RecyclerView?): Paint? {
        var paint = Paint()
        paint.color = Color.parseColor("#f0f0f0");
        paint.strokeWidth = strokeWidth
        return paint
    }

}

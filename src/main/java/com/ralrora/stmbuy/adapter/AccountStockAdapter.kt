/*
 * Shows stored account credentials with their remarks. Each cdkey is split on "/" into an account
 * part and a password part. The item's isChecked flag switches the row between black text with a
 * visible tick and gray text with the tick hidden.
 */
package com.ralrora.stmbuy.adapter

import android.graphics.Color
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.CDKViewBean
import kotlinx.android.synthetic.main.itemview_account_stock.view.*

/**
 * 账户存量列表
 */
class AccountStockAdapter(data: ArrayList<CDKViewBean>)
    : BaseQuickAdapter<CDKViewBean, BaseViewHolder>(R.layout.itemview_account_stock, data) {

    override fun convert(helper: BaseViewHolder, item: CDKViewBean?) {
        item?.apply {
            // For example, "abc/123" gives account abc and password 123. Without a "/", the
            // password shows empty, and any parts after the second are dropped.
            val split = cdkey.split("/")
            helper.itemView.item_tv_name.text = "账号：" + (split.getOrNull(0) ?: "") + " \t\t 密码：" + (split.getOrNull(1) ?: "")
            helper.itemView.item_tv_remark.text = "备注：${remark}"
            // Both branches set the color and the tick, so a recycled row never carries over the
            // previous item's selection look.
            if (isChecked) {//选中
                helper.itemView.item_tv_name.setTextColor(Color.BLACK)
                helper.itemView.item_tv_remark.setTextColor(Color.BLACK)
                helper.itemView.item_iv_select.visibility = View.VISIBLE
            } else {//未选中
                helper.itemView.item_tv_name.setTextColor(Color.GRAY)
                helper.itemView.item_tv_remark.setTextColor(Color.GRAY)
                helper.itemView.item_iv_select.visibility = View.GONE
            }
        }
    }
}

/*
 * Handles clicks on the recharge screen: submit calls back into RechargeActivity, and the two
 * payment rows act as a mutually exclusive pair. After a click on either row, that row is selected
 * and tagged "checked" while the other is deselected and its tag cleared, so at most one row
 * carries the "checked" tag.
 */
package com.ralrora.stmbuy.activity.wallet.click

import android.view.View
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.wallet.RechargeActivity
import com.ralrora.stmbuy.base.BaseClick
import com.ralrora.stmbuy.databinding.ActivityRechargeBinding

class RechargeClick(val activity: RechargeActivity) : BaseClick(activity) {

    fun viewClick(view: View) {
        when (view.id) {
            R.id.recharge_tv_submit -> activity.submitData()
            R.id.recharge_ll_weixin -> {
                // The clicked view is this row itself, so it is selected directly; the other row
                // is reached through the activity's binding.
                view.isSelected = true
                (activity.getViewBinding() as ActivityRechargeBinding).rechargeLlAlipay.isSelected = false
                (activity.getViewBinding() as ActivityRechargeBinding).rechargeLlWeixin.tag = "checked"
                (activity.getViewBinding() as ActivityRechargeBinding).rechargeLlAlipay.tag = ""
            }
            R.id.recharge_ll_alipay -> {
                view.isSelected = true
                (activity.getViewBinding() as ActivityRechargeBinding).rechargeLlWeixin.isSelected = false
                (activity.getViewBinding() as ActivityRechargeBinding).rechargeLlWeixin.tag = ""
                (activity.getViewBinding() as ActivityRechargeBinding).rechargeLlAlipay.tag = "checked"
            }
        }
    }
}

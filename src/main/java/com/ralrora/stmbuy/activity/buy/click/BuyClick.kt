/*
 * Routes taps on the purchase screen by view id: the coupon view selects a coupon and submit shows
 * a dialog on BuyActivity, while other ids are ignored.
 */
package com.ralrora.stmbuy.activity.buy.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.buy.BuyActivity
import com.ralrora.stmbuy.base.BaseClick

class BuyClick(private val activity: BuyActivity) : BaseClick(activity) {


    /**
     * 点击事件
     */
    fun viewClick(view: View) {
        when (view.id) {
            R.id.buy_tv_coupon -> activity.selectedCoupon()
            R.id.buy_tv_submit -> activity.showPubgDialog()
        }
    }


}

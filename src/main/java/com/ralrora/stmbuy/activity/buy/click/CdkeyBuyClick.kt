/*
 * Dispatches taps on the CD-key purchase screen: the coupon view opens CouponActivity through the
 * base helper, submit hands off to the activity's submitData, and other ids are ignored.
 */
package com.ralrora.stmbuy.activity.buy.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.buy.CdkeyBuyActivity
import com.ralrora.stmbuy.activity.mine.CouponActivity
import com.ralrora.stmbuy.base.BaseClick

class CdkeyBuyClick(private val activity: CdkeyBuyActivity) : BaseClick(activity) {


    /**
     * 点击事件
     */
    fun viewClick(view: View) {
        when (view.id) {
            R.id.buy_tv_coupon -> skipActivity(CouponActivity::class.java)
            R.id.buy_tv_submit -> activity.submitData()
        }
    }


}

/*
 * Routes taps on the purchase-success screen by view id to BuySuccessActivity, which buys again,
 * opens the want-buy page or opens the warehouse; other ids do nothing.
 */
package com.ralrora.stmbuy.activity.buy.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.buy.BuySuccessActivity
import com.ralrora.stmbuy.base.BaseClick

class BuySuccessClick(private val activity: BuySuccessActivity) : BaseClick(activity) {


    /**
     * 点击事件
     */
    fun viewClick(view: View) {
        when (view.id) {
            R.id.success_tv_buy -> activity.buy()
            R.id.success_tv_wantbuy -> activity.skipWantbuy()
            R.id.success_tv_warehouse -> activity.skipWarehouse()
        }
    }


}

/*
 * Sends clicks to SellActivity. Only the submit view is handled, calling putin; clicks from any
 * other view id do nothing.
 */
package com.ralrora.stmbuy.activity.warehouse.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.warehouse.SellActivity
import com.ralrora.stmbuy.base.BaseClick

class SellClick(private val activity: SellActivity) : BaseClick(activity) {

    fun viewClick(view: View) {
        when (view.id) {
            R.id.sell_tv_submit -> activity.putin()
        }
    }
}

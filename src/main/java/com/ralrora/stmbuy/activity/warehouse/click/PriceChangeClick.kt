/*
 * Sends clicks to PriceChangeActivity. Only the submit view is handled, calling priceChange;
 * clicks from other view ids fall through without effect.
 */
package com.ralrora.stmbuy.activity.warehouse.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.warehouse.PriceChangeActivity
import com.ralrora.stmbuy.base.BaseClick

class PriceChangeClick(private val activity: PriceChangeActivity) : BaseClick(activity) {

    fun viewClick(view: View) {
        when (view.id) {
            R.id.price_tv_submit -> activity.priceChange()
        }
    }
}

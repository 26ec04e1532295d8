/*
 * Dispatches clicks on the getback screen by view id. The offer view opens OfferActivity through
 * skipActivity from BaseClick, and the submit view calls activity.getData(). Other ids are
 * ignored.
 */
package com.ralrora.stmbuy.activity.warehouse.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.warehouse.GetbackActivity
import com.ralrora.stmbuy.activity.warehouse.OfferActivity
import com.ralrora.stmbuy.base.BaseClick

class GetbackClick(private val activity: GetbackActivity) : BaseClick(activity) {

    fun viewClick(view: View) {
        when (view.id) {
            R.id.getback_tv_offer -> skipActivity(OfferActivity::class.java)
            R.id.getback_tv_submit -> activity.getData()
        }
    }
}

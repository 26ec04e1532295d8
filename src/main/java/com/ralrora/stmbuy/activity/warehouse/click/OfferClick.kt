/*
 * Maps click ids to OfferActivity actions. The error view calls openHelp and the steam view calls
 * openSteam; any other view id is ignored.
 */
package com.ralrora.stmbuy.activity.warehouse.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.warehouse.OfferActivity
import com.ralrora.stmbuy.base.BaseClick

class OfferClick (private val activity : OfferActivity) : BaseClick(activity) {


    fun viewClick(view : View) {
        when(view.id) {
            R.id.offer_tv_error -> activity.openHelp()
            R.id.offer_tv_steam -> activity.openSteam()
        }
    }
}

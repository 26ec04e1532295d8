/*
 * Sends clicks to PrivacySellActivity. Only the submit view is handled, calling privatePutin; any
 * other view id is ignored by the when block.
 */
package com.ralrora.stmbuy.activity.warehouse.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.warehouse.PrivacySellActivity
import com.ralrora.stmbuy.base.BaseClick

class PrivacySellClick(private val activity: PrivacySellActivity) : BaseClick(activity) {

    fun viewClick(view: View) {
        when (view.id) {
            R.id.privacy_tv_submit -> activity.privatePutin()
        }
    }

}

/*
 * Dispatches clicks on the privacy success screen by view id. The share view calls
 * activity.share() and the copy view calls activity.copy(). Other ids are ignored.
 */
package com.ralrora.stmbuy.activity.warehouse.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.warehouse.PrivacySuccessActivity
import com.ralrora.stmbuy.base.BaseClick

class PrivacySuccessClick(private val activity: PrivacySuccessActivity) : BaseClick(activity) {

    fun viewClick(view: View) {
        when (view.id) {
            R.id.privacy_tv_share -> activity.share()
            R.id.privacy_tv_copy -> activity.copy()
        }
    }
}

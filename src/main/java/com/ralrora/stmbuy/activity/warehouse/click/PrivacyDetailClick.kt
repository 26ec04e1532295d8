/*
 * Dispatches clicks on the privacy detail screen by view id. The down view calls activity.down()
 * and the copy view calls activity.copy(). Other ids are ignored.
 */
package com.ralrora.stmbuy.activity.warehouse.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.warehouse.PrivacyDetailActivity
import com.ralrora.stmbuy.base.BaseClick

class PrivacyDetailClick(private val activity: PrivacyDetailActivity) : BaseClick(activity) {

    fun viewClick(view: View) {
        when (view.id) {
            R.id.privacy_tv_down -> activity.down()
            R.id.privacy_tv_copy -> activity.copy()
        }
    }
}

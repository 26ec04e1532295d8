/*
 * Sends clicks on the want-buy screen to its activity; only the submit view is handled, and any
 * other id is ignored.
 */
package com.ralrora.stmbuy.activity.wantbuy.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.wantbuy.WantbuyActivity
import com.ralrora.stmbuy.base.BaseClick

class WantbuyClick(private val activity: WantbuyActivity) : BaseClick(activity) {

    fun viewClick(view: View) {
        when (view.id) {
            R.id.wantbuy_tv_submit -> activity.submitData()
        }
    }

}

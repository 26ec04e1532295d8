/*
 * Routes clicks on the consult detail screen to the owning activity: back closes it, and the share
 * and send buttons call its shareConsult and consultComment methods.
 */
package com.ralrora.stmbuy.activity.consult.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.consult.ConsultDetailActivity
import com.ralrora.stmbuy.base.BaseClick

class ConsultDetailClick(val activity: ConsultDetailActivity) : BaseClick(activity) {
    fun viewClick(v: View) {
        when (v.id) {
            R.id.toolbar_back -> activity.finish()
            R.id.toolbar_share -> activity.shareConsult()
            R.id.consult_tv_contentSend -> activity.consultComment()
        }
    }
}

/*
 * Maps clicks on BindEmailActivity by view id. The code view calls getValicode and the submit view
 * calls getLoginKey; any other id does nothing.
 */
package com.ralrora.stmbuy.activity.mine.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.mine.BindEmailActivity
import com.ralrora.stmbuy.base.BaseClick

class BindEmailClick(val activity: BindEmailActivity) : BaseClick(activity) {

    fun viewClick(view: View) {
        when(view.id) {
            R.id.bind_tv_code -> activity.getValicode()
            R.id.bind_tv_submit -> activity.getLoginKey()
        }
    }
}

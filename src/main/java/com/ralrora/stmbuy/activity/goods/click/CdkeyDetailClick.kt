/*
 * Routes clicks on the cdkey detail screen by view id: back finishes the activity, help calls
 * initHelp, share calls share, and other ids are ignored.
 */
package com.ralrora.stmbuy.activity.goods.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.goods.CdkeyDetailActivity
import com.ralrora.stmbuy.base.BaseClick

class CdkeyDetailClick(val activity: CdkeyDetailActivity): BaseClick(activity) {

    fun viewClick(view: View) {
        when (view.id) {
            R.id.detail_ib_back -> activity.finish()
            R.id.detail_tv_help -> activity.initHelp()
            R.id.detail_ib_share -> activity.share()
        }
    }

}

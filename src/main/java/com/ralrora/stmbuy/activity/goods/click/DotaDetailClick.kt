package com.ralrora.stmbuy.activity.goods.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.goods.DotaDetailActivity
import com.ralrora.stmbuy.base.BaseClick

/**
 * Dispatches clicks for DotaDetailActivity by view id: back finishes the activity, buy calls its
 * buy method, and any other id does nothing.
 */
class DotaDetailClick(val activity: DotaDetailActivity): BaseClick(activity) {

    fun viewClick(view: View) {
        when (view.id) {
            R.id.detail_ib_back -> activity.finish()
            R.id.detail_tv_buy -> activity.buy()
        }
    }

}

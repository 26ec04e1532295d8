package com.ralrora.stmbuy.activity.goods.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.goods.FilterActivity
import com.ralrora.stmbuy.base.BaseClick

/**
 * Maps the two filter buttons to FilterActivity by view id: reset calls resetSelected, submit
 * calls submitSelected, and other ids are ignored.
 */
class FilterClick(val activity: FilterActivity): BaseClick(activity) {

    fun viewClick(view: View) {
        when (view.id) {
            R.id.filter_tv_reset -> activity.resetSelected()
            R.id.filter_tv_submit -> activity.submitSelected()
        }
    }

}

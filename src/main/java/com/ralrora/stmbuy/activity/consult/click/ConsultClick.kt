/*
 * Routes clicks on the consult screen: the back button closes the activity, and the search button
 * opens SearchActivity with an "index" value in the bundle.
 */
package com.ralrora.stmbuy.activity.consult.click

import android.app.Activity
import android.os.Bundle
import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.search.SearchActivity
import com.ralrora.stmbuy.base.BaseClick

class ConsultClick(private val activity: Activity) : BaseClick(activity) {
    fun viewClick(v: View) {
        when (v.id) {
            R.id.consult_ib_back -> activity.finish()
            R.id.consult_ib_search -> {
                val bun = Bundle()
                // The fixed "index" value goes with the search launch so it is set apart from
                // other searches.
                bun.putString("index", "zixun")
                skipActivity(SearchActivity::class.java, bun)
            }
        }
    }
}

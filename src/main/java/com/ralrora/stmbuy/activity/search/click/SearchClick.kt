/*
 * Routes clicks bound through the layout's searchClick variable: the back icon closes the
 * activity, the submit view runs its search, and any other id is ignored.
 */
package com.ralrora.stmbuy.activity.search.click

import android.view.View
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.search.SearchActivity
import com.ralrora.stmbuy.base.BaseClick

class SearchClick( val activity: SearchActivity) :
    BaseClick(activity) {
    fun viewClick(view: View) {
        when (view.id) {
            R.id.search_iv_back -> {
                activity.finish()
            }
            R.id.search_tv_submit -> {
                activity.search()
            }
            else -> {
            }
        }
    }
}

/*
 * Holds the click handler for PrivateTradeActivity's views and passes the activity on to
 * BaseClick.
 */
package com.ralrora.stmbuy.activity.mine.click

import android.view.View

import com.ralrora.stmbuy.activity.mine.PrivateTradeActivity
import com.ralrora.stmbuy.base.BaseClick

class PrivateTradeClick(activity: PrivateTradeActivity) : BaseClick(activity) {

    fun viewClick(view: View) {
        when(view.id) {

        }
    }
}

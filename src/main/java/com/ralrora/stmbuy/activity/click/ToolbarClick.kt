/*
 * Handles toolbar clicks: the back button finishes the hosting activity, and other ids are
 * ignored.
 */
package com.ralrora.stmbuy.activity.click

import android.app.Activity
import android.view.View

import com.ralrora.stmbuy.R

class ToolbarClick(private val activity: Activity) {

    fun viewClick(view: View) {
        when (view.id) {
            R.id.toolbar_back -> {
                activity.finish()
            }
        }
    }

}

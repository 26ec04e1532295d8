/*
 * Routes clicks on FeedbackActivity. Only the submit view has an action, which calls submitData;
 * all other ids are ignored.
 */
package com.ralrora.stmbuy.activity.mine.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.mine.FeedbackActivity
import com.ralrora.stmbuy.base.BaseClick

class FeedbackClick(val activity: FeedbackActivity) : BaseClick(activity) {

    fun viewClick(view: View) {
        when(view.id) {
            R.id.feedback_tv_submit -> activity.submitData()
        }
    }
}

/*
 * Routes clicks on the extract screen's coupon row and submit button to the matching
 * ExtractActivity methods, and ignores any other view id.
 */
package com.ralrora.stmbuy.activity.wallet.click

import android.view.View
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.wallet.ExtractActivity
import com.ralrora.stmbuy.base.BaseClick

class ExtractClick (val activity: ExtractActivity): BaseClick(activity){
    fun viewClick(view: View){
        when(view.id){
            R.id.extract_rl_coupon -> activity.selectedCoupon()
            R.id.extract_tv_submit -> activity.extract()
        }
    }
}

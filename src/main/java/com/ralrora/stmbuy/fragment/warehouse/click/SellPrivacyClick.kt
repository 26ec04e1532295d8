/*
 * Click handler for SellPricacyFragment whose viewClick matches no view ids, so each click has no
 * effect.
 */
package com.ralrora.stmbuy.fragment.warehouse.click

import android.view.View

import com.ralrora.stmbuy.base.BaseClick
import com.ralrora.stmbuy.fragment.warehouse.SellPricacyFragment

class SellPrivacyClick(fragmrnt: SellPricacyFragment): BaseClick(fragmrnt.activity!!) {
    fun viewClick(view: View) {
        when(view.id){

        }
    }
}

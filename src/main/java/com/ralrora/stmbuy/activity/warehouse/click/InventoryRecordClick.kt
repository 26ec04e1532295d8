/*
 * Sends clicks to InventoryRecordActivity by view id. Only the copy view is handled, calling
 * copyRecordNumber; any other id does nothing.
 */
package com.ralrora.stmbuy.activity.warehouse.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.warehouse.InventoryRecordActivity

class InventoryRecordClick(private val activity: InventoryRecordActivity) {

    fun viewClick(view: View) {
        when (view.id) {
            R.id.inventory_tv_copy -> activity.copyRecordNumber()
        }
    }
}

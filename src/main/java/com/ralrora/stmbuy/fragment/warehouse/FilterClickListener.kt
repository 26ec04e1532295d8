/*
 * Opens the filter popup when the filter label is tapped. It fills the popup with the fixed
 * options, attaches a FilterSelectListener and shows it on the label with the fragment's current
 * type and mask view.
 */
package com.ralrora.stmbuy.fragment.warehouse

import android.view.View
import com.ralrora.stmbuy.bean.FilterTypeBean
import com.ralrora.stmbuy.dialog.FilterTypePopupWindow

internal class FilterClickListener(val fragment: InventoryRecordFragment,
                                   val filterData: ArrayList<FilterTypeBean>) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Throws if the fragment is no longer attached to an activity when tapped.
        val filterTypePopupWindow = FilterTypePopupWindow(fragment.activity!!)
        filterTypePopupWindow.setData(filterData)
        filterTypePopupWindow.setFilterTypeLinstener(FilterSelectListener(this))
        filterTypePopupWindow.show(fragment.viewBinding.inventoryTvFilter, fragment.type, fragment.viewBinding.inventoryAmlMask)
    }
}

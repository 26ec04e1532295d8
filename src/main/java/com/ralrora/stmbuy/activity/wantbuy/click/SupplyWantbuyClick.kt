/*
 * Sends clicks on the supply screen to its activity: the refresh view reloads warehouse data, and
 * the submit view sends the form. Two checkboxes form an exclusive pair. Checking one locks it and
 * clears and unlocks the other.
 */
package com.ralrora.stmbuy.activity.wantbuy.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.wantbuy.SupplyWantbuyActivity
import com.ralrora.stmbuy.base.BaseClick
import com.ralrora.stmbuy.databinding.ActivitySupplywantbuyBinding

class SupplyWantbuyClick(val activity: SupplyWantbuyActivity) : BaseClick(activity) {

    /**
     * Looked up on each access by casting the activity's viewBinding, so that binding must be an
     * ActivitySupplywantbuyBinding.
     */
    private val binding: ActivitySupplywantbuyBinding
        get() = activity.viewBinding as ActivitySupplywantbuyBinding

    fun viewClick(view: View) {
        when (view.id) {
            R.id.supply_tv_refresh -> activity.getWarehouseData()
            R.id.supply_tv_submit -> activity.submitData()
            R.id.supply_cb_self -> {
                if (binding.supplyCbSelf.isChecked) {
                    // Disabling the box just checked means it can't be unchecked directly, so
                    // clicks can't leave both boxes unchecked.
                    binding.supplyCbSelf.isEnabled = false
                    binding.supplyCbConsign.isEnabled = true
                    binding.supplyCbConsign.isChecked = false
                }
                // Runs after every click on either box, so the shown stock follows the current
                // choice.
                activity.showStockCount()
            }
            R.id.supply_cb_consign -> {
                if (binding.supplyCbConsign.isChecked) {
                    binding.supplyCbConsign.isEnabled = false
                    binding.supplyCbSelf.isEnabled = true
                    binding.supplyCbSelf.isChecked = false
                }
                activity.showStockCount()
            }
        }
    }

}

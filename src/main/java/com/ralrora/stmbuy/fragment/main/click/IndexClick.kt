/*
 * Dispatches taps on the index screen by view id: some open activity classes through BaseClick's
 * skipActivity, others call back into the owning IndexFragment.
 */
package com.ralrora.stmbuy.fragment.main.click

import android.view.View
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.consult.ConsultActivity
import com.ralrora.stmbuy.activity.search.ScanActivity
import com.ralrora.stmbuy.activity.search.SearchActivity
import com.ralrora.stmbuy.base.BaseClick
import com.ralrora.stmbuy.fragment.main.IndexFragment

/**
 * The fragment must already be attached, since activity!! throws when it is null.
 */
class IndexClick(fragment: IndexFragment) : BaseClick(fragment.activity!!){
    private val fragment = fragment
    fun viewClick(view: View) {
        // Ids not listed here fall through and do nothing.
        when(view.id){
            R.id.index_iv_scan -> skipActivity(ScanActivity::class.java)
            R.id.index_tv_search  -> skipActivity(SearchActivity::class.java)
            R.id.index_iv_message -> fragment.skipMessage()
            R.id.index_iv_moreconsult -> skipActivity(ConsultActivity::class.java)
            // Sell and want-buy each pass their own radio group from the fragment's view binding
            // to skipTag.
            R.id.index_tv_sell -> fragment.skipTag(fragment.viewBinding.indexRgSell)
            R.id.index_tv_wantbuy -> fragment.skipTag(fragment.viewBinding.indexRgWantbuy)
        }
    }
}

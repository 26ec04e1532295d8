/*
 * Shows each filter option as a row with its name in yellow when the option is checked and in
 * black otherwise; a null item gets black and no text.
 */
package com.ralrora.stmbuy.adapter

import android.support.v4.content.ContextCompat
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.bean.FilterBean

class AccountFilterAdapter(filterList: List<FilterBean>) : BaseQuickAdapter<FilterBean, BaseViewHolder>(R.layout.itemview_account_filter, filterList) {
    override fun convert(helper: BaseViewHolder, item: FilterBean?) {
        if (item != null) {
            // Every bind sets a colour because row views are reused, so a row left yellow by a
            // checked option must be set back to black.
            if (item.isChecked)
                helper.itemView.findViewById<TextView>(R.id.filter_tv_name).setTextColor(ContextCompat.getColor(mContext, R.color.yellow))
            else
                helper.itemView.findViewById<TextView>(R.id.filter_tv_name).setTextColor(ContextCompat.getColor(mContext, R.color.black))
        } else {
            helper.itemView.findViewById<TextView>(R.id.filter_tv_name).setTextColor(ContextCompat.getColor(mContext, R.color.black))
        }
        helper.itemView.findViewById<TextView>(R.id.filter_tv_name).text = item?.name
    }
}

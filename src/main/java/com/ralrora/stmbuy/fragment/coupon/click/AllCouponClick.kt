/*
 * Dispatches clicks by view id to the AllCouponFragment passed in.
 */
package com.ralrora.stmbuy.fragment.coupon.click

import android.view.View

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.base.BaseClick
import com.ralrora.stmbuy.fragment.coupon.AllCouponFragment

/**
 * 全部优惠券点击事件：类型筛选与兑换码兑换都交给 fragment。
 * The activity is read once at construction, so this must be created after the fragment is
 * attached.
 */
class AllCouponClick(private val fragment: AllCouponFragment) : BaseClick(fragment.activity!!) {

    fun viewClick(view: View) {
        // Only coupon_tv_type and coupon_tv_active act. Clicks from any other view fall through
        // the when and do nothing.
        when (view.id) {
            //筛选类型
            R.id.coupon_tv_type -> fragment.filter()
            //兑换
            R.id.coupon_tv_active -> fragment.activeCoupon()
        }
    }
}

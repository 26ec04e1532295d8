/*
 * Shows the user's coupons in four tabs (all, usable, used, expired), each backed by its own
 * fragment in a ViewPager. setTabLayoutView builds the fragment array and the title array in the
 * same order, so a tab position is also the pager index passed to setCurrentItem and getItem. The
 * activity makes no requests itself, so initApiService and fetchData are empty.
 */
package com.ralrora.stmbuy.activity.mine

import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityCouponBinding
import com.ralrora.stmbuy.entity.TabEntity
import com.ralrora.stmbuy.fragment.coupon.AllCouponFragment
import com.ralrora.stmbuy.fragment.coupon.InvalidCouponFragment
import com.ralrora.stmbuy.fragment.coupon.UseCouponFragment
import com.ralrora.stmbuy.fragment.coupon.ValidCouponFragment

import java.util.ArrayList

class CouponActivity : BaseActivity<ActivityCouponBinding>() {

    /**
     * Filled in setTabLayoutView before the pager adapter is set, so the non-null assertions in
     * getItem and getCount hold.
     */
    private var fragmentArray:Array<Fragment>? = null

    override fun createView() {
        viewBinding.couponToolbar?.setToolbarClick(ToolbarClick(this))
        viewBinding.couponToolbar?.toolbarTitle?.text = "优惠券"
        setTabLayoutView()
    }

    private fun setTabLayoutView() {
        // A limit of 3 keeps all four fragments alive, since the current page plus three others
        // covers every page.
        viewBinding.couponVpViewpager.setOffscreenPageLimit(3)
        // The order must match mTitles, because a tab index selects the fragment at that same
        // index.
        fragmentArray = arrayOf(AllCouponFragment(),ValidCouponFragment(), UseCouponFragment(), InvalidCouponFragment())
        val mTitles = arrayOf("全部", "可使用", "已使用", "已过期")

        val mTabEntities = ArrayList<CustomTabEntity>()

        for (i in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[i]))
        }
        viewBinding.couponTlTablayout.setTabData(mTabEntities)
        viewBinding.couponTlTablayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                viewBinding.couponVpViewpager.setCurrentItem(position)
            }

            // Tapping the tab that is already selected does nothing.
            override fun onTabReselect(position: Int) {}
        })
        viewBinding.couponVpViewpager.setAdapter(object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(position: Int): Fragment = fragmentArray!![position]

            override fun getCount(): Int =  fragmentArray!!.size

        })
    }

    override fun fetchData() {}

    override fun initApiService() {}

    override fun getLayoutResId(): Int {
        return R.layout.activity_coupon
    }
}

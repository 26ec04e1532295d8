/*
 * Full-screen viewer for an image URL passed in the "intent_data" bundle under "url". dataList is
 * filled in createView before initViewPager runs, since the pager adapter reads its size and
 * entries. Each page is a PhotoView loaded through StmbuyApplication.loadNormalImage. A text
 * indicator shows the page number over the total, and the back icon finishes the activity.
 */
package com.ralrora.stmbuy.activity.common

import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.view.View
import android.view.ViewGroup

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityPhotoViewBinding
import com.ralrora.stmbuy.view.photoview.PhotoView

class PhotoViewActivity : BaseActivity<ActivityPhotoViewBinding>() {

    private val dataList = ArrayList<String>()

    override fun getLayoutResId(): Int = R.layout.activity_photo_view

    override fun createView() {
        val intentData = intent.getBundleExtra("intent_data")
        if (intentData != null) {
            val url = intentData.getString("url")
            // The bundle holds one URL, so the pager shows a single page.
            dataList.add(url)
        }
        initViewPager()
    }

    private fun initViewPager() {
        val pagerAdapter = object : PagerAdapter() {
            override fun isViewFromObject(p0: View, p1: Any): Boolean {
                // instantiateItem returns the view itself as the page key, so a plain equality
                // check matches a page to its view.
                return p0 == p1
            }

            override fun getCount(): Int {
                return dataList.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val photoView = PhotoView(container.context)
                StmbuyApplication.loadNormalImage(photoView, dataList[position])
                container.addView(photoView)
                return photoView
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                // Removes the same view that instantiateItem added, so pages that leave the
                // pager's range don't pile up in the container.
                container.removeView(`object` as View)
            }
        }
        viewBinding.photoViewpager.adapter = pagerAdapter
        viewBinding.photoViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Position is zero-based, so the first of one page reads 1/1.
                viewBinding.tvIndicator.text = "${position + 1}/${dataList.size}"

            }
        })
        // Set once here, since the listener only fires on later page changes.
        viewBinding.tvIndicator.text = "${1}/${dataList.size}"


        viewBinding.photoIvBack.setOnClickListener {
            finish()
        }

    }

    override fun fetchData() {
    }

}

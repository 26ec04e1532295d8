/*
 * Shows one game's details as two swipeable tabbed pages and fills both pages from a single
 * network request. createView reads the game id from the launching intent, then setupTabLayout
 * creates the two fragments and the pager adapter, which reads the shared mTitles and
 * fragmentArray by position. Every onResume calls getData, which hands the same result to both
 * fragments. getData depends on setupTabLayout having already assigned the lateinit fragment
 * fields; if it has not, reading them throws.
 */
package com.ralrora.stmbuy.virtual.activity

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.util.ArrayMap
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.VirtualGameDetailBean
import com.ralrora.stmbuy.api.net.VirtualNetUtils
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityVirtualGameDetailBinding
import com.ralrora.stmbuy.virtual.fragment.game.VirtualGameDetailFragment
import com.ralrora.stmbuy.virtual.fragment.game.VirtualGameDetailViewFragment

class VirtualGameDetailActivity : BaseActivity<ActivityVirtualGameDetailBinding>() {

    private lateinit var virtualGameDetailFragment: VirtualGameDetailFragment
    private lateinit var virtualGameDetailViewFragment: VirtualGameDetailViewFragment
    private var mTitles: Array<String>? = null
    private var fragmentArray: Array<Fragment>? = null

    override fun getLayoutResId(): Int {
        return R.layout.activity_virtual_game_detail
    }

    override fun createView() {
        val bundle = intent.getBundleExtra("intent_data")
        if (bundle != null) {
            // Bundle.getInt returns 0 when the "id" key is missing. appId stays null only when
            // there is no "intent_data" bundle at all.
            appId = bundle.getInt("id")
        }
        setupTabLayout()
        initListener()
    }

    private fun initListener() {
        viewBinding.toolbarBack.setOnClickListener { finish() }
    }

    /**
     * Null until createView finds a bundle. While it is null, getData sends an empty string as the
     * id.
     */
    private var appId: Int?=null

    private fun setupTabLayout() {
        // Each title must sit at the same index as its fragment in fragmentArray, because
        // getPageTitle and getItem use the same position.
        mTitles = arrayOf("游戏详情", "视频图片")
        virtualGameDetailFragment = VirtualGameDetailFragment()
        virtualGameDetailViewFragment = VirtualGameDetailViewFragment()
        fragmentArray = arrayOf(virtualGameDetailFragment, virtualGameDetailViewFragment)
        viewBinding.consultVpViewpager.adapter = SimpleFragmentPagerAdapter(supportFragmentManager, this)
        viewBinding.toolbarTablayout.setupWithViewPager(viewBinding.consultVpViewpager as ViewPager?)
    }

    /**
     * An inner class, so it reads the activity's current arrays on each call. The `!!` calls are
     * safe here only because setupTabLayout assigns both arrays before it builds this adapter.
     */
    inner class SimpleFragmentPagerAdapter(fm: FragmentManager, val context: Context) : FragmentPagerAdapter(fm) {
        override fun getCount(): Int {
            return fragmentArray!!.size
        }

        override fun getItem(position: Int): Fragment {
            return fragmentArray!![position]
        }

        override fun getPageTitle(position: Int): CharSequence {
            return mTitles!![position]
        }
    }

    override fun fetchData() {}

    override fun onResume() {
        super.onResume()
        // The request runs again on every resume, including when the user returns from another
        // screen, so both fragments get fresh data each time.
        getData()
    }

    private fun getData() {
        val map  = ArrayMap<String,Any>()
        map["steam_appid"] = appId?:""
        val call = VirtualNetUtils().init().getGameDetail(map)
        HttpUtils.request(call, object:Subscriber<VirtualGameDetailBean>(){
            override fun onNext(t: VirtualGameDetailBean) {
                super.onNext(t)
                // Only a status of "ok" updates the fragments. Any other status leaves them
                // showing whatever they had before.
                if(t.status!=null&&t.status=="ok"){
                    virtualGameDetailFragment.setData(t.result)
                    virtualGameDetailViewFragment.setData(t.result)
                }
            }

            override fun onError(e: RequestException?) {
            }
        },provider)
    }
}

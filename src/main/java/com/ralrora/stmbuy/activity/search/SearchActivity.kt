/*
 * Hosts a search screen with one tab per game plus three fixed tabs, each backed by a
 * SearchFragment in a NoScrollViewPager. createView reads the launching bundle, builds the tabs in
 * setTabLayoutView and registers for TabEvent so the screen closes when one is posted. A search
 * starts from search (which rejects an empty keyword) or from a tab switch while text is present,
 * and both end in loadData, which records history and hands the keyword to the current tab's
 * fragment. gameList and fragmentArray stay index-aligned, so one pager position picks both the
 * game and its fragment.
 */
package com.ralrora.stmbuy.activity.search

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.view.WindowManager
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.search.click.SearchClick
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.GoodsCategoryBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.databinding.ActivitySearchBinding
import com.ralrora.stmbuy.db.HistorySearchHelper
import com.ralrora.stmbuy.event.TabEvent
import com.ralrora.stmbuy.fragment.search.SearchFragment
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StatusBarUtil
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.NoScrollViewPager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchActivity : BaseActivity<ActivitySearchBinding>() {
    /**
     * Rebuilt on each setTabLayoutView call; its order defines tab positions, and loadData indexes
     * it by the pager's current item.
     */
    private val gameList = ArrayList<GameSelectBean>()
    private var gameCategoryList: ArrayList<GoodsCategoryBean> = ArrayList()
    /**
     * SearchPagerAdapter reads this for both its items and its count, so it must be assigned
     * before the adapter is attached; same order as gameList.
     */
    var fragmentArray: MutableList<SearchFragment>? = null
    private lateinit var userService: UserService
    private lateinit var searchHelper:HistorySearchHelper
    /**
     * Holds an appId, not a number: setTabLayoutView opens the tab whose appId equals it.
     */
    private var selectedIndex: String? = null
    /**
     * Optional type from the launching bundle, copied into every fragment's arguments.
     */
    private var type: String? = null

    override fun getLayoutResId(): Int {
        // Pan mode makes the soft keyboard shift the window instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        return R.layout.activity_search
    }

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    override fun setStatusBarParams() {
        // Light status bar icons are applied only from API 23; below that the bar is black instead
        // of white.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setColorNoTranslucent(this, Color.WHITE)
            StatusBarUtil.setLightMode(this)
        } else {
            StatusBarUtil.setColorNoTranslucent(this, Color.BLACK)
        }
    }

    override fun createView() {
        viewBinding.searchClick = SearchClick(this)
        searchHelper = HistorySearchHelper(this)
        // With no "intent_data" bundle both selectedIndex and type stay null and the pager stays
        // on its first page.
        val bundle = intent.getBundleExtra("intent_data")
        if (bundle != null) {
            selectedIndex = bundle.getString("index")
            type = bundle.getString("type")
            // A cdkey or account type overrides index so the fixed tab with that same appId opens;
            // e.g. type "account" selects the tab added with appId "account".
            if ("cdkey" == type){
                selectedIndex = "cdkey"
            }else if("account" == type){
                selectedIndex = "account"
            }
        }
        setTabLayoutView()
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun fetchData() {

    }

    private fun getGameCategory() {
        HttpUtil.request(
            userService.getGameCategoryInfo(),
            object : SimpleSubscriber<BaseResponse<ArrayList<GoodsCategoryBean>>>(this) {
                override fun onNext(t: BaseResponse<ArrayList<GoodsCategoryBean>>) {
                    super.onNext(t)
                    gameCategoryList = t.data
                    setTabLayoutView()
                }
            },
            provider
        )
    }

    /**
     * Rebuilds gameList from GameUtil's list plus the fixed entries, creates one SearchFragment
     * per entry with appId (and type, if set) as arguments, attaches them through
     * SearchPagerAdapter and finally jumps to the tab matching selectedIndex.
     */
    private fun setTabLayoutView() {
        val searchVpViewpager: NoScrollViewPager = viewBinding.searchVpViewpager
        val tabTitles = viewBinding.searchTlTablayout
        gameList.clear()
        gameList.addAll(GameUtil.getGameSelectList())
        gameList.add(GameSelectBean("CDK", "cdkey"))
        gameList.add(GameSelectBean("账号", "account"))
        gameList.add(GameSelectBean("资讯", "zixun"))
        fragmentArray = ArrayList()
        // Filled in the same loop as the fragments, so index i in titles, fragmentArray and
        // gameList refers to the same entry.
        val titles: Array<String?> = arrayOfNulls<String>(gameList.size)
        for ((index, gameSelectBean) in gameList.withIndex()) {
            titles[index] = gameSelectBean.name
            val fragment = SearchFragment()
            val bundle = Bundle()
            bundle.putString("appId", gameSelectBean.appId)
            if (type != null){
                bundle.putString("type", type!!)
            }
            fragment.arguments = bundle
            fragmentArray?.add(fragment)
        }
        val adapter = SearchPagerAdapter(this, titles, supportFragmentManager)
        searchVpViewpager.adapter = adapter
        // Keeps one page on each side of the current one alive.
        searchVpViewpager.offscreenPageLimit = 1
        tabTitles.setupWithViewPager(searchVpViewpager)

        // Switching tabs re-runs the search on the new tab when the keyword field is not empty, so
        // the keyword carries across tabs.
        tabTitles.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                searchVpViewpager.currentItem = tab.position
                val searchTvKeyword = viewBinding.searchTvKeyword
                if (!StringUtils.isEmpty(searchTvKeyword.text.toString())) {
                    loadData()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        // If several entries share the appId the last one wins; if none matches, the current page
        // is kept.
        gameList.forEachIndexed { index:Int, gameSelectBean:GameSelectBean ->
            if (gameSelectBean.appId == selectedIndex){
                searchVpViewpager.currentItem = index
            }
        }
    }

    /**
     * Rejects an empty keyword with a toast instead of loading.
     */
    fun search() {
        val searchTvKeyword = viewBinding.searchTvKeyword
        if (StringUtils.isEmpty(searchTvKeyword.text.toString())) {
            ToastUtil.toast(this, "请输入搜索关键词")
            return
        }
        loadData()
    }

    /**
     * Saves the keyword to history, stores it as "content" in the current fragment's arguments,
     * then calls showHistory and search on it; unlike search, it does not check for an empty
     * keyword.
     */
    fun loadData() {
        val searchTvKeyword = viewBinding.searchTvKeyword
        val searchContent: String = searchTvKeyword.text.toString()
        var searchVpViewpager: NoScrollViewPager = viewBinding.searchVpViewpager
        val itemIndex = searchVpViewpager.currentItem
        val bean = gameList.get(itemIndex)
        // The history key joins keyword and appId, e.g. keyword "ak" on appId "cdkey" is stored as
        // "ak_+_cdkey", with the appId also passed on its own.
        searchHelper.insertData(searchContent+"_+_"+bean.appId,bean.appId)
        val fragment = fragmentArray?.get(itemIndex)
        var b:Bundle ? = null
        if (fragment != null) {
            b = fragment.getArguments()
        }
        if (b != null) {
            b.putString("content", searchContent)
            if (type != null){
                b.putString("type", type!!)
            }
        }
        fragment?.setArguments(b)
        fragment?.showHistory()
        fragment?.search(searchContent)
    }

    /**
     * Only fills the keyword field; it does not start a search.
     */
    fun setSearchData(content:String) {
        viewBinding.searchTvKeyword.setText(content)
    }

    /**
     * Any TabEvent posted on the bus closes this screen, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSkipStmbuy(event: TabEvent) {
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

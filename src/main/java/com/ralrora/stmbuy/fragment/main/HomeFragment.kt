/*
 * Builds the home screen: notice banner, carousel, category strip, key and account
 * recommendations, and tabbed consult pages, all filled from network calls. createView wires
 * adapters, refresh, retry and click routing before any data arrives, so later callbacks only feed
 * data into views that already exist. fetchData, pull-to-refresh and the error-view retry all run
 * the same pair, getData and getNotices. getData zips seven requests into one HomeDataBean and
 * hands each part to its init method on the main thread; getNotices fills the notice banner on its
 * own. The unread-message icon is refreshed separately on every onResume.
 */
package com.ralrora.stmbuy.fragment.main

import android.content.Context
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.devspark.appmsg.AppMsg
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.ScreenUtil
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.MainActivity
import com.ralrora.stmbuy.activity.browser.BrowserActivity
import com.ralrora.stmbuy.activity.cdkey.AllAccountActivity
import com.ralrora.stmbuy.activity.cdkey.AllGoodsActivity
import com.ralrora.stmbuy.activity.cdkey.GameDetailActivity
import com.ralrora.stmbuy.activity.gok.AllGOKActivity
import com.ralrora.stmbuy.activity.mine.MessageActivity
import com.ralrora.stmbuy.activity.mine.MessageDetailActivity
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.adapter.HomeAccountAdapter
import com.ralrora.stmbuy.adapter.HomeCDKAdapter
import com.ralrora.stmbuy.adapter.MainIndexCategoryAdapter
import com.ralrora.stmbuy.api.bean.AccountRecommendBean
import com.ralrora.stmbuy.api.bean.BannerBean
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.CdkeyRecommendBean
import com.ralrora.stmbuy.api.bean.ConfigBean
import com.ralrora.stmbuy.api.bean.ConsultTypeBean
import com.ralrora.stmbuy.api.bean.GameCategoryBean
import com.ralrora.stmbuy.api.bean.HomeCategoryBean
import com.ralrora.stmbuy.api.bean.MessageDetailBean
import com.ralrora.stmbuy.api.bean.MessageTypeBean
import com.ralrora.stmbuy.api.service.ConsultService
import com.ralrora.stmbuy.api.service.GoodsService
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseFragment
import com.ralrora.stmbuy.bean.GameSelectBean
import com.ralrora.stmbuy.bean.HomeDataBean
import com.ralrora.stmbuy.databinding.FragmentMainHomeBinding
import com.ralrora.stmbuy.databinding.ViewBannerBinding
import com.ralrora.stmbuy.divider.SNQULinearLayoutManager
import com.ralrora.stmbuy.entity.TabEntity
import com.ralrora.stmbuy.event.TabEvent
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.fragment.consult.ConsultFragment
import com.ralrora.stmbuy.fragment.main.click.HomeClick
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.ShareProUtil
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.utils.Variables
import com.ralrora.stmbuy.view.cycle.ContentAdapter
import com.ralrora.stmbuy.view.cycle.CycleViewPager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function7
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class HomeFragment : BaseFragment<FragmentMainHomeBinding>() {
    /**
     * Assigned in createView only after the AppMsg block, so anything that reads it must run
     * later; the notice close button only reads it when tapped.
     */
    private lateinit var sharePro: ShareProUtil
    private var inflater: LayoutInflater? = null
    /**
     * Notice banner view; built once in createView and shown again by showNotices each time
     * notices load.
     */
    private var appMsg: AppMsg? = null
    private var categoryAdapter: MainIndexCategoryAdapter? = null
    private var cdkAdapter: HomeCDKAdapter? = null
    /**
     * Source of the ViewPager item ids used in initConsultType. It only ever grows, so each
     * rebuild of the consult pages gets ids it has never used before.
     */
    private var itemId: Int = 1
    private lateinit var goodsService: GoodsService
    private lateinit var consultService: ConsultService
    private val mCompositeDisposable = CompositeDisposable()
    private lateinit var userService: UserService

    /**
     * Latest notice page from getNotices. It is cleared and refilled in place, so showNotices
     * always reads the most recent result.
     */
    private var dataList = ArrayList<MessageDetailBean>()
    /**
     * Sent both as the message-list query type in getNotices and as the "type" extra when the
     * notice banner is tapped, so the two must agree.
     */
    private val NOTICES_TYPE = "1"
    private val NOTICES_NAME = "系统公告"

    override val layoutResId: Int
        get() = R.layout.fragment_main_home

    /**
     * Order matters here: the adapters must exist before getData's callback calls setData on them
     * through the nullable fields, and the listeners must be set before any refresh can fire.
     */
    override fun createView() {
        val click = HomeClick(this)
        viewBinding.setHomeClick(click)
        // The style color comes from the app's R class; the alert layout must contain
        // message_btn_remove and android.R.id.message, because both are looked up below.
        val style = AppMsg.Style(-1, com.ralrora.stmbuy.R.color.blue)
        appMsg = AppMsg.makeText(
            requireActivity(), "", style,
            R.layout.view_message_alert
        )
        appMsg?.let {
            it.setAnimation(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            // Attaching to homeFlNotice makes the alert render inside that frame rather than over
            // the activity.
            it.setParent(viewBinding.homeFlNotice)
            it.priority = Int.MAX_VALUE
            // Closing the notice also stores false under "is_show_notice", so showNotices skips
            // the banner on every later load until that flag changes.
            it.view.findViewById<View>(R.id.message_btn_remove).setOnClickListener {
                sharePro.putValue("is_show_notice", false)
                appMsg!!.cancel()
            }
            val view = it.view.findViewById<TextView>(android.R.id.message)
            view.gravity = Gravity.CENTER
            val viewMsg = it.view.findViewById<View>(android.R.id.message)
            // Selecting the message view is what lets a TextView that uses marquee ellipsizing
            // scroll a title too long to fit.
            viewMsg.isSelected = true
        }
        inflater = LayoutInflater.from(activity!!)
        sharePro = ShareProUtil.getInstance(activity)
        initGameCategoryAdapter()
        initCDKAdapter()
        initRefresh()
        initError()
        initListener()
    }

    private fun initListener() {
        // A tap anywhere on the notice frame opens the notice list, filtered by the same type that
        // getNotices queried.
        viewBinding.homeFlNotice.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", NOTICES_TYPE)
            bundle.putString("name", NOTICES_NAME)
            skipActivity(MessageDetailActivity::class.java, bundle)
        }
        // Posted so the CoordinatorLayout params and their behavior are in place when read. The
        // casts assume the layout gives the app bar an AppBarLayout.Behavior.
        viewBinding.homeAppbarLayout.post {
            val params = viewBinding.homeAppbarLayout.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior as AppBarLayout.Behavior
            behavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                // Always true, so the app bar collapses and expands when dragged directly, not
                // only when a nested scroll moves it.
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return true//返回true表示可以拖拽
                }
            })
        }
        // Shows the "more" hint only while the strip is not scrolled to its end. For example, with
        // 8 items, once index 7 is fully visible the hint is hidden; scrolling back brings it
        // back.
        viewBinding.homeRvCategory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager
                layoutManager as LinearLayoutManager
                val lastCompletelyItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                if (lastCompletelyItemPosition == layoutManager.itemCount - 1) {
                    viewBinding.homeIvCategory.visibility = View.GONE
                } else {
                    viewBinding.homeIvCategory.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Only called when dataList has at least one item, because getNotices hides the frame on an
     * empty list instead. It shows the first notice's title, and only while the stored
     * "is_show_notice" flag is true.
     */
    private fun showNotices() {
        if (sharePro.getBooleanValue("is_show_notice")) {
            viewBinding.homeFlNotice.visibility = View.VISIBLE
            appMsg?.let {
                it.setText(dataList.get(0).content.title)
                it.show()
            }
        }
    }

    /**
     * Initial load; the refresh listener and the error retry repeat these same two calls.
     */
    override fun fetchData() {
        getData()
        getNotices()
    }

    // 获取消息列表
    private fun getMessages() {
        // A guest with no stored user_id skips the request, so the icon keeps whatever resource it
        // already had.
        if (StringUtils.isEmpty(sharePro.getStringValue("user_id"))) {
            return
        }
        HttpUtils.request(userService.getMessageType(), object : Subscriber<BaseResponse<ArrayList<MessageTypeBean>>>() {
            override fun onNext(result: BaseResponse<ArrayList<MessageTypeBean>>) {
                super.onNext(result)
                // One type with unread > 0 is enough to switch to the selected icon. For example,
                // counts [0, 3] give the selected icon and [0, 0] give the normal one.
                val hasUnread = result.data.any { it.unread > 0 }
                if (hasUnread) viewBinding.homeIvMessage.setImageResource(R.drawable.ic_mainindex_toolbar_message_sel)
                else viewBinding.homeIvMessage.setImageResource(R.drawable.ic_mainindex_toolbar_message_nor)
            }

            override fun onError(error: RequestException) {
                Timber.e("首页消息列表获取失败" + error.message)
            }
        }, provider)
    }

    /**
     * Each service wraps apiHelper from the base class, so super must run first.
     */
    override fun initApiService() {
        super.initApiService()
        goodsService = GoodsService(apiHelper)
        consultService = ConsultService(apiHelper)
        userService = UserService(apiHelper)
    }

    /**
     * Pull-to-refresh reloads the zipped home data and the notices. Load-more is turned off
     * because this screen has no paging.
     */
    fun initRefresh() {
        viewBinding.homeCrlRefresh.apply {
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // The spinner is stopped by getData's onNext or onError through finishRefresh;
                    // getNotices plays no part in ending it.
                    getData()
                    getNotices()

                }
            })
            setEnableLoadMore(false)
        }
    }

    /**
     * 点击重新刷新数据
     */
    fun initError() {
        // The retry button lives inside the error layout of the MultiStateView, so it is found
        // through that view.
        viewBinding.indexMsvStateView
            .findViewById<View>(R.id.refresh_state_error).setOnClickListener {
            // Switches to the loading state first, so the retry shows progress until getData sets
            // content or error again.
            viewBinding.indexMsvStateView.
                setViewState(MultiStateView.VIEW_STATE_LOADING)
            getData()
            getNotices()
        }
    }

    /**
     * Fetches page 1 with up to 20 notices of NOTICES_TYPE. Only the first one is ever displayed.
     */
    private fun getNotices() {
        HttpUtils.request(
            userService.getMessageList(
                NOTICES_TYPE
                , 1, 20
            ), object :
                Subscriber<BaseResponse<ArrayList<MessageDetailBean>>>() {
                override fun onNext(result: BaseResponse<ArrayList<MessageDetailBean>>) {
                    super.onNext(result)
                    // Replaces rather than appends, so repeated refreshes do not pile up old
                    // notices.
                    dataList.clear()
                    dataList.addAll(result.data)
                    if (dataList.isEmpty()) {
                        viewBinding.homeFlNotice.visibility = View.GONE
                    } else {
                        showNotices()
                    }
                }

                override fun onError(error: RequestException) {
                }
            }, provider
        )
    }

    /**
     * Zip waits for exactly one response from each of the seven requests before it builds a
     * HomeDataBean. If any request fails, the whole batch goes to onError and no section is
     * updated.
     */
    fun getData() {

        val bannerData: Observable<BaseResponse<ArrayList<BannerBean>>> =
            goodsService.getMainIndexBannerData()
        val gameCategoryData: Observable<BaseResponse<ArrayList<GameCategoryBean>>> = goodsService.getGameCategory()
        val discountData: Observable<BaseResponse<ArrayList<CdkeyRecommendBean>>> = userService.getRecommendInfo("discount")
        val consultTypeData: Observable<BaseResponse<ArrayList<ConsultTypeBean>>> = consultService.getConsultTypeData()
        val configData: Observable<BaseResponse<ConfigBean>> = goodsService.getConfig()
        val accountData: Observable<BaseResponse<ArrayList<AccountRecommendBean>>> =
            userService.getAccountRecommendList("discount", "29q000003", 4)
        val categoryBean: Observable<BaseResponse<ArrayList<HomeCategoryBean>>> = userService.getHomeCategoryConfig()
        mCompositeDisposable.add(
            Observable.zip(
                bannerData, gameCategoryData, discountData, accountData,
                consultTypeData, configData, categoryBean,
                Function7<BaseResponse<ArrayList<BannerBean>>, BaseResponse<ArrayList<GameCategoryBean>>,
                        BaseResponse<ArrayList<CdkeyRecommendBean>>, BaseResponse<ArrayList<AccountRecommendBean>>,
                        BaseResponse<ArrayList<ConsultTypeBean>>, BaseResponse<ConfigBean>, BaseResponse<ArrayList<HomeCategoryBean>>, HomeDataBean> { bannerData,
                                                                                                                                                          gameCategoryData,
                                                                                                                                                          discountData,
                                                                                                                                                          accountData,
                                                                                                                                                          consultTypeData,
                                                                                                                                                          config,
                                                                                                                                                          categoryBean ->

                        HomeDataBean(
                            bannerData.data,
                            gameCategoryData.data,
                            discountData.data,
                            accountData.data,
                            consultTypeData.data,
                            config.data,
                            categoryBean.data
                        )
                    }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose<HomeDataBean>(provider.bindToLifecycle())
                .subscribeWith(object : DisposableObserver<HomeDataBean>() {
                    // Each section is rebuilt from its own field. The state view turns to content
                    // only after every section has been applied, and the refresh spinner is
                    // stopped last.
                    override fun onNext(homeDataBean: HomeDataBean) {
                        initBanner(homeDataBean.bannerData)

                        initGameSelected(homeDataBean.gameCategoryData)

                        initCDKList(homeDataBean.discountData)

                        initAccountData(homeDataBean.accountData)

                        initConsultType(homeDataBean.consultTypeBean)

                        initConfig(homeDataBean.configData)

                        initCategory(homeDataBean.categoryBean)

                        viewBinding.indexMsvStateView
                            .setViewState(MultiStateView.VIEW_STATE_CONTENT)

                        viewBinding.homeCrlRefresh.finishRefresh()
                    }

                    // Any one of the seven requests failing lands here. It shows the error layout,
                    // whose retry button calls getData again, and stops the spinner.
                    override fun onError(e: Throwable) {
                        Timber.i("=============onError===========%s",
                            e.message)
                        viewBinding.indexMsvStateView
                            .setViewState(MultiStateView.VIEW_STATE_ERROR)
                        viewBinding.homeCrlRefresh.finishRefresh()
                    }

                    override fun onComplete() {}
                }))

    }

    /**
     * A null adapter, meaning createView never ran, makes this a no-op.
     */
    private fun initCategory(categoryBeans: ArrayList<HomeCategoryBean>) {
        categoryAdapter?.setData(categoryBeans)
    }

    /**
     * 初始化账号数据
     */
    private fun initAccountData(accountData: ArrayList<AccountRecommendBean>) {
        // A new layout manager and adapter are created on every load, so each refresh swaps in a
        // fresh adapter for this list.
        viewBinding.homeRvAccount.run {
            layoutManager = SNQULinearLayoutManager(this@HomeFragment.context, RecyclerView.HORIZONTAL, false)
            val adapter = HomeAccountAdapter(this@HomeFragment.context, null)
            adapter.setOnItemClickListener(object : com.ralrora.core.base.listener.OnItemClickListener {
                override fun itemClick(position: Int) {
                    // Reads from the adapter's own data, so the position matches what is on screen
                    // even after a later refresh.
                    val bean = adapter.data[position] as AccountRecommendBean
                    val bundle = Bundle()
                    bundle.putString("id", bean._id)
                    bundle.putString("type", "account")
                    skipActivity(GameDetailActivity::class.java, bundle)
                }

            })
            setAdapter(adapter)
            adapter.setData(accountData)
        }
    }

    /**
     * 初始化咨询
     */
    private fun initConsultType(consultTypeList: ArrayList<ConsultTypeBean>) {
        // Builds one "all" page plus one page per consult type; tabs and pages share the same
        // index. For example, 2 types give 3 tabs, with titles at indices 0 to 2 and fragments at
        // 0 to 2.
        viewBinding.homeVpConsult.run {
            offscreenPageLimit = 1
            val typeList = ArrayList<CharSequence>()
            typeList.add("全部新闻")
            consultTypeList.forEach {
                typeList.add(it.name)
            }
            val fragmentList: MutableList<Fragment> = ArrayList()
            // The first page gets no arguments; every typed page below carries its typeId in its
            // arguments.
            fragmentList.add(ConsultFragment())
            val itemIdList =  ArrayList<Int>()
            // FragmentPagerAdapter keys its cached fragments by getItemId. Fresh ids on each
            // rebuild (for example 1,2,3 and then 4,5,6) make it create the new fragments instead
            // of reusing pages from the last load.
            itemIdList.add(0, itemId++)

            val tabEntityList = ArrayList<CustomTabEntity>()

            for (index in typeList.indices) {
                // The cast holds because every entry added to typeList above is a String.
                tabEntityList.add(TabEntity(typeList[index] as String))
            }
            consultTypeList.forEach { typeItem ->
                val fragment = ConsultFragment()
                val bundle = Bundle()
                bundle.putString("typeId", typeItem.id)
                fragment.arguments = bundle
                fragmentList.add(fragment)
                itemIdList.add(itemId++)
            }
            viewBinding.homeTlConsult.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabReselect(position: Int) {

                }

                // Tab taps move the pager; setViewPager below keeps the tab strip in step when the
                // pager is swiped.
                override fun onTabSelect(position: Int) {
                    currentItem = position
                }
            })
            // Pages are kept by the child fragment manager, so they belong to this fragment rather
            // than the activity.
            adapter = object : FragmentPagerAdapter(childFragmentManager) {
                override fun getItemId(position: Int): Long {
                    return itemIdList[position].toLong()
                }

                override fun getPageTitle(position: Int): CharSequence? {
                    return tabEntityList[position].tabTitle
                }

                override fun getItem(position: Int): Fragment {
                    return fragmentList[position]
                }

                override fun getCount(): Int {
                    return fragmentList.size
                }

            }
            viewBinding.homeTlConsult.setViewPager(this)
        }

    }

    /**
     * 初始化CDK推荐
     */
    private fun initCDKList(discountData: ArrayList<CdkeyRecommendBean>) {
        // Caps the strip at 4 cards. For example, 6 items keep indices 0 to 3. The sublist is
        // copied into a new ArrayList because subList is only a view of the original list.
        if (discountData.size > 4) {
            cdkAdapter?.setData(ArrayList(discountData.subList(0, 4)))
        } else {
            cdkAdapter?.setData(discountData)
        }
    }

    /**
     * 初始化config数据
     */
    fun initConfig(data: ConfigBean?) {
        // A null config leaves every Variables value as it was. Otherwise these app-wide values
        // are overwritten on each load.
        data?.run {
            Variables.pubgState = pubgStatus

            // Null anywhere along feeRatio.transFee.cny gives null, which becomes 0 for
            // SELL_DEDUCTION below.
            val integer = feeRatio?.transFee?.cny?.toInt()
            // Missing server ranges or fees fall back to the built-in lists, so the range list and
            // the fee list stay the same length, three each, in that case.
            Variables.EXTRACT_DEDUCTION_AREA_LIST = (feeRatio?.transferFeeArea?.cny ?: arrayListOf("10-500", "501-1000", "1001-2000")) as MutableList<String>
            Variables.EXTRACT_DEDUCTION_LIST = (feeRatio?.transferFee?.cny ?: arrayListOf(1, 2, 5)) as MutableList<Int>
            Variables.EXTRACT_DEDUCTION_MIN_VALUE = transferFee.min
            Variables.EXTRACT_DEDUCTION_MAX_VALUE = transferFee.max
            // When transferMaxValue is absent the old limit stays. A value that is not an integer,
            // for example "abc", sets 200000, and "5000" sets 5000.
            transferMaxValue?.let {
                Variables.EXTRACT_MAX_VALUE = it.toIntOrNull() ?: 200000
            }
            Variables.SELL_DEDUCTION = integer ?: 0
            Variables.ACCOUNT_LIMIT_MAX_PRICE = accountLimitPrice
        }

    }

    /**
     * 初始化轮播图
     */
    fun initBanner(bannerData: ArrayList<BannerBean>?) {
        // A null list leaves the carousel untouched. Each banner contributes its picture URL, in
        // order.
        bannerData?.run {
            val resources = arrayListOf<String>()
            forEach { resources.add(it.picture) }
            viewBinding.homeCvpBanner.run {
                (layoutParams as ConstraintLayout.LayoutParams)
                    .let {
                        // Height is 56% of screen width. For example, a 1080 px wide screen gives
                        // 604.8, which is truncated to 604 px.
                        val i = ScreenUtil.getScreenWidth(activity).toDouble() * 0.56
                        it.height = i.toInt()
                        layoutParams = it
                    }
                setPageMargin(0)
                setRadius(false)
                setCycle(true)
                setScaleType(ImageView.ScaleType.FIT_XY)
                // Auto-advances every 5000 ms, and with cycle on it wraps from the last banner to
                // the first.
                setDelay(5000)
                setOnImageCycleViewOnClickListener(object : CycleViewPager.ImageCycleViewOnClickListener {
                    override fun onImageClick(position: Int, imageView: View?) {
                        // The click position is taken as one higher than the banner's index, so
                        // position 1 maps to bannerData[0].
                        val bean = bannerData[position - 1]
                        bannerJumpByType(bean)
                    }
                })
                val contentAdapter = object : ContentAdapter<String, ViewBannerBinding>(resources) {
                    override fun bindView(mContext: Context, viewBinding: ViewBannerBinding, t: String?) {
                        // A null URL is passed on as an empty string.
                        StmbuyApplication.loadNormalImage(mContext, viewBinding.bannerSdvImage, t ?: "")
                    }


                }
                setContentAdapter(contentAdapter)
            }
        }

    }

    /**
     *    初始化游戏类别选择
     */
    private fun initGameSelected(categoryList: ArrayList<GameCategoryBean>?) {
        // A null list leaves both GameUtil's list and the game-name variables unchanged.
        if (categoryList != null) {
            val gameSelectList = ArrayList<GameSelectBean>()
            gameSelectList.clear()
            categoryList.forEach {
                gameSelectList.add(GameSelectBean(it.name, it.appid))
                // Each listed appid stores the server-supplied display name in its own Variables
                // field. Other appids still join the select list but set no name.
                when (it.appid) {
                    "570" -> {
                        Variables.GAME_NAME_DOTA = it.name
                    }
                    "730" -> {
                        Variables.GAME_NAME_CSGO = it.name
                    }
                    "433850" -> {
                        Variables.GAME_NAME_KOTK = it.name
                    }
                    "578080" -> {
                        Variables.GAME_NAME_PUBG = it.name
                    }
                    "840140" -> {
                        Variables.GAME_NAME_WXY = it.name
                    }
                    else -> {
                    }
                }
            }
            // Replaces the shared game-select list with this load's entries, in server order.
            GameUtil.setGameSelectList(gameSelectList)
        }

    }


    /**
     * Skipped when the fragment has no activity, which leaves categoryAdapter null; initCategory
     * then does nothing.
     */
    private fun initGameCategoryAdapter() {
        activity?.let {
            viewBinding.homeRvCategory.run {
                categoryAdapter = MainIndexCategoryAdapter(it, ArrayList())
                setHasFixedSize(true)
                layoutManager = SNQULinearLayoutManager(it).apply {
                    orientation = RecyclerView.HORIZONTAL
                }
                // Nested scrolling is kept on so horizontal drags on the strip still take part in
                // the coordinated app bar scrolling.
                isNestedScrollingEnabled = true
                categoryAdapter?.setOnItemClickListener(object :
                    com.ralrora.core.base.listener.OnItemClickListener {
                    override fun itemClick(position: Int) {
                        val bean: HomeCategoryBean = categoryAdapter!!.getData()[position] as HomeCategoryBean
                        // Routing is decided by jump first and then by type. Type 4 always opens
                        // the browser, whatever jump holds. Pairs not listed below, such as jump 1
                        // with type 5, do nothing.
                        if(bean.type == 4){
                            val bundle = Bundle()
                            bundle.putString("intent_title_name", bean.name)
                            bundle.putString("intent_weburl", bean.url)
                            skipActivity(BrowserActivity::class.java, bundle)
                        }else {
                            when (bean.jump) {
                                1 -> {
                                    when (bean.type) {
                                        1 -> {
                                            // Sticky posting keeps the event so a subscriber that
                                            // registers later, such as the main activity switching
                                            // tabs, still receives it.
                                            val tabEvent = TabEvent(MainActivity.BOTTOM_CODE_STOCK, 0, 0, "account")
                                            EventBus.getDefault().postSticky(tabEvent)
                                        }
                                        2 -> {
                                            val bundle = Bundle()
                                            bundle.putString("game_name", bean.url)
                                            skipActivity(AllAccountActivity::class.java, bundle)
                                        }
                                        3 -> {
                                            val bundle = Bundle()
                                            bundle.putString("category_id", "29q000003")
                                            bundle.putString("id", bean.url)
                                            skipActivity(GameDetailActivity::class.java, bundle)
                                        }
                                    }
                                }
                                2 -> {
                                    when (bean.type) {
                                        1 -> {
                                            val tabEvent = TabEvent(MainActivity.BOTTOM_CODE_CDKEY, 0, 0, "cdkey")
                                            EventBus.getDefault().postSticky(tabEvent)
                                        }
                                        2 -> {
                                            // The match ignores case, so "Honor" and "HONOR" also
                                            // open the honor goods list with its fixed category
                                            // id.
                                            if(bean.url.equals("honor", true)){
                                                val bundle = Bundle()
                                                bundle.putString("category_id", "22o000001")
                                                skipActivity(AllGOKActivity::class.java, bundle)
                                            }else {
                                                val bundle = Bundle()
                                                bundle.putString("category_name", bean.url)
                                                skipActivity(AllGoodsActivity::class.java, bundle)
                                            }
                                        }
                                        3 -> {
                                            val bundle = Bundle()
                                            bundle.putString("id", bean.url)
                                            skipActivity(GameDetailActivity::class.java, bundle)
                                        }
                                    }
                                }
                                // Jump 3 ignores type and opens bean.url in the in-app browser,
                                // titled with bean.name.
                                3 ->{
                                    val bundle = Bundle()
                                    bundle.putString("intent_title_name", bean.name)
                                    bundle.putString("intent_weburl", bean.url)
                                    skipActivity(BrowserActivity::class.java, bundle)
                                }
                                4 ->{
                                    when (bean.type) {
                                        1 -> {
                                            EventBus.getDefault()
                                                .postSticky(
                                                    TabEvent(
                                                        MainActivity.BOTTOM_CODE_AREA, 1, 0,
                                                        "570"
                                                    )
                                                )
                                        }
                                        2 -> {
                                            // Maps the lowercased url to an appid for the area
                                            // tab. Unknown names fall back to the same appid as
                                            // "dota2", as do types 1 and 3.
                                            when(bean.url.toLowerCase(Locale.getDefault())){
                                                "pubg" ->
                                                    EventBus.getDefault().postSticky(
                                                        TabEvent(MainActivity.BOTTOM_CODE_AREA, 1, 0, "578080")
                                                    )
                                                "csgo" ->
                                                    EventBus.getDefault().postSticky(
                                                        TabEvent(MainActivity.BOTTOM_CODE_AREA, 1, 0, "730")
                                                    )
                                                "dota2" ->
                                                    EventBus.getDefault().postSticky(
                                                        TabEvent(MainActivity.BOTTOM_CODE_AREA, 1, 0, "570")
                                                    )
                                                "h1z1" ->
                                                    EventBus.getDefault().postSticky(
                                                        TabEvent(MainActivity.BOTTOM_CODE_AREA, 1, 0, "433850")
                                                    )
                                                else ->
                                                    EventBus.getDefault().postSticky(
                                                        TabEvent(MainActivity.BOTTOM_CODE_AREA, 1, 0, "570")
                                                    )
                                            }

                                        }
                                        3 -> EventBus.getDefault().postSticky(
                                            TabEvent(MainActivity.BOTTOM_CODE_AREA, 1, 0, "570")
                                        )
                                    }
                                }
                            }
                        }
                    }
                })
                adapter = categoryAdapter!!
            }

        }
    }

    /**
     * Creates the adapter empty; initCDKList fills it after each load. Unlike the account list,
     * the adapter is reused across refreshes.
     */
    private fun initCDKAdapter() {
        viewBinding.homeRvCdk.run {
            setHasFixedSize(true)
            layoutManager = SNQULinearLayoutManager(this@HomeFragment.context, RecyclerView.HORIZONTAL, false)

            // The non-null assertion needs the fragment to be attached when createView runs.
            cdkAdapter = HomeCDKAdapter(this@HomeFragment.context!!, ArrayList())
            cdkAdapter?.setOnItemClickListener(object : OnItemClickListener {
                override fun itemClick(position: Int) {
                    val bean: CdkeyRecommendBean = cdkAdapter!!.getData()[position] as CdkeyRecommendBean
                    val bundle = Bundle()
                    bundle.putString("id", bean._id)
                    skipActivity(GameDetailActivity::class.java, bundle)
                }

            })
            setAdapter(cdkAdapter)
        }
    }

    /**
     * Guests with no stored user_id get a toast and are sent to login instead of the message list.
     */
    fun skipMessage() {
        if (StringUtils.isEmpty(sharePro.getStringValue("user_id"))) {
            ToastUtil.toast(activity, "你还未登录，请先登录")
            skipActivity(LoginActivity::class.java)
        } else {
            skipActivity(MessageActivity::class.java)
        }
    }

    /**
     * Rechecked on every resume so the icon reflects messages read on other screens.
     */
    override fun onResume() {
        super.onResume()
        getMessages()
    }

    override fun onDestroyView() {
        // Clears the zipped home request when the view goes away, so onNext cannot touch a
        // destroyed binding. clear still lets the same container be reused when the view is
        // recreated.
        mCompositeDisposable.clear()
        super.onDestroyView()
    }
}

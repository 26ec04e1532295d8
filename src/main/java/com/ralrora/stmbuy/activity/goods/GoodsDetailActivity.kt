/*
 * Shows one market item's details in a scrolling header over four tabbed fragments. createView
 * must run before fetchData, because it reads goodsId, appId and the starting tab index from the
 * "intent_data" bundle that getGoodsData then sends. On success, getGoodsData fills the header,
 * builds the tabs, checks the favourite state and then switches the MultiStateView to content or
 * empty; on failure it switches to the error view, whose retry runs the requests again. Click
 * handlers bound through GoodsDetailClick check login and open other activities with the loaded
 * GoodsBean, while EventBus events refresh the favourite icon, close the screen or rewrite tab
 * counts until onDestroy unregisters.
 */
package com.ralrora.stmbuy.activity.goods

import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v7.widget.AppCompatImageButton
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView

import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.kennyc.view.MultiStateView
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.buy.BuyActivity
import com.ralrora.stmbuy.activity.goods.click.GoodsDetailClick
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.activity.wantbuy.SupplyWantbuyActivity
import com.ralrora.stmbuy.activity.wantbuy.WantbuyActivity
import com.ralrora.stmbuy.activity.warehouse.WarehouseActivity
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.GoodsBean
import com.ralrora.stmbuy.api.bean.UserInfoBean
import com.ralrora.stmbuy.api.service.GoodsService
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityGoodsdetailBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.dialog.SharePopupWindow
import com.ralrora.stmbuy.entity.TabEntity
import com.ralrora.stmbuy.event.LoginEvent
import com.ralrora.stmbuy.event.TabEvent
import com.ralrora.stmbuy.event.TabNumberEvent
import com.ralrora.stmbuy.fragment.goodsdetail.OtherFragment
import com.ralrora.stmbuy.fragment.goodsdetail.RecordFragment
import com.ralrora.stmbuy.fragment.goodsdetail.SellFragment
import com.ralrora.stmbuy.fragment.goodsdetail.WantbuyFragment
import com.ralrora.stmbuy.interfaces.IRequestDeal
import com.ralrora.stmbuy.utils.AppUtils
import com.ralrora.stmbuy.utils.GameUtil
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.utils.Variables
import com.ralrora.stmbuy.view.LoadingDialog

import io.reactivex.disposables.CompositeDisposable

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Holds the loaded item in goodsBean, which stays null until the detail request succeeds, so each
 * handler that reads it must check for null first.
 */
class GoodsDetailActivity : BaseActivity<ActivityGoodsdetailBinding>() {
    private lateinit var goodsService: GoodsService
    private lateinit var userService: UserService
    /**
     * Assigned in setTabLayoutView and read by the pager adapter made there, so the adapter never
     * runs before it is set.
     */
    private lateinit var fragmentArray: Array<Fragment?>
    private lateinit var inflater: LayoutInflater
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Stays empty, as does appId, when the starting intent carries no "intent_data" bundle.
     */
    private var goodsId = ""
    private var appId = ""
    private var goodsBean: GoodsBean? = null
    /**
     * Index of the tab and pager page to open at first, read from the bundle and 0 when absent;
     * setTabLayoutView expects a value from 0 to 3.
     */
    private var type = 0
    //微分享
    private var sharePopup: SharePopupWindow? = null
    private val mCompositeDisposable = CompositeDisposable()//订阅器
    override fun getLayoutResId(): Int {
        return R.layout.activity_goodsdetail
    }

    /**
     * The detail request uses goodsId and appId, so createView must have filled them before this
     * runs.
     */
    override fun fetchData() {
        getGoodsData()
    }

    override fun initApiService() {
        super.initApiService()
        goodsService = GoodsService(apiHelper)
        userService = UserService(apiHelper)
    }

    /**
     * Each MultiStateView state (loading, empty, error) has its own back button, and all three are
     * wired to finish so the user can leave before content arrives.
     */
    override fun createView() {
        viewBinding.detailClick = GoodsDetailClick(this)
        setupToolbar()
        viewBinding.detailMsvStateView.findViewById<AppCompatImageButton>(R.id.loading_toolbar_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
        viewBinding.detailMsvStateView.findViewById<ImageButton>(R.id.empty_toolbar_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
        viewBinding.detailMsvStateView.findViewById<ImageButton>(R.id.error_toolbar_back).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }
        })
        inflater = LayoutInflater.from(context)
        loadingDialog = LoadingDialog(this)
        loadingDialog.setText("正在加载...")
        // Registration here is undone in onDestroy, so the @Subscribe handlers below receive
        // events only while the screen exists.
        EventBus.getDefault().register(this)
        val bundle = intent.getBundleExtra("intent_data")
        if (bundle != null) {
            goodsId = bundle.getString("goodsId")
            appId = bundle.getString("appId")
            // An absent "type" key gives 0, which opens the first tab.
            type = bundle.getInt("type")
        }
        initError()
    }

    fun initError() {
        // Retry puts the view back into loading and reruns both the detail and the favourite-state
        // requests.
        viewBinding.detailMsvStateView!!.findViewById<View>(R.id.refresh_state_error).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                viewBinding.detailMsvStateView!!.viewState = MultiStateView.VIEW_STATE_LOADING
                getGoodsData()
                getStateData()
            }
        })
    }

    //单件购买
    fun skipBuy() {
        // Buying needs a login, a loaded item and a non-null, non-zero onSaleCount; otherwise it
        // shows a login prompt or an "unavailable" dialog instead.
        if (!AppUtils.getInstance().checkLogin(this)) {
            ToastUtil.toast(this, "你还未登录，请先登录")
            skipActivity(LoginActivity::class.java)
        } else {
            if (goodsBean != null && goodsBean!!.onSaleCount != null && goodsBean!!.onSaleCount != 0) {
                // For appid "578080" while Variables.pubgState is false, the user must confirm a
                // warning before skipToBuy runs; cancelling only closes the dialog.
                if ("578080" == goodsBean!!.appid && !Variables.pubgState) {
                    val customDialog = CustomDialog(this)
                    customDialog.setTitleTxet("温馨提示")
                    customDialog.setMessageTxet("我已确认PUBG饰品暂时无法取回")
                    customDialog.setCancelTxet("取消")
                    customDialog.setConfirmTxet("确定")
                    customDialog.setOnCancelClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            customDialog?.dismiss()
                        }
                    })
                    customDialog.setOnConfirmClickListeners(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            customDialog?.dismiss()
                            skipToBuy()
                        }
                    })
                    customDialog.show()
                } else {
                    skipToBuy()
                }
            } else {
                val dialog = CustomDialog(this)
                dialog.hiddenCancelView()
                dialog.setMessageTxet("该饰品暂时不能购买")
                dialog.setConfirmTxet("好的")
                dialog.setOnConfirmClickListeners(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        dialog?.dismiss()
                    }
                })
                dialog.show()
            }
        }
    }

    //跳转到单件购买
    private fun skipToBuy() {
        // Passes the item, its id and type 0 to BuyActivity, started with request code 1010.
        val bundle = Bundle()
        bundle.putParcelable("goodsBean", goodsBean)
        bundle.putString("goodsId", goodsId)
        bundle.putInt("type", 0)
        skipActivityForResult(BuyActivity::class.java, bundle, 1010)
    }

    //跳转到仓库
    fun skipWarehouse() {
        // The warehouse is opened and this screen closed, so back from the warehouse does not
        // return here.
        skipActivity(WarehouseActivity::class.java)
        finish()
    }

    //供应应求
    fun skipSupplyWantbuy() {
        // Login is judged here by a stored "user_id" in sharePro, not by AppUtils.checkLogin as in
        // skipBuy and skipWantbuy.
        if (StringUtils.isEmpty(sharePro?.getStringValue("user_id"))) {
            ToastUtil.toast(this, "你还未登录，请先登录")
            skipActivity(LoginActivity::class.java)
        } else {
            val bundle = Bundle()
            bundle.putParcelable("goodsBean", goodsBean)
            skipActivity(SupplyWantbuyActivity::class.java, bundle)
        }
    }

    //出价求购
    fun skipWantbuy() {
        // The bid screen is opened with the current goodsBean, which may still be null if the
        // detail request has not returned.
        if (!AppUtils.getInstance().checkLogin(this)) {
            ToastUtil.toast(this, "你还未登录，请先登录")
            skipActivity(LoginActivity::class.java)
        } else {
            val bundle = Bundle()
            bundle.putParcelable("goodsBean", goodsBean)
            skipActivity(WantbuyActivity::class.java, bundle)
        }
    }

    fun getGoodsData() {
        val observer = object : Subscriber<BaseResponse<GoodsBean>>() {
            // The favourite check, tabs and header are set before the state switch, so the content
            // view is already filled when it shows; setTabLayoutView still runs with a null item
            // and then gives plain titles and empty fragment arguments.
            override fun onNext(baseResponse: BaseResponse<GoodsBean>) {
                super.onNext(baseResponse)
                goodsBean = baseResponse.data
                getStateData()
                setTabLayoutView()
                initInfo()
                if (goodsBean == null) {
                    viewBinding.detailMsvStateView!!.viewState = MultiStateView.VIEW_STATE_EMPTY
                } else {
                    viewBinding.detailMsvStateView!!.viewState = MultiStateView.VIEW_STATE_CONTENT
                }
            }

            // Any request failure shows the error view, whose retry button initError wired up.
            override fun onError(e: RequestException) {
                viewBinding.detailMsvStateView!!.viewState = MultiStateView.VIEW_STATE_ERROR
            }
        }
        HttpUtils.request(goodsService!!.getGoodsDetail(goodsId, appId), observer, provider)
    }

    fun getStateData() {
        // The favourite state is fetched only for a logged-in user, judged by a non-empty stored
        // "user_id".
        if (StringUtils.isEmpty(sharePro!!.getStringValue("user_id"))) {
            return
        }
        val observer = object : Subscriber<BaseResponse<Any>>() {
            // Any successful response marks the item as favourited (tag 1 and the selected icon);
            // errors are ignored, leaving the icon as it was.
            override fun onNext(baseResponse: BaseResponse<Any>) {
                super.onNext(baseResponse)
                viewBinding.detailIbCollect.tag = 1
                viewBinding.detailIbCollect.setImageResource(R.drawable.ic_goodsdetail_collect_select)
            }

            override fun onError(e: RequestException) {}
        }
        HttpUtils.request(goodsService!!.getGoodsFavoritesState(goodsId), observer, provider)
    }

    //0.请求个人信息
    fun getUserInfo(type: String) {
        // Checks the user's trade restriction before a purchase or bid; the type argument shadows
        // the tab-index field and picks the destination.
        AppUtils.getInstance().getUserInfo(userService, provider, object : IRequestDeal<UserInfoBean?> {
            override fun doRequestBefore() {
                if (loadingDialog != null)
                    loadingDialog!!.showDialog()
            }

            override fun doRequestSuccess(baseResponse: BaseResponse<UserInfoBean?>) {
                val userInfoBean = baseResponse.data
                if (userInfoBean == null){return
                }
                if(loadingDialog!!.isShowing){ loadingDialog?.dismiss() }
                // limitHours is bandedBuy minus nowTime; for example bandedBuy 1000 and nowTime
                // 1200 give -200, so the action proceeds, while 1500 and 1200 give 300 and show
                // the limit dialog instead.
                val limitHours = userInfoBean.bandedBuy - userInfoBean.nowTime
                if (limitHours <= 0) {
                    // "multiBuy" opens BuyActivity with type 0 but, unlike skipToBuy, without
                    // goodsId; "askBuy" opens the bid screen; any other string does nothing after
                    // the check.
                    if (type == "multiBuy") {
                        val bundle = Bundle()
                        bundle.putParcelable("goodsBean", goodsBean)
                        bundle.putInt("type", 0)
                        skipActivityForResult(BuyActivity::class.java, bundle, 1010)
                    } else if (type == "askBuy") {
                        val bundle = Bundle()
                        bundle.putParcelable("goodsBean", goodsBean)
                        skipActivity(WantbuyActivity::class.java, bundle)
                    }
                } else {
                    AppUtils.getInstance().showSelfTradeLimitDialog(this@GoodsDetailActivity, userInfoBean.bandedBuy, false)
                }
            }

            // Closes the spinner and lets AppUtils.dealLoginTimeout act on the failure.
            override fun doRequestError(e: RequestException) {
                if (loadingDialog!!.isShowing) {
                    loadingDialog!!.dismiss()
                }
                AppUtils.dealLoginTimeout(this@GoodsDetailActivity, e)
            }
        })
    }

    //收藏饰品
    fun favorites() {
        // Toggles the favourite through memberFavorites, using the collect button's tag as the
        // current state: a tag that prints as "0" means not favourited, and anything else means
        // favourited.
        if (StringUtils.isEmpty(sharePro!!.getStringValue("user_id"))) {
            ToastUtil.toast(this, "你还未登录，请先登录")
            skipActivity(LoginActivity::class.java)
        } else {
            loadingDialog!!.showDialog()
            val observer = object : Subscriber<BaseResponse<Any>>() {
                override fun onNext(baseResponse: BaseResponse<Any>) {
                    super.onNext(baseResponse)
                    // The icon flips only after the server accepts the request, so a failed call
                    // leaves the tag and image unchanged.
                    if ("0" == viewBinding.detailIbCollect.tag.toString()) {
                        viewBinding.detailIbCollect.tag = 1
                        viewBinding.detailIbCollect.setImageResource(R.drawable.ic_goodsdetail_collect_select)
                    } else {
                        viewBinding.detailIbCollect.tag = 0
                        viewBinding.detailIbCollect.setImageResource(R.drawable.ic_goodsdetail_collect)
                    }
                    // The spinner shows the success or failure text only if it is still visible.
                    if (loadingDialog!!.isShowing) {
                        loadingDialog!!.setSuccess("操作成功")
                    }
                }

                override fun onError(e: RequestException) {
                    ToastUtil.toast(this@GoodsDetailActivity, "操作失败了，请稍后再试")
                    if (loadingDialog!!.isShowing) {
                        loadingDialog!!.setFail("操作失败")
                    }
                }
            }
            HttpUtils.request(goodsService!!.memberFavorites(goodsId), observer, provider)
        }
    }

    fun initInfo() {
        // Fills the header from goodsBean; with a null item the header is left untouched.
        if (goodsBean != null) {
            viewBinding.detailIvType.setImageResource(GameUtil.getGameLogo(goodsBean!!.appid))
            var iconUrl = ""
            // A non-empty picture is preferred; iconUrl is the fallback.
            if (!StringUtils.isEmpty(goodsBean!!.picture)) {
                iconUrl = goodsBean!!.picture!!
            } else {
                iconUrl = goodsBean!!.iconUrl
            }

            val params = viewBinding.detailIvIcon.layoutParams as FrameLayout.LayoutParams
            // appid "570" images are loaded with a 10f corner radius and no margin; all other
            // images load normally inside 10-pixel margins.
            if (goodsBean!!.appid == "570") {
                StmbuyApplication.loadRadiusImage(context, viewBinding.detailIvIcon, iconUrl, 10f)
                params.setMargins(0, 0, 0, 0)
            } else {
                StmbuyApplication.loadNormalImage(context, viewBinding.detailIvIcon, iconUrl)
                params.setMargins(10, 10, 10, 10)
            }
            // A null saleCount shows "---" rather than a number.
            val saleCount = if (goodsBean!!.saleCount == null) "总成交：---" else "总成交：" + goodsBean!!.saleCount
            viewBinding.detailTvSaleCount.text = saleCount
            viewBinding.detailTvName.text = goodsBean!!.marketName
            val marketPrice = PriceUtils.formatPrice(goodsBean!!.marketPrice, "参考价：¥")
            viewBinding.detailTvPrice.text = marketPrice

            val goodsTags = goodsBean!!.tags
            // Tag chips are appended to detailLlTags; the layout is not cleared first.
            if (goodsTags != null && goodsTags.size > 0) {
                val tagsLayout = viewBinding.detailLlTags
                // appid "570" keeps only the Rarity, Type and Hero categories.
                if ("570" == goodsBean!!.appid) {
                    for (goodsTag in goodsTags) {
                        if ("Rarity" != goodsTag.category && "Type" != goodsTag
                                        .category && "Hero" != goodsTag.category) {
                            continue
                        }
                        val tagView = inflater!!.inflate(R.layout.view_tag_textview, null)
                        val tagTextView = tagView.findViewById<TextView>(R.id.tag_tv_content)
                        // The localized tag name is shown when present; otherwise the raw name is
                        // used.
                        tagTextView.text =
                                if (StringUtils.isEmpty(goodsTag.localizedTagName)) goodsTag.name else goodsTag
                                        .localizedTagName
                        tagsLayout.addView(tagView)
                    }
                } else if ("730" == goodsBean!!.appid) {
                    for (goodsTag in goodsTags) {
                        if ("Rarity" != goodsTag.category && "Type" != goodsTag
                                        .category && "Exterior" != goodsTag.category) {
                            continue
                        }
                        val tagView = inflater!!.inflate(R.layout.view_tag_textview, null)
                        val tagTextView = tagView.findViewById<TextView>(R.id.tag_tv_content)
                        tagTextView.text =
                                if (StringUtils.isEmpty(goodsTag.localizedTagName)) goodsTag.name else goodsTag
                                        .localizedTagName
                        tagsLayout.addView(tagView)
                    }
                } else {
                    // For any other appid, every tag becomes a chip.
                    for (goodsTag in goodsTags) {
                        val tagView = inflater!!.inflate(R.layout.view_tag_textview, null)
                        val tagTextView = tagView.findViewById<TextView>(R.id.tag_tv_content)
                        tagTextView.text =
                                if (StringUtils.isEmpty(goodsTag.localizedTagName)) goodsTag.name else goodsTag
                                        .localizedTagName
                        tagsLayout.addView(tagView)
                    }
                }
            }
        }
    }

    private fun setupToolbar() {
        // Fades the info header as the app bar collapses. appBarLayout.y runs from 0 when expanded
        // down to -totalScrollRange when collapsed, so offset runs from 0 to -1 and alpha equals 1
        // plus offset; for example, with a range of 300 and y at -150, offset is -0.5 and alpha is
        // 0.5.
        viewBinding.detailAppbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout, i: Int) {
                val offset: Float = appBarLayout.y / viewBinding.detailAppbar.totalScrollRange
                viewBinding.detailInfo.alpha = (1 - offset * -1)
            }
        })
    }

    private fun setTabLayoutView() {
        val viewPager = viewBinding.detailVpViewpager
        // A limit of 3 around the current page keeps all four fragments alive while switching
        // tabs.
        viewPager.offscreenPageLimit = 3
        // One shared Bundle serves as the arguments for all four fragments, so they all see the
        // same id, appid and price values.
        var bundle: Bundle? = Bundle()
        val sellFragment = SellFragment()
        val wantbuyFragment = WantbuyFragment()
        val otherFragment = OtherFragment()
        val recordFragment = RecordFragment()
        if (goodsBean != null) {
            bundle!!.putString("goodsId", goodsBean!!.id)
            bundle.putString("appid", appId)
            // Null prices become 0 so putInt always receives a value.
            val salePriceMin = if (goodsBean!!.onSalePriceMin == null) 0 else goodsBean!!.onSalePriceMin!!
            val salePriceMax = if (goodsBean!!.onSalePriceMax == null) 0 else goodsBean!!.onSalePriceMax!!
            val seekPriceMin = if (goodsBean!!.onSeekPriceMin == null) 0 else goodsBean!!.onSeekPriceMin!!
            val seekPriceMax = if (goodsBean!!.onSeekPriceMax == null) 0 else goodsBean!!.onSeekPriceMax!!
            val referencePrice = if (goodsBean!!.lastPrice == null) 0 else goodsBean!!.lastPrice!!
            bundle.putInt("salePriceMin", salePriceMin)
            bundle.putInt("salePriceMax", salePriceMax)
            bundle.putInt("seekPriceMin", seekPriceMin)
            bundle.putInt("seekPriceMax", seekPriceMax)
            bundle.putInt("lastPrice", referencePrice)
        }
        sellFragment.arguments = bundle
        wantbuyFragment.arguments = bundle
        otherFragment.arguments = bundle
        recordFragment.arguments = bundle
        // The order here (sell, bid, price trend, records) fixes the tab indices; onEventTabNumber
        // relies on sell being 0 and bid being 1.
        fragmentArray = arrayOf(sellFragment, wantbuyFragment, otherFragment, recordFragment)
        var mTitles: Array<String>
        if (goodsBean == null) {
            mTitles = arrayOf("出售", "求购", "价格趋势", "成交记录")
        } else {
            val onSaleCount = if (goodsBean!!.onSaleCount == null) 0 else goodsBean!!.onSaleCount!!
            val onSeekCount = if (goodsBean!!.onSeekCount == null) 0 else goodsBean!!.onSeekCount!!
            val orderTitle1 = "出售("
            // Counts above 999 are capped in the title; for example, 1200 on sale gives "出售(999+)"
            // and 37 gives "出售(37)".
            val orderTitle2 = if (onSaleCount > 999) "999+" else onSaleCount.toString() + ""
            val bidTitle1 = "求购("
            val bidTitle2 = if (onSeekCount > 999) "999+" else onSeekCount.toString() + ""
            mTitles = arrayOf("$orderTitle1$orderTitle2)", "$bidTitle1$bidTitle2)", "价格趋势", "成交记录")
        }
        val mTabEntities = ArrayList<CustomTabEntity>()
        for (i in mTitles.indices) {
            mTabEntities.add(TabEntity(mTitles[i]))
        }
        viewBinding.detailTlTablayout.setTabData(mTabEntities)
        // Selecting a tab moves the pager to that page; reselecting does nothing.
        viewBinding.detailTlTablayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(i: Int) {
                viewBinding.detailVpViewpager.currentItem = i
            }

            override fun onTabReselect(i: Int) {}
        })
        viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
            override fun getItem(i: Int): Fragment? {
                return fragmentArray[i]
            }

            override fun getCount(): Int {
                return fragmentArray.size
            }
        }
        // Opens both the tab strip and the pager on the index passed in through the intent.
        viewBinding.detailTlTablayout.currentTab = type
        viewPager.currentItem = type
    }

    //微分享
    fun share() {
        // The popup is created once and reused; nothing is shown until goodsBean has loaded.
        if (sharePopup == null) {
            sharePopup = SharePopupWindow(this)
        }
        if (goodsBean != null) {
            // The title joins the game name from the appid with the market name, and the text adds
            // the formatted market price and the on-sale count, using 0 when null.
            val sdTitle = GameUtil.getGameName(goodsBean!!.appid) + "的" + goodsBean!!.marketName
            var sdText =
                    "市场价：¥" + PriceUtils.getStringPrice(goodsBean!!.marketPrice) + "，当前在售" + (if (goodsBean!!.onSaleCount == null) 0 else goodsBean!!.onSaleCount) + "件，点击查看更多..."
            // The link is built from the game's pinyin (taken from the appid) and the item id.
            var sdBookUrl =
                    "http://www.market.example/" + GameUtil.getGamePinyin(goodsBean!!.appid) + "/item-" + goodsBean!!.id
            // As in initInfo, a non-empty picture is preferred over iconUrl.
            var sdImgUrl =
                    if (StringUtils.isEmpty(goodsBean!!.picture)) goodsBean!!.iconUrl else goodsBean!!.picture!!
            //显示分享菜单
            if (sharePopup != null) {
                sharePopup!!.show(viewBinding.detailMsvStateView, sdImgUrl, sdTitle, sdText, sdBookUrl)
            }
        }
    }

    //登录事件回调(详情界面)
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(loginEvent: LoginEvent) {
        // After a login elsewhere, the favourite state is fetched again; this can only mark the
        // item as favourited, never clear it.
        getStateData()
    }

    /**
     * Any TabEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventTab(loginEvent: TabEvent) {
        finish()
    }

    /**
     * Rewrites the sell (tab 0) or bid (tab 1) title with the given number, which, unlike
     * setTabLayoutView, is not capped at 999+; other type strings change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventTabNumber(tabNumberEvent: TabNumberEvent) {
        if (tabNumberEvent.type == "sell") {
            val tabOrder = viewBinding.detailTlTablayout.getTitleView(0)
            tabOrder.text = "出售(" + tabNumberEvent.number + ")"
        }
        if (tabNumberEvent.type == "wantBuy") {
            val tabBid = viewBinding.detailTlTablayout.getTitleView(1)
            tabBid.text = "求购(" + tabNumberEvent.number + ")"
        }
    }

    /**
     * Matches the register call in createView, so the destroyed activity no longer receives
     * events.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}

/*
 * Shows the detail screen for a CD-key item and drives its purchase. refreshData runs on every
 * onResume and fetches the item detail and a short recommendation list. The detail is stored in
 * gameDetailBean, and bindData then fills the banner pager, tags, intro WebView and buy-type popup
 * from it. Buying runs through a chain of network callbacks: toBuy, then getMemberLimitInfo, then
 * requestBuy, with a password check that retries requestBuy. A separate chain handles recharging:
 * pay dialog, recharge, rechargePay, alipay, rechargeCheck, getUserInfo, then the pay dialog
 * again. The chains share goodsId, buyPrice, buyCount, payAmount, payId and one loadingDialog, so
 * each step depends on the values stored by the step before it.
 */
package com.ralrora.stmbuy.virtual.activity

import android.os.Build
import android.os.Bundle
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.ImageView
import android.widget.TextView
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.kennyc.view.MultiStateView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ralrora.core.base.listener.OnItemClickListener
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.MD5Util
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.buy.BuySuccessActivity
import com.ralrora.stmbuy.activity.common.PlayVideoActivity
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.alipay.AlipayUtils
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.BuyResultBean
import com.ralrora.stmbuy.api.bean.CdkeyRecommendBean
import com.ralrora.stmbuy.api.bean.GameDetailBean
import com.ralrora.stmbuy.api.bean.LoginKeyBean
import com.ralrora.stmbuy.api.bean.PayResultBean
import com.ralrora.stmbuy.api.bean.PayStateBean
import com.ralrora.stmbuy.api.bean.RechargeResultBean
import com.ralrora.stmbuy.api.bean.UserInfoBean
import com.ralrora.stmbuy.api.bean.WalletBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.bean.BuyTypeBean
import com.ralrora.stmbuy.bean.UrlBean
import com.ralrora.stmbuy.databinding.ActivityVirtualCdkDetailBinding
import com.ralrora.stmbuy.dialog.BuyTypePopupWindow
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.dialog.PasswordPopupWindow
import com.ralrora.stmbuy.dialog.PayDialog
import com.ralrora.stmbuy.dialog.SharePopupWindow
import com.ralrora.stmbuy.divider.SNQUGridLayoutManager
import com.ralrora.stmbuy.entity.TabEntity
import com.ralrora.stmbuy.utils.AppUtils
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog
import com.ralrora.stmbuy.virtual.adapter.VirtualAllCDKGridAdapter
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import kotlin.math.abs

class VirtualCDKDetailActivity : BaseActivity<ActivityVirtualCdkDetailBinding>(), View.OnClickListener {
    /**
     * Comes from the "id" entry of the "intent_data" bundle in createView. getData reads it on
     * every refresh, and reading a lateinit property before it is assigned throws.
     */
    private lateinit var id: String
    private lateinit var userService: UserService

    /**
     * Every request on this screen goes through userService, which is built here from the base
     * class's apiHelper. It must exist before refreshData runs.
     */
    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    private var pageNo = 1

    /**
     * Ordered slides for the banner pager: entries from video_img come first, then entries from
     * picture. initBanner rebuilds the list, and the pager adapter, the page listener,
     * playVideoOrPicture and changeBannerPicture all index into it.
     */
    private var bannerList = ArrayList<UrlBean>()
    /**
     * Number of slides with isVideo set. The picture indicator subtracts it from both the position
     * and the total.
     */
    private var videoSize = 0
    /**
     * Stays null until the first getData succeeds. Every binder reaches it through ?. or
     * run/apply, so they do nothing while it is null.
     */
    private var gameDetailBean: GameDetailBean? = null
    /**
     * Created on the first share and reused after that.
     */
    private var sharePopup: SharePopupWindow? = null

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.detail_ib_back -> finish()
            R.id.detail_ib_collect -> {
                collect()
            }
            R.id.detail_ib_share -> {
                thirdShare()
            }

            // The video and picture labels act as jump buttons: they move the pager to the first
            // slide of that kind.
            R.id.detail_tv_video -> {
                changeBannerPicture(false)
            }
            R.id.detail_tv_picture -> {
                changeBannerPicture(true)
            }
            R.id.detail_tv_submit -> {
                showBuyPopupWindow()
            }
        }
    }


    private fun collect() {

    }

    /**
     * Does nothing beyond creating the popup while the detail has not loaded. The description is
     * the subtitle plus a fixed suffix, and a null cover becomes an empty thumbnail.
     */
    private fun thirdShare() {
        if (sharePopup == null) {
            sharePopup = SharePopupWindow(this)
        }

        gameDetailBean?.run {
            val shareTitle = name
            val shareDescription = subtitle + "点击查看更多..."
            val shareUrl = "https://www.shop.example/cdkey/item-${gameDetailBean?._id}"
            val shareThumb = cover ?: ""
            sharePopup?.show(viewBinding.detailMsvStateView, shareThumb, shareTitle, shareDescription, shareUrl)
        }
    }

    /**
     * Only builds views and reads the item id; onResume loads the data. loadingDialog is created
     * here and must exist before any purchase or recharge callback touches it.
     */
    override fun createView() {
        val bundle = intent.getBundleExtra("intent_data")
        if (bundle != null) {
            id = bundle.getString("id")!!
        }
        viewBinding.detailTvVideo.isSelected = true
        initTabLayout()
        initRecommendAdapter()
        initWebView()
        initRefresh()
        initError()
        initListener()

        loadingDialog = LoadingDialog(this)
        loadingDialog.setText("正在加载...")
    }

    /**
     * Created in initRecommendAdapter during createView, before getRecommendData can call setData
     * on it.
     */
    private lateinit var adapter: VirtualAllCDKGridAdapter

    /**
     * Two-column grid. Tapping an item opens another instance of this activity for that item's
     * _id, so detail screens can stack.
     */
    private fun initRecommendAdapter() {
        adapter = VirtualAllCDKGridAdapter(this, ArrayList())
        viewBinding.detailRvRecommend.layoutManager = SNQUGridLayoutManager(this, 2)
        viewBinding.detailRvRecommend.setHasFixedSize(true)
        viewBinding.detailRvRecommend.adapter = adapter

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(position: Int) {
                val bundle = Bundle()
                bundle.putString("id", adapter.data[position]._id)
                skipActivity(VirtualCDKDetailActivity::class.java, bundle)
            }
        })
    }


    /**
     * Only tab 0 maps to intro_app, and a null intro becomes an empty page. Each <img tag gets an
     * inline style that caps its width at the view and keeps its aspect ratio; for example, <img
     * src=a> becomes <img style='max-width:100%;height:auto' src=a>.
     */
    private fun setWebViewData() {
        gameDetailBean?.apply {
            var data = ""
            when (viewBinding.detailTabLayout.currentTab) {
                0 -> {
                    data = intro_app ?: ""
                }
            }

            data = data.replace("<img", "<img style='max-width:100%;height:auto'")
            viewBinding.detailWebView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)
        }
    }

    //获取推荐信息
    private fun getRecommendData() {
        // Keeps at most the first four recommendations: 7 results give indexes 0 to 3, and 2
        // results give both. The subList view is copied into a new ArrayList before it is handed
        // to the adapter.
        HttpUtil.request(userService.getRecommendInfo("hotgame"), object : SimpleSubscriber<BaseResponse<ArrayList<CdkeyRecommendBean>>>(this) {
            override fun onNext(t: BaseResponse<ArrayList<CdkeyRecommendBean>>) {
                super.onNext(t)
                adapter.setData(ArrayList(t.data.subList(0, minOf(4, t.data.size))))
            }
        }, provider)
    }

    /**
     * 根据所选的类型过滤
     * @param id 选择的类型
     * @param name 选择的版本
     */
    fun filterData(id: String, name: String) {
        // An entry is kept when at least one of its skus satisfies this: the sku's column is not
        // contained in id, or its value is contained in name. Entries with an empty skus list are
        // never kept.
        gameDetailBean?.contain_sku?.let {
            var filterList = it.filter { containSkuSkuBean ->
                var flag = false
                for (bean in containSkuSkuBean.skus) {
                    if (!(id.contains(bean.column) && !name.contains(bean.value))) {
                        flag = true
                        break
                    }
                }
                flag
            }
        }
    }


    /**
     * Each mark becomes an inflated tag TextView, and a null entry shows as empty text. When marks
     * is null the previous adapter stays in place.
     */
    private fun initTag() {
        gameDetailBean?.marks?.run {
            viewBinding.detailTagLayout.adapter = object : TagAdapter<String>(this) {
                override fun getView(parent: FlowLayout?, position: Int, t: String?): View {
                    val v = LayoutInflater.from(parent?.context).inflate(R.layout.view_game_detail_tag_item, parent, false) as TextView
                    v.text = t ?: ""
                    return v
                }

            }
        }
    }


    /**
     * Builds one page per bannerList entry. Returning POSITION_NONE from getItemPosition makes the
     * pager rebuild every page whenever the data changes.
     */
    inner class ViewPagerAdapter : PagerAdapter() {

        override fun getCount(): Int {
            return bannerList.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {

            // The page is inflated without a parent and added to the container by hand.
            // destroyItem removes that same view, and isViewFromObject matches it by identity.
            val view = LayoutInflater.from(container.context).inflate(R.layout.view_banner_with_video_item, null)
            val iv_image = view.findViewById<ImageView>(R.id.banner_iv_image)
            val iv_cover = view.findViewById<ImageView>(R.id.banner_iv_cover)

            StmbuyApplication.loadNormalImage(context, iv_image, bannerList[position].url)
            // The cover overlay marks video slides. Picture slides hide it.
            if (bannerList[position].isVideo) {
                iv_cover.visibility = View.VISIBLE
            } else {
                iv_cover.visibility = View.GONE
            }

            // Taps go to playVideoOrPicture, which only acts on video slides.
            view.setOnClickListener {
                playVideoOrPicture(position)
            }
            container.addView(view)
            return view
        }

        override fun getItemPosition(obj: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view === obj
        }
    }


    /**
     * Pairs video_img[i] with video_links[i]. An image whose link index is out of range, or whose
     * link is empty, becomes a non-video slide with an empty link. For example, 3 images and 2
     * links give two video slides and one plain slide. Pictures are appended afterwards with a
     * null link.
     */
    private fun initBanner() {
        bannerList.clear()
        gameDetailBean?.apply {
            if (video_img != null) {
                video_img?.forEachIndexed { index, s ->
                    if (video_links != null && index < video_links?.size ?: 0 && !TextUtils.isEmpty(video_links!![index])) {
                        bannerList.add(UrlBean(true, s, name, video_links!![index]))
                    } else {
                        bannerList.add(UrlBean(false, s, name, ""))
                    }
                }
            }
        }
        videoSize = bannerList.count { it.isVideo }
        gameDetailBean?.apply {
            if (picture != null) {
                for (img in picture!!) {
                    bannerList.add(UrlBean(false, img, name, null))
                }
            }
        }
        // With no videos, the toggles are hidden and the indicator starts at "1/N". With videos,
        // page 0 is a video, so the indicator is hidden and the video label is selected.
        if (videoSize == 0) {
            viewBinding.detailTvVideo.visibility = View.GONE
            viewBinding.detailTvPicture.visibility = View.GONE
            viewBinding.detailTvIndicator.visibility = View.VISIBLE
            viewBinding.detailTvIndicator.text = "1/${bannerList.size}"
        } else {
            viewBinding.detailTvVideo.visibility = View.VISIBLE
            viewBinding.detailTvPicture.visibility = View.VISIBLE
            viewBinding.detailTvIndicator.visibility = View.GONE
            viewBinding.detailTvVideo.isSelected = true
            viewBinding.detailTvPicture.isSelected = false
        }

        viewBinding.detailCvpBanner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // State 0 is ViewPager's idle state. When scrolling settles, the current item is
                // set again without animation.
                if (state == 0) {
                    viewBinding.detailCvpBanner.setCurrentItem(viewBinding.detailCvpBanner.currentItem, false)
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                viewBinding.detailTvVideo.isSelected = bannerList[position].isVideo
                viewBinding.detailTvPicture.isSelected = !bannerList[position].isVideo
                if (!bannerList[position].isVideo) {
                    viewBinding.detailTvIndicator.visibility = View.VISIBLE
                    // Picture positions are counted after the videos. With videoSize 2 and 5
                    // slides, currentItem 2 shows "1/3" and currentItem 4 shows "3/3".
                    viewBinding.detailTvIndicator.text = "${viewBinding.detailCvpBanner.currentItem + 1 - videoSize}/${bannerList.size - videoSize}"
                } else {
                    viewBinding.detailTvIndicator.visibility = View.GONE
                }
            }
        })
        viewBinding.detailCvpBanner.adapter = ViewPagerAdapter()
    }


    /**
     * The back, collect, share, video and picture buttons all route to onClick.
     */
    private fun initListener() {
        viewBinding.detailIbBack.setOnClickListener(this)
        viewBinding.detailIbCollect.setOnClickListener(this)
        viewBinding.detailIbShare.setOnClickListener(this)
        viewBinding.detailTvVideo.setOnClickListener(this)
        viewBinding.detailTvPicture.setOnClickListener(this)

        // The title fades in as the app bar collapses. With y at 0 the alpha is 0, and with y at
        // minus totalScrollRange the alpha is 1. Pull-to-refresh is enabled only while the bar is
        // fully expanded (verticalOffset 0).
        viewBinding.detailAppbar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            viewBinding.detailTvTitle.alpha = abs((appBarLayout.y / viewBinding.detailAppbar.totalScrollRange).toDouble()).toFloat()
            viewBinding.detailRefreshLayout.isEnabled = verticalOffset == 0
        }

    }

    fun initRefresh() {
        // Starts disabled. The app bar offset listener turns it on once the bar reports full
        // expansion.
        viewBinding.detailRefreshLayout.isEnabled = false
        viewBinding.detailRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData()
            }
        })

    }

    fun initError() {
        // The retry button on the error view switches back to the loading state and reloads both
        // requests.
        viewBinding.detailMsvStateView.findViewById<View>(R.id.refresh_state_error).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                viewBinding.detailMsvStateView.viewState = MultiStateView.VIEW_STATE_LOADING
                refreshData()
            }
        })
    }

    //游戏详情
    private fun getData() {
        // On success, stores the detail, binds it, ends a running pull-to-refresh and shows the
        // content. On failure, shows the error view, whose retry is wired in initError.
        HttpUtil.request(userService.getGameDetailInfo(id), object : SimpleSubscriber<BaseResponse<GameDetailBean>>(this) {
            override fun onNext(t: BaseResponse<GameDetailBean>) {
                super.onNext(t)
                gameDetailBean = t.data
                bindData()
                viewBinding.detailRefreshLayout.finishRefresh()
                viewBinding.detailMsvStateView.viewState = MultiStateView.VIEW_STATE_CONTENT
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                viewBinding.detailMsvStateView.viewState = MultiStateView.VIEW_STATE_ERROR
            }
        }, provider)
    }


    /**
     * Rebuilds everything that derives from gameDetailBean. The buy popup is refreshed only if it
     * already exists, so its choices match the new detail.
     */
    private fun bindData() {
        initBanner()
        initTag()
        setWebViewData()

        viewBinding.detailTvTitle.text = gameDetailBean?.name
        viewBinding.detailTvName.text = gameDetailBean?.name

        buyTypePopupWindow?.setData(getBuyTypeList(), gameDetailBean)
    }


    //初始化Tab选项卡
    private fun initTabLayout() {
        //tab选项卡文本
        val tabTitles = arrayOf("简介")
        // There is a single intro tab. Selecting it reloads the WebView through setWebViewData.
        val tabEntities = ArrayList<CustomTabEntity>()
        for (title in tabTitles) {
            tabEntities.add(TabEntity(title))
        }
        viewBinding.detailTabLayout.setTabData(tabEntities)
        viewBinding.detailTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                setWebViewData()
            }

            override fun onTabReselect(position: Int) {
            }

        })
    }


    /**
     * Only video slides act on a tap: they open PlayVideoActivity with the slide's title and video
     * link. Picture slides are ignored.
     */
    fun playVideoOrPicture(position: Int) {
        val urlBean = bannerList[position]
        if (urlBean.isVideo) {
            val bundle = Bundle()
            bundle.putString("name", urlBean.title)
            bundle.putString("url", urlBean.videoUrl)
            skipActivity(PlayVideoActivity::class.java, bundle)
        }
    }

    /**
     * Jumps to the first slide of the requested kind. If none exists, the index stays -1, and
     * ViewPager clamps a negative item to the first page.
     */
    private fun changeBannerPicture(isPic: Boolean) {
        if (isPic) {
            viewBinding.detailTvVideo.isSelected = false
            viewBinding.detailTvPicture.isSelected = true
            var index = -1
            for (i in bannerList.withIndex()) {
                if (!i.value.isVideo) {
                    index = i.index
                    break
                }
            }
            viewBinding.detailCvpBanner.currentItem = index
        } else {
            viewBinding.detailTvVideo.isSelected = true
            viewBinding.detailTvPicture.isSelected = false
            var index = -1
            for (i in bannerList.withIndex()) {
                if (i.value.isVideo) {
                    index = i.index
                    break
                }
            }
            viewBinding.detailCvpBanner.currentItem = index
        }
    }


    //刷新数据
    private fun refreshData() {
        // Called from onResume, pull-to-refresh and the error retry. The detail and recommendation
        // requests run independently, and either can finish first.
        pageNo = 1
        getData()
        getRecommendData()
    }

    //初始化WebView
    private fun initWebView() {
        // Uses UTF-8 text and single-column layout, and enables JavaScript. mixedContentMode
        // exists only from Lollipop (API 21), hence the version check.
        val webSettings = viewBinding.detailWebView!!.settings
        // 设置编码
        webSettings.defaultTextEncodingName = "UTF-8"
        // 支持内容重新布局
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        webSettings.javaScriptEnabled = true
    }

    /**
     * Shared by the recharge, check, password and buy steps. Each step sets its own text, shows
     * the dialog if hidden, and either dismisses it or calls setFail when it ends.
     */
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Created lazily in showBuyPopupWindow. After that, bindData pushes fresh data into it on
     * every detail load.
     */
    private var buyTypePopupWindow: BuyTypePopupWindow? = null

    /**
     * Builds one BuyTypeBean per column returned by getTypeKey, each holding that column's
     * distinct values across all SKUs in first-seen order. For example, SKUs
     * [(color,red),(size,S)] and [(color,red),(size,M)] give color→{red} and size→{S,M}. The list
     * is empty while the detail is null.
     */
    fun getBuyTypeList(): ArrayList<BuyTypeBean> {
        var typeList = ArrayList<BuyTypeBean>()
        var typeKey = getTypeKey()
        gameDetailBean?.run {
            for (key in typeKey) {
                var values = LinkedHashSet<String>()
                contain_sku?.forEach { it ->
                    it.skus?.forEach {
                        if (it.column == key) {
                            values.add(it.value)
                        }
                    }
                }
                typeList.add(BuyTypeBean(key, values))
            }
        }

        return typeList
    }

    /**
     * LinkedHashSet drops repeated columns and keeps the order in which they first appear.
     */
    private fun getTypeKey(): Set<String> {
        val set = LinkedHashSet<String>()
        gameDetailBean?.run {
            contain_sku?.forEach { it ->
                it.skus.forEach {
                    set.add(it.column)
                }
            }
        }
        return set
    }

    /**
     * The SKU id chosen in the buy popup. getMemberLimitInfo, requestBuy, the password retry and
     * the pay dialog's submit all read it.
     */
    var goodsId = ""

    /**
     * The popup is created once, and its toBuy override gates buying on login: without a login it
     * shows a toast and opens LoginActivity. Otherwise it stores the chosen id, price and count,
     * then runs the limit check with the SKU type.
     */
    private fun showBuyPopupWindow() {
        if (buyTypePopupWindow == null) {
            buyTypePopupWindow = object : BuyTypePopupWindow(this) {
                override fun toBuy(id: String, buyPrice: Int, skuType: String, count: Int) {
                    super.toBuy(id, buyPrice, skuType, count)
                    if (!AppUtils.getInstance().checkLogin(this@VirtualCDKDetailActivity)) {
                        ToastUtil.toast(this@VirtualCDKDetailActivity, "请登录")
                        skipActivity(LoginActivity::class.java)
                        return
                    }
                    goodsId = id
                    this@VirtualCDKDetailActivity.buyPrice = buyPrice
                    buyCount = count
                    getMemberLimitInfo(skuType)
                }
            }
            val buyTypeList = getBuyTypeList()
            buyTypePopupWindow?.setData(buyTypeList, gameDetailBean)
        }
        buyTypePopupWindow?.show(viewBinding.detailMsvStateView)
    }

    private fun getMemberLimitInfo(type: String) {
        // On success, assembles a bundle with the chosen id, price, item name, SKU type, cover and
        // a count of 1.
        HttpUtil.request(userService.getGoodsLimitInfo(goodsId), object : SimpleSubscriber<Any>(this) {
            override fun onNext(t: Any) {
                super.onNext(t)

                val bundle = Bundle()
                bundle.putString("id", goodsId)
                bundle.putInt("price", buyPrice)
                bundle.putString("name", gameDetailBean?.name)
                bundle.putString("type", type)
                bundle.putString("url", gameDetailBean?.cover)
                bundle.putInt("count", 1)
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                // An error with errorCode 403 produces no dialog. Any other error shows the
                // server's message in a dialog with a single confirm button.
                if (e.errorCode != 403) {
                    val dialog = CustomDialog(this@VirtualCDKDetailActivity)
                    dialog.setTitleTxet("购买失败")
                    dialog.setMessageTxet(e.errorMessage)
                    dialog.hiddenCancelView()
                    dialog.setConfirmTxet("知道了")
                    dialog.setOnConfirmClickListeners(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                        }

                    })
                    dialog.show()
                }
            }
        }, provider)
    }

    /**
     * Price chosen in the popup. It is sent again by the password retry, passed to
     * BuySuccessActivity, and used as the amount when the balance is reloaded after a recharge.
     */
    var buyPrice = 0
    /**
     * Quantity from the popup, passed to memberBuyGoods.
     */
    private var buyCount = 1
    /**
     * Amount last shown in the pay dialog. submitClick truncates it to Int, so 12.9 becomes 12.
     */
    private var payAmount = 0.0
    private var passwordPopupWindow: PasswordPopupWindow? = null
    /**
     * Orders buyCount units of id at price, with null as the fourth argument. Both outcomes
     * dismiss the loading dialog first. errorCode 40003 opens the password popup, and after a
     * successful validPassword that popup calls this method again.
     */
    private fun requestBuy(id: String, price: Int) {

        HttpUtil.request(userService.memberBuyGoods(id, buyCount, price, null), object : SimpleSubscriber<BaseResponse<BuyResultBean>>(this) {
            override fun onNext(t: BaseResponse<BuyResultBean>) {
                super.onNext(t)
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                toBuySuccess(t)
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                if (e.errorCode == 40003) {
                    showPasswordPopupWindow()
                } else {
                    val dialog = CustomDialog(this@VirtualCDKDetailActivity)
                    dialog.setTitleTxet("购买失败")
                    dialog.setMessageTxet(e.errorMessage)
                    dialog.hiddenCancelView()
                    dialog.setConfirmTxet("知道了")
                    dialog.setOnConfirmClickListeners(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            dialog.dismiss()
                        }

                    })
                    dialog.show()
                }
            }
        }, provider)
    }

    /**
     * Hands the result parcelable, the stored buyPrice and isCdkey=true to BuySuccessActivity.
     */
    private fun toBuySuccess(bean: BaseResponse<BuyResultBean>) {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        val bundle = Bundle()
        bundle.putParcelable("result", bean.data)
        bundle.putInt("price", buyPrice)
        bundle.putBoolean("isCdkey", true)
        skipActivity(BuySuccessActivity::class.java, bundle)
    }


    /**
     * Created on first use in showPayDialog and reused afterwards, so its listeners are attached
     * only once.
     */
    private var payDialog: PayDialog? = null
    private var alipay: AlipayUtils? = null
    /**
     * Id of the recharge order returned by accountRecharge. rechargePay and rechargeCheck both use
     * it.
     */
    private var payId = ""

    /**
     * Loading is done by onResume through refreshData instead.
     */
    override fun fetchData() {

    }

    /**
     * Reloads every time the screen becomes visible, including after returning from login, video
     * playback or another detail screen.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_virtual_cdk_detail
    }


    fun getUserInfo(payMoney: Double) {
        // Reloads the member's balance and opens the pay dialog with it; a null data field shows
        // nothing. An error whose message contains the word for login sends the user to
        // LoginActivity. Any other error marks the loading dialog failed.
        HttpUtils.request(userService.getMemberInfo(), object : Subscriber<BaseResponse<UserInfoBean>>() {
            override fun onNext(t: BaseResponse<UserInfoBean>) {
                super.onNext(t)
                t.data?.run {
                    showPayDialog(balance, payMoney)
                }
            }

            override fun onError(e: com.ralrora.core.net.utils.RequestException) {
                var msg = if (StringUtils.isEmpty(e.message)) "" else e.message!!
                if (msg.matches(".*登录.*".toRegex())) {
                    ToastUtil.toast(this@VirtualCDKDetailActivity, "登录超时，请重新登录")
                    skipActivity(LoginActivity::class.java)
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                } else {
                    if (loadingDialog.isShowing) {
                        loadingDialog.setFail("购买失败")
                    }
                }
            }
        }, provider)
    }

    /**
     * Stores payMoney for submitClick before anything else. The dialog and its listeners are
     * created once. The dialog is shown only when balance is non-null.
     */
    fun showPayDialog(balance: WalletBean?, payMoney: Double) {
        payAmount = payMoney
        if (payDialog == null) {
            payDialog = PayDialog(this)
            payDialog?.setSubmitClickListener(object : PayDialog.SubmitClickListener {
                override fun rechargeCheck() {
                    payDialog?.dismiss()
                    this@VirtualCDKDetailActivity.rechargeCheck()
                }

                override fun rechargeClick(rechargePrice: Int, payType: Int) {
                    // Only payType 1 proceeds to recharge. Every other type just shows a toast.
                    if (payType == 1) {
                        payDialog?.dismiss()
                        recharge(rechargePrice)
                    } else {
                        ToastUtil.toast(this@VirtualCDKDetailActivity, "暂未开通此充值方式")
                    }

                }

                override fun submitClick() {
                    payDialog?.dismiss()
                    this@VirtualCDKDetailActivity.requestBuy(goodsId, payAmount.toInt())
                }
            })
        }
        balance?.let {
            payDialog?.setPopupShowView(viewBinding.detailMsvStateView, balance, payMoney)
            payDialog?.show()
        }
    }

    /**
     * Creates a recharge order for rechargePrice, widened to Long, and stores its id in payId
     * before rechargePay runs. A failure leaves the loading dialog in its failed state.
     */
    fun recharge(rechargePrice: Int) {
        this@VirtualCDKDetailActivity.loadingDialog.setText("正在充值...")
        if (!this@VirtualCDKDetailActivity.loadingDialog.isShowing) {
            this@VirtualCDKDetailActivity.loadingDialog.showDialog()
        }
        HttpUtils.request(userService.accountRecharge(rechargePrice.toLong()), object : Subscriber<BaseResponse<RechargeResultBean>>() {
            override fun onNext(t: BaseResponse<RechargeResultBean>) {
                super.onNext(t)
                this@VirtualCDKDetailActivity.payId = t.data.id
                rechargePay()
            }

            override fun onError(e: com.ralrora.core.net.utils.RequestException) {
                if (this@VirtualCDKDetailActivity.loadingDialog.isShowing) {
                    this@VirtualCDKDetailActivity.loadingDialog.setFail("充值失败")
                }
            }
        }, provider)
    }

    fun rechargePay() {
        // Fetches the payment parameters for payId, passes them to Alipay, then dismisses the
        // loading dialog.
        HttpUtils.request(userService.accountRechargePay(payId), object : Subscriber<BaseResponse<PayResultBean>>() {
            override fun onNext(t: BaseResponse<PayResultBean>) {
                super.onNext(t)
                this@VirtualCDKDetailActivity.alipay(t.data.params)
                if (this@VirtualCDKDetailActivity.loadingDialog.isShowing) {
                    this@VirtualCDKDetailActivity.loadingDialog.dismiss()
                }
            }

            override fun onError(e: com.ralrora.core.net.utils.RequestException) {
                if (this@VirtualCDKDetailActivity.loadingDialog.isShowing) {
                    this@VirtualCDKDetailActivity.loadingDialog.setFail("充值失败")
                }
            }
        }, provider)
    }

    /**
     * AlipayUtils is created once. Cancelling reopens the pay dialog after calling showTime on it.
     * The check callback runs rechargeCheck.
     */
    fun alipay(orderInfo: String) {
        if (alipay == null) {
            alipay = AlipayUtils(this)
            alipay?.setOnCheckListener(object : AlipayUtils.OnCheckListener {
                override fun cancel() {
                    this@VirtualCDKDetailActivity.payDialog?.showTime()
                    this@VirtualCDKDetailActivity.payDialog?.show()
                }

                override fun check() {
                    rechargeCheck()
                }

            })
        }
        alipay?.pay(orderInfo)
    }

    /**
     * Asks the server for the state of payId. Status 1 reloads the balance using buyPrice, which
     * reopens the pay dialog. Any other status marks the dialog as paying and shows it again.
     */
    fun rechargeCheck() {
        this@VirtualCDKDetailActivity.loadingDialog.setText("正在检测...")
        HttpUtils.request(userService.accountRechargeCheck(payId), object : Subscriber<BaseResponse<PayStateBean>>() {
            override fun onNext(t: BaseResponse<PayStateBean>) {
                super.onNext(t)
                if (t.data.status == 1) {
                    getUserInfo(buyPrice.toDouble())
                    ToastUtil.toast(this@VirtualCDKDetailActivity, "充值成功")
                } else {
                    this@VirtualCDKDetailActivity.payDialog?.setPaying( true)
                    this@VirtualCDKDetailActivity.payDialog?.show()
                }
            }

            override fun onError(e: com.ralrora.core.net.utils.RequestException) {
                if (this@VirtualCDKDetailActivity.loadingDialog.isShowing) {
                    this@VirtualCDKDetailActivity.loadingDialog.setFail("检测失败")
                }
            }
        }, provider)
    }

    /**
     * Created once. Submitting a password shows the verifying text and starts getLoginKey with the
     * raw password.
     */
    fun showPasswordPopupWindow() {
        if (passwordPopupWindow == null) {
            passwordPopupWindow = PasswordPopupWindow(this)
            passwordPopupWindow?.setSubmitPasswordListener(object : PasswordPopupWindow.SubmitPasswordListener {
                override fun submitPassword(password: String) {
                    this@VirtualCDKDetailActivity.loadingDialog.setText("正在验证...")
                    if (!this@VirtualCDKDetailActivity.loadingDialog.isShowing) {
                        this@VirtualCDKDetailActivity.loadingDialog.showDialog()
                    }
                    getLoginKey(password)
                }
            })

        }
        passwordPopupWindow?.show(viewBinding.detailMsvStateView)
    }

    fun getLoginKey(password: String) {
        // Fetches the username, id and key that validPassword mixes into the hash. An error
        // dismisses the loading dialog and toasts the message.
        HttpUtils.request(userService.getLoginKey(), object : Subscriber<BaseResponse<LoginKeyBean>>() {
            override fun onNext(t: BaseResponse<LoginKeyBean>) {
                super.onNext(t)
                this@VirtualCDKDetailActivity.validPassword(t.data, password)
            }

            override fun onError(e: com.ralrora.core.net.utils.RequestException) {
                if (this@VirtualCDKDetailActivity.loadingDialog.isShowing) {
                    this@VirtualCDKDetailActivity.loadingDialog.dismiss()
                }
                ToastUtil.toast(this@VirtualCDKDetailActivity, e.message)
            }
        }, provider)
    }

    /**
     * Chains three MD5 rounds: h1 = MD5(username + password), h2 = MD5(id + h1), pwd = MD5(h2 +
     * key). Only pwd is sent. When it is accepted, requestBuy runs again with the stored goodsId
     * and buyPrice.
     */
    fun validPassword(loginKey: LoginKeyBean, password: String) {
        var encodePassword = MD5Util.encode(loginKey.username + password, true)
        encodePassword = MD5Util.encode(loginKey.id + encodePassword, true)
        val pwd = MD5Util.encode(encodePassword + loginKey.key, true)
        HttpUtils.request(userService.memberValidPassword(pwd), object : Subscriber<BaseResponse<Any>>() {
            override fun onNext(t: BaseResponse<Any>) {
                super.onNext(t)
                requestBuy(goodsId, buyPrice)
            }

            override fun onError(e: com.ralrora.core.net.utils.RequestException) {
                if (this@VirtualCDKDetailActivity.loadingDialog.isShowing) {
                    this@VirtualCDKDetailActivity.loadingDialog.dismiss()
                }
                ToastUtil.toast(this@VirtualCDKDetailActivity, e.message)
            }
        }, provider)
    }

    /**
     * Clears the WebView's parent of all its children, empties the WebView and destroys it before
     * super runs. Any exception is printed so that super.onDestroy still runs.
     */
    override fun onDestroy() {
        try {
            (viewBinding.detailWebView.parent as ViewGroup).removeAllViews()
            viewBinding.detailWebView.removeAllViews()
            viewBinding.detailWebView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }
}

/*
 * Shows one item's detail page for the id passed in the intent and runs its purchase flow; the
 * intent's "type" value of "account" switches endpoints, labels and recommendations. onResume
 * calls refreshData, which sends the detail request to GameDetailSubscriber and loads
 * recommendations; bindData then fills the banner, tags, price, web view and stock from
 * gameDetailBean. A purchase starts in BuyTypePopupWindow.toBuy, which stores goodsId, buyPrice
 * and buyCount for the later steps: limit check, requestBuy, and the password check that retries
 * requestBuy. A recharge chain (recharge, rechargePay, alipay, rechargeCheck, getUserInfo) leads
 * back to the pay dialog, sharing payId and loadingDialog.
 */
package com.ralrora.stmbuy.activity.cdkey

import android.os.Build
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.ImageView
import com.blankj.utilcode.util.ColorUtils
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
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
import com.ralrora.stmbuy.adapter.AllGoodsGridAdapter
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
import com.ralrora.stmbuy.databinding.ActivityGameDetailBinding
import com.ralrora.stmbuy.dialog.BuyTypePopupWindow
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.dialog.FullExplainDialog
import com.ralrora.stmbuy.dialog.PasswordPopupWindow
import com.ralrora.stmbuy.dialog.PayDialog
import com.ralrora.stmbuy.dialog.SharePopupWindow
import com.ralrora.stmbuy.divider.SNQUGridLayoutManager
import com.ralrora.stmbuy.entity.TabEntity
import com.ralrora.stmbuy.utils.AppUtil
import com.ralrora.stmbuy.utils.AppUtils
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog
import com.ralrora.stmbuy.view.countdown.CountdownView

class GameDetailActivity : BaseActivity<ActivityGameDetailBinding>(), View.OnClickListener {

    private var pageNo = 1
    /**
     * Read from the intent bundle in createView and used as the detail request key in getData.
     */
    private lateinit var id: String
    /**
     * Rebuilt by initBanner on every bindData: video-image entries first, then pictures, or the
     * cover alone. The pager adapter, the page listener and playVideoOrPicture all index into it.
     */
    private var bannerList = ArrayList<UrlBean>()

    private lateinit var adapter: AllGoodsGridAdapter
    private lateinit var userService: UserService

    /**
     * Null until the detail has loaded; the render and share methods read it through safe calls
     * and do nothing while it is null.
     */
    internal var gameDetailBean: GameDetailBean? = null//展示的数据
    private var sharePopup: SharePopupWindow? = null
    private var buyTypePopupWindow: BuyTypePopupWindow? = null
    /**
     * Number of entries in bannerList whose isVideo is true; the picture counter subtracts it from
     * positions and from the total.
     */
    private var videoSize: Int = 0
    private var payDialog: PayDialog? = null
    private var alipay: AlipayUtils? = null
    /**
     * Unit price picked in the buy popup. requestBuy gets it after the password check,
     * BuySuccessActivity gets it as "price", and getUserInfo uses it after a recharge.
     */
    internal var buyPrice: Int = 0
    /**
     * Recharge order id saved by recharge(); rechargePay and rechargeCheck send it, so both must
     * come after a successful recharge().
     */
    private var payId = ""
    private lateinit var loadingDialog: LoadingDialog
    private var passwordPopupWindow: PasswordPopupWindow? = null
    internal var goodsId = ""//用来购买的商品id
    /**
     * Quantity from the buy popup, sent by requestBuy; it stays 1 until toBuy runs.
     */
    private var buyCount = 1
    /**
     * Amount last passed to showPayDialog; the dialog's submit button buys with it.
     */
    private var payAmount = 0.0
    /**
     * Compared to "account" by isAccountType to choose endpoints, tab titles and recommendation
     * sources.
     */
    private var categoryType = ""

    /**
     * All six views are registered with this listener in initListener; a null view or an unknown
     * id is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.detail_ib_back -> {
                finish()
            }
            R.id.detail_ib_collect -> {
                collect()
            }
            R.id.detail_ib_share -> {
                thirdShare()
            }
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

    /**
     * userService is lateinit, so every request method here must run only after this has set it.
     */
    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    /**
     * The popup is created once and reused. Nothing is shown while gameDetailBean is null. The
     * share link is built from the item's _id, and the text is the subtitle followed by a fixed
     * suffix.
     */
    private fun thirdShare() {
        if (sharePopup == null) {
            sharePopup = SharePopupWindow(this)
        }
        gameDetailBean?.run {
            val shareTitle = this.name
            val shareContent = this.subtitle + "点击查看更多..."
            val url = "https://www.shop.example/cdkey/item-${this._id}"
            val shareImageUrl = this.cover ?: ""
            sharePopup?.show(viewBinding.detailMsvStateView, shareImageUrl, shareTitle, shareContent, url)
        }
    }

    /**
     * "type" must be read before initTabLayout, because the second tab's title depends on
     * isAccountType at that moment.
     */
    override fun createView() {
        intent.getBundleExtra("intent_data")?.run {
            id = this.getString("id", "")
            categoryType = getString("type", "")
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
     * Two-column grid. A tap opens another detail page for the tapped item, and the "account" type
     * is passed on only when this page is an account page.
     */
    private fun initRecommendAdapter() {
        adapter = AllGoodsGridAdapter(this, ArrayList())
        viewBinding.detailRvRecommend.layoutManager = SNQUGridLayoutManager(this, 2)
        viewBinding.detailRvRecommend.setHasFixedSize(true)
        viewBinding.detailRvRecommend.adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun itemClick(position: Int) {
                var bundle = Bundle()
                bundle.putString("id", adapter.data[position]._id)
                if (isAccountType()) {
                    bundle.putString("type", "account")
                }
                skipActivity(GameDetailActivity::class.java, bundle)
            }
        })
    }

    /**
     * 设置WebView显示的数据
     */
    private fun setWebViewData() {
        // Tab 0 shows intro_app. If the stylesheet asset reads fine, the result is the CSS text,
        // then "<div class='fr-view'>", the intro and "</div>". If reading fails, the intro is
        // shown without the wrapper. Tab 1 joins the active_guide_app pieces in order. Nothing
        // loads while gameDetailBean is null.
        var sb = StringBuilder()
        gameDetailBean?.run {
            if (viewBinding.detailTabLayout.currentTab == 0) {
                sb.append(this.intro_app ?: "")
                try {
                    String(assets.open("froala_style.css").readBytes(), Charsets.UTF_8).run {
                        sb.insert(0, "<div class='fr-view'>").append("</div>")
                        sb.insert(0, this)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                this.active_guide_app?.forEach {
                    sb.append(it)
                }
            }
            // loadDataWithBaseURL takes the text as it is, without URL encoding. The UTF-8
            // encoding keeps the Chinese text readable.
            viewBinding.detailWebView.loadDataWithBaseURL(null, sb.toString(), "text/html", "UTF-8", null)
        }
    }

    internal fun isAccountType(): Boolean {
        return categoryType == "account"
    }

    /**
     * 推荐商品
     */
    private fun getRecommendData() {
        // Account pages ask for the "discount" list with a fixed id and a count of 4; other pages
        // ask for "hotgame".
        val observable = if (isAccountType()) {
            userService.getRecommendInfo("discount", "29q000003", 4)
        } else {
            userService.getRecommendInfo("hotgame")
        }
        HttpUtil.request(observable,
            object : SimpleSubscriber<BaseResponse<ArrayList<CdkeyRecommendBean>>>(this) {
                override fun onNext(value: BaseResponse<ArrayList<CdkeyRecommendBean>>) {
                    super.onNext(value)
                    // At most the first four items are kept, for example 7 become 4 and 3 stay 3.
                    // subList is a view, so it is copied into a new ArrayList.
                    adapter.setData(ArrayList(if (value.data.size >= 4) {
                        value.data.subList(0, 4)
                    } else {
                        value.data
                    }))
                }
            }, provider)
    }

    /**
     * The sale is active only while server_time is strictly between the discount start and end.
     * The countdown then gets (end − server) × 1000 ms; for example, end 1000 and server 940 give
     * 60000 ms. best_sku and both of its discount times are required here.
     */
    private fun setSecKillViews() {
        gameDetailBean?.run {
            val serverTime = this.server_time
            val startTime = gameDetailBean?.best_sku?.discount_start_time!!
            val endTime = gameDetailBean?.best_sku?.discount_end_time!!
            if (startTime < serverTime && serverTime < endTime) {
                viewBinding.detailGroupSecKill.visibility = View.VISIBLE
                viewBinding.detailCvSecKill.start((endTime - serverTime) * 1000)
                viewBinding.detailTvPrice.text =
                    "¥" + PriceUtils.getStringPrice(gameDetailBean?.best_sku?.discount_price!!.toInt())
            } else {
                // Outside the sale, the price shown is the lowest stmbuy_price among contain_sku,
                // or "---" when there are none. bindData can later replace this text with a
                // sold-out or off-shelf message.
                viewBinding.detailGroupSecKill.visibility = View.GONE
                viewBinding.detailTvPrice.text =
                    "¥" + (if (gameDetailBean?.contain_sku.isNullOrEmpty() || gameDetailBean?.contain_sku?.firstOrNull() == null) "---" else PriceUtils.getStringPrice(
                        gameDetailBean?.contain_sku?.minBy { it.stmbuy_price }?.stmbuy_price ?: 0))
            }
        }
    }

    fun filterData(id: String, name: String) {
        gameDetailBean?.run {
            this.contain_sku?.filter {
                !it.skus.all { sku ->
                    id.contains(sku.column) && !name.contains(sku.value)
                }
            }
        }
    }

    /**
     * Nothing is replaced when the detail or its marks are null, so the previous tag adapter
     * stays.
     */
    private fun initTag() {
        viewBinding.detailTagLayout.run {
            gameDetailBean?.run {
                this.marks?.run {
                    adapter = GameDetailTagAdapter(this, this)
                }
            }
        }
    }

    /**
     * A video_img entry becomes a playable video only when video_links has a non-empty link at the
     * same index; otherwise it is added as a plain image. Example: video_img [a, b] and
     * video_links [url] give a as a video and b as a picture, so videoSize is 1.
     */
    private fun initBanner() {
        bannerList.clear()
        //视频
        gameDetailBean?.video_img?.withIndex()?.forEach {
            if (gameDetailBean!!.video_links == null || it.index >= gameDetailBean!!.video_links!!.size
                || TextUtils.isEmpty(gameDetailBean!!.video_links!![it.index])) {
                bannerList.add(UrlBean(false, it.value, gameDetailBean!!.name, ""))
            } else {
                bannerList.add(UrlBean(true,
                    it.value,
                    gameDetailBean!!.name,
                    if (gameDetailBean!!.video_links != null) (gameDetailBean!!.video_links!![it.index]) else ""))
            }

        }
        videoSize = bannerList.filter { it.isVideo }.count()
        //图片
        gameDetailBean?.run {
            this.picture?.forEach {
                bannerList.add(UrlBean(false, it, this.name, null))
            }
        }
        //添加游戏封面
        if (bannerList.isNullOrEmpty()) {
            bannerList.add(UrlBean(false, gameDetailBean?.cover ?: "", gameDetailBean?.name, null))
        }

        // With no videos the video/picture toggles are hidden and the plain counter starts at
        // "1/N".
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
        // A new listener is added on each call, because bindData runs initBanner on every refresh.
        viewBinding.detailCvpBanner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                // State 0 is ViewPager's idle state; setting the current item again without
                // animation settles the pager on the page it stopped at.
                if (state == 0) {
                    viewBinding.detailCvpBanner.setCurrentItem(viewBinding.detailCvpBanner.currentItem, false)
                }
            }

            override fun onPageScrolled(position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int) {
                // Nothing
            }

            // Syncs the toggles with the page type. For pictures, the counter shows the position
            // among pictures only; for example, with videoSize 2 and 5 entries, page index 3 shows
            // "2/3".
            override fun onPageSelected(position: Int) {
                viewBinding.detailTvVideo.isSelected = bannerList[position].isVideo
                viewBinding.detailTvPicture.isSelected = !bannerList[position].isVideo
                if (!bannerList[position].isVideo) {
                    viewBinding.detailTvIndicator.visibility = View.VISIBLE
                    viewBinding.detailTvIndicator.text =
                        "${viewBinding.detailCvpBanner.currentItem + 1 - videoSize}/${bannerList.size - videoSize}"
                } else {
                    viewBinding.detailTvIndicator.visibility = View.GONE
                }
            }
        })
        // A fresh adapter is set after bannerList is rebuilt, so the pages reflect the new list.
        viewBinding.detailCvpBanner.adapter = ViewPagerAdapter()
    }

    /**
     * 监听滑动监听器
     */
    private fun initListener() {
        viewBinding.detailIbBack.setOnClickListener(this)
        viewBinding.detailIbCollect.setOnClickListener(this)
        viewBinding.detailIbShare.setOnClickListener(this)
        viewBinding.detailTvVideo.setOnClickListener(this)
        viewBinding.detailTvPicture.setOnClickListener(this)
        viewBinding.detailTvSubmit.setOnClickListener(this)
        // appBarLayout.y goes from 0 to −totalScrollRange as the bar collapses, so the title fades
        // in from alpha 0 to 1. Pull-to-refresh is allowed only when the bar is fully expanded.
        viewBinding.detailAppbar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                val offset = appBarLayout!!.y / viewBinding.detailAppbar.totalScrollRange
                viewBinding.detailTvTitle.alpha = Math.abs(offset.toFloat())
                viewBinding.detailRefreshLayout.isEnabled = verticalOffset == 0
            }
        })
        // When the sale countdown reaches zero, the page reloads so the price and countdown match
        // the server again.
        viewBinding.detailCvSecKill.setOnCountdownEndListener(object : CountdownView.OnCountdownEndListener {
            override fun onEnd(cv: CountdownView) {
                refreshData()
            }
        })
    }

    /**
     * 刷新
     */
    fun initRefresh() {
        // Starts disabled; the app bar listener enables it once the offset is 0.
        viewBinding.detailRefreshLayout.isEnabled = false
        viewBinding.detailRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData()
            }
        })
    }

    /**
     * 加载提示
     */
    fun initError() {
        // Tapping the error view switches the state view to loading and requests again.
        viewBinding.detailMsvStateView.findViewById<View>(R.id.refresh_state_error)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // 3: loading state
                    viewBinding.detailMsvStateView.setViewState(3)
                    refreshData()
                }
            })
    }

    /**
     * The request is bound to provider, as are the other HttpUtil/HttpUtils calls here.
     */
    private fun getData() {
        // The endpoint is chosen by categoryType; both responses are handled by GameDetailSubscriber.
        val observable = if (isAccountType()) {
            userService.getAccountDetail(id)
        } else {
            userService.getGameDetailInfo(id)
        }
        HttpUtil.request(observable, GameDetailSubscriber(this, this), provider)
    }

    /**
     * 绑定数据
     */
    internal fun bindData() {
        if (isAccountType()) {
            viewBinding.detailTvBond.visibility = View.VISIBLE // 保证金
            viewBinding.detailTvNameAuth.visibility = View.VISIBLE //实名认证
            viewBinding.detailTvClaim.visibility = View.VISIBLE // 物品隐患
        } else {
            viewBinding.detailTvBond.visibility = View.GONE
            viewBinding.detailTvNameAuth.visibility = View.GONE
            viewBinding.detailTvClaim.visibility = View.GONE
        }

        initBanner()
        initTag()
        setSecKillViews()
        setWebViewData()
        //cdk 不能分享
        if (gameDetailBean?.category_id == "22o000001") {
            viewBinding.detailIbShare.visibility = View.GONE
        } else {
            viewBinding.detailIbShare.visibility = View.VISIBLE
        }
        //标题
        viewBinding.detailTvTitle.text = gameDetailBean?.name
        //名称
        viewBinding.detailTvName.text = gameDetailBean?.name
        //详情
        viewBinding.detailTvGameName.text =
            AppUtil.formatGameZoneServer(gameDetailBean?.game_name ?: "",
                gameDetailBean?.game_region,
                gameDetailBean?.game_server)
        //库存及已售
        var saleCount = 0
        var totalCount = 0
        gameDetailBean?.contain_sku?.forEach {
            saleCount += it.sold_count
            totalCount += it.sale_count
        }
        viewBinding.detailTvGameDesc.text = "累计出售：${saleCount}件\t\t库存：${totalCount}件"
        //状态
        if (gameDetailBean?.status == 0 || totalCount == 0) {
            viewBinding.detailTvPrice.setTextColor(ColorUtils.getColor(R.color.gray))
            viewBinding.detailTvSubmit.isEnabled = false
            if (gameDetailBean?.status == 0) {
                viewBinding.detailTvPrice.text = "该商品已下架"
            } else {
                viewBinding.detailTvPrice.text = "该商品已售罄"
            }
        } else {
            viewBinding.detailTvPrice.setTextColor(ColorUtils.getColor(R.color.priceTextColor))
            viewBinding.detailTvSubmit.isEnabled = true
        }
        // Only updates a popup that already exists; showBuyPopupWindow sets the data itself when
        // it first creates it.
        buyTypePopupWindow?.setData(getBuyTypeList(), gameDetailBean)
    }

    private fun setPrice(price: Int) {
        viewBinding.detailTvPrice.text = "¥" + PriceUtils.formatPrice(price)
    }

    /**
     * The second tab is "交易说明" on account pages and "激活指引" otherwise. Selecting a tab re-renders
     * the web view from the loaded bean without a new request.
     */
    private fun initTabLayout() {
        val titles = arrayOf(
            "商品描述", if (isAccountType()) {
                "交易说明"
            } else {
                "激活指引"
            })
        val tabEntities = ArrayList<CustomTabEntity>()
        for (element in titles) {
            tabEntities.add(TabEntity(element))
        }

        viewBinding.detailTabLayout.run {
            this.setTabData(tabEntities)
            this.setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabReselect(position: Int) {
                    // Nothing
                }

                override fun onTabSelect(position: Int) {
                    setWebViewData()
                }
            })
        }
    }

    /**
     * 播放视频
     */
    internal fun playVideoOrPicture(clickPosition: Int) {
        val item = bannerList[clickPosition]
        if (item.isVideo) {
            val bundle = Bundle()
            bundle.putString("name", item.title)
            bundle.putString("url", item.videoUrl)
            skipActivity(PlayVideoActivity::class.java, bundle)
        }
    }

    /**
     * Jumps to the first picture or the first video. indexOfFirst gives −1 when no entry matches,
     * and ViewPager clamps a negative item to 0.
     */
    private fun changeBannerPicture(isPic: Boolean) {
        if (isPic) {
            viewBinding.detailTvVideo.isSelected = false
            viewBinding.detailTvPicture.isSelected = true
            viewBinding.detailCvpBanner.currentItem = bannerList.indexOfFirst { !it.isVideo }
        } else {
            viewBinding.detailTvVideo.isSelected = true
            viewBinding.detailTvPicture.isSelected = false
            viewBinding.detailCvpBanner.currentItem = bannerList.indexOfFirst { it.isVideo }
        }
    }

    /**
     * Called from onResume, pull-to-refresh, the error retry and the end of the countdown. Detail
     * and recommendations are requested separately and neither waits for the other.
     */
    private fun refreshData() {
        pageNo = 1
        getData()
        getRecommendData()
    }

    /**
     * JavaScript stays off. The view does not act as a scroll container, and its content is laid
     * out in a single column.
     */
    private fun initWebView() {
        viewBinding.detailWebView.isScrollContainer = false
        viewBinding.detailWebView.settings.run {
            this.defaultTextEncodingName = "UTF-8"
            this.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            // Mixed-content mode exists only from Lollipop on, hence the version check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
            this.loadsImagesAutomatically
            this.javaScriptEnabled = false
        }
    }

    /**
     * Reads bannerList live, so its count and pages follow whatever initBanner last built.
     * activity exposes the outer page to helpers that hold this adapter.
     */
    inner class ViewPagerAdapter : PagerAdapter() {
        internal val activity: GameDetailActivity get() = this@GameDetailActivity

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return bannerList.size
        }

        /**
         * POSITION_NONE makes the pager rebuild every page whenever the data set changes, instead
         * of keeping stale views.
         */
        override fun getItemPosition(`object`: Any): Int {
            return PagerAdapter.POSITION_NONE
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View?)
        }

        /**
         * The cover overlay is shown only on video pages; the image comes from the entry's url.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = LayoutInflater.from(container.context)
                .inflate(R.layout.view_banner_with_video_item, null)
            val ivBack = view.findViewById<ImageView>(R.id.banner_iv_image)
            val coverImageView = view.findViewById<ImageView>(R.id.banner_iv_cover)
            StmbuyApplication.loadNormalImage(context, ivBack, bannerList[position].url)
            if (bannerList[position].isVideo) {
                coverImageView.visibility = View.VISIBLE
            } else {
                coverImageView.visibility = View.GONE
            }
            // Clicks go through PlayClickListener with the page position, so
            // playVideoOrPicture gets an index into bannerList.
            view.setOnClickListener(PlayClickListener(this, position))
            container.addView(view)
            return view
        }
    }


    private fun collect() {
    }

    /**
     * The popup is built once, and its data is refreshed later by bindData. toBuy stops for
     * logged-out users and opens login. Otherwise it stores id, price and count in fields before
     * the limit check, because requestBuy, validPassword and toBuySuccess read those fields later.
     */
    private fun showBuyPopupWindow() {
        if (buyTypePopupWindow == null) {
            buyTypePopupWindow = object : BuyTypePopupWindow(this, isAccountType()) {
                override fun toBuy(id: String, buyPrice: Int, skuType: String, count: Int) {
                    super.toBuy(id, buyPrice, skuType, count)
                    if (!AppUtils.getInstance().checkLogin(this@GameDetailActivity)) {
                        ToastUtil.toast(this@GameDetailActivity, "请登录")
                        skipActivity(LoginActivity::class.java)
                        return
                    }
                    goodsId = id
                    this@GameDetailActivity.buyPrice = buyPrice
                    buyCount = count
                    getMemberLimitInfo(skuType, count)
                }

                // The explanation dialog gets the "account" type only on account pages.
                override fun showSendTypeDialog() {
                    FullExplainDialog().run {
                        if (isAccountType()) {
                            arguments = Bundle().apply {
                                putString("type", "account")
                            }
                        }
                        show(supportFragmentManager, "SEND_TYPE_DIALOG")
                    }
                }
            }
            buyTypePopupWindow?.setData(getBuyTypeList(), gameDetailBean)
        }
        buyTypePopupWindow?.show(viewBinding.detailMsvStateView)
    }

    /**
     * The limit result goes to MemberLimitSubscriber together with the chosen skuType and count;
     * goodsId must already be set by toBuy.
     */
    private fun getMemberLimitInfo(skuType: String, count: Int) {

        HttpUtil.request(userService.getGoodsLimitInfo(goodsId),
            MemberLimitSubscriber(this@GameDetailActivity,
                skuType,
                count,
                this@GameDetailActivity),
            provider)
    }

    /**
     * On success, the loading dialog closes and the success screen opens. Error 40003 opens the
     * password popup, and a valid password there calls requestBuy again. Any other error shows the
     * server's message in a one-button dialog.
     */
    private fun requestBuy(id: String, buyPrice: Int) {
        // The quantity is the count chosen in the buy popup.
        HttpUtil.request(userService.memberBuyGoods(id, buyCount, buyPrice, null),
            object : SimpleSubscriber<BaseResponse<BuyResultBean>>(this) {
                override fun onNext(value: BaseResponse<BuyResultBean>) {
                    super.onNext(value)
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    toBuySuccess(value)
                }

                override fun onError(e: RequestException) {
                    super.onError(e)
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                    if (e.errorCode == 40003) {
                        showPasswordPopupWindow()
                    } else {
                        CustomDialog(this@GameDetailActivity).apply {
                            setTitleTxet("购买失败")
                            setMessageTxet(e.errorMessage)
                            hiddenCancelView()
                            setConfirmTxet("知道了")
                            setOnConfirmClickListeners({
                                dismiss()
                            })
                            show()
                        }
                    }
                }
            }, provider)
    }

    /**
     * The success screen gets the purchase result, buyPrice and isCdkey=true.
     */
    private fun toBuySuccess(value: BaseResponse<BuyResultBean>) {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
        val bundle = Bundle()
        bundle.putParcelable("result", value.data)
        bundle.putInt("price", buyPrice)
        bundle.putBoolean("isCdkey", true)
        skipActivity(BuySuccessActivity::class.java, bundle)
    }

    /**
     * For each attribute column, collects the distinct values used by any SKU. For example, SKUs
     * [(region, Asia), (edition, Std)] and [(region, EU), (edition, Std)] give region {Asia, EU}
     * and edition {Std}. mutableSetOf keeps insertion order, so the options follow SKU order.
     */
    fun getBuyTypeList(): ArrayList<BuyTypeBean> {
        val list = ArrayList<BuyTypeBean>()
        val typeKey = getTypeKey()
        gameDetailBean?.run {
            typeKey.forEach { type ->
                val sub = mutableSetOf<String>()
                this.contain_sku?.forEach {
                    it.skus.forEach { skusBean ->
                        if (skusBean.column == type) {
                            sub.add(skusBean.value)
                        }
                    }
                }
                list.add(BuyTypeBean(type, sub))
            }
        }

        return list
    }

    /**
     * Distinct column names across all SKUs, in first-seen order; the set is empty while the
     * detail or its SKUs are missing.
     */
    private fun getTypeKey(): MutableSet<String> {
        val keys = mutableSetOf<String>()
        gameDetailBean?.run {
            this.contain_sku?.forEach {
                it.skus.forEach { skus ->
                    keys.add(skus.column)
                }
            }
        }

        return keys
    }

    /**
     * Fetches the wallet, then opens the pay dialog for payMoney. An error whose message mentions
     * 登录 sends the user to login; any other error shows "购买失败" on the loading dialog if it is
     * open. A null message counts as "".
     */
    fun getUserInfo(payMoney: Double) {
        HttpUtils.request(userService.getMemberInfo(), object : Subscriber<BaseResponse<UserInfoBean>>() {
            override fun onNext(value: BaseResponse<UserInfoBean>) {
                super.onNext(value)
                val data = value.data
                if (data != null) {
                    showPayDialog(data.balance, payMoney)
                }
            }

            override fun onError(e: com.ralrora.core.net.utils.RequestException) {
                val message = if (StringUtils.isEmpty(e.message)) "" else e.message!!
                if (message.matches(Regex(".*登录.*"))) {
                    ToastUtil.toast(this@GameDetailActivity, "登录超时，请重新登录")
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
     * payAmount is updated on every call, but the listener is attached only when the dialog is
     * first created. The dialog opens only when a balance was returned. Only recharge type 1 is
     * handled; other types show a toast.
     */
    fun showPayDialog(balance: WalletBean?, payMoney: Double) {
        payAmount = payMoney
        if (payDialog == null) {
            payDialog = PayDialog(this)
            payDialog?.setSubmitClickListener(object : PayDialog.SubmitClickListener {
                override fun rechargeCheck() {
                    payDialog?.dismiss()
                    this@GameDetailActivity.rechargeCheck()
                }

                override fun rechargeClick(rechargePrice: Int, rechargeType: Int) {

                    if (rechargeType == 1) {
                        payDialog?.dismiss()
                        this@GameDetailActivity.recharge(rechargePrice)
                    } else {
                        ToastUtil.toast(this@GameDetailActivity, "暂未开通此充值方式")
                    }

                }

                override fun submitClick() {
                    payDialog?.dismiss()
                    // payAmount is a Double and is cut to an Int here; 1999.9 becomes 1999.
                    requestBuy(goodsId, payAmount.toInt())
                }
            })
        }
        if (balance != null) {
            payDialog?.setPopupShowView(viewBinding.detailMsvStateView, balance, payMoney)
            payDialog?.show()
        }
    }

    /**
     * Shows the loading dialog, creates a recharge order for rechargePrice, saves its id in payId
     * and continues with rechargePay. A failure shows "充值失败".
     */
    fun recharge(rechargePrice: Int) {
        loadingDialog.setText("正在充值...")
        if (!loadingDialog.isShowing) {
            loadingDialog.showDialog()
        }
        HttpUtils.request(userService.accountRecharge(rechargePrice.toLong()),
            object : Subscriber<BaseResponse<RechargeResultBean>>() {
                override fun onNext(value: BaseResponse<RechargeResultBean>) {
                    super.onNext(value)
                    val data = value.data
                    payId = data.id
                    rechargePay()
                }

                override fun onError(e: com.ralrora.core.net.utils.RequestException) {
                    if (loadingDialog.isShowing) {
                        loadingDialog.setFail("充值失败")
                    }
                }
            }, provider)
    }

    /**
     * Gets the payment parameters for payId and hands them to alipay as the order string.
     */
    fun rechargePay() {
        HttpUtils.request(userService.accountRechargePay(payId), object : Subscriber<BaseResponse<PayResultBean>>() {
            override fun onNext(value: BaseResponse<PayResultBean>) {
                super.onNext(value)
                val data = value.data
                alipay(data.params)
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
            }

            override fun onError(e: com.ralrora.core.net.utils.RequestException) {
                if (loadingDialog.isShowing) {
                    loadingDialog.setFail("充值失败")
                }
            }
        }, provider)
    }

    /**
     * The helper and its listener are created once. Cancel reopens the pay dialog with its timer;
     * the check callback asks the server about the recharge.
     */
    fun alipay(orderInfo: String) {
        if (alipay == null) {
            alipay = AlipayUtils(this)
            alipay?.setOnCheckListener(object : AlipayUtils.OnCheckListener {
                override fun cancel() {
                    payDialog?.showTime()
                    payDialog?.show()
                }

                override fun check() {
                    this@GameDetailActivity.rechargeCheck()
                }
            })
        }
        alipay?.pay(orderInfo)
    }

    /**
     * Status 1 means the recharge went through: the wallet is fetched again so the pay dialog
     * reopens for buyPrice. Any other status reopens the dialog in its paying state.
     */
    fun rechargeCheck() {
        loadingDialog.setText("正在检测...")
        HttpUtils.request(userService.accountRechargeCheck(payId), object : Subscriber<BaseResponse<PayStateBean>>() {
            override fun onNext(value: BaseResponse<PayStateBean>) {
                super.onNext(value)
                if (value.data.status == 1) {
                    getUserInfo(buyPrice.toDouble())
                    ToastUtil.toast(this@GameDetailActivity, "充值成功")
                } else {
                    payDialog?.setPaying(true)
                    payDialog?.show()
                }
            }

            override fun onError(e: com.ralrora.core.net.utils.RequestException) {
                if (loadingDialog.isShowing) {
                    loadingDialog.setFail("检测失败")
                }
            }
        }, provider)
    }

    /**
     * Created once and reused. Submitting shows the loading dialog and starts the login-key step.
     */
    fun showPasswordPopupWindow() {
        if (passwordPopupWindow == null) {
            passwordPopupWindow = PasswordPopupWindow(this)
            passwordPopupWindow?.setSubmitPasswordListener(object : PasswordPopupWindow.SubmitPasswordListener {
                override fun submitPassword(password: String) {
                    loadingDialog.setText("正在验证...")
                    if (!loadingDialog.isShowing) {
                        loadingDialog.showDialog()
                    }
                    getLoginKey(password)
                }
            })
        }
        passwordPopupWindow?.show(viewBinding.detailMsvStateView)
    }

    /**
     * A fresh key is fetched on every attempt, and validPassword digests the password with it. A
     * failure closes loading and shows the error.
     */
    fun getLoginKey(password: String) {
        HttpUtils.request(userService.getLoginKey(), object : Subscriber<BaseResponse<LoginKeyBean>>() {
            override fun onNext(value: BaseResponse<LoginKeyBean>) {
                super.onNext(value)
                validPassword(value.data, password)
            }

            override fun onError(e: com.ralrora.core.net.utils.RequestException) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                ToastUtil.toast(this@GameDetailActivity, e.message)
            }
        }, provider)
    }

    /**
     * Only the final digest is sent. On success the purchase is retried with the stored goodsId
     * and buyPrice.
     */
    fun validPassword(loginKey: LoginKeyBean, password: String) {
        // md5(md5(id + md5(username + password)) + key)
        val p1 = MD5Util.encode(loginKey.username + password, true)
        val p2 = MD5Util.encode(loginKey.id + p1, true)
        val p3 = MD5Util.encode(p2 + loginKey.key, true)
        HttpUtils.request(userService.memberValidPassword(p3), object : Subscriber<BaseResponse<Any>>() {
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                requestBuy(goodsId, buyPrice)
            }

            override fun onError(e: com.ralrora.core.net.utils.RequestException) {
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                ToastUtil.toast(this@GameDetailActivity, e.message)
            }
        }, provider)
    }


    override fun fetchData() {
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_game_detail
    }

    /**
     * Reloads each time the page returns to the foreground, for example after login or after the
     * success screen.
     */
    override fun onResume() {
        super.onResume()
        refreshData()
    }

    /**
     * The sale countdown is stopped first. The web view is removed from its parent before it is
     * destroyed. Any exception is logged, and super.onDestroy still runs.
     */
    override fun onDestroy() {
        //回收时，停止秒杀计时器
        viewBinding.detailCvSecKill.stop()
        try {
            val parent = viewBinding.detailWebView.parent as ViewGroup
            parent.removeAllViews()
            viewBinding.detailWebView.removeAllViews()
            viewBinding.detailWebView.destroy()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        super.onDestroy()
    }

}

/*
 * Hosts an in-app WebView that serves several Steam and market flows, chosen by the toolbar title
 * and the URL passed in the intent bundle: login and binding callbacks, reading a trade link or
 * API key, sending or confirming trade offers, and receiving a gift order. createView configures
 * the WebView and cookies and loads the start URL, and when a page finishes loading the chrome
 * client runs injected scripts. getCookie and urlManager inspect cookies and URLs to pick the next
 * step. The gift flow polls the delivery status every five seconds; doFlowByDeliveryType then
 * loads the friend or gift page, and the Steam requests are replayed with the page cookies. Each
 * flow ends by setting an activity result or by showing the shared multi-state dialog, and
 * deliveryUrlMap, isCDKShowResult and isSendGoodsFlag keep steps from repeating.
 */
package com.ralrora.stmbuy.activity.browser

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.ArrayMap
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.TextView
import com.devspark.appmsg.AppMsg
import com.google.gson.Gson
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ralrora.core.utils.ToastUtil
import com.ralrora.core.utils.VersionUtils
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.click.ToolbarClick
import com.ralrora.stmbuy.api.Constants
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.Asset
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.GoodsDeliveryBean
import com.ralrora.stmbuy.api.bean.Me
import com.ralrora.stmbuy.api.bean.RequestSendBean
import com.ralrora.stmbuy.api.bean.SteamSendResultBean
import com.ralrora.stmbuy.api.bean.Them
import com.ralrora.stmbuy.api.bean.TradeOfferBean
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.api.net.SteamNetUtils
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityBrowserBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.dialog.MultiStateDialog
import com.ralrora.stmbuy.utils.AppUtil
import com.ralrora.stmbuy.utils.SSLHelper
import com.ralrora.stmbuy.utils.SimpleDisposableObserver
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StatusBarUtil
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.LoadingDialog
import com.tencent.smtt.export.external.interfaces.ConsoleMessage
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.CookieSyncManager
import com.tencent.smtt.sdk.DownloadListener
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.json.JSONObject
import timber.log.Timber
import java.net.URL
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

/**
 * Reads its configuration from the "intent_data" bundle. Callers get results through setResult
 * extras such as steamLink, isTemp/hasPwd, hasBind or a SteamSendResultBean under "result".
 */
class BrowserActivity : BaseActivity<ActivityBrowserBinding>() {

    /**
     * Copied from the bundle. When it equals 1, confirmOffer opens the Steam app after the offer
     * is accepted; otherwise it only shows a toast.
     */
    private var steamState: Int = 0
    /**
     * Created at the end of createView and dismissed when page progress reaches 100. confirmOffer
     * reuses the same dialog.
     */
    lateinit var loadingDialog: LoadingDialog
    private var appMsg: AppMsg? = null
    private var isBindSteam = false
    /**
     * Sent as tradeofferid, and robot as partner, in confirmOffer; each falls back to an empty
     * string when absent.
     */
    private var tradeofferid: String? = null
    private var captcha: String? = null
    private var robot: String? = null
    /**
     * The start URL from the bundle, kept as an empty string rather than null. getCookie compares
     * loaded pages against it, and confirmOffer derives the accept path and the Referer from it.
     */
    private var requestUrl = ""
    private var sslHelper: SSLHelper? = null
    private var requestSendBean: RequestSendBean? = null
    /**
     * The Steam id the send/receive page must be logged in with. getCookie compares it with the
     * first 17 characters of steamLoginSecure.
     */
    private var steamId: String? = null
    /**
     * Order id used by the delivery-status poll; it stays empty unless the bundle has an "id" key.
     */
    private var id: String = ""
    /**
     * The sessionid cookie captured in the gift flow and sent with every friend and gift request;
     * an empty string is sent when it is null.
     */
    private var autoSteamSessionId: String? = null
    private lateinit var userService: UserService
    /**
     * Filled by the init block and attached to every loadURL call.
     */
    private val headersMap: HashMap<String, String> = hashMapOf()
    //发货用对象
    private var goodsDeliveryBean: GoodsDeliveryBean? = null
    //是否CDK礼物显示结果
    private var isCDKShowResult: Boolean = false
    /**
     * Only created by initCDKLoadingDialog in the gift flow, so in other flows every ?. call on it
     * does nothing.
     */
    private var multiStateDialog: MultiStateDialog? = null
    private var reLoginDialog: CustomDialog? = null
    //发货标识,发货中不能再次发货
    private var isSendGoodsFlag = false
    /**
     * Progress markers for the gift flow. "gift_url" is present until the gift page is loaded.
     * "friend_url" holds the friend link until it is loaded, after which it stays as an empty
     * string. getCookie reads both to know which step the page is at.
     */
    private val deliveryUrlMap: MutableMap<String, String> = mutableMapOf()
    /**
     * The last URL loaded on purpose. After cookies are wiped in getCookie, the page is reloaded
     * from it.
     */
    var destUrl = ""
    /**
     * True from a pull-to-refresh until the page reaches 100% progress.
     */
    private var isRefreshing = false


    /**
     * Only the receive-gift flow (toolbar title 接收礼物) does anything here, so the title must
     * already be set from the bundle. It disables refresh, shows the tip banner, builds the result
     * dialog and shows the first progress level. It then stores the gift page URL for later and
     * starts polling the delivery status.
     */
    override fun fetchData() {
        if (viewBinding.browserToolbar?.toolbarTitle?.text == "接收礼物") {
            viewBinding.browserCrlRefresh.setEnableRefresh(false)
            showAppMsg()
            setTopBarLightMode()
            initCDKLoadingDialog()
            viewBinding.browserIvProgress.visibility = View.VISIBLE
            viewBinding.browserTvTips.visibility = View.VISIBLE
            viewBinding.browserIvProgress.setImageLevel(1)
            val urlStr = getString(R.string.steam_receive_gift_url)
            deliveryUrlMap["gift_url"] = urlStr
            this.getGoodsDeliveryStatus()
        }
    }

    private fun initCDKLoadingDialog() {
        multiStateDialog = MultiStateDialog(this)
        multiStateDialog?.setOnCancelClickListener {
            // Both branches open customer contact; only when status is not -3 is the dialog
            // dismissed first.
            if (goodsDeliveryBean?.status == (-3)) {
                contactQQ()
            } else {
                multiStateDialog?.dismiss()
                contactQQ()
            }
        }
    }

    /**
     * The gift page gets an opaque white status bar (-0x1 is 0xFFFFFFFF); every other title keeps
     * the base behaviour.
     */
    override fun setStatusBarParams() {
        if (viewBinding.browserToolbar?.toolbarTitle?.text == "接收礼物") {
            StatusBarUtil.setColorNoTranslucent(this, -0x1)
        } else {
            super.setStatusBarParams()
        }
    }

    /**
     * Pairs with the white status bar: white toolbar, dark back icon and black title.
     */
    private fun setTopBarLightMode() {
        viewBinding.browserToolbar?.toolbar?.setBackgroundColor(Color.WHITE)
        viewBinding.browserToolbar?.toolbarBack?.setImageResource(R.drawable.ic_search_back)
        viewBinding.browserToolbar?.toolbarTitle?.setTextColor(Color.BLACK)
    }

    override fun initApiService() {
        super.initApiService()
        // userService is lateinit, so this must have run before getGoodsDeliveryStatus calls into
        // it.
        userService = UserService(apiHelper)
    }

    /**
     * Runs at construction, before any view exists, so the headers are ready for the first
     * loadURL.
     */
    init {
        headersMap["USER-AGENT"] = "android"
        headersMap["APP-PLATFORM"] = "android"
    }

    override fun getLayoutResId(): Int = R.layout.activity_browser


    /**
     * WebView settings and both clients are installed before any URL is loaded, so the first page
     * already has the JS bridge and progress handling. Bundle values are copied into fields next.
     * Without a bundle nothing is loaded, but the loading dialog is still shown.
     */
    override fun createView() {
        viewBinding.browserToolbar?.setToolbarClick(ToolbarClick(this))
        initWebView()
        setWebChromeClient()
        setWebViewClient()
        initRefresh()
        val bundle = intent.getBundleExtra("intent_data")
        if (bundle != null) {
            val title = bundle.getString(INTENT_TITLE_NAME)

            val weburl = bundle.getString(INTENT_WEBURL)
            robot = bundle.getString("robot")
            tradeofferid = bundle.getString("tradeofferid")

            captcha = bundle.getString("captcha")
            steamState = bundle.getInt("steamState")
            // Kept non-null because getCookie and confirmOffer split it.
            requestUrl = weburl ?: ""
            isBindSteam = bundle.getBoolean(INTENT_STEAM_BIND, false)
            // 判断是否是要发货的url,若是保存传递的数据
            if (bundle.containsKey("send_goods_data")) {
                requestSendBean = bundle.getParcelable("send_goods_data")
            }
            if (bundle.containsKey("steam_id")) {
                steamId = bundle.getString("steam_id")
            }
            if (bundle.containsKey("id")) {
                id = bundle.getString("id", "")
            }

            viewBinding.browserToolbar?.toolbarTitle?.text = title
            // Stored app cookies are pushed into the WebView in every flow except the gift flow.
            // When there is no URL, the market API host is passed instead.
            if (title != "接收礼物") {
                syncCookies(weburl ?: "https://api2.market.example")
            }
            // Steam community pages and the Steam third-party login page show the tip banner.
            if (weburl?.contains("steamcommunity")==true||weburl?.contains("/member/login/thirdbs.html?type=steam")==true) {
                //是否在steam社区
                showAppMsg()
            }
            // The Steam login flow wipes all WebView cookies before loading, so no previous Steam
            // session is reused.
            if (viewBinding.browserToolbar?.toolbarTitle?.text == "Steam登录") {
                CookieManager.getInstance().removeAllCookie()
                CookieManager.getInstance().removeSessionCookie()
            }
            destUrl = weburl ?: ""
            loadUrl(weburl ?: "")
        }
        // Dismissed by onProgressChanged once a page reaches 100%, or by confirmOffer.
        loadingDialog = LoadingDialog(this, "正在加载")
        loadingDialog.showDialog()
    }

    /**
     * 显示uiAppMsg
     */
    private fun showAppMsg() {
        // Builds a banner inside browserFlMsg with the highest priority; its remove button cancels
        // it and hides the container. The message TextView is set selected, which a
        // marquee-ellipsized TextView needs before it scrolls.
        val style = AppMsg.Style(Color.WHITE, R.color.blue)
        appMsg = AppMsg.makeText(this, getString(R.string.need_steam_vpn_tips), style, R.layout.view_message_alert)
        appMsg?.apply {
            setAnimation(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
            setParent(viewBinding.browserFlMsg)
            priority = Int.MAX_VALUE
            view?.findViewById<View>(R.id.message_btn_remove)?.setOnClickListener {
                appMsg?.cancel()
                viewBinding.browserFlMsg.visibility = View.GONE
            }
            (view?.findViewById<View>(android.R.id.message) as TextView).isSelected = true
        }
        appMsg?.show()
    }

    /**
     * Thin wrapper; every load goes through loadURL.
     */
    private fun loadUrl(url: String) {
        loadURL(url)
    }

    /**
     * Empty URLs are ignored; every other URL is loaded with headersMap.
     */
    private fun loadURL(url: String) {
        if (StringUtils.isEmpty(url)) {
            return
        }
        viewBinding.canContentView.loadUrl(url, headersMap)
    }

    fun initRefresh() {
        // Pull-to-refresh is switched off here, and fetchData switches it off again for the gift
        // flow. If it is ever enabled, the listener reloads the current page.
        viewBinding.browserCrlRefresh.apply {

            //下拉刷新开关（默认true）
            setEnableRefresh(false)
            //刷新回调
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    this@BrowserActivity.isRefreshing = true
                    viewBinding.canContentView.reload()
                }
            })
            setLoadMoreEnabled(false) //上拉加载更多开关

        }
    }

    /**
     * JavaScript and DOM storage are on because the flows inject scripts and receive values
     * through the androidShare bridge. Password and form-data saving are off.
     */
    fun initWebView() {
        viewBinding.canContentView.apply {

            val webSetting = settings
            webSetting.useWideViewPort = false
            webSetting.setNeedInitialFocus(true)
            webSetting.javaScriptCanOpenWindowsAutomatically = true
            webSetting.loadsImagesAutomatically = true // 支持自动加载图片
            webSetting.javaScriptEnabled = true
            webSetting.setSupportZoom(true)
            webSetting.builtInZoomControls = false
            // useWideViewPort was set to false above; this later true is the value in effect.
            webSetting.useWideViewPort = true   //将图片调整到适合webView的大小
            webSetting.loadWithOverviewMode = true   //缩放至屏幕的大小
            webSetting.userAgentString = "android"
            webSetting.setSavePassword(false)
            webSetting.setSaveFormData(false)
            webSetting.databaseEnabled = true
            webSetting.domStorageEnabled = true
            // 10 * 1024 * 1024 * 0.8 = 8,388,608 bytes of app cache.
            webSetting.setAppCacheMaxSize((10 * 1024 * 1024 * 0.8).toLong())
            webSetting.allowFileAccess = true
            webSetting.setAppCacheEnabled(true)
            webSetting.pluginState = WebSettings.PluginState.ON // 支持插件
            webSetting.mixedContentMode = 0
            webSetting.setAllowUniversalAccessFromFileURLs(false)
            webSetting.setAllowFileAccessFromFileURLs(false)
            webSetting.allowContentAccess = true
            setNetworkAvailable(true)
            // Exposes JsToJava as window.androidShare, which the trade-link script in
            // onProgressChanged calls.
            addJavascriptInterface(JsToJava(), "androidShare")
            // Downloads are not handled in the WebView: the URL goes to an external browser, and
            // null becomes an empty string.
            setDownloadListener(object : DownloadListener {
                override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimeType: String?, contentLength: Long) {
                    downloadByBrowser(url ?: "")
                }
            })
        }
    }

    fun setWebChromeClient() {
        viewBinding.canContentView.setWebChromeClient(object : WebChromeClient() {
            // All work here waits until progress reaches 100.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress >= 100) {
                    // Runs on every finished page. If the page has an element with id
                    // trade_offer_access_url, its value goes to jsMethod, which returns it as
                    // steamLink and finishes. On other pages the script fails inside the page and
                    // nothing is sent.
                    view.evaluateJavascript("javascript:function getLink(){ var result = document.getElementById('trade_offer_access_url').value; window.androidShare.jsMethod(result);} getLink();", null)
                    // On market and partner pages, the first side-menu button is removed from the
                    // page.
                    if (view.url!=null && (view.url?.contains("market.example") == true || view.url?.contains("partner.example") == true)) {
                        view.evaluateJavascript("javascript:function hideMenu(){ var mynode = document.getElementsByClassName('leftside-menu-btn')[0]; mynode.parentNode.removeChild(mynode);} hideMenu()", null)
                    }
                    // The send flow removes the header logo from the Steam page.
                    if (viewBinding.browserToolbar?.toolbarTitle?.text == "发货") {
                        view.evaluateJavascript("document.querySelector('.responsive_header_content').removeChild(document.getElementById('responsive_menu_logo'))", null)
                    }
                    // Ends any pull-to-refresh and closes the loading dialog once the page is
                    // done.
                    viewBinding.browserCrlRefresh.apply {
                        this@BrowserActivity.isRefreshing = false
                        refreshComplete()
                    }
                    if (loadingDialog.isShowing) {
                        loadingDialog.dismiss()
                    }
                }
                super.onProgressChanged(view, newProgress)
            }

            // Page console output goes to the error log.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                Timber.e("onConsoleMessage >>> ${consoleMessage?.message()}")
                return super.onConsoleMessage(consoleMessage)
            }
        })
    }

    fun setWebViewClient() {
        // Navigation and page-finish handling live in BrowserWebViewClient, which receives this
        // activity and the WebView.
        viewBinding.canContentView.webViewClient=BrowserWebViewClient(this,viewBinding.canContentView)
    }

    /**
     * 获取api key
     */
    private fun getSteamApiKey(view: WebView) {
        // Reads the text of the second child of bodyContents_ex, splits it on spaces and returns
        // the second word; for example, "Key: ABC123" gives "ABC123". The JSON-encoded result goes
        // to SteamApiKeyCallback.
        view.evaluateJavascript("javascript:function getApiKey(){ return document.getElementById('bodyContents_ex').children[1].innerText.split(' ')[1];} getApiKey()", SteamApiKeyCallback(this))
    }

    /**
     * Handles a navigation URL and returns true in every path. App-scheme URLs are acted on
     * natively, and any URL that is not stmbuy or mqq ends up in loadURL.
     */
    fun urlManager(url: String): Boolean {
        when {
            url.startsWith("stmbuy") -> {
                val newUrl = url.substring(9, url.length)
                val decodeUrl = URLDecoder.decode(newUrl)
                val params = getPatams(decodeUrl)
                // 获取mode
                val type = params["type"]
                if (type == "loginSuccess") {
                    // 登陆成功
                    val paramJson = params["param"]
                    val jsonObject = JSONObject(paramJson)
                    // isTmp defaults to false when the key is missing.
                    val isTemp = if (jsonObject.has("isTmp")) {
                        jsonObject.getBoolean("isTmp")
                    } else false

                    // hasPwd may arrive as a boolean or a number. getBoolean throws on 1, and the
                    // catch then treats an integer 1 as true and anything else as false.
                    var hasPwd = false
                    if (jsonObject.has("hasPwd")) {
                        try {
                            hasPwd = jsonObject.getBoolean("hasPwd")
                        } catch (e: Exception) {
                            if (jsonObject.has("hasPwd") && jsonObject.getInt("hasPwd") == 1) {
                                hasPwd = true
                            }
                        }
                    }
                    val errorMsg: String =  if (jsonObject.has("errorMsg")){
                        jsonObject.getString("errorMsg")
                    }else ""
                    // The market cookies from this login are written to sharePro before the result
                    // is returned.
                    saveCookie()
                    val intent = Intent()
                    intent.putExtra("isTemp", isTemp)
                    intent.putExtra("hasPwd", hasPwd)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else if (type != null && type == "bindSuccess") {
                    // 绑定成功
                    val paramJson = params["param"]
                    val jsonObject = JSONObject(paramJson)
                    val errorMsg = if(jsonObject.has("errorMsg")){
                        jsonObject.getString("errorMsg")
                    }else ""
                    // is_bind means the Steam account is already bound: the caller gets
                    // hasBind=true only after the user confirms the dialog. Any other errorMsg,
                    // including none, finishes with a plain RESULT_OK.
                    if (errorMsg == "is_bind") {
                        val dialog = CustomDialog(this)
                        dialog.setMessageTxet("该steam账号已被绑定")
                        dialog.hiddenCancelView()
                        dialog.setConfirmTxet("确定")
                        dialog.setOnConfirmClickListeners {
                            dialog.dismiss()
                            val intent = Intent()
                            intent.putExtra("hasBind", true)
                            this@BrowserActivity.setResult(Activity.RESULT_OK, intent)
                            this@BrowserActivity.finish()
                        }
                        dialog.show()
                    } else {
                        this@BrowserActivity.setResult(Activity.RESULT_OK)
                        this@BrowserActivity.finish()
                    }
                }
                return true
            }
            // Payment-app schemes are handed to the system, and this screen finishes.
            url.startsWith("weixin") || url.startsWith("alipay") -> {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
                finish()
            }
            // QQ links open in a new task while this page stays open.
            url.startsWith("mqq") -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
                return true
            }
        }
        loadURL(url)
        return true
    }


    /**
     * 获取Cookie
     *
     * @param url
     */
    fun getCookie(url: String) {
        // Reads the WebView cookies for a loaded URL and chooses one action. Checks run in order:
        // a Steam account mismatch returns early, and the API-key page triggers key extraction.
        // After that, send/receive, gift and trade-offer confirmation are mutually exclusive. Any
        // exception, such as a missing cookie or a URL without "://", is caught and only printed.
        try {
            val cookie = CookieManager.getInstance().getCookie(url)
            Timber.i("url ====$url")
            if (url.contains("https://steamcommunity.com/") || url.contains("steampowered.com")) {
                val params = StringUtils.getMapParamsByString(cookie)
                if (params.containsKey("steamLoginSecure")) {
                    val steamLoginSecure = params["steamLoginSecure"]
                    // The first 17 characters of steamLoginSecure are taken as the logged-in Steam
                    // id and compared with the stored steam_id; an empty stored id skips the
                    // check.
                    val steamAccount = steamLoginSecure?.substring(0, 17)
                    val remoteSteamId = sharePro.getStringValue("steam_id")
                    if (!StringUtils.isEmpty(remoteSteamId) && steamAccount != remoteSteamId) {
                        // steamid 既不为空,又不是当前的登录账户steamid
                        if (viewBinding.browserToolbar?.toolbarTitle?.text == "获取交易链接") {
                            ToastUtil.toast(this, "请登录当前MARKET绑定的STEAM账号")
                            CookieManager.getInstance().removeSessionCookie()
                            CookieManager.getInstance().removeAllCookies(object : ValueCallback<Boolean> {
                                override fun onReceiveValue(b: Boolean?) {
                                    viewBinding.canContentView.loadUrl(destUrl)
                                }
                            })
                            return
                        } else if (viewBinding.browserToolbar?.toolbarTitle?.text != "绑定steam") {
                            if (multiStateDialog != null && multiStateDialog!!.isShowing) {
                                viewBinding.canContentView.alpha = 1f
                                multiStateDialog!!.dismiss()
                            }
                            val dialog = CustomDialog(this)
                            dialog.setTitleTxet("账号异常")
                            dialog.setMessageTxet("请登录当前MARKET绑定的STEAM账号")
                            dialog.setConfirmTxet("重新登录")
                            dialog.hiddenCancelView()
                            dialog.setOnConfirmClickListeners(CookieClearClickListener(dialog, this))
                            dialog.show()
                            return
                        }
                    }
                }
            }
            if(url == "https://steamcommunity.com/dev/apikey"){
                getSteamApiKey(viewBinding.canContentView)
            }
            // Send and receive pages start the offer only when the Steam session belongs to
            // steamId from the bundle; otherwise the re-login dialog is shown. Without
            // steamLoginSecure, only a log line is written.
            if ((viewBinding.browserToolbar?.toolbarTitle?.text == "发货" || viewBinding.browserToolbar?.toolbarTitle?.text == "收货")
                    && url.startsWith("https://steamcommunity.com")) {
                val params = StringUtils.getMapParamsByString(cookie)
                if (!TextUtils.isEmpty(params["steamLoginSecure"])) {
                    val steamLoginSecure = params["steamLoginSecure"]
                    val steamAccount = steamLoginSecure!!.substring(0, 17)
                    if (steamAccount == steamId) {
                        simulateSteamSendGoods(cookie!!)
                    } else {
                        showNeedChangeSteamAccountDialog()
                    }
                } else {
                    Timber.i("暂未获取到发货所需cookie信息")
                }
            } else if (viewBinding.browserToolbar?.toolbarTitle?.text == "接收礼物") {
                val params = StringUtils.getMapParamsByString(cookie)
                this.autoSteamSessionId = params["sessionid"]
                if (StringUtils.isEmpty(params["steamLoginSecure"])) {
                    Timber.e("CDK 自动发货前请登录")
                    if (multiStateDialog != null && multiStateDialog!!.isShowing) {
                        multiStateDialog!!.dismiss()
                    }
                } else if (goodsDeliveryBean != null && (goodsDeliveryBean!!.add_friends != 2)
                        && deliveryUrlMap.containsKey("friend_url") && StringUtils.isEmpty(deliveryUrlMap["friend_url"])) {
                    simulateSteamAcceptFriend(cookie!!)
                } else if (goodsDeliveryBean != null && (goodsDeliveryBean!!.send_gift != 2)) {
                    if (!deliveryUrlMap.containsKey("gift_url")) {
                        if (!StringUtils.isEmpty(this.autoSteamSessionId)) {
                            simulateSteamAcceptGift(cookie!!)
                        } else {
                            Timber.e("autoSteamSessionId is null")
                        }
                    }
                }
            } else {
                // Other flows compare the parts after "://", so the confirmation runs only on the
                // page that was requested, whatever its scheme. For example, both
                // "steamcommunity.com/tradeoffer/123" pieces match.
                val urls = requestUrl.split("://".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val urlsTemp = url.split("://".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (urlsTemp[1] == urls[1]) {
                    if (urlsTemp[1].startsWith("steamcommunity.com/tradeoffer")) {
                        // 确认发货 or 收货,准确判断当前页面是否是要确认的页面
                        if (!StringUtils.isEmpty(cookie)) {
                            // Confirmation needs both a steamLogin and a sessionid cookie.
                            val params = StringUtils.getMapParamsByString(cookie)
                            val steamLogin = params["steamLogin"]
                            val sessionId = params["sessionid"]
                            if (!StringUtils.isEmpty(steamLogin) && !StringUtils.isEmpty(sessionId)) {
                                confirmOffer(sessionId!!)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 展示需要更换steam账户的弹窗.
     */
    private fun showNeedChangeSteamAccountDialog() {
        // Built once and cached in reLoginDialog, so repeated mismatches show the same dialog
        // instead of stacking new ones.
        if (reLoginDialog == null) {
            val dialog = CustomDialog(this)
            dialog.setTitleTxet("账号异常")
            dialog.setMessageTxet("请登录当前MARKET绑定的STEAM账号进行发货")
            dialog.setConfirmTxet("重新登录")
            dialog.hiddenCancelView()
            dialog.setOnConfirmClickListeners(SteamAccountChangeListener(dialog, this))
            reLoginDialog = dialog
        }
        reLoginDialog?.show()
    }

    /**
     * 模拟steam 后台发货操作
     */
    private fun simulateSteamSendGoods(cookie: String) {
        // isSendGoodsFlag is set before the request and never cleared here, so a second matching
        // page load only shows a toast.
        if (isSendGoodsFlag) {
            showToast("正在处理自售发货")
            Timber.e("已进行自售发货")
            return
        }
        isSendGoodsFlag = true
        if (this.requestSendBean != null) {
            val sendDialog = LoadingDialog(this)
            sendDialog.setCanceledOnTouchOutside(false)
            sendDialog.setText("正在发货...")
            sendDialog.showDialog()
            val params = StringUtils.getMapParamsByString(cookie)
            val sessionId = params["sessionid"]
            val tradeOfferJson = getTradeOfferJson()
            val requestSteamSendBean = this.requestSendBean!!
            // The trade link's token query parameter is sent as trade_offer_access_token. The
            // Referer is the new-offer page for the receiving steamid.
            val uri = Uri.parse(requestSteamSendBean.trade_link)
            val acceptSteamId = requestSteamSendBean.steamid
            val token = uri.getQueryParameter("token")
            val reffer = "https://steamcommunity.com/tradeoffer/new/?partner=${acceptSteamId}"
            val request = SteamNetUtils().init()

            HttpUtil.request(request.sendGoods(reffer, cookie, sessionId!!,
                    1, acceptSteamId, "", tradeOfferJson,
                    "${requestSteamSendBean.captcha}",
                    "{\"trade_offer_access_token\":\"" + token + "\"}"),
                    object : SimpleSubscriber<Any>(this@BrowserActivity) {
                        override fun onNext(value: Any) {
                            super.onNext(value)
                            if (sendDialog.isShowing) {
                                sendDialog.dismiss()
                            }
                            dealSendGoodsResult(value.toString(), true)
                        }

                        override fun onError(e: RequestException) {
                            super.onError(e)
                            if (sendDialog.isShowing) {
                                sendDialog.dismiss()
                            }
                            var errorMsg = e.errorMessage
                            // A connect timeout gets a prompt to enable an accelerator; other
                            // errors keep the message from RequestException.
                            if (e.message?.contains("connect timed out") == true) {
                                errorMsg = "连接超时，请开启加速器后重试"
                            }
                            dealSendGoodsResult(errorMsg, false)
                        }
                    }, provider)
        } else {
            // Without send data, the caller still gets a failure result.
            showToast("请求发货参数为空!")
            Timber.e("请求发货参数为空!!!$requestSendBean")
            dealSendGoodsResult("请求发货参数为空", false)
        }
    }

    /**
     * 发货后处理发货结果
     */
    private fun dealSendGoodsResult(result: String, isSuccess: Boolean) {
        val intent = Intent()
        // Both outcomes finish with RESULT_OK, and the caller tells them apart by the
        // SteamSendResultBean: the tradeofferid on success, or the error text with an empty id on
        // failure. On success, result must be JSON with a tradeofferid field.
        if (isSuccess) {
            val jsonObject = JSONObject(result)
            val tradeofferId = jsonObject.get("tradeofferid")
            intent.putExtra("result", SteamSendResultBean(tradeofferId.toString(), arrayListOf(), ""))
        } else {
            intent.putExtra("result", SteamSendResultBean("", arrayListOf(), result))
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * 获取 TradeOfferJson
     */
    private fun getTradeOfferJson(): String {
        // Must only be called when requestSendBean is set. Every asset id becomes one Asset with
        // amount 1 in the Me list, and Them gets empty lists. The second Asset argument is "1" for
        // one specific appid and "2" otherwise.
        val requestSteamSendBean = this.requestSendBean!!
        val list = arrayListOf<Asset>()
        for (assetId in requestSteamSendBean.item_list) {
            val asset = Asset(requestSteamSendBean.appid, if (requestSteamSendBean.appid.toString() == "433850") "1" else "2", 1, assetId)
            list.add(asset)
        }
        val me = Me(list, arrayListOf(), false)
        val them = Them(arrayListOf(), arrayListOf(), false)
        val tradeOfferBean = TradeOfferBean(true, 2, me, them)
        val gson = Gson()
        return gson.toJson(tradeOfferBean)
    }

    /**
     * 获取礼物发货状态
     */
    private fun getGoodsDeliveryStatus() {
        // onNext stores each response and runs the state machine. Errors only log, because each
        // request recovers on its own.
        val disposer = object : SimpleDisposableObserver<BaseResponse<GoodsDeliveryBean>>(this@BrowserActivity) {
            override fun onNext(value: BaseResponse<GoodsDeliveryBean>) {
                super.onNext(value)
                goodsDeliveryBean = value.data
                doFlowByDeliveryType(this)
            }

            override fun onError(e: RequestException) {
                super.onError(e)
                Timber.i(e.errorMessage)
            }
        }
        // Polls immediately and then every 5 seconds on the io scheduler, one status request per
        // tick. onExceptionResumeNext swaps a failing request for GoodsDeliveryStatusSource, so
        // one failure does not end the interval. Polling stops when doFlowByDeliveryType disposes
        // the observer or the lifecycle binding ends it.
        Observable.interval(0L, 5L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(provider.bindToLifecycle())
                .flatMap { userService.getGoodsDeliveryStatus(id).onExceptionResumeNext(GoodsDeliveryStatusSource) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposer)
    }

    /**
     * 根据接口返回的发货状态进行下一步流程操作
     */
    private fun doFlowByDeliveryType(disposable: Disposable) {
        // Checks run in order and the first match wins: send_gift 2 is success, status 3 is
        // failure, and add_friends 0 or 1 waits for the friend step. add_friends 2 with send_gift
        // 0 or 1 waits for the gift; anything else is failure. Success and both failure branches
        // dispose the poll.
        if (goodsDeliveryBean != null) {
            if (loadingDialog.isShowing) {
                loadingDialog.dismiss()
            }
            if (goodsDeliveryBean!!.send_gift == 2) {
                viewBinding.browserIvProgress.setImageLevel(4)
                viewBinding.browserTvTips.text = "礼物接受成功，请到【Steam】-【库】-【游戏】中查看游戏"
                if (!disposable.isDisposed) {
                    disposable.dispose()
                }
                showSuccessDialog()
            } else if (goodsDeliveryBean!!.status == 3) {
                viewBinding.browserTvTips.setBackgroundColor(Color.parseColor("#ec2c2c"))
                var tips = "您已拒绝礼物，请联系客服进行退款"
                if (goodsDeliveryBean!!.add_friends == -1) {
                    viewBinding.browserIvProgress.setImageLevel(1)
                    tips = "您已拒绝添加好友请求，请联系客服进行退款"
                } else if (goodsDeliveryBean!!.send_gift == -1) {
                    viewBinding.browserIvProgress.setImageLevel(3)
                } else {
                    viewBinding.browserIvProgress.setImageLevel(3)
                    // The reason from the server is shown when present.
                    tips = goodsDeliveryBean!!.reason ?: "网络异常，请开启加速器后重试"
                }
                viewBinding.browserTvTips.text = tips
                if (!disposable.isDisposed) {
                    disposable.dispose()
                }
                showFailDialog(tips)
            } else if (goodsDeliveryBean!!.add_friends == 0 || goodsDeliveryBean!!.add_friends == 1) {
                //0,1
                if (goodsDeliveryBean!!.add_friends == 0) {
                    viewBinding.browserIvProgress.setImageLevel(1)
                } else {
                    viewBinding.browserIvProgress.setImageLevel(2)
                }
                // friends_link is stored only the first time. After it is loaded, the key keeps an
                // empty value, so later polls neither reload nor overwrite it.
                if (goodsDeliveryBean!!.friends_link != null && !deliveryUrlMap.containsKey("friend_url")) {
                    //false说明不是已在执行立刻发货任务,将此url置入map即可
                    deliveryUrlMap["friend_url"] = goodsDeliveryBean!!.friends_link!!
                }
                viewBinding.browserTvTips.setBackgroundColor(Color.parseColor("#2e6ef4"))
                viewBinding.browserTvTips.text = "请登录您在MARKET绑定的Steam账号(请开加速器进行登录),如遇问题，请联系MARKET客服"
                // Loads the friend page once; getCookie then sees the emptied key and sends the
                // accept-friend request.
                if (deliveryUrlMap.containsKey("friend_url") && !StringUtils.isEmpty(deliveryUrlMap["friend_url"])) {
                    destUrl = deliveryUrlMap["friend_url"]!!
                    loadUrl(deliveryUrlMap["friend_url"] ?: "")
                    //置空,避免当前状态下循环执行
                    deliveryUrlMap["friend_url"] = ""

                }
            } else if (goodsDeliveryBean!!.add_friends == 2 && (goodsDeliveryBean!!.send_gift == 0 || goodsDeliveryBean!!.send_gift == 1)) {
                if (goodsDeliveryBean!!.send_gift == 0) {
                    viewBinding.browserIvProgress.setImageLevel(2)
                } else {
                    viewBinding.browserIvProgress.setImageLevel(3)
                    // With send_gift 1, the gift page is loaded once and its key removed, which is
                    // what lets getCookie start the gift acceptance.
                    if (deliveryUrlMap.containsKey("gift_url")) {
                        destUrl = deliveryUrlMap["gift_url"]?:""
                        loadUrl(deliveryUrlMap["gift_url"] ?: "")
                        deliveryUrlMap.remove("gift_url")
                    }
                }
                viewBinding.browserTvTips.setBackgroundColor(Color.parseColor("#2e6ef4"))
                viewBinding.browserTvTips.text = "好友添加成功，正在接收礼物"
            } else {
                // The fallback failure branch also covers unexpected combinations; for example,
                // add_friends -1 with any status other than 3 ends here.
                viewBinding.browserTvTips.setBackgroundColor(Color.parseColor("#ec2c2c"))
                var tips = "您已拒绝礼物，请联系客服进行退款"
                if (goodsDeliveryBean!!.add_friends == -1) {
                    viewBinding.browserIvProgress.setImageLevel(1)
                    tips = "您已拒绝添加好友请求，请联系客服进行退款"
                } else if (goodsDeliveryBean!!.send_gift == -1) {
                    viewBinding.browserIvProgress.setImageLevel(3)
                } else {
                    tips = goodsDeliveryBean!!.reason ?: "网络异常，请开启加速器后重试"
                }
                viewBinding.browserTvTips.text = tips
                if (!disposable.isDisposed) {
                    disposable.dispose()
                }
                showFailDialog(tips)
            }
        }
    }

    /**
     * 联系QQ
     */
    internal fun contactQQ() {
        AppUtil.contactQQWithWeb(this@BrowserActivity)
    }

    /**
     * 模拟steam接受好友邀请
     *
     *  @param cookie String
     */
    private fun simulateSteamAcceptFriend(cookie: String) {
        // Shows the progress dialog and makes the WebView fully transparent while the request
        // runs.
        if (multiStateDialog != null && !multiStateDialog!!.isShowing) {
            multiStateDialog!!.show()
            viewBinding.canContentView.alpha = 0f
        }
        val robotId = goodsDeliveryBean?.robot_id
        val steamId = goodsDeliveryBean?.steam_id
        val observable: Observable<ResponseBody>
        // add_friends_type 1 uses the permanent friend URL built from steam_id. Any other type
        // uses the temporary invite, whose sign is the last path segment of friends_link:
        // ".../p/abc123" gives "abc123", and a link without "/" gives an empty sign.
        if (goodsDeliveryBean != null && goodsDeliveryBean!!.add_friends_type == 1) {
            val urlStr = this.getString(R.string.steam_auto_accept_friend_url, steamId)
            val urlFinal = java.lang.String.format(urlStr)
            val request = SteamNetUtils().init()
            observable = request.acceptFriendByPermanentUrl(urlFinal, cookie, this.autoSteamSessionId ?: "", steamId
                    ?: "", "accept", robotId ?: "", 1)
        } else {
            var sign: String? = null
            if (goodsDeliveryBean?.friends_link != null) {
                sign = goodsDeliveryBean!!.friends_link!!.substringAfterLast("/", "")
            }
            val request = SteamNetUtils().init()
            observable = request.acceptFriendByTemporaryUrl(cookie, this.autoSteamSessionId ?: "", robotId
                    ?: "", sign ?: "")
        }
        observable
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.provider.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleDisposableObserver<ResponseBody>(this) {
                    // Success only moves the wave to 80; the final result comes from the status
                    // poll.
                    override fun onNext(t: ResponseBody) {
                        super.onNext(t)
                        multiStateDialog
                                ?.setWaveProgress(80)
                    }

                    override fun onError(e: RequestException) {
                        Timber.i(e.errorMessage)
                        showFailDialog("网络异常，请开启加速器后重试")
                    }
                })
    }

    /**
     * 模拟steam接受礼物
     *
     * @param cookie String
     */
    private fun simulateSteamAcceptGift(cookie: String) {
        // If the poll already reports the gift as received, the dialog is only closed and no
        // request is made.
        if (this.goodsDeliveryBean != null && this.goodsDeliveryBean!!.send_gift == 2) {
            if (multiStateDialog != null && multiStateDialog!!.isShowing) {
                multiStateDialog!!.dismiss()
            }
        } else {
            if (multiStateDialog != null && !multiStateDialog!!.isShowing && !isCDKShowResult) {
                //CDK 暂未显示结果且显示
                multiStateDialog!!.show()
                multiStateDialog!!.setWaveProgress(80)
                viewBinding.canContentView.alpha = 0f
            }
            // Finds the pending-gift block whose text contains order_id and reads the onclick
            // attribute of its accept button.
            val urlStr = "jQuery('.pending_gift_rightcol:contains(" + goodsDeliveryBean?.order_id + ")').find('.btn_green_white_innerfade').attr('onclick')"
            viewBinding.canContentView.evaluateJavascript(urlStr, object : ValueCallback<String> {
                override fun onReceiveValue(s: String?) {
                    if (!StringUtils.isEmpty(s)) {
                        Timber.i("执行结果$s")
                        try {
                            // The gift id is the text between the first two single quotes of the
                            // onclick value; for example, AcceptGift('12345') gives 12345. A value
                            // without quotes throws on index 1 and falls through to the
                            // manual-accept dialog.
                            val gidGiftId = s!!.split("'")[1]
                            Timber.i("giftId === $gidGiftId")
                            if (!StringUtils.isEmpty(gidGiftId)) {
                                // Acceptance takes two requests in sequence: the first URL must
                                // answer success 1 before the second is sent.
                                simulateSteamAcceptGiftByFirstUrl(cookie, gidGiftId)
                            } else {
                                showAcceptGiftBySelfDialog()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showAcceptGiftBySelfDialog()
                        }
                    } else {
                        viewBinding.canContentView.alpha = 1f
                        showAcceptGiftBySelfDialog()
                    }
                }
            })
        }
    }

    /**
     * 后台逻辑激活第一条Steam 接受礼物功能.
     *
     * @param cookie String
     * @param gidGiftId String
     */
    private fun simulateSteamAcceptGiftByFirstUrl(cookie: String, gidGiftId: String) {
        // Formats the first accept-gift URL resource with the gift id. A reply without success 1,
        // a non-JSON reply or an error leads to the manual-accept dialog.
        val urlStr = this.getString(R.string.steam_auto_accept_gift_url)
        val fUrl = java.lang.String.format(urlStr, gidGiftId)
        val request = SteamNetUtils().init()
        request.acceptGift(fUrl, cookie, this.autoSteamSessionId ?: "")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.provider.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleDisposableObserver<ResponseBody>(this) {
                    override fun onNext(t: ResponseBody) {
                        super.onNext(t)
                        val value = t.string()

                        try {
                            val json = JSONObject(value)
                            val success = json.optInt("success")
                            if (success == 1) {
                                simulateSteamAcceptGiftBySecondUrl(cookie, gidGiftId)
                            } else {
                                showAcceptGiftBySelfDialog()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showAcceptGiftBySelfDialog()
                        }
                    }

                    override fun onError(e: RequestException) {
                        Timber.i(e.errorMessage)
                        showAcceptGiftBySelfDialog()
                    }
                })
    }

    /**
     * 后台逻辑激活第二条Steam 接受礼物功能.
     *
     * @param cookie String
     * @param gidGiftId String
     */
    internal fun simulateSteamAcceptGiftBySecondUrl(cookie: String, gidGiftId: String) {
        // Second step: in this chain, success 1 here is the only path to the success dialog.
        val urlStr = this.getString(R.string.steam_auto_accept_gift_url_final)
        val fUrl = java.lang.String.format(urlStr, gidGiftId)
        val request = SteamNetUtils().init()
        request.acceptGift(fUrl, cookie, this.autoSteamSessionId ?: "")
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .compose(this.provider.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SimpleDisposableObserver<ResponseBody>(this) {
                    override fun onNext(t: ResponseBody) {
                        super.onNext(t)
                        val value = t.string()
                        try {
                            val json = JSONObject(value)
                            val success = json.optInt("success")
                            if (success == 1) {
                                showSuccessDialog()
                            } else {
                                showAcceptGiftBySelfDialog()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showAcceptGiftBySelfDialog()
                        }
                    }

                    override fun onError(e: RequestException) {
                        Timber.i(e.errorMessage)
                        showAcceptGiftBySelfDialog()
                    }
                })
    }

    /**
     * 显示发货失败弹窗.
     *
     * @param errorStr String
     */
    private fun showFailDialog(errorStr: String) {
        // The WebView is made visible again even when the dialog is suppressed. Through
        // ifShowDoHide, only the first result dialog of the gift flow appears; its button closes
        // it and opens customer contact.
        viewBinding.canContentView.alpha = 1f
        if (ifShowDoHide()) return
        multiStateDialog
                ?.setMessage(errorStr)
        multiStateDialog
                ?.setConfirmText("联系客服")
        multiStateDialog
                ?.setOnConfirmClickListener {
                    multiStateDialog
                            ?.dismiss()
                    contactQQ()
                }
        multiStateDialog
                ?.showAnimation(isSuccess = false)
    }

    /**
     * 显示自动发货成功弹窗.
     *
     */
    internal fun showSuccessDialog() {
        // The button loads the games list of the stored steam_id on Steam.
        viewBinding.canContentView.alpha = 1f
        if (ifShowDoHide()) return
        multiStateDialog
                ?.setMessage("接收成功，请前往Steam查看")
        multiStateDialog
                ?.setConfirmText("前往查看")
        multiStateDialog
                ?.setOnConfirmClickListener {
                    multiStateDialog
                            ?.dismiss()
                    val gameUrl = "https://steamcommunity.com/profiles/${sharePro.getStringValue("steam_id")}/games/?tab=all"
                    viewBinding.canContentView.alpha = 1f
                    loadUrl(gameUrl)
                }
        multiStateDialog
                ?.showAnimation(isSuccess = true)
    }

    /**
     * 开启自动收货,但卖家未发礼物,或steam处于特殊状态,引导自收礼物.
     *
     */
    internal fun showAcceptGiftBySelfDialog() {
        // Uses the success animation even though the user must accept the gift by hand; the button
        // only closes the dialog.
        viewBinding.canContentView.alpha = 1f
        if (ifShowDoHide()) return
        multiStateDialog
                ?.setMessage("发货成功，请手动接收礼物")
        multiStateDialog
                ?.setConfirmText("前往查看")
        multiStateDialog
                ?.setOnConfirmClickListener {
                    multiStateDialog
                            ?.dismiss()
                }
        multiStateDialog
                ?.showAnimation(isSuccess = true)
    }

    /**
     * 判断是否显示或隐藏当前弹窗.
     *
     * @return ture:需要隐藏,false:第一次需显示.
     */
    private fun ifShowDoHide(): Boolean {
        // The first call marks the result as shown and returns false, so the caller fills in the
        // dialog. Every later call closes any open dialog and returns true, so the poll and the
        // request callbacks cannot show a second result.
        if (isCDKShowResult) {
            //是否CDK结果界面显示了,是不再显示
            if (multiStateDialog != null && multiStateDialog!!.isShowing) {
                multiStateDialog!!.dismiss()
            }
            return true
        }
        isCDKShowResult = true
        return false
    }


    /**
     * 确认steam 交易报价
     *
     * @param sessionId String
     */
    fun confirmOffer(sessionId: String) {
        // The loading dialog is reused and shown only if it is not already visible and the
        // activity is not finishing.
        if (!loadingDialog.isShowing && !isFinishing) {
            loadingDialog.setText("确认报价...")
            loadingDialog.showDialog()
        }
        val urls = requestUrl
                .split(".com".toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
        val url = urls[urls.size - 1] + "/accept"
        val headMap = hashMapOf<String, String>()
        headMap["Referer"] = requestUrl
        headMap["Origin"] = "https://steamcommunity.com"
        // Form fields for the accept call: serverid 1, the page sessionid, tradeofferid, robot as
        // partner and an empty captcha.
        val params = ArrayMap<String, Any>()
        params["serverid"] = 1
        params["sessionid"] = sessionId
        params["tradeofferid"] = tradeofferid ?: ""
        params["partner"] = robot ?: ""
        params["captcha"] = ""
        val request = SteamNetUtils().init()
        val observable = request.getOffer(url, headMap, params)
        HttpUtil.request(observable, object : SimpleSubscriber<BaseResponse<Any>>(this@BrowserActivity) {
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                // steamState 1 opens the Steam app by package name; if launching fails, a toast
                // asks the user to open it manually. The screen finishes in every success case.
                if (steamState == 1) {
                    try {
                        val packageName = "com.valvesoftware.android.steam.community"//要跳转的app的包名
                        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
                        context.startActivity(intent)
                        ToastUtil.toast(context, "报价已确认，请在Steam APP中确认")
                    } catch (e: Exception) {
                        ToastUtil.toast(context, "启动Steam APP失败，请手动打开确认")
                    }
                } else {
                    ToastUtil.toast(context, "报价已确认完成")
                }
                if (loadingDialog.isShowing) {
                    loadingDialog.dismiss()
                }
                finish()
            }

            // On failure the page stays open.
            override fun onError(e: RequestException) {
                super.onError(e)
                ToastUtil.toast(context, "自动确认失败了，请手动确认")
                if (loadingDialog.isShowing && !isFinishing) {
                    loadingDialog.dismiss()
                }
            }
        }, provider)
    }

    /**
     * Stores the raw cookie string of the market host in sharePro under "cookie", the same key
     * syncCookies reads. Cookies are flushed with flush on Lollipop and later, and with
     * CookieSyncManager.sync before that.
     */
    fun saveCookie() {
        val cookieSyncManager = CookieSyncManager.createInstance(this)
        val manager = CookieManager.getInstance()
        val cookie = manager.getCookie(Constants.host("https://api2.market.example"))
        val params = StringUtils.getMapParamsByString(cookie)
        if (params == null) {
            Timber.d("params is null ....")
        } else {
            params.remove("isApp")
        }
        sharePro.putValue("cookie", cookie)
        if (!VersionUtils.hasLollipop()) {
            cookieSyncManager.sync()
        } else {
            manager.flush()
        }
    }

    /**
     * 初始化cookie
     */
    private fun syncCookies(url: String) {
        // Copies stored cookies back into the WebView. Each entry is set on the API host and the
        // partner domain, each time after domain and path entries, and on the page URL itself only
        // when isMarketHost accepts it. Third-party cookies are allowed for this WebView.
        CookieSyncManager.createInstance(this)
        val manager = CookieManager.getInstance()
        manager.setAcceptCookie(true)
        manager.setAcceptThirdPartyCookies(viewBinding.canContentView, true)
        val params = StringUtils.getListParamsByString(sharePro.getStringValue("cookie"))
        if (params != null) {
            for (param in params) {
                manager.setCookie("https://api2.market.example", "domain=" + URL("https://api2.market.example").host)
                manager.setCookie("https://api2.market.example", "path=/")
                manager.setCookie("https://api2.market.example", param)
                manager.setCookie("partner.example", "domain=.partner.example")
                manager.setCookie("partner.example", "path=/")
                manager.setCookie("partner.example", param)
                if (isMarketHost(url)) {
                    manager.setCookie(url, param)
                }
            }
        }
        if (VersionUtils.hasLollipop()) {
            CookieManager.getInstance().flush()
        } else {
            CookieSyncManager.getInstance().sync()
        }
    }

    private fun isMarketHost(url: String): Boolean {
        // Matches the two hosts or any subdomain, case-insensitively. For example,
        // "shop.market.example" passes while "othermarket.example" fails, because the suffix
        // includes the dot. A URL without a host returns false.
        val host = Uri.parse(url).host?.toLowerCase() ?: return false
        return host == "market.example" || host.endsWith(".market.example")
                || host == "partner.example" || host.endsWith(".partner.example")
    }

    /**
     * Splits on "?", then "&", then "=". Pieces without "=" are skipped, and only the text between
     * the first and second "=" is kept. For example, "x?type=a&param=b" gives type=a and param=b,
     * and a later duplicate key overwrites an earlier one.
     */
    private fun getPatams(url: String): HashMap<String, String> {
        val params = HashMap<String, String>()
        val strs = url.split("?").dropLastWhile { it.isEmpty() }.toTypedArray()
        for (s in strs) {
            val sData = s.split("&".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (KVStr in sData) {
                val data = KVStr.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (1 < data.size) {
                    params[data[0]] = data[1]
                }
            }
        }
        return params
    }

    /**
     * Opens the download URL in whatever app handles browsable VIEW intents.
     */
    private fun downloadByBrowser(url: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            data = Uri.parse(url)
        }
        startActivity(intent)
    }

    override fun onDestroy() {
        try {
            // The WebView is detached from its parent before destroy. A failure here is printed,
            // and cleanup continues with the banner.
            val parent = viewBinding.canContentView.parent as ViewGroup
            parent.removeAllViews()
            viewBinding.canContentView.removeAllViews()
            viewBinding.canContentView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        appMsg?.cancel()
        super.onDestroy()
    }

    /**
     * Target of window.androidShare: the trade link read by the page script is returned as
     * steamLink, and the screen finishes.
     */
    private inner class JsToJava {
        @JavascriptInterface
        fun jsMethod(result: String) {
            val intent = Intent()
            intent.putExtra("steamLink", result)
            this@BrowserActivity.setResult(Activity.RESULT_OK, intent)
            this@BrowserActivity.finish()
        }
    }

    /**
     * Keys inside the "intent_data" bundle read by createView.
     */
    companion object {
        const val INTENT_TITLE_NAME = "intent_title_name"
        const val INTENT_WEBURL = "intent_weburl"
        const val INTENT_STEAM_BIND = "intent_steam_bind"
    }
}

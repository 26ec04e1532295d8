/*
 * Hosts the app's bottom-tab shell and routes push, intent and ad actions to screens or tabs.
 * createView builds parallel lists of tab views and fragments, hands them to a FragmentNavigator,
 * registers with EventBus and handles any push bundle from the launching intent. fetchData fires
 * three independent requests: version check, splash ad caching and an in-app ad dialog. EventBus
 * events switch tabs, drive the update dialog's progress and bind the push token. Tab switches
 * that arrive while the activity is paused are stored and replayed in onResume.
 */
package com.ralrora.stmbuy.activity

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.ApplicationUtil
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.browser.BrowserActivity
import com.ralrora.stmbuy.activity.cdkey.AllGoodsActivity
import com.ralrora.stmbuy.activity.cdkey.GameDetailActivity
import com.ralrora.stmbuy.activity.click.MainBottomClick
import com.ralrora.stmbuy.activity.consult.ConsultActivity
import com.ralrora.stmbuy.activity.consult.ConsultDetailActivity
import com.ralrora.stmbuy.activity.gok.AllGOKActivity
import com.ralrora.stmbuy.activity.goods.GoodsDetailActivity
import com.ralrora.stmbuy.activity.mine.CdkeyActivity
import com.ralrora.stmbuy.activity.mine.CollectionActivity
import com.ralrora.stmbuy.activity.mine.FeedbackActivity
import com.ralrora.stmbuy.activity.mine.MyPurchaseActivity
import com.ralrora.stmbuy.activity.mine.SettingSteamActivity
import com.ralrora.stmbuy.activity.warehouse.WarehouseActivity
import com.ralrora.stmbuy.api.HttpUtil
import com.ralrora.stmbuy.api.bean.ADBean
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.UserInfoBean
import com.ralrora.stmbuy.api.bean.VersionBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.app.GlideApp
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityMainBinding
import com.ralrora.stmbuy.dialog.AdDialog
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.dialog.UpdateDialog
import com.ralrora.stmbuy.event.DownLoadEvent
import com.ralrora.stmbuy.event.ExtraEvent
import com.ralrora.stmbuy.event.LoginEvent
import com.ralrora.stmbuy.event.MainEvent
import com.ralrora.stmbuy.event.TabEvent
import com.ralrora.stmbuy.event.TypeEvent
import com.ralrora.stmbuy.fragment.account.AccountTradeFragment
import com.ralrora.stmbuy.fragment.main.AreaFragment
import com.ralrora.stmbuy.fragment.main.CdkeyFragment
import com.ralrora.stmbuy.fragment.main.HomeFragment
import com.ralrora.stmbuy.fragment.main.MineFragmrnt
import com.ralrora.stmbuy.fragment.main.WarehouseFragment
import com.ralrora.stmbuy.permission.DefaultRationale
import com.ralrora.stmbuy.permission.PermissionSetting
import com.ralrora.stmbuy.service.DownLoadService
import com.ralrora.stmbuy.utils.AppUtils
import com.ralrora.stmbuy.utils.FragmentNavigator
import com.ralrora.stmbuy.utils.ImageUtils
import com.ralrora.stmbuy.utils.SimpleSubscriber
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.thirdlogin.ThirdLoginAssistant
import com.yanzhenjie.permission.Action
import com.yanzhenjie.permission.AndPermission
import io.reactivex.schedulers.Schedulers
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import java.io.File

class MainActivity : BaseActivity<ActivityMainBinding>() {

    /**
     * Null until createView builds it; setFragments asserts non-null, so tab switches must not run
     * before createView.
     */
    private var fragmentNavigator: FragmentNavigator? = null
    /**
     * Last tab index that setFragments marked as selected.
     */
    private var currentTab: Int = 0
    /**
     * Time of the last back press that showed the exit toast; 0 means the first press always
     * toasts.
     */
    private var mExitTime: Long = 0
    /**
     * Tab waiting to be shown on the next onResume; -1 means none is pending.
     */
    private var selectedTabIndex = -1
    /**
     * Set together with selectedTabIndex; onResume replays a tab only when both are set.
     */
    private var isShowSelectedTab: Boolean = false
    /**
     * Set true in onResume and false in onPause; onEventTab defers work while it is false.
     */
    private var isActivityVisible = true
    /**
     * Index-aligned with views and the BOTTOM_CODE constants: position i in both lists is the same
     * tab.
     */
    private val fragments = arrayListOf<Fragment>()
    private val views = arrayListOf<View>()
    private lateinit var areaFragment: AreaFragment
    private lateinit var warehouseFragment: WarehouseFragment
    /**
     * Last TabEvent received while paused; onResume replays it instead of a plain tab switch.
     */
    private var event: TabEvent? = null
    private lateinit var userService: UserService
    /**
     * Built once on the first newer-version response and reused on later checks.
     */
    private var updateDialog: UpdateDialog? = null
    /**
     * Set while building the update dialog; passed to replaceProgressView when a download starts.
     */
    private var isForceUpdate = false
    /**
     * Built by the update dialog's confirm button; it starts the download service and later stops
     * it.
     */
    private var downLoadIntent: Intent? = null

    /**
     * userService needs apiHelper, so super must run first.
     */
    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    /**
     * The three requests are independent; none waits on another's result.
     */
    override fun fetchData() {
        checkVersion()
        getADInfo()
        getADInfoInApp()
    }

    /**
     * app内广告
     */
    private fun getADInfoInApp() {
        // Requests ad slot 2 and shows it as a dialog only if the ad lists "android" in show_plat
        // and expire_time, in seconds, is still ahead of now in seconds. Example: expire_time 5000
        // with the clock at 4,900,000 ms (4900 s) shows the ad; at 5,000,000 ms it does not.
        HttpUtils.request(userService.getADInfo(2), object : Subscriber<BaseResponse<ADBean>>() {
            override fun onNext(value: BaseResponse<ADBean>) {
                super.onNext(value)
                value.data?.let { data ->
                    if (data.show_plat.contains("android") && data.expire_time > System.currentTimeMillis() / 1000) {
                        val dialog = AdDialog()
                        val bundle = Bundle()
                        bundle.putString("adPicUrl", data.picture)
                        dialog.arguments = bundle
                        dialog.setOnAdClickListener(object : AdDialog.OnAdClickListener {
                            override fun onClickCancel() {
                                // Option 2 reports a dismissal; option 1 below reports a content
                                // click.
                                reportADClickEffect(data._id, 2)
                            }

                            override fun onClickContent() {
                                reportADClickEffect(data._id, 1)
                                // click_effect 1 only reports the click; 2 opens the ad's url as a
                                // browser jump (jump_type "1"); 3 copies the ad's jump_type, appid
                                // and jump_id so the same routing as push messages applies. Any
                                // other value passes an empty bundle, which matches no route.
                                if (data.click_effect != 1) {
                                    val bundle = Bundle()
                                    if (data.click_effect == 2) {
                                        bundle.putString("jump_type", "1")
                                        bundle.putString("jump_id", data.url)
                                    } else if (data.click_effect == 3) {
                                        bundle.putString("jump_type", data.jump_type.toString())
                                        bundle.putString("category_id", data.appid.toString())
                                        bundle.putString("jump_id", data.jump_id)
                                    }
                                    dealNotificationAction(bundle)
                                }
                            }
                        })
                        dialog.show(supportFragmentManager, "AD_DIALOG")
                    }
                }
            }

            // Failures are ignored; no dialog is shown.
            override fun onError(e: RequestException?) {
            }
        })
    }

    private fun getADInfo() {
        // Requests ad slot 1 and caches it: the picture is downloaded into Glide's disk cache
        // only, and the whole bean is stored as JSON under "ad_info" for a later reader.
        HttpUtils.request(userService.getADInfo(1), object : Subscriber<BaseResponse<ADBean>>() {
            override fun onNext(value: BaseResponse<ADBean>) {
                super.onNext(value)
                value.data?.let { bean ->
                    bean.picture?.let { imgUrl ->
                        GlideApp.with(this@MainActivity)
                            .downloadOnly()
                            .load(ImageUtils.getImageUrl(imgUrl))
                            .into(object : SimpleTarget<File>() {
                                override fun onResourceReady(
                                    resource: File,
                                    transition: Transition<in File>?
                                ) {
                                    Timber.i("广告资源缓存成功")
                                }
                            })
                    }
                    // The JSON is stored even when picture is null, so a reader must handle an
                    // entry without an image.
                    val json = Gson().toJson(bean)
                    sharePro.putValue("ad_info", json)

                }
            }

            override fun onError(e: RequestException?) {
                // Only error code 1001 clears the stored ad; other failures keep whatever was
                // cached before.
                if (e?.code == 1001) {
                    sharePro.putValue("ad_info", null)
                }
            }
        })
    }

    /**
     * 上报点击事件
     */
    fun reportADClickEffect(adId: String, option: Int) {
        // Runs on a new thread and, with the trampoline observer, the callbacks run on that same
        // background thread, so they only log and never touch views.
        userService.setADEvent(adId, option)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.trampoline())
                .subscribe(object : Subscriber<BaseResponse<Any>>(){
                    override fun onNext(value: BaseResponse<Any>) {
                        super.onNext(value)
                        Timber.i("点击数据上报成功 = ${value.data.toString()}")
                    }

                    override fun onError(e: RequestException?) {
                        Timber.i("点击数据上报失败 = ${e?.detailMessage}")
                    }
                })
    }

    /**
     * Shows the notification prompt only when push is off and main_push_flag is still true. Either
     * button clears the flag, so the prompt appears at most once until checkVersion sees a higher
     * version code and sets the flag back to true.
     */
    private fun checkNotification() {
        val dialShowFlag = sharePro.getBooleanValue("main_push_flag", true)
        if (!AppUtils().isPushOpened(this) && dialShowFlag) {
            val customDialog = CustomDialog(this)
            customDialog.setTitleTxet("“SHOPAPP”想给您发送通知")
            customDialog.setMessageGravity(Gravity.LEFT)
            customDialog.setMessageTxet("“通知”可能包括提醒，声音和图标标记，这些可在“设置”中配置。")
            customDialog.setCancelTxet("不允许", Color.GRAY)
            customDialog.setConfirmTxet("允许")
            customDialog.setOnCancelClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    customDialog.dismiss()
                    sharePro.putValue("main_push_flag", false)
                }
            })
            customDialog.setOnConfirmClickListeners(object : View.OnClickListener {
                override fun onClick(v: View) {
                    customDialog.dismiss()
                    sharePro.putValue("main_push_flag", false)
                    // Only the confirm path opens the system push settings; cancel just records
                    // that the prompt was answered.
                    AppUtils().jumpToPushSetting(this@MainActivity)
                }
            })
            customDialog.show()
        }
    }

    private fun checkVersion() {
        // 判断是否需要显示通知框
        val lastInstallVersionCode = sharePro.getIntValue("last_install_app_version_code", 0)
        // When the installed version code is above the stored one (first launch after an install
        // or upgrade), the notification prompt is re-enabled and the new code is recorded.
        // Example: stored 0, current 12, so the flag becomes true and 12 is saved.
        val versionCode = ApplicationUtil.getVersionCode(this)
        if (lastInstallVersionCode < versionCode) {
            sharePro.putValue("main_push_flag",true)
            sharePro.putValue("last_install_app_version_code", versionCode)
        }

        HttpUtil.request(userService.getApkVersion(),
            object : SimpleSubscriber<BaseResponse<VersionBean>>(this) {
                override fun onNext(value: BaseResponse<VersionBean>) {
                    super.onNext(value)
                    val vc = ApplicationUtil.getVersionCode(this@MainActivity)
                    val data = value.data
                    // Offers an update only when the server version is above the installed code,
                    // for example 13 against 12.
                    if (data.version.toInt() > vc) {
                        if (updateDialog == null) {
                            updateDialog = UpdateDialog(this@MainActivity).apply {
                                setTitle("检测到新版本")
                                setMessage("更新内容:${data.update_content}")
                                // Any is_force_update value other than -1 makes the update
                                // mandatory: there is no cancel button and the dialog cannot be
                                // dismissed.
                                if (data.is_force_update.toInt() != -1) {
                                    isForceUpdate = true
                                    hideCancelView()
                                    setCancelable(false)
                                } else {
                                    setCancelText("以后再说")
                                }
                                setConfirmText("立即升级")
                                setConfirmOnClickListener(View.OnClickListener {
                                    // The same button both starts and cancels: before a download
                                    // it builds the service intent with the download link; during
                                    // one it resets the dialog, closes it and stops the service.
                                    if (!isProgress()) {
                                        downLoadIntent =
                                            Intent(this@MainActivity, DownLoadService::class.java)
                                        downLoadIntent?.putExtra("url", data.down_link)
                                        startDownLoadApk()
                                    } else {
                                        resetView()
                                        dismiss()
                                        cancelDownApk()
                                    }
                                })
                            }
                        }
                        updateDialog?.show()
                    }
                }

            }, provider)
    }

    /**
     * Starts the download service only after the write-storage permission is granted on API 23+,
     * and on API 26+ only if the app may install packages. Otherwise it opens the settings screen
     * and the user must tap the button again. The dialog switches to its progress view just before
     * the service starts.
     */
    fun startDownLoadApk() {
        if (Build.VERSION.SDK_INT >= 23) {
            AndPermission.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .rationale(DefaultRationale())
                .onGranted(object : Action {
                    override fun onAction(permissions: List<String>) {
                        Timber.d("====== 权限被授予 ====== ")
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            if (!packageManager.canRequestPackageInstalls()) {
                                PermissionSetting(this@MainActivity).showUnknowInstallSetting()
                            } else {
                                updateDialog?.replaceProgressView(isForceUpdate)
                                startService(downLoadIntent)
                            }
                        } else {
                            updateDialog?.replaceProgressView(isForceUpdate)
                            startService(downLoadIntent)
                        }
                    }
                })
                .onDenied(object : Action {
                    override fun onAction(permissions: List<String>) {
                        // Opens settings only when the user has permanently denied the permission;
                        // a plain denial does nothing.
                        if (AndPermission.hasAlwaysDeniedPermission(this@MainActivity, permissions)) {
                            // 跳转到设置界面去打开权限
                            PermissionSetting(this@MainActivity).showSetting(permissions)
                        }
                    }
                })
                .start()
        } else {
            updateDialog?.replaceProgressView(isForceUpdate)
            startService(downLoadIntent)
        }
    }

    fun cancelDownApk() {
        downLoadIntent?.let { stopService(it) }
    }

    /**
     * The five views and five fragments are added in the same order so that an index selects both.
     * The navigator must exist before EventBus registration, because tab events call setFragments,
     * and before push handling, which can also switch tabs.
     */
    override fun createView() {
        viewBinding.bottomClick = MainBottomClick(this)
        views.run {
            add(viewBinding.mainMbvView1)
            add(viewBinding.mainMbvView2)
            add(viewBinding.mainMbvView3)
            add(viewBinding.mainMbvView4)
            add(viewBinding.mainMbvView5)
        }
        areaFragment = AreaFragment()
        warehouseFragment = WarehouseFragment()
        fragments.run {
            add(HomeFragment())
            add(areaFragment)
            add(CdkeyFragment())
            add(AccountTradeFragment())
            add(MineFragmrnt())
        }
        fragmentNavigator =
            FragmentNavigator(supportFragmentManager, TabItemFragemtAdapter(), R.id.main_vp_content)
        setFragments(BOTTOM_CODE_INDEX)
        EventBus.getDefault().register(this)
        // 处理推送跳转
        val bundle = intent.getBundleExtra("intent_data")
        if (bundle != null) {
            dealNotificationAction(bundle)
        } else {
            Timber.e("offPushBundle is null")
        }
        // The notification prompt is reached only through a storage-permission grant, so if the
        // permission is denied the prompt never shows.
        startRequestPermissions()
    }

    private fun startRequestPermissions() {
        AndPermission.with(this)
            .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .rationale(DefaultRationale())
            .onGranted(object : Action {
                override fun onAction(permissions: List<String>) {
                    Timber.d("====== 权限被授予 ====== ")
                    checkNotification()
                }
            })
            .onDenied(object : Action {
                override fun onAction(permissions: List<String>) {
                    if (AndPermission.hasAlwaysDeniedPermission(this@MainActivity, permissions)) {
                        // 跳转到设置界面去打开权限
                        PermissionSetting(this@MainActivity).showSetting(permissions)
                    }
                }
            })
            .start()
    }

    override fun getLayoutResId(): Int = R.layout.activity_main

    override fun onResume() {
        super.onResume()
        isActivityVisible = true
        // Replays a tab switch deferred while paused: a stored TabEvent takes priority, otherwise
        // the stored index is shown. After a login event, isShowSelectedTab is true but the index
        // stays -1, so nothing happens and the flag stays set.
        if (selectedTabIndex > -1 && isShowSelectedTab) {
            val ev = event
            if (ev != null) {
                onEventTab(ev)
            } else {
                setFragments(selectedTabIndex)
            }
            selectedTabIndex = -1
            isShowSelectedTab = false
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the new data, not the launch
        // intent.
        setIntent(intent)
        intent?.let {
            dealNotificationAction(it.extras)
        }
    }

    /**
     * Routes by the string jump_type: "1" browser, "2" game/key screens, "3" articles, "4" item
     * detail or the area tab, "5" to "9" fixed screens; any other value or a null bundle does
     * nothing. A missing category_id falls back to a fixed default before any branch runs.
     */
    fun dealNotificationAction(extraData: Bundle?) {
        extraData?.let {
            val jumpType = it.getString("jump_type")
            var categoryId = it.getString("category_id")
            if (categoryId == null) {
                // 默认分类
                categoryId = "570"
            }
            val jumpId = it.getString("jump_id")
            Timber.i("jumpType = $jumpType\ncategoryId = $categoryId\njumpId = $jumpId")
            val bundle = Bundle()
            when (jumpType) {
                "1" -> {
                    bundle.putString("intent_title_name", "SHOPAPP活动")
                    // A missing jump_id falls back to a fixed address.
                    bundle.putString("intent_weburl", jumpId ?: "https://www.shop.example/")
                    skipActivity(BrowserActivity::class.java, bundle)
                }
                "2" -> {
                    // An id opens that game's detail; without one, a category opens the list
                    // screen, and one specific category id gets its own list activity.
                    if (!StringUtils.isEmpty(jumpId)) {
                        bundle.putString("id", jumpId)
                        skipActivity(GameDetailActivity::class.java, bundle)
                    } else {
                        if (!StringUtils.isEmpty(categoryId)) {
                            bundle.putString("category_id", categoryId)
                            if (categoryId == "22o000001") {
                                skipActivity(AllGOKActivity::class.java, bundle)
                            } else {
                                skipActivity(AllGoodsActivity::class.java, bundle)
                            }
                        } else {
                            setFragments(BOTTOM_CODE_CDKEY)
                        }
                    }
                }
                "3" -> {
                    if (!StringUtils.isEmpty(jumpId)) {
                        bundle.putString("id", jumpId)
                        skipActivity(ConsultDetailActivity::class.java, bundle)
                    } else {// 资讯
                        skipActivity(ConsultActivity::class.java)
                    }
                }
                "4" -> {
                    // An item detail needs both an id and a category; otherwise the area tab is
                    // shown and the category is posted as a sticky TypeEvent, which a subscriber
                    // registering later still receives.
                    if (!StringUtils.isEmpty(jumpId) && !StringUtils.isEmpty(categoryId)) {
                        // 游戏物品
                        bundle.putString("goodsId", jumpId)
                        bundle.putString("appId", categoryId)
                        skipActivity(GoodsDetailActivity::class.java, bundle)
                    } else {
                        // 切换到区服
                        setFragments(BOTTOM_CODE_AREA)
                        if (!StringUtils.isEmpty(categoryId)) {
                            EventBus.getDefault()
                                .postSticky(TypeEvent(1, 0, categoryId))
                        }
                    }
                }
                "5" -> {
                    // CDK
                    skipActivity(CdkeyActivity::class.java)
                }
                "6" -> {
                    // 游戏仓库
                    val bd = Bundle()
                    // Uses the same key names as getBundle, with type 1 and childType 2.
                    bd.putString("appid", categoryId)
                    bd.putInt("type", 1)
                    bd.putInt("childType", 2)
                    skipActivity(WarehouseActivity::class.java, bd)
                }
                "7" -> {
                    // 我的购买
                    skipActivity(MyPurchaseActivity::class.java)
                }
                "8" -> {
                    // 意见反馈
                    skipActivity(FeedbackActivity::class.java)
                }
                "9" -> {
                    // 我的收藏
                    skipActivity(CollectionActivity::class.java)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isActivityVisible = false
    }

    /**
     * Returns the prebuilt fragment instances, so each tab keeps one instance across switches.
     * Tags are class names, so every fragment in the list must be a different class or two tabs
     * would share a tag.
     */
    inner class TabItemFragemtAdapter : FragmentNavigator.FragmentNavigatorAdapter {

        override fun onCreateFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getTag(position: Int): String {
            return fragments[position].javaClass.name
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }

    /**
     * Shows the fragment, gives the Mine tab a different root background from the others, and
     * marks only the matching bottom view as selected. An index outside 0 to 4 selects no view and
     * leaves currentTab unchanged.
     */
    fun setFragments(index: Int) {
        fragmentNavigator!!.showFragment(index)
         if ( index == BOTTOM_CODE_MINE) {
             viewBinding.mainRlRoot.setBackgroundColor(Color.parseColor("#494949") )
        }else{
             viewBinding.mainRlRoot.setBackgroundColor(Color.parseColor("#171a21") )
        }

        for (i in 0 until fragments.size) {
            if (i == index) {
                views[i].isSelected = true
                currentTab = index
            } else {
                views[i].isSelected = false
            }
        }
    }

    private fun judgeHasSteamId() {
        // Does nothing for a logged-out user; for a logged-in one, an empty steamId in the member
        // info triggers the bind prompt.
        val checkLogin = AppUtils.getInstance().checkLogin(this)
        if (!checkLogin) return

        HttpUtils.request(
            userService.getMemberInfo(),
            object : Subscriber<BaseResponse<UserInfoBean>>() {
                override fun onNext(value: BaseResponse<UserInfoBean>) {
                    super.onNext(value)
                    if (TextUtils.isEmpty(value.data.steamId)) {
                        // 显示弹窗 绑定steamId
                        showBindSteamDialog()
                    }
                }

                override fun onError(e: RequestException?) {
                    // Errors go to the shared login-timeout handler.
                    AppUtils.dealLoginTimeout(this@MainActivity, e)
                }
            })
    }

    fun showBindSteamDialog() {
        val customDialog = CustomDialog(this)
        customDialog.setTitleTxet("温馨提醒")
        customDialog.setMessageTxet("绑定Steam账号是进行饰品交易的第一步哦！")
        customDialog.setCancelTxet("暂不绑定", Color.parseColor("#888888"))
        customDialog.setConfirmTxet("去绑定")
        customDialog.setOnCancelClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                customDialog.dismiss()
            }
        })
        customDialog.setOnConfirmClickListeners(object : View.OnClickListener {
            override fun onClick(v: View) {
                customDialog.dismiss()
                skipActivity(SettingSteamActivity::class.java)
            }
        })
        customDialog.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventUser(event: LoginEvent) {
        val login = event.isLogin
        isShowSelectedTab = true
        if (!login) {
            selectedTabIndex = BOTTOM_CODE_INDEX
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMain(event: MainEvent) {

    }

    /**
     * Sticky, so an ExtraEvent posted before registration is still delivered when createView
     * registers. Only the device-insert type triggers push binding.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onExtraEvent(extraEvent: ExtraEvent) {
        if (extraEvent.type == "/device/insert.json") {
            bindPushBackground()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownLoadEvent(downLoadEvent: DownLoadEvent) {
        if (downLoadEvent.type == "progress") {
            updateDialog?.setProgress(downLoadEvent.progress)
        } else if (downLoadEvent.type == "done") {
            updateDialog?.resetView()
            updateDialog?.dismiss()
        } else if (downLoadEvent.type == "error") {
            updateDialog?.resetView()
            updateDialog?.dismiss()
            ToastUtil.toast(this, "下载更新包失败，请稍后再试")
        }
    }

    private fun bindPushBackground() {
        val token = ThirdLoginAssistant.deviceToken
        // Without a device token the bind is skipped, so the non-null assertion below only runs
        // after the emptiness check.
        if (StringUtils.isEmpty(token)) return
        // user_id comes from preferences and is sent as stored.
        val uid = sharePro.getStringValue("user_id")
        HttpUtils.request(userService.bindPushBackground(token!!, uid),
            object : Subscriber<ResponseBody>() {
                override fun onNext(value: ResponseBody) {
                    super.onNext(value)
                    Timber.i("绑定推送后台成功")
                }

                override fun onError(e: RequestException?) {
                    Timber.e("绑定推送后台失败$e")
                }
            },
            provider
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventTab(event: TabEvent) {
        if (isActivityVisible) {
            if (event.index == BOTTOM_CODE_AREA || event.index == BOTTOM_CODE_STOCK) {
                val areaViewCreated = areaFragment.isViewCreated()
                val warehouseViewCreated = warehouseFragment.isViewCreated()
                // 如果是区服tab，当前fragment没有显示
                if (event.index == BOTTOM_CODE_AREA && !areaViewCreated) {
                    areaFragment.arguments = getBundle(event.appId, event.type, event.childType)
                } else if (event.index == BOTTOM_CODE_STOCK && !warehouseViewCreated) {
                    warehouseFragment.arguments =
                        getBundle(event.appId, event.type, event.childType)
                } else {
                    EventBus.getDefault().post(TypeEvent(event.type, event.childType, event.appId))
                }
            }
            setFragments(event.index)
        } else {
            this.event = event
            setSelectedTabIndex(event.index)
            isShowSelectedTab = true
        }
    }

    /**
     * Uses the same keys ("appid", "type", "childType") that the type-6 push route sends to
     * WarehouseActivity.
     */
    fun getBundle(appId: String, type: Int, childType: Int): Bundle {
        val bundle = Bundle()
        bundle.putString("appid", appId)
        bundle.putInt("type", type)
        bundle.putInt("childType", childType)
        return bundle
    }

    override fun onBackPressed() {
        // Two presses within 2000 ms send the task to the background rather than finishing the
        // activity. Example: a press at 10,000 ms toasts; a press at 11,500 (1500 apart)
        // backgrounds the app; a press at 12,500 (2500 apart) toasts again.
        if (System.currentTimeMillis() - mExitTime > 2000) {
            ToastUtil.toastShort(this, "再按一次退出")
            mExitTime = System.currentTimeMillis()
        } else {
            moveTaskToBack(true)
        }
    }

    override fun onDestroy() {
        // Stops any running download, since the update dialog that shows its progress goes away
        // with this activity.
        downLoadIntent?.let { stopService(it) }
        super.onDestroy()
        EventBus.getDefault().unregister(this@MainActivity)
    }

    /**
     * Tab indices, in the same order as the views and fragments lists in createView.
     */
    companion object {
        val BOTTOM_CODE_INDEX = 0x00
        var BOTTOM_CODE_AREA = 0x01
            private set
        var BOTTOM_CODE_CDKEY = 0x02
            private set
        var BOTTOM_CODE_STOCK = 0x03
            private set
        var BOTTOM_CODE_MINE = 0x04
            private set
    }

    /**
     * Only records the pending index; onResume shows it once isShowSelectedTab is also set.
     */
    fun setSelectedTabIndex(selectedTabIndex: Int) {
        this.selectedTabIndex = selectedTabIndex
    }
}

/*
 * Runs the launch screen: it restores a saved cookie, optionally shows a privacy dialog, then
 * either checks a store-review flag or goes straight to a cached splash ad before opening the next
 * activity. examineStatus decides the destination: 1 opens MainActivity with the shared bundle, 0
 * opens VirtualMainActivity. The ad path reads its config from shared preferences, shows a cached
 * image and a countdown, and leaves when the timer ends, the user skips or clicks, or anything
 * fails. Order-status config and ad-click reports are background requests that never block
 * navigation.
 */
package com.ralrora.stmbuy.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.ralrora.core.net.ApiHelper
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.ApplicationUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.bean.ADBean
import com.ralrora.stmbuy.api.Constants
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.VersionBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.app.GlideApp
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.databinding.ActivityWelcomeBinding
import com.ralrora.stmbuy.dialog.PrivacyDialog
import com.ralrora.stmbuy.event.ExtraEvent
import com.ralrora.stmbuy.utils.AppUtil
import com.ralrora.stmbuy.utils.ImageUtils
import com.ralrora.stmbuy.utils.ShareProUtil
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.virtual.VirtualMainActivity
import com.ralrora.thirdlogin.ThirdLoginAssistant
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * app启动页
 */
class WelcomeActivity : BaseActivity<ActivityWelcomeBinding>() {

    /**
     * Set in initApiService; any use before that call throws an uninitialized-property error.
     */
    private lateinit var userService : UserService
    /**
     * Extras handed only to MainActivity: the ad click adds jump keys, and the countdown finish
     * adds option 0.
     */
    private val bundle by lazy { Bundle() }
    private var examineStatus = 0 //是否为审核版本
    /**
     * Kept as a field so the Glide failure listener and onDestroy can stop the timer, which
     * otherwise would still call toRealActivity.
     */
    private var adCountDown: CountDown? = null

    override fun getLayoutResId() = R.layout.activity_welcome

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }
    override fun createView() {}

    override fun fetchData() {
        // The cookie must be restored before the requests started below.
        setCookie()
        EventBus.getDefault().postSticky(ExtraEvent("/device/insert.json", null))
        //判断当前Activity是否是根Activity,其他的根Activity跳转过来的
        //finish掉，返回第一个任务栈MainActivity的顶部
        if (!isTaskRoot) {
            val intent = intent
            val action = intent.action
            // A second launcher start onto an existing task closes this screen, so the task's
            // current top activity shows instead of a fresh launch flow.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action == Intent.ACTION_MAIN) {
                finish()
                return
            }
        }
        //显示隐私政策
        if(sharePro.getBooleanValue("is_show_privacy_dialog", true)){
            // The lambda runs only after the dialog's agree action, so the setup below is deferred
            // until then on first launch.
            PrivacyDialog(this){
                getOrderStatusConfig()  //弹窗2页面选择同意按钮后获取一次商品订单状态图标
                //页面初始化
                ThirdLoginAssistant.getInstance(this).init()   // 初始化第三方登录sdk
                if("_360" == "huawei"){
                    getAppInHuaWeiStoreStatus()  // 检查是否是华为商店正在审核版本
                }else{
                    showAdvertisement()  //进入app
                }
            }.show()
        }else{
            getOrderStatusConfig()  //每次进入app都要获取一次订单状态
            if("_360" == "huawei"){
                getAppInHuaWeiStoreStatus()
            }else{
                showAdvertisement()  //进入app
            }
        }
    }

    private fun getAppInHuaWeiStoreStatus(){
        // The version code is sent as a string; a reply later than 5 seconds becomes a timeout
        // error and goes to onError.
        userService.getApkVersionForExamine(ApplicationUtil.getVersionCode(this).toString())
                .timeout(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Subscriber<BaseResponse<VersionBean>>(){
                    override fun onNext(value: BaseResponse<VersionBean>) {
                        super.onNext(value)
                        // Only status 1 continues to the ad, and so to MainActivity; any other
                        // status goes straight to VirtualMainActivity.
                        if(value.data.status == 1){
                            examineStatus = 1
                            showAdvertisement()  //进入app
                        }else{
                            examineStatus = 0
                            toRealActivity()
                        }
                    }

                    override fun onError(e: RequestException) {
                        // On timeout or request failure the app falls back to VirtualMainActivity.
                        examineStatus = 0
                        Timber.i("检查审核版本超时...")
                        toRealActivity()
                    }
                })
    }

    /**
     * 显示启动页广告
     */
    private fun showAdvertisement(){
        // Set first so every exit from this method, including the catch block, opens MainActivity.
        examineStatus = 1
        try {
            val adInfo = ShareProUtil.getInstance(this).getStringValue("ad_info")
            // A missing or empty config skips the ad entirely.
            if(adInfo.isNullOrEmpty()){
                Timber.i("后台暂无广告数据，不予展示...")
                toRealActivity()
                return
            }
            val adBean = Gson().fromJson(adInfo, ADBean::class.java)
            if(!adBean.show_plat.contains("android")){  //该平台不显示，不予展示
                Timber.i("后台配置跳过广告，不予展示..." + System.currentTimeMillis()/1000)
                toRealActivity()
                return
            }
            // expire_time is compared in seconds: with expire_time 1700 and a current time of 1800
            // seconds, the ad is skipped.
            if(adBean.expire_time < System.currentTimeMillis()/1000){  // 过期时间小于当前系统时间
                Timber.i("后台配置跳过广告，不予展示..." + System.currentTimeMillis()/1000)
                toRealActivity()
                return
            }
            viewBinding.welcomeTvIcon.visibility = if(adBean.show_icon == 1) View.VISIBLE else View.GONE  //是否显示'广告'图标
            viewBinding.welcomeLlSkip.visibility = if(adBean.jump == 1) View.VISIBLE else View.GONE  //是否显示跳过
            //设置广告图片
            if(!StringUtils.isEmpty(adBean.picture)){
                // Loads only from Glide's cache, so an image not yet cached fails instead of
                // downloading, and the failure listener skips the ad.
                GlideApp.with(context)
                        .load(ImageUtils.getImageUrl(adBean.picture))
                        .onlyRetrieveFromCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(object : RequestListener<Drawable>{
                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                                //图片加载失败跳过广告
                                adCountDown?.cancel()
                                toRealActivity()
                                // Returning true marks the failure as handled, so Glide does not
                                // pass it on to the target.
                                return true
                            }

                            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                                // Returning false lets Glide place the drawable into the cover
                                // view as usual.
                                return false
                            }
                        })
                        .into(viewBinding.welcomeIvCover)
            }

            // countdown is in seconds: a value of 5 gives a 5000 ms timer ticking each second.
            val countDown = CountDown(adBean.countdown.times(1000L), 1000)
            adCountDown = countDown
            countDown.start()
            viewBinding.welcomeLlSkip.setOnClickListener {
                // The report is not awaited; navigation happens at once.
                reportADClickEffect(adBean._id, 2)  //上报点击跳过事件
                countDown.cancel()
                toRealActivity()
            }
            viewBinding.welcomeIvCover.setOnClickListener {
                reportADClickEffect(adBean._id, 1)  //上报点击广告事件
                // Value 1 returns without cancelling the timer, so the ad keeps running; values
                // other than 1, 2 and 3 navigate with no jump keys added.
                when(adBean.click_effect){
                    1 ->{   //点击无响应
                        return@setOnClickListener
                    }
                    2 ->{   //跳转至浏览器
                        bundle.putString("jump_type", "1")
                        bundle.putString("jump_id", adBean.url)
                    }
                    3 ->{   //跳转至app
                        bundle.putString("jump_type", adBean.jump_type.toString())
                        bundle.putString("category_id", adBean.appid.toString())
                        bundle.putString("jump_id", adBean.jump_id)

                        /**
                         * String  jump_type 跳转app内类型
                         * String  category_id 跳转app内类型id
                         * String  jump_id 跳转类型的id
                         */
                    }
                }
                // Cancelling first stops onFinish from starting a second navigation.
                countDown.cancel()
                toRealActivity()
            }
        } catch (e: Exception) {
            // Any parse error or missing field in the stored JSON sends the user on instead of
            // leaving them on the splash screen.
            e.printStackTrace()
            toRealActivity()
        }
    }

    private fun toRealActivity(){
        //判断是否是华为审核版本
        if(examineStatus == 1){
            // Only this branch passes the bundle.
            skipActivity(MainActivity::class.java, bundle)
        }else{
            skipActivity(VirtualMainActivity::class.java)
        }
    }

    /**
     * 获取订单状态配置
     */
    private fun getOrderStatusConfig(){
        // Called on every launch; subscribing on a new thread with trampoline observation means
        // onNext runs on that background thread, not the UI thread.
        userService.getOrderStatusConfig()
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.trampoline())
                .subscribe(object : Subscriber<BaseResponse<LinkedTreeMap<Int, String>>>(){
                    override fun onNext(value: BaseResponse<LinkedTreeMap<Int, String>>) {
                        super.onNext(value)
                        // The map from status codes to strings is stored for later use; on failure
                        // the previous value is left as is and only a log line is written.
                        AppUtil.setOrderStatusConfig(value.data)
                    }
                    override fun onError(e: RequestException?) {
                        Timber.i("获取订单状态配置失败 = ${e?.detailMessage}")
                    }
                })
    }

    /**
     * 广告点击事件上报
     * @param adId  广告id
     * @param option option:  1 点击广告 2 点击跳过
     */
    private fun reportADClickEffect(adId : String, option : Int){
        // Option 1 is a click on the ad and option 2 a click on skip; the result is only logged.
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

    override fun onDestroy() {
        // Stops the timer so onFinish cannot navigate from a destroyed activity.
        adCountDown?.cancel()
        super.onDestroy()
    }

    // 发起api请求前需要设置cookie，在splash界面完成
    fun setCookie(){
        val shareProUtil = ShareProUtil.getInstance(this@WelcomeActivity)
        val apiHelper = ApiHelper.getInstance()
        shareProUtil.getStringValue("cookie").apply {
            // With no stored cookie, nothing is saved and requests go out without one.
            if(StringUtils.isEmpty(this)){
                return@apply
            }
            // The stored string is parsed into a key-value map and saved for the API host.
            apiHelper.saveCookies(Constants.host("https://api2.market.example"),
                    StringUtils.getMapParamsByString(this))
        }
    }

    /**
     * 倒计时
     */
    inner class CountDown(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval){
        /**
         * Integer division truncates, so 2500 ms remaining shows as "2".
         */
        override fun onTick(millisUntilFinished: Long) {
            viewBinding.welcomeTvSkip.text = "${millisUntilFinished.div(1000)}"
        }
        override fun onFinish() {
            // option 0 tells MainActivity the ad ended by timeout, matching the 1 and 2 codes used
            // for clicks.
            bundle.putInt("option", 0)
            toRealActivity()
        }
    }
}

/*
 * Sets up process-wide services when the app starts and offers static helpers that load images
 * into views with Glide. onCreate runs an ordered chain: utility and logging setup, third-party
 * login pre-init, initParams, lifecycle callbacks, the API client, and the X5 web core. initParams
 * must come before initApi because it creates the header interceptor that initApi registers. A
 * foreground flag is shared by the lifecycle callbacks and sets the "is_show_notice" preference on
 * each return to the foreground. The companion's load helpers build Glide requests with default
 * placeholders and print, rather than rethrow, any exception raised while building them.
 */
package com.ralrora.stmbuy.app

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.Fragment
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.widget.ImageView
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.GsonBuilder
import com.ralrora.core.base.app.AppBaseApplication
import com.ralrora.core.net.ApiHelper
import com.ralrora.core.ui.statusbar.StatusBarUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.Constants
import com.ralrora.stmbuy.api.bean.BestSku
import com.ralrora.stmbuy.api.cookie.PersistentCookieStore
import com.ralrora.stmbuy.common.BestSkuDeserializer
import com.ralrora.stmbuy.common.IntArrayDeserializer
import com.ralrora.stmbuy.common.RequestHeaderInterceptor
import com.ralrora.stmbuy.utils.ImageUtils
import com.ralrora.stmbuy.utils.ShareProUtil
import com.ralrora.thirdlogin.ThirdLoginAssistant
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsListener
import java.net.URL
import kotlin.properties.Delegates
import timber.log.Timber

/**
 * 可以将获取的对象,例如:在线参数等等,做操作
 */
class StmbuyApplication : AppBaseApplication() {//单例模式，重写几个东西
    /**
     * Created in initParams with a persistent cookie store; because it is lateinit, initApi and
     * getRequestInterceptor need initParams to have run first.
     */
    private lateinit var requestHeaderInterceptor: RequestHeaderInterceptor
    override fun onCreate() {
        super.onCreate()
        enableLog("stmbuy", false)
        Utils.init(this)
        com.ralrora.core.utils.Utils.init(this)
        ThirdLoginAssistant.getInstance(this).preInit()
        // The stored flag defaults to true, so when nothing has been saved the full login init is
        // skipped and only preInit has run.
        if (!ShareProUtil.getInstance(this).getBooleanValue("is_show_privacy_dialog", true)) {
            ThirdLoginAssistant.getInstance(this).init()
        }
        // Order matters here: initParams sets the instance and the interceptor that initApi adds.
        initParams()
        activityLifecycleHanlder()
        initApi()
        initX5()

    }

    private fun initParams() {
        // Fills the companion's notNull delegate; any read of instance before this line throws
        // IllegalStateException.
        instance = this
        requestHeaderInterceptor = RequestHeaderInterceptor(PersistentCookieStore(AppBaseApplication.getApplicationContextInstance()))
        // Each process start sets the notice flag to true, just as each return to the foreground
        // does in onActivityResumed.
        ShareProUtil.getInstance(this).putValue("is_show_notice", true)
    }

    /**
     * Starts false, so the first activity resumed after launch counts as coming to the foreground.
     */
    private var isAppOnForeground = false

    private fun initApi() {
        val instance = ApiHelper.getInstance()
        // This Gson has custom deserializers for IntArray and BestSku, so values of those two
        // types are read through them.
        instance.gson = GsonBuilder()
                .registerTypeAdapter(IntArray::class.java, IntArrayDeserializer()) // 设置解析器
                .registerTypeAdapter(BestSku::class.java, BestSkuDeserializer()) // 设置解析器
                .create()
        // Registered through the static ApiHelper.addInterceptor, not the instance, before the
        // instance settings and the bulid call.
        ApiHelper.addInterceptor(requestHeaderInterceptor)
        instance.setEnableCookie(true)
        instance.setDebug(false)
        instance.bulid(this, Constants.host("https://api.market.example"))
    }

    /**
     * Starts loading the X5 web core. The callbacks only log, and onViewInitFinished does nothing
     * with isX5.
     */
    fun initX5() {
        val cb: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(isX5: Boolean) {
                //x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
            }

            override fun onCoreInitFinished() {
                Timber.i("X5 core init is finished")
            }
        }
        //x5内核初始化接口
        QbSdk.initX5Environment(this, cb)
        // The listener reports core download and install; i is logged as progress in
        // onDownloadProgress and ignored by the other two callbacks.
        QbSdk.setTbsListener(object : TbsListener {
            override fun onInstallFinish(i: Int) {
                Timber.i("x5 core download progress is install finished")
            }

            override fun onDownloadProgress(i: Int) {
                Timber.i("x5 core download progress is $i")
            }

            override fun onDownloadFinish(i: Int) {
                Timber.i("x5 core download progress is finished")
            }
        })
    }

    /**
     * Returns the interceptor made in initParams; it throws if read before onCreate reaches that
     * step.
     */
    fun getRequestInterceptor(): RequestHeaderInterceptor {
        return requestHeaderInterceptor
    }

    /**
     * Registers one callback for the whole process: each created activity gets a light status bar,
     * and the resume and stop callbacks track whether the app is in the foreground.
     */
    fun activityLifecycleHanlder() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
                StatusBarUtil.StatusBarLightMode(activity)
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {
                // Only the first resume after the flag was cleared takes effect: it logs, sets
                // is_show_notice to true and sets the flag, so later resumes do nothing until a
                // stop clears the flag again.
                if (!isAppOnForeground) {
                    Timber.d("app is back to foreground")
                    ShareProUtil.getInstance(activity).putValue("is_show_notice", true)
                    isAppOnForeground = true
                }
            }

            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {
                // On each stop, asks the system whether this process is still foreground; only
                // when it reports false is the flag cleared, so that the next resume sets the
                // notice flag again.
                if (!isAppOnForeground()) {
                    isAppOnForeground = false
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    /**
     * 判断程序是否在前台
     *
     * @return true or false
     */
    fun isAppOnForeground(): Boolean {
        // Returns a list of application processes that are running on the
        // device
        val activityManager = applicationContext
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only a process whose name equals the package name and whose importance is
        // IMPORTANCE_FOREGROUND makes this return true.
        val packageName = applicationInfo.packageName
        // A null process list from the system is treated as not in the foreground.
        val appProcesses = activityManager.runningAppProcesses ?: return false
        for (appProcess in appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName == packageName && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * Global handle to the running application, assigned in initParams during onCreate.
         */
        var instance: StmbuyApplication by Delegates.notNull()

        /*-------------------- 下面对图片处理--------------*/
        fun loadNormalImage(fragment: Fragment, imageView: ImageView, url: String) {
            // The short overloads use the default image for both loading and error, and pass
            // isLocation false so the url goes through ImageUtils.getImageUrl.
            loadNormalImage(fragment, imageView, url, R.drawable.ic_default_image, R.drawable.ic_default_image, false)
        }

        /**
         * The request is bound to the view's own context.
         */
        fun loadNormalImage(imageView: ImageView, url: String?) {
            loadNormalImage(imageView.context, imageView, url, R.drawable.ic_default_image, R.drawable.ic_default_image, false)
        }

        fun loadNormalImage(context: Context, imageView: ImageView, url: String?) {
            loadNormalImage(context, imageView, url, R.drawable.ic_default_image, R.drawable.ic_default_image, false)
        }

        /**
         * @param defalutErrorRes 和 defalutLoadingRes 都设置的话，优先加载loadingRes图片
         * @param url                如果是渠道库的图片，isLocation赋值为true，直接全路径
         */
        fun loadNormalImage(context: Context, imageView: ImageView, url: String?, defalutErrorRes: Int, defalutLoadingRes: Int, isLocation: Boolean) {
            var url = url
            // Unless isLocation is true, url is rewritten by ImageUtils.getImageUrl; with
            // isLocation true it is used as given and must already be a full URL.
            url = if (!isLocation) ImageUtils.getImageUrl(url) else url
            // URL(url) throws MalformedURLException for a null or malformed string; the catch
            // below prints it, and since into is never reached the view is left unchanged.
            try {
                GlideApp.with(context).also {
                    // asBitmap decodes a still image even from an animated source; RESOURCE stores
                    // the decoded, transformed result in the disk cache, and fitCenter scales it
                    // to fit inside the view.
                    it.asBitmap()
                            .placeholder(defalutLoadingRes)
                            .error(defalutErrorRes)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .load(URL(url)).fitCenter()
                            .into(imageView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Same steps as the Context version, but the request follows the fragment's lifecycle
         * through Glide.with(fragment).
         */
        fun loadNormalImage(fragment: Fragment, imageView: ImageView, url: String, defalutErrorRes: Int, defalutLoadingRes: Int, isLocation: Boolean) {
            var url = url
            url = if (!isLocation) ImageUtils.getImageUrl(url) else url
            try {
                GlideApp.with(fragment).also {
                    it.asBitmap()
                            .placeholder(defalutLoadingRes)
                            .error(defalutErrorRes)
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .load(URL(url)).fitCenter()
                            .into(imageView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Plays an animated GIF from a drawable resource, with the request tied to the fragment.
         */
        fun loadGifImage(fragment: Fragment, imageView: ImageView, resId: Int) {
            try {
                GlideApp.with(fragment).also {
                    it.asGif().load(resId).diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter().into(imageView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun loadGifImage(context: Context, imageView: ImageView, resId: Int) {
            try {
                GlideApp.with(context).also {
                    it.asGif().load(resId).diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter().into(imageView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The string is loaded as given, without ImageUtils.getImageUrl, unlike loadNormalImage.
         */
        fun loadGifImage(fragment: Fragment, imageView: ImageView, imageUrl: String) {
            try {
                GlideApp.with(fragment).also {
                    it.asGif().load(imageUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter().into(imageView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun loadGifImage(context: Context, imageView: ImageView, imageUrl: String) {
            try {
                GlideApp.with(context).also {
                    it.asGif().load(imageUrl).diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter().into(imageView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Loads an in-memory Bitmap through asBitmap, scaled with fitCenter.
         */
        fun loadGifImage(fragment: Fragment, imageView: ImageView, bitmap: Bitmap) {
            try {
                GlideApp.with(fragment).also {
                    it.asBitmap().load(bitmap).diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter().into(imageView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun loadGifImage(context: Context, imageView: ImageView, bitmap: Bitmap) {
            try {
                GlideApp.with(context).also {
                    it.asBitmap().load(bitmap).diskCacheStrategy(DiskCacheStrategy.RESOURCE).fitCenter().into(imageView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * A GlideUrl lets the caller supply the request along with its headers; skipMemoryCache
         * keeps this image out of the in-memory cache, and disk caching is left at Glide's
         * default.
         */
        fun loadCaptcha(context: Context, imageView: ImageView, url: GlideUrl) {
            try {
                GlideApp.with(context).also {
                    it.asGif().load(url).skipMemoryCache(true).fitCenter().into(imageView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun loadCircularImage(context: Context, imageView: ImageView, url: String) {
            // A radius of 0f makes loadCircularImage use CircleCrop, so this gives a round image
            // with the ic_default_hander placeholder.
            loadCircularImage(context, imageView, R.drawable.ic_default_hander, R.drawable.ic_default_hander, url, 0f)
        }

        fun loadRadiusImage(context: Context, imageView: ImageView, url: String?, cornerRadius: Float) {
            // Any non-zero radius gives RoundedCorners with the radius cut to an Int; for example,
            // 8.7f becomes RoundedCorners(8).
            loadCircularImage(context, imageView, R.drawable.ic_default_image, R.drawable.ic_default_image, url, cornerRadius)
        }

        fun loadCircularImage(context: Context, imageView: ImageView, defalutErrorRes: Int, defalutLoadingRes: Int, url: String?, cornerRadius: Float) {
            // The url always goes through getImageUrl here; there is no isLocation switch.
            val url = ImageUtils.getImageUrl(url)
            try {
                // CenterCrop runs before the circle or rounded crop, so the image first fills the
                // view's bounds and then has its corners cut.
                GlideApp.with(context).asDrawable()
                        .placeholder(defalutLoadingRes)
                        .error(defalutErrorRes)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE).load(url).transforms(CenterCrop(), if (cornerRadius == 0f) CircleCrop() else RoundedCorners(cornerRadius.toInt())).into(imageView)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun loadRadiusImageNew(context: Context, imageView: ImageView, url: String, cornerRadius: Int) {
            // The radius is already an Int, so it is passed through unchanged as the only
            // transform in the options.
            val requestOptions = RequestOptions().transform(RoundedCorners(cornerRadius))
            loadRadiusImageNew(context, imageView, url, requestOptions)
        }

        /**
         * apply(requestOptions) comes after the default placeholder, error and AUTOMATIC cache
         * settings, so any of those that the passed options set will override the defaults.
         */
        fun loadRadiusImageNew(context: Context, imageView: ImageView, url: String, requestOptions: RequestOptions) {
            val url = ImageUtils.getImageUrl(url)
            try {
                GlideApp.with(context).also {
                    it.asDrawable()
                            .placeholder(R.drawable.ic_default_image)
                            .error(R.drawable.ic_default_image)
                            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)//自动缓存
                            .load(url)
                            .apply(requestOptions)
                            .into(imageView)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

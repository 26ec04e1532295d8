/*
 * Base for data-binding activities that drives the setup hooks from onCreate and offers shared
 * helpers: a lifecycle provider for Rx streams, ApiHelper and preference access, toasts, and
 * activity starts that wrap extras in one Bundle. The top-level bannerJumpIntent maps a banner to
 * a target class and bundle, and BaseFragment uses it as well. Subclasses must supply a layout,
 * createView and fetchData.
 */
package com.ralrora.stmbuy.base

import android.app.Activity
import android.arch.lifecycle.Lifecycle
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.graphics.Color
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.ralrora.core.net.ApiHelper
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.activity.browser.BrowserActivity
import com.ralrora.stmbuy.activity.cdkey.GameDetailActivity
import com.ralrora.stmbuy.activity.consult.ConsultDetailActivity
import com.ralrora.stmbuy.activity.goods.GoodsDetailActivity
import com.ralrora.stmbuy.api.bean.BannerBean
import com.ralrora.stmbuy.utils.ShareProUtil
import com.ralrora.stmbuy.utils.StatusBarUtil
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * 数据绑定页面的基类。onCreate 里依次：以 layoutResId 设置内容并得到 viewBinding，
 * initApiService（建接口服务），createView（初始化界面），setStatusBarParams（状态栏），fetchData（取数据）。
 * 跳转时附加数据统一放在 "intent_data" 这个 Bundle 里。
 */
abstract class BaseActivity<B : ViewDataBinding> : AppCompatActivity() {

    /**
     * 页面布局。子类可以覆盖属性 `layoutResId`，也可以覆盖函数 `getLayoutResId()`：
     * 两者在 JVM 上各用一个名字，所以两种写法都能编译，且都能被这里读到（只需覆盖其一）。
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    open val layoutResId: Int
        /**
         * By default the property defers to the function, which throws, so forgetting both fails
         * in onCreate with the class name.
         */
        @JvmName("layoutResIdProperty") get() = getLayoutResId()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("layoutResIdFunction")
    open fun getLayoutResId(): Int =
            throw IllegalStateException("${javaClass.simpleName} 需要覆盖 layoutResId 或 getLayoutResId()")

    /*
     * viewBinding 的 getter 在 JVM 上另起名字，好让同名的 getViewBinding() 函数也存在：
     * 子类两种写法都有（viewBinding.xxx 与 getViewBinding().xxx）。
     */
    @get:JvmName("viewBindingProperty")
    lateinit var viewBinding: B
        /**
         * Only onCreate assigns it; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        private set

    fun getViewBinding(): B = viewBinding

    val apiHelper: ApiHelper = ApiHelper.getInstance()

    /**
     * lazy because applicationContext is not available while the activity is still being
     * constructed.
     */
    val sharePro: ShareProUtil by lazy {
        ShareProUtil.getInstance(applicationContext)
    }

    /**
     * Built in the constructor, so it exists before onCreate and can follow every lifecycle event.
     */
    val provider: LifecycleProvider<Lifecycle.Event> = AndroidLifecycle.createLifecycleProvider(this)

    var isLoading = false

    val context: Activity
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run first, because every later hook may touch viewBinding.
        viewBinding = DataBindingUtil.setContentView(this, layoutResId)
        initApiService()
        createView()
        // Runs after createView, so a subclass override can see its inflated views.
        setStatusBarParams()
        fetchData()
    }

    /**
     * 创建本页用到的接口服务（在 createView 之前调用）。
     */
    open fun initApiService() {
    }

    abstract fun createView()

    abstract fun fetchData()

    /**
     * 默认：深色状态栏（与应用顶部的深色一致）配浅色图标。
     */
    open fun setStatusBarParams() {
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#171a21"))
        StatusBarUtil.setDarkMode(this)
    }

    fun showToast(message: String) {
        ToastUtil.toast(this, message)
    }

    fun skipActivity(clazz: Class<*>) {
        skipActivity(clazz, null)
    }

    fun skipActivity(clazz: Class<*>, bundle: Bundle?) {
        startActivity(buildIntent(clazz, bundle))
    }

    fun skipActivityForResult(clazz: Class<*>, bundle: Bundle?, requestCode: Int) {
        startActivityForResult(buildIntent(clazz, bundle), requestCode)
    }

    private fun buildIntent(clazz: Class<*>, bundle: Bundle?): Intent {
        val intent = Intent(this, clazz)
        // Without a bundle no extra is added, so target activities must handle a missing
        // intent_data.
        if (bundle != null) {
            intent.putExtra("intent_data", bundle)
        }
        return intent
    }

    /**
     * 轮播图点击跳转，见 [bannerJumpIntent]。
     */
    protected fun bannerJumpByType(bannerBean: BannerBean) {
        // Unknown jump types give null, and nothing happens.
        bannerJumpIntent(bannerBean)?.let { skipActivity(it.first, it.second) }
    }
}

/**
 * 轮播图按 jumpType 决定去处：1 网页（标题 + 链接），2 游戏详情，3 资讯详情，
 * 4 商品详情（goodsId + appId）；其它类型不跳转（返回 null）。
 */
internal fun bannerJumpIntent(bannerBean: BannerBean): Pair<Class<*>, Bundle>? {
    // One Bundle per call; for type 4 with jumpId g and appId a it holds goodsId=g and appId=a,
    // which skipActivity then wraps under intent_data.
    val bundle = Bundle()
    // Types 2 and 3 both use the key id and differ only in the target activity.
    return when (bannerBean.jumpType) {
        1 -> {
            bundle.putString("intent_title_name", bannerBean.title)
            bundle.putString("intent_weburl", bannerBean.link)
            Pair(BrowserActivity::class.java, bundle)
        }
        2 -> {
            bundle.putString("id", bannerBean.jumpId)
            Pair(GameDetailActivity::class.java, bundle)
        }
        3 -> {
            bundle.putString("id", bannerBean.jumpId)
            Pair(ConsultDetailActivity::class.java, bundle)
        }
        4 -> {
            bundle.putString("goodsId", bannerBean.jumpId)
            bundle.putString("appId", bannerBean.appId)
            Pair(GoodsDetailActivity::class.java, bundle)
        }
        else -> null
    }
}

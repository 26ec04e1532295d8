/*
 * Inflates the bound layout in onCreateView and runs the setup hooks once the view exists. It also
 * offers helpers that start activities using BaseActivity's intent_data bundle and banner rules.
 * The hooks run again each time the view is recreated, for example on return from the back stack.
 */
package com.ralrora.stmbuy.base

import android.arch.lifecycle.Lifecycle
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralrora.core.net.ApiHelper
import com.ralrora.stmbuy.api.bean.BannerBean
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * 数据绑定 Fragment 的基类。onCreateView 以 layoutResId 生成 viewBinding；视图建好后依次
 * initApiService、createView、fetchData。（不带 sharePro：有几个子类自己声明了同名字段。）
 */
abstract class BaseFragment<B : ViewDataBinding> : Fragment() {

    /**
     * 页面布局：覆盖属性 `layoutResId` 或函数 `getLayoutResId()` 其一即可（原因见 BaseActivity）。
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    open val layoutResId: Int
        /**
         * Defaults to the throwing function, so a subclass must override one of the two.
         */
        @JvmName("layoutResIdProperty") get() = getLayoutResId()

    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("layoutResIdFunction")
    open fun getLayoutResId(): Int =
            throw IllegalStateException("${javaClass.simpleName} 需要覆盖 layoutResId 或 getLayoutResId()")

    /*
     * getter 在 JVM 上另起名字，好让同名的 getViewBinding() 函数也存在：子类两种写法都有。
     */
    @get:JvmName("viewBindingProperty")
    lateinit var viewBinding: B
        /**
         * Reassigned on every onCreateView, so it refers to the current view.
         */
        private set

    fun getViewBinding(): B = viewBinding

    val apiHelper: ApiHelper = ApiHelper.getInstance()

    /**
     * Created with the fragment itself, so Rx streams can bind to the fragment's lifecycle events.
     */
    val provider: LifecycleProvider<Lifecycle.Event> = AndroidLifecycle.createLifecycleProvider(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        viewBinding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called from onViewCreated rather than onCreateView, so createView works on a view the
        // fragment already holds.
        initApiService()
        createView()
        fetchData()
    }

    /**
     * 创建本页用到的接口服务（在 createView 之前调用）。
     */
    open fun initApiService() {
    }

    abstract fun createView()

    abstract fun fetchData()

    fun skipActivity(clazz: Class<*>) {
        skipActivity(clazz, null)
    }

    fun skipActivity(clazz: Class<*>, bundle: Bundle?) {
        startActivity(buildIntent(clazz, bundle))
    }

    /**
     * 由本 Fragment 发起，结果回到本 Fragment 的 onActivityResult。
     */
    fun skipActivityForResult(clazz: Class<*>, bundle: Bundle?, requestCode: Int) {
        startActivityForResult(buildIntent(clazz, bundle), requestCode)
    }

    private fun buildIntent(clazz: Class<*>, bundle: Bundle?): Intent {
        // requireContext throws IllegalStateException when the fragment is not attached.
        val intent = Intent(requireContext(), clazz)
        if (bundle != null) {
            intent.putExtra("intent_data", bundle)
        }
        return intent
    }

    /**
     * 轮播图点击跳转，规则见 BaseActivity.kt 的 bannerJumpIntent。
     */
    protected fun bannerJumpByType(bannerBean: BannerBean) {
        bannerJumpIntent(bannerBean)?.let { skipActivity(it.first, it.second) }
    }
}

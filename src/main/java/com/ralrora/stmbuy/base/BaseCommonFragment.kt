/*
 * Base fragment that inflates the subclass's layout, then in onViewCreated calls initViews and
 * sets the host activity's status bar to dark mode. It shares a lazily built UserRequest service
 * and a lifecycle provider, as the activity base class does. skipActivity starts screens with a
 * fixed slide animation and passes any bundle under "intent_data". bannerJumpByType maps a
 * banner's jumpType to a target screen and the extras that screen reads.
 */
package com.ralrora.stmbuy.base

import android.app.ActivityOptions
import android.arch.lifecycle.Lifecycle
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralrora.core.net.ApiHelper
import com.ralrora.core.utils.ToastUtil
import com.ralrora.core.utils.VersionUtils
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.browser.BrowserActivity
import com.ralrora.stmbuy.activity.cdkey.GameDetailActivity
import com.ralrora.stmbuy.activity.consult.ConsultDetailActivity
import com.ralrora.stmbuy.activity.goods.GoodsDetailActivity
import com.ralrora.stmbuy.api.bean.BannerBean
import com.ralrora.stmbuy.api.request.UserRequest
import com.ralrora.stmbuy.utils.StatusBarUtil
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import com.trello.rxlifecycle2.LifecycleProvider

abstract class BaseCommonFragment : Fragment() {


    abstract fun getLayoutResId(): Int

    abstract fun initViews(savedInstanceState: Bundle?)

    val apiHelper: ApiHelper = ApiHelper.getInstance()

    val apiService: UserRequest  by lazy {
        apiHelper.createService(UserRequest::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs once the view exists, so initViews can look up child views; it may run again
        // whenever the view is recreated.
        initViews(savedInstanceState)
        initStatusBar()
    }

    val provider: LifecycleProvider<Lifecycle.Event> by lazy {
        AndroidLifecycle.createLifecycleProvider(this)
    }

    private fun initStatusBar() {
        StatusBarUtil.setDarkMode(activity)
    }

    fun skipActivity(clazz: Class<*>, bundle: Bundle?) {
        val intent = Intent()
        if (bundle != null)
            intent.putExtra("intent_data", bundle)
        // requireContext throws if the fragment is not attached, so the later nullable context use
        // only happens while attached.
        intent.setClass(requireContext(), clazz)
        if (VersionUtils.hasLollipop()) {
            try {
                startActivity(intent, ActivityOptions.makeCustomAnimation(context, R.anim.slide_right_in, R.anim.slide_left_out).toBundle())
            } catch (e: Exception) {
                startActivity(intent)
            }

        } else {
            startActivity(intent)
        }
    }

    fun showToast(message: String) {
        ToastUtil.toast(requireContext(), message)
    }

    /**
     * banner点击跳转
     */
    protected fun bannerJumpByType(bannerBean: BannerBean) {
        val bundle = Bundle()
        when (bannerBean.jumpType) {
            1 -> {
                bundle.putString("intent_title_name", bannerBean.title)
                bundle.putString("intent_weburl", bannerBean.link)
                skipActivity(BrowserActivity::class.java, bundle)
            }
            2 -> {
                bundle.putString("id", bannerBean.jumpId)
                skipActivity(GameDetailActivity::class.java, bundle)
            }
            3-> {
                bundle.putString("id", bannerBean.jumpId)
                skipActivity(ConsultDetailActivity::class.java, bundle)
            }
            4 -> {
                // Example: jumpType 4 with jumpId "17" gives a bundle with goodsId "17" and the
                // banner's appId, wrapped under "intent_data".
                bundle.putString("goodsId",bannerBean.jumpId)
                bundle.putString("appId",bannerBean.appId)
                skipActivity(GoodsDetailActivity::class.java,bundle)
            }
        }
    }
}

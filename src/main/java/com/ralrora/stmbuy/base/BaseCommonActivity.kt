/*
 * Base activity for the app's screens. onCreate inflates the subclass's layout id, then calls
 * initViews, then sets the status bar to dark mode, so initViews can already find views. It also
 * offers a shared UserRequest service built by the ApiHelper singleton, a ShareProUtil instance,
 * and a lifecycle provider bound to this activity. skipActivity always slides in from the right,
 * passing any bundle under "intent_data".
 */
package com.ralrora.stmbuy.base

import android.app.ActivityOptions
import android.arch.lifecycle.Lifecycle
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import com.ralrora.core.net.ApiHelper
import com.ralrora.core.utils.VersionUtils
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.api.request.UserRequest
import com.ralrora.stmbuy.interfaces.IApp
import com.ralrora.stmbuy.utils.ShareProUtil
import com.ralrora.stmbuy.utils.StatusBarUtil
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle
import com.trello.rxlifecycle2.LifecycleProvider

abstract class BaseCommonActivity : AppCompatActivity(), IApp {

    abstract fun getLayoutResId(): Int

    abstract fun initViews(savedInstanceState: Bundle?)

    /**
     * apiHelper is fetched when the activity is constructed, but apiService is built only once, on
     * first access.
     */
    val apiHelper: ApiHelper = ApiHelper.getInstance()

    val apiService: UserRequest  by lazy {
        apiHelper.createService(UserRequest::class.java)
    }

    val sharePro: ShareProUtil by lazy {
        // Lazy, so applicationContext is not read during construction, before the activity has a
        // base context.
        ShareProUtil.getInstance(applicationContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        initViews(savedInstanceState)
        initStatusBar()
    }

    private fun initStatusBar(){
        StatusBarUtil.setDarkMode(this)
    }

    /**
     * Plain start with no extras and no animation, unlike skipActivity.
     */
    fun toActivity(clazz: Class<*>) {
        startActivity(Intent(this, clazz))
    }

    /**
     * 跳转页面
     * @param clas
     * @param bundle
     */
    fun skipActivity(clas: Class<*>, bundle: Bundle?) {
        val intent = Intent()
        if (bundle != null)
            intent.putExtra("intent_data", bundle)
        intent.setClass(this, clas)
        if (VersionUtils.hasLollipop()) {
            try {
                // The slide animations are fixed here. If starting with options throws, the same
                // Intent is started again without them.
                startActivity(intent, ActivityOptions.makeCustomAnimation(this, R.anim.slide_right_in, R.anim.slide_left_out).toBundle())
            } catch (e: Exception) {
                startActivity(intent)
            }

        } else {
            startActivity(intent)
        }
    }

    /**
     * Built on first access and tied to this activity's lifecycle events.
     */
    val provider: LifecycleProvider<Lifecycle.Event> by lazy {
        AndroidLifecycle.createLifecycleProvider(this)
    }
}

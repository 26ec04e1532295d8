/*
 * Runs a payment-password check: a popup collects the password, the server supplies a login key,
 * the password is hashed with that key and sent for validation, and on success the caller's
 * CallBack is notified. init must be called first, because every later step reads the lateinit
 * fields it sets. The popup is built once and reused on later calls. A failure at either request
 * only shows a toast with the error message and never reaches the callback.
 */
package com.ralrora.stmbuy.common

import android.app.Activity
import android.arch.lifecycle.Lifecycle
import android.view.View

import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.MD5Util
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.LoginKeyBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.dialog.PasswordPopupWindow
import com.trello.rxlifecycle2.LifecycleProvider

/**
 * 认证流程相关逻辑：支付密码校验等
 */
class VarifyFlowUtil {

    private var passwordPopupWindow: PasswordPopupWindow? = null
    private lateinit var userService: UserService
    private lateinit var activity: Activity
    private lateinit var dependOnView: View
    private lateinit var callBack: CallBack
    private lateinit var provider: LifecycleProvider<Lifecycle.Event>

    /**
     * Returns this so setup can chain straight into showPasswordPopupWindow.
     */
    fun init(activity: Activity, userService: UserService, dependOnView: View, callBack: CallBack, provider: LifecycleProvider<Lifecycle.Event>): VarifyFlowUtil {
        this.activity = activity
        this.userService = userService
        this.dependOnView = dependOnView
        this.callBack = callBack
        this.provider = provider
        return this
    }

    fun showPasswordPopupWindow() {
        // The popup and its submit listener are created only on the first call, and later calls
        // show the same instance.
        if (passwordPopupWindow == null) {
            passwordPopupWindow = PasswordPopupWindow(activity).apply {
                setSubmitPasswordListener(object : PasswordPopupWindow.SubmitPasswordListener {
                    override fun submitPassword(password: String) {
                        getLoginKey(password)
                    }
                })
            }
        }
        passwordPopupWindow?.show(dependOnView)
    }

    /**
     * 获取登录秘钥
     */
    private fun getLoginKey(password: String) {
        // A fresh key is fetched for every submission, so each entered password is hashed against
        // the key returned for that request.
        val observable = userService.getLoginKey()
        val subscriber = object : Subscriber<BaseResponse<LoginKeyBean>>() {
            override fun onNext(loginKeyResponse: BaseResponse<LoginKeyBean>) {
                super.onNext(loginKeyResponse)
                val data = loginKeyResponse.data
                // data may be null, and validPassword then sends the typed password without
                // hashing it.
                validPassword(data, password)
            }

            override fun onError(e: RequestException) {
                ToastUtil.toast(activity, e.message)
            }

        }
        HttpUtils.request(observable, subscriber, provider)
    }

    /**
     * 校验支付密码
     */
    private fun validPassword(loginKey: LoginKeyBean?, inputPassword: String) {
        var password = inputPassword
        if (loginKey != null) {
            // Three chained hashes: with username u, id 7, key k and input p, the steps are
            // encode("up") = a, then encode("7" + a) = b, then encode(b + "k"), and that last
            // value is what gets sent.
            val md5Password = MD5Util.encode(loginKey.username + password, true)
            val md5Key = MD5Util.encode(loginKey.id + md5Password, true)
            password = MD5Util.encode(md5Key + loginKey.key, true)
        }
        val observable = userService.memberValidPassword(password)
        val subscriber = object : Subscriber<BaseResponse<Any>>() {
            override fun onNext(response: BaseResponse<Any>) {
                super.onNext(response)
                // Only a successful validation reaches the callback, and the response body is not
                // inspected here.
                callBack.doFinally()
            }

            override fun onError(e: RequestException) {
                ToastUtil.toast(activity, e.message)
            }

        }
        HttpUtils.request(observable, subscriber, provider)
    }

    interface CallBack {
        fun doFinally()
    }
}

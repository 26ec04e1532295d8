/*
 * Runs a password check before an action and calls a callback only when the check passes.
 * startVerifyFlow stores the callback and shows a password popup. Submitting the popup fetches a
 * login key, then the password is hashed with that key and sent for validation. A failure at
 * either request shows a toast and leaves the callback uncalled. initApiService must run before
 * this flow starts, because both requests use userService.
 */
package com.ralrora.stmbuy.base

import android.databinding.ViewDataBinding

import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.core.utils.MD5Util
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.LoginKeyBean
import com.ralrora.stmbuy.api.service.UserService
import com.ralrora.stmbuy.dialog.PasswordPopupWindow

abstract class BaseVerifyFragment<T : ViewDataBinding> : BaseFragment<T>() {
    /**
     * This is only set in initApiService, so using it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var userService: UserService

    /**
     * Each startVerifyFlow call replaces this, so if two flows overlap, only the last caller is
     * notified.
     */
    private var verifyCallBack: VerifyCallBack? = null

    override fun initApiService() {
        super.initApiService()
        userService = UserService(apiHelper)
    }

    private var passwordPopupWindow: PasswordPopupWindow? = null

    fun startVerifyFlow(verifyCallBack: VerifyCallBack) {
        this.verifyCallBack = verifyCallBack
        showPasswordPopupWindow()
    }

    fun showPasswordPopupWindow() {
        // The popup is built once and then reused, and its submit listener is attached only when
        // it is created.
        if (passwordPopupWindow == null) {
            // This throws if the fragment is not attached to an activity.
            passwordPopupWindow = PasswordPopupWindow(activity!!)
            passwordPopupWindow?.setSubmitPasswordListener(object : PasswordPopupWindow.SubmitPasswordListener {
                override fun submitPassword(password: String) {
                    getLoginKey(password)
                }
            })
        }
        passwordPopupWindow?.show(viewBinding.root)
    }

    private fun getLoginKey(password: String) {
        HttpUtils.request(userService.getLoginKey(), object : Subscriber<BaseResponse<LoginKeyBean>>() {
            override fun onNext(value: BaseResponse<LoginKeyBean>) {
                super.onNext(value)
                validPassword(value.data, password)
            }

            override fun onError(e: RequestException) {
                ToastUtil.toast(activity, e.message)
            }

        }, provider)
    }

    private fun validPassword(loginKey: LoginKeyBean?, password: String) {
        var targetPassword = password
        // If the response has no data, the password is sent exactly as it was typed.
        if (loginKey != null) {
            // Chained MD5: username + password, then id + hash, then hash + login key
            targetPassword = MD5Util.encode(loginKey.username + password, true)
            targetPassword = MD5Util.encode(loginKey.id + targetPassword, true)
            // Each step hashes the result of the step before it, so changing the order changes the
            // value that is sent.
            targetPassword = MD5Util.encode(targetPassword + loginKey.key, true)
        }
        HttpUtils.request(userService.memberValidPassword(targetPassword), object : Subscriber<BaseResponse<Any>>() {
            override fun onNext(value: BaseResponse<Any>) {
                super.onNext(value)
                // The callback runs only after validation succeeds, and nothing happens if no
                // callback is set.
                verifyCallBack?.doVerifyFinally()
            }

            override fun onError(e: RequestException) {
                ToastUtil.toast(activity, e.message)
            }

        }, provider)
    }

    interface VerifyCallBack {
        fun doVerifyFinally()
    }
}

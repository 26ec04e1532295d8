/*
 * Error-routing base for request observers, built as an RxJava Subject whose subscription and
 * state methods are stubs returning nothing or false. Every Throwable becomes a RequestException
 * and goes to an overridable handler, which by default toasts the message. Server errors with code
 * 403 instead clear the stored user id and open the login screen.
 */
package com.ralrora.stmbuy.utils

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.ralrora.core.utils.Utils
import com.ralrora.stmbuy.activity.user.LoginActivity
import com.ralrora.stmbuy.api.net.ExceptionHandler
import com.ralrora.stmbuy.api.net.RequestException

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.Subject

open class BaseSubscriber<T> : Subject<T>() {


    override fun hasObservers(): Boolean {
        return false
    }

    override fun getThrowable(): Throwable? {
        return null
    }

    override fun hasComplete(): Boolean {
        return false
    }

    override fun hasThrowable(): Boolean {
        return false
    }

    override fun subscribeActual(observer: Observer<in T>?) {

    }

    override fun onError(e: Throwable) {
        // The smart cast makes this call resolve to the RequestException overload; other errors
        // are first wrapped with UNKNOWN_ERROR.
        if (e is RequestException) {
            onError(e)
        } else {
            onError(RequestException(e, ExceptionHandler.UNKNOWN_ERROR))
        }
    }


    override fun onComplete() {
    }


    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(value: T) {
    }

    open fun onError(e: RequestException) {
        onError(e) {
            ToastUtils.showShort(e.errorMessage)
        }
    }

    /**
     * Subclasses pass their own doErrorNext for ordinary server errors. Non-server errors always
     * toast remindMessage and never reach it.
     */
    fun onError(e: RequestException, doErrorNext: (e: RequestException) -> Unit) {
        if (e.getCode() == ExceptionHandler.SERVER_ERROR) {
            if(e.errorCode ==403){//登录失效
                ToastUtils.showShort(e.errorMessage)
                ShareProUtil.getInstance(Utils.getApp()).putValue("user_id", "")
                ActivityUtils.startActivity(LoginActivity::class.java)
            }else{
                doErrorNext(e)
            }
        } else {
            val toastErrorMsg = e.remindMessage
            ToastUtils.showShort(toastErrorMsg)
        }
    }

}

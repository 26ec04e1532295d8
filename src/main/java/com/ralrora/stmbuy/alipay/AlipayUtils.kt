/*
 * Runs an Alipay payment off the calling thread and reports the outcome to a listener. pay starts
 * a thread that calls PayTask.payV2 and posts the result map to mHandler as a Message tagged
 * SDK_PAY_FLAG. handleMessage wraps the map in PayResult and calls cancel for status 6001, or
 * check for any other status. Set the listener before the result arrives, or the outcome is
 * dropped.
 */
package com.ralrora.stmbuy.alipay

import android.app.Activity
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import timber.log.Timber

class AlipayUtils(val activity: Activity) {
    private val SDK_PAY_FLAG = 1
    private var onCheckListener: OnCheckListener? = null

    /**
     * A Handler built with no Looper argument binds to the creating thread's Looper, so listener
     * callbacks run on the thread that constructed this object.
     */
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                Timber.i("pay result ---- %s", msg.obj.toString())
                @Suppress("UNCHECKED_CAST")
                val payResult = PayResult(msg.obj as Map<String, String>)

                val resultStatus = payResult.resultStatus
                // "6001" is the status reported when the user cancels the payment
                if (TextUtils.equals(resultStatus, "6001")) {
                    onCheckListener?.cancel()
                } else {
                    onCheckListener?.check()
                }
            }
        }
    }

    fun pay(orderIndo: String) {
        val payRunnable = Runnable {
            val alipay = PayTask(activity)
            val result = alipay.payV2(orderIndo, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }

        // 必须异步调用
        val payThread = Thread(payRunnable)
        payThread.start()
    }

    fun setOnCheckListener(onCheckListener: OnCheckListener) {
        this.onCheckListener = onCheckListener
    }

    interface OnCheckListener {
        fun cancel()

        fun check()
    }
}

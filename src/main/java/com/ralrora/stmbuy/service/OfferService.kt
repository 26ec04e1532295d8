/*
 * Background service that polls the member offer-captcha endpoint. The first request goes out 10
 * ms after creation, and each run reschedules itself 30 seconds later. onCreate sets up the
 * Handler loop and UserService, and onDestroy stops the loop by clearing every pending callback.
 */
package com.ralrora.stmbuy.service

import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder

import com.ralrora.core.net.ApiHelper
import com.ralrora.core.net.utils.HttpUtils
import com.ralrora.core.net.utils.RequestException
import com.ralrora.core.net.utils.Subscriber
import com.ralrora.stmbuy.api.bean.BaseResponse
import com.ralrora.stmbuy.api.bean.OfferCaptchaBean
import com.ralrora.stmbuy.api.service.UserService

class OfferService : Service() {
    /**
     * Bound to the looper of the thread that constructs the service, so the polling runnable runs
     * on that thread.
     */
    private val handler = Handler()
    private lateinit var userService: UserService

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        val helper = ApiHelper.getInstance()
        userService = UserService(helper)
        execute()
    }

    override fun onDestroy() {
        // Passing null removes every queued callback, which ends the self-rescheduling loop
        // started by execute.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    fun execute() {
        handler.postDelayed(object : Runnable {
            override fun run() {
                getOfferData()
                // Re-posts the same runnable object, so polling continues until onDestroy clears
                // it.
                handler.postDelayed(this, 30 * 1000)
            }
        }, 10)
    }

    fun getOfferData() {
        HttpUtils.request(userService.getMemberOfferCaptcha(), object : Subscriber<BaseResponse<OfferCaptchaBean>>() {
            override fun onNext(value: BaseResponse<OfferCaptchaBean>) {
                super.onNext(value)
                val data = value.data
            }

            override fun onError(e: RequestException) {

            }
        })
    }
}

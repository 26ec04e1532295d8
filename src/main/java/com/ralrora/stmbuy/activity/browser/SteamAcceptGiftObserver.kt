/*
 * Handles the reply to a gift-accept request. A success flag of 1 shows the success dialog. Any
 * other flag retries through the second URL with the same cookie and gift id. Parse or request
 * failures fall back to the accept-it-yourself dialog.
 */
package com.ralrora.stmbuy.activity.browser

import android.content.Context
import com.ralrora.stmbuy.api.net.RequestException
import com.ralrora.stmbuy.utils.SimpleDisposableObserver
import okhttp3.ResponseBody
import org.json.JSONObject
import timber.log.Timber

class SteamAcceptGiftObserver(
        private val activity: BrowserActivity,
        private val cookieStr: String,
        private val gidGiftId: String,
        context: Context) : SimpleDisposableObserver<ResponseBody>(context) {
    override fun onNext(t: ResponseBody) {
        super.onNext(t)
        // string() consumes the body, so the body is read only once, here.
        val responseStr = t.string()
        try {
            val response = JSONObject(responseStr)
            // optInt gives 0 when "success" is absent or not a number, so such replies also go to
            // the second URL.
            val success = response.optInt("success")
            if (success == 1) {
                activity.showSuccessDialog()
            } else {
                activity.simulateSteamAcceptGiftBySecondUrl(cookieStr, gidGiftId)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            activity.showAcceptGiftBySelfDialog()
        }
    }

    override fun onError(e: RequestException) {
        Timber.i(e.errorMessage)
        activity.showAcceptGiftBySelfDialog()
    }

}

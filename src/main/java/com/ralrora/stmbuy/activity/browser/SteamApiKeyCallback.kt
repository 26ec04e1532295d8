/*
 * Receives a string value and extracts an API key from it. The activity then either shows a
 * confirm dialog for the key or finishes with RESULT_CANCELED after a toast. The key only leaves
 * this class through SteamApiKeyConfirmListener.
 */
package com.ralrora.stmbuy.activity.browser

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import com.ralrora.core.utils.SpanUtils
import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.dialog.CustomDialog
import com.ralrora.stmbuy.utils.StringUtils
import com.tencent.smtt.sdk.ValueCallback

class SteamApiKeyCallback(val activity: BrowserActivity) : ValueCallback<String> {


    override fun onReceiveValue(p0: String?) {
        if (!StringUtils.isEmpty(p0)) {
            // Every double quote is removed and the ends are trimmed. For example, a quoted "null"
            // becomes null, which is 4 characters long and so takes the cancel path below.
            val apikey = p0!!.replace("\"", "")
                    .trim()
            // Any key shorter than 10 characters is treated as not registered.
            if (apikey.length < 10) {
                ToastUtil.toast(activity, "APIKEY不存在，请注册你的APIKEY")
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            } else {
                val explainDialog = CustomDialog(activity)
                explainDialog.setTitleTxet("APIKEY")
                explainDialog.setMessageTxet(SpanUtils()
                        .append("请确认您的APIKEY:\n")
                        .append(apikey)
                        .setForegroundColor(Color.BLUE)
                        .create())
                explainDialog.setMessageGravity(Gravity.LEFT)
                explainDialog.setConfirmTxet(activity.getString(R.string.confirm))
                explainDialog.hiddenCancelView()
                explainDialog.setOnConfirmClickListeners(SteamApiKeyConfirmListener(this, explainDialog, apikey))
                explainDialog.show()
            }
        } else {
            // Values that StringUtils.isEmpty accepts get the same toast and cancel as a short
            // key.
            ToastUtil.toast(activity, "APIKEY不存在，请注册你的APIKEY")
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }
}

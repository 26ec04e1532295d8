/*
 * Click handler that dismisses its dialog, wipes the X5 cookie store and then reloads the
 * activity's destUrl in canContentView.
 */
package com.ralrora.stmbuy.activity.browser

import android.view.View
import com.ralrora.stmbuy.databinding.ActivityBrowserBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.ValueCallback

class CookieClearClickListener(private val dialog: CustomDialog, private val activity: BrowserActivity) : View.OnClickListener {
    override fun onClick(p0: View?) {
        dialog.dismiss()
        CookieManager.getInstance().removeSessionCookie()
        // The reload runs inside the removal callback, so it starts only after removal reports
        // back. It runs whatever Boolean is reported.
        CookieManager.getInstance().removeAllCookies(object : ValueCallback<Boolean> {
            override fun onReceiveValue(p0: Boolean?) {
                val viewBinding = activity.viewBinding as ActivityBrowserBinding
                viewBinding.canContentView.loadUrl(activity.destUrl)
            }
        })

    }

}

/*
 * Click handler that dismisses its dialog, clears all X5 cookies and then opens the Steam
 * community login page in canContentView. This lets the user sign in with another account.
 */
package com.ralrora.stmbuy.activity.browser

import android.view.View
import com.ralrora.stmbuy.databinding.ActivityBrowserBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.tencent.smtt.sdk.CookieManager
import com.tencent.smtt.sdk.ValueCallback

class SteamAccountChangeListener(private val dialog: CustomDialog, private val activity: BrowserActivity): View.OnClickListener {
    override fun onClick(p0: View?) {
        dialog.dismiss()
        CookieManager.getInstance().removeSessionCookie()
        // The login page loads only after removal reports back through this callback. The reported
        // Boolean is ignored.
        CookieManager.getInstance().removeAllCookies(object : ValueCallback<Boolean> {
            override fun onReceiveValue(p0: Boolean?) {
                val viewBinding = activity.viewBinding as ActivityBrowserBinding
                viewBinding.canContentView.loadUrl("https://steamcommunity.com/login")
            }
        })

    }

}

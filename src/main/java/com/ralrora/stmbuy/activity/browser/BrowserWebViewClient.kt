/*
 * Routes page events from the X5 WebView back to BrowserActivity. Link clicks go to the activity's
 * urlManager. A fully loaded page closes the loading dialog and passes the URL to getCookie. A
 * timeout ends or pauses the flow, depending on the toolbar title. The error dialog's listeners
 * reach the activity through this client's activity property.
 */
package com.ralrora.stmbuy.activity.browser

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import com.ralrora.stmbuy.databinding.ActivityBrowserBinding
import com.ralrora.stmbuy.dialog.CustomDialog
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import timber.log.Timber

//处理网址链接跳转
class BrowserWebViewClient(val activity: BrowserActivity, private val webView: WebView) : WebViewClient() {

    // 生命周期
    override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {
        super.onPageStarted(p0, p1, p2)
    }

    // 生命周期
    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // Progress is read from the constructor's webView, not from the view argument. Below 100
        // the dialog stays up and no cookies are read.
        if (webView.progress >= 100) {
            if (activity.loadingDialog.isShowing) {
                activity.loadingDialog.dismiss()
            }
            activity.getCookie(url)
        }

    }

    /**
     * The result of urlManager is returned as is. True stops the WebView from loading the URL
     * itself, and false lets it load.
     */
    override fun shouldOverrideUrlLoading(webView: WebView, url: String): Boolean {
        Timber.i("====== webview load url ====== %s", url)
        return activity.urlManager(url)
    }

    /**
     * This request-based overload does the same, using the request's URL as a string.
     */
    override fun shouldOverrideUrlLoading(p0: WebView?, request: WebResourceRequest?): Boolean {
        Timber.i("====== webview WebResourceRequest load url ====== %s", request?.url.toString())
        val url = request!!.url.toString()
        return activity.urlManager(url)
    }

    override fun onReceivedError(p0: WebView?, p1: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(p0, p1, error)
        // Only timeouts are handled. Other errors, or a missing toolbar or title, fall through and
        // nothing is done.
        if (error != null && error.errorCode == WebViewClient.ERROR_TIMEOUT) {
            // On the "发货" page the activity finishes with RESULT_CANCELED and a "data" extra of
            // "cancelSendGoods".
            if ((activity.viewBinding as ActivityBrowserBinding).browserToolbar?.toolbarTitle?.text == "发货") {
                val intent = Intent()
                intent.putExtra("data", "cancelSendGoods")
                activity.setResult(Activity.RESULT_CANCELED, intent)
                activity.finish()
            } else if ((activity.viewBinding as ActivityBrowserBinding).browserToolbar?.toolbarTitle?.text == "接收礼物") {
                // On the "接收礼物" page the user chooses instead: cancel finishes the activity, and
                // confirm calls contactQQ.
                val errorDialog = CustomDialog(activity)
                errorDialog.setMessageTxet("网络异常，请开启加速器后重试")
                errorDialog.setCancelTxet("返回")
                errorDialog.setConfirmTxet("联系客服")
                errorDialog.setOnCancelClickListener(ErrorDialogBackListener(errorDialog, this))
                errorDialog.setOnConfirmClickListeners(ErrorDialogContactListener(errorDialog, this))
                errorDialog.show()
            }
        }

    }

    // https 证书错误时中止加载
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        handler?.cancel()
    }
}

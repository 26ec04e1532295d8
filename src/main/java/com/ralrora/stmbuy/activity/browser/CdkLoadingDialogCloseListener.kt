/*
 * Click listener that dismisses the given dialog and then finishes the browser activity, in that
 * order.
 */
package com.ralrora.stmbuy.activity.browser

import android.view.View
import com.ralrora.stmbuy.dialog.MultiStateDialog

/**
 * 弹框关闭监听器，同时关闭当前页面界面
 */
class CdkLoadingDialogCloseListener(val dialog: MultiStateDialog, val activity: BrowserActivity) : View.OnClickListener{
    override fun onClick(v: View?) {
        dialog.dismiss()
        activity.finish()
    }

}

/*
 * Routes a tapped view to the SharePopupWindow action that matches its id. The cancel id dismisses
 * the window, and views with any other id do nothing.
 */
package com.ralrora.stmbuy.dialog.click

import android.view.View
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.dialog.SharePopupWindow

class ShareClick(val popupWindows: SharePopupWindow) {

    fun viewClick(view: View) {
        when (view.id) {
            R.id.share_iv_classic -> popupWindows.classicClick()
            R.id.share_iv_weixin -> popupWindows.weixinClick()
            R.id.share_iv_qq -> popupWindows.qqClick()
            R.id.share_iv_sina -> popupWindows.sinaClick()
            R.id.share_tv_cancel -> popupWindows.dismiss()
        }
    }
}

/*
 * Shows one short toast at a time, cancelling the previous toast before each new one so messages
 * don't pile up.
 */
package com.ralrora.stmbuy.utils

import android.content.Context
import android.widget.Toast

object ToastUtils{
    private var mToast: Toast? = null
    fun toast(context: Context, msg: String) {
        if (null == mToast) {
            // Uses the application context so the kept toast holds no reference to an Activity.
            mToast = Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT)
        } else {
            mToast!!.cancel()
            mToast = Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT)
        }
        if (mToast != null) {
            mToast!!.show()
        }
    }
}

/*
 * Confirm handler for the timeout error dialog: it dismisses the dialog, then calls contactQQ on
 * the activity held by the owning web client.
 */
package com.ralrora.stmbuy.activity.browser

import android.view.View
import com.ralrora.stmbuy.dialog.CustomDialog

class ErrorDialogContactListener(private val dialog: CustomDialog, private val owner: BrowserWebViewClient):View.OnClickListener {
    override fun onClick(p0: View?) {
        dialog.dismiss()
        owner.activity.contactQQ()
    }
}

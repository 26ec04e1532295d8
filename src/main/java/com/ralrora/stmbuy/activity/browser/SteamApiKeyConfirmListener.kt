/*
 * Confirm handler for the API key dialog: it dismisses the dialog, then finishes the activity with
 * RESULT_OK and the key in the "steam_apikey" extra.
 */
package com.ralrora.stmbuy.activity.browser

import android.app.Activity
import android.content.Intent
import android.view.View
import com.ralrora.stmbuy.dialog.CustomDialog

class SteamApiKeyConfirmListener(private val owner: SteamApiKeyCallback, private val explainDialog: CustomDialog,
                                 private val apikey: String) : View.OnClickListener {
    override fun onClick(v: View?) {
        explainDialog.dismiss()
        val intent = Intent().apply {
            putExtra("steam_apikey", apikey)
        }
        // setResult has to come before finish for the caller to receive the key.
        owner.activity.setResult(Activity.RESULT_OK, intent)
        owner.activity.finish()
    }

}

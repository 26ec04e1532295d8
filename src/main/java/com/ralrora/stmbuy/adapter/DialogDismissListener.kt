/*
 * Closes the given CustomDialog whenever the view this listener is attached to is clicked.
 */
package com.ralrora.stmbuy.adapter

import android.view.View

import com.ralrora.stmbuy.dialog.CustomDialog

internal class DialogDismissListener(private val dialog: CustomDialog) : View.OnClickListener{

    override fun onClick(view: View) {
        dialog.dismiss()
    }
}

/*
 * Closes the given CustomDialog whenever the view it is attached to is clicked.
 */
package com.ralrora.stmbuy.activity.cdkey

import android.view.View

import com.ralrora.stmbuy.dialog.CustomDialog

internal class DismissClickListener(private val dialog: CustomDialog) : View.OnClickListener {

  override fun onClick(v: View) {
    dialog.dismiss()
  }
}

/*
 * Shows an advertisement image in a plain Dialog, centred at 80 percent of the display width over
 * a half-dimmed background. By default both the image and the close button only dismiss the
 * dialog. Callers can then load the picture and swap in their own click listeners.
 */
package com.ralrora.stmbuy.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.utils.DensityUtils

class AdvertDialog : Dialog {
    /**
     * Defaults to the app's Dialog style.
     */
    constructor(context: Activity) : this(context, R.style.Dialog)

    constructor(context: Activity, themeResId: Int) : super(context, themeResId) {
        setContentView(R.layout.view_dialog_advert)
        window?.attributes?.apply { gravity = Gravity.CENTER }
        window?.setBackgroundDrawable(ColorDrawable(0))
        // Only the image or the close button can close it by touch, and a tap outside does not.
        setCanceledOnTouchOutside(false)
        val params = window?.attributes
        // For a display 1080 pixels wide: 1080 * 0.8 = 864 pixels.
        params?.width = (DensityUtils.getDisplayWidth(context) * 0.8).toInt()
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        window?.setDimAmount(0.5f)
        getView()
    }

    /**
     * Property initializers run before the constructor body, so the assignments made in getView
     * are not reset to null.
     */
    private var ivContent: ImageView? = null

    private var ivClose: ImageView? = null

    fun getView() {
        ivContent = findViewById<ImageView>(R.id.dialog_iv_content)
        ivClose = findViewById<ImageView>(R.id.dialog_iv_close)

        ivContent?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })

        ivClose?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
    }

    fun setImageContent(url: String?) {
        ivContent?.also { StmbuyApplication.loadRadiusImageNew(context, it, url ?: "", 20) }
    }

    fun setOnContentClickListeners(mListener: View.OnClickListener) {
        // Replaces the default dismiss listener, so the given listener must dismiss the dialog
        // itself if the dialog should close.
        ivContent?.setOnClickListener(mListener)
    }

    fun setOnCancelClickListener(listener: View.OnClickListener) {
        ivClose?.setOnClickListener(listener)
    }
}

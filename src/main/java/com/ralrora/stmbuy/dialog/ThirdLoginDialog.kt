/*
 * Shows a centred dialog built from a fixed layout and sized to 85% of the display width. The
 * constructor sizes the window and then calls getView, which looks up each text view and the
 * avatar once and keeps them in fields. Callers then fill in the texts through the setters, each
 * of which also makes its view visible. They load the avatar through setAvatarUrl and attach click
 * handlers to the confirm, cancel and other buttons. Nothing in this class calls dismiss, so the
 * caller's handlers decide when the dialog closes.
 */
package com.ralrora.stmbuy.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.app.StmbuyApplication

class ThirdLoginDialog : Dialog {
    /**
     * Each view field is null until getView assigns it. Because the constructor ends by calling
     * getView, the setters below find the fields filled on any constructed dialog.
     */
    private var tvTitle: TextView? = null

    private var ivAvatar: ImageView? = null
    private var tvInfo: TextView? = null
    private var tvTip: TextView? = null
    private var tvConfirm: TextView? = null
    private var tvCancel: TextView? = null
    private var tvOther: TextView? = null

    constructor(context: Activity) : this(context, R.style.Dialog)

    constructor(context: Activity, themeResId: Int) : super(context, themeResId) {
        setContentView(R.layout.view_dialog_third_login)
        this.window?.attributes?.apply {
            gravity = Gravity.CENTER
        }
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val attributes: android.view.WindowManager.LayoutParams?
        val display = context.windowManager.defaultDisplay
        // A tap outside the dialog does not close it.
        setCanceledOnTouchOutside(false)
        attributes =  window?.attributes
        // The width is 85% of the display width in pixels, truncated to an Int. For example, a
        // 1080-pixel display gives (1080 * 0.85).toInt() = 918.
        attributes?.width = (display.width * 0.85).toInt()
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        window?.setDimAmount(0.8f)
        getView()
    }

    /**
     * The casts use `as`, so if an id is missing from the layout, the null result fails the cast
     * and throws instead of leaving the field null.
     */
    fun getView(){
        tvTitle = findViewById(R.id.tv_title) as TextView
        ivAvatar = findViewById(R.id.iv_avatar) as ImageView
        tvInfo = findViewById(R.id.tv_info) as TextView
        tvTip = findViewById(R.id.tv_tip) as TextView
        tvConfirm = findViewById(R.id.tv_confirm) as TextView
        tvCancel = findViewById(R.id.tv_cancel) as TextView
        tvOther = findViewById(R.id.tv_other) as TextView
    }

    /**
     * Loading, including the circular shape, is delegated to StmbuyApplication.loadCircularImage
     * with the given context and url.
     */
    fun setAvatarUrl(context: Context, url: String) {
        ivAvatar?.let {
            StmbuyApplication.loadCircularImage(context, it, url)
        }
    }

    /**
     * Each text setter sets the text and also forces its view to VISIBLE, whatever visibility the
     * view had before the call.
     */
    fun setTitleText(title: String) {
        tvTitle?.let {
            it.text = title
            it.visibility = View.VISIBLE
        }
    }
    fun setMessageText(title: String) {
        tvInfo?.let {
            it.text = title
            it.visibility = View.VISIBLE
        }
    }

    fun setTipText(title: String) {
        tvTip?.let {
            it.text = title
            it.visibility = View.VISIBLE
        }
    }


    fun setConfirmText(title: String) {
        tvConfirm?.let {
            it.text = title
            it.visibility = View.VISIBLE
        }
    }

    fun setCancelText(title: String) {
        tvCancel?.let {
            it.text = title
            it.visibility = View.VISIBLE
        }
    }

    fun setOtherText(title: String) {
        tvOther?.let {
            it.text = title
            it.visibility = View.VISIBLE
        }
    }

    /**
     * Setting a listener replaces any listener already on that view. The dialog is not dismissed
     * unless the given listener does it.
     */
    fun setOnConfirmClickListeners(mListener: View.OnClickListener) {
        tvConfirm?.setOnClickListener(mListener)
    }

    fun setOnCancelClickListener(mListener: View.OnClickListener) {
        tvCancel?.setOnClickListener(mListener)
    }

    fun setOnOtherClickListener(mListener: View.OnClickListener) {
        tvOther?.setOnClickListener(mListener)
    }

}

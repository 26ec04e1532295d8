/*
 * Provides a reusable confirm/cancel dialog whose title, message, icon and button texts are filled
 * in after construction through setter methods. The constructor inflates view_dialog_custom, sizes
 * the window, then caches the child views in nullable fields through getView. Every setter works
 * on those cached fields, so a view missing from the layout turns its setter into a silent no-op.
 * Callers create the dialog, apply setters and listeners, then show it.
 */
package com.ralrora.stmbuy.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.utils.DensityUtils

class CustomDialog : Dialog {
    private var confirmTxt: TextView? = null
    private var cancelTxt: TextView? = null

    private var titleTxt: TextView? = null
    private var messageTxt: TextView? = null
    private var iconView: ImageView? = null
    private var lineView: View? = null

    /***
     * 构造方法
     *
     * @param context
     * @param themeResId
     */

    @JvmOverloads
    constructor(context: Activity, themeResId: Int = R.style.Dialog) : super(context, themeResId) {
        setContentView(R.layout.view_dialog_custom)
        window?.attributes?.gravity = Gravity.CENTER
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // 初始化
        setCanceledOnTouchOutside(false)

        // 设置dialog的位置和宽高
        val lp = window?.attributes
        // Width is 80% of the display width, truncated to Int, so 1080 * 0.8 gives 864px; the
        // height follows the content.
        lp?.width = (DensityUtils.getDisplayWidth(context) * 0.8).toInt()
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The changed attributes must be assigned back for the window to apply them.
        window?.attributes = lp
        // This dims what lies behind at 0.8. Only outside touches are disabled, so the back key
        // still cancels the dialog.
        window?.setDimAmount(0.8f)
        getView()
    }

    /**
     * This must run after setContentView, because findViewById searches the inflated layout. The
     * constructor already calls it, and a later call only fetches the same views again.
     */
    fun getView() {
        titleTxt = findViewById(R.id.dialog_title)
        messageTxt = findViewById(R.id.dialog_message)
        confirmTxt = findViewById<TextView>(R.id.dialog_confirm)
        cancelTxt = findViewById<TextView>(R.id.dialog_cancel)
        lineView = findViewById(R.id.dialog_line)
        iconView = findViewById(R.id.dialog_icon)
    }

    /***
     * 设置确定按钮事件
     */
    fun setOnConfirmClickListeners(mListener: View.OnClickListener) {
        // A View holds a single click listener, so this replaces any earlier one. Nothing here
        // dismisses the dialog on confirm, so the listener must call dismiss if the dialog should
        // close.
        confirmTxt?.setOnClickListener(mListener)
    }

    /**
     * 设置取消按钮事件
     *
     * @param mListener
     */
    fun setOnCancelClickListener(mListener: View.OnClickListener) {
        cancelTxt?.setOnClickListener(mListener)
    }

    /**
     * 设置结果文本的对齐类型
     */
    fun setMessageGravity(gravity: Int) {
        messageTxt?.gravity = gravity
    }

    /***
     * 一系列设置属性的方法
     *
     * @param title
     */
    fun setTitleTxet(title: String) {
        titleTxt?.text = title
        // Setting a title also makes it visible, which undoes hiddenTitleView.
        titleTxt?.visibility = View.VISIBLE
    }

    fun setTitleTxet(title: Spanned) {
        titleTxt?.text = title
        titleTxt?.visibility = View.VISIBLE
    }

    fun hiddenActionView() {
        // These views are looked up directly instead of through cached fields, so both ids must
        // exist in the layout or this call fails.
        findViewById<View>(R.id.dialog_view_line).visibility = View.GONE
        findViewById<LinearLayout>(R.id.dialog_ll_action).visibility = View.GONE
    }

    fun hiddenCancelView() {
        cancelTxt?.visibility = View.GONE
        lineView?.visibility = View.GONE
    }

    fun hiddenIconView() {
        iconView?.visibility = View.GONE
    }

    fun hiddenTitleView() {
        titleTxt?.visibility = View.GONE
    }

    fun setIconResource(iconRes: Int) {
        iconView?.setImageResource(iconRes)
    }

    fun setIconBitmap(bitmap: Bitmap) {
        iconView?.setImageBitmap(bitmap)
    }

    fun setIconDrawable(drawable: Drawable) {
        iconView?.setImageDrawable(drawable)
    }

    fun setMessageTxet(message: String) {
        messageTxt?.text = message
    }

    fun setMessageTxet(resId: Int) {
        messageTxt?.text = context.getString(resId)
    }

    fun setMessageTxet(message: Spanned) {
        messageTxt?.text = message
    }

    fun setMessageViewMovementMethod() {
        // This is needed for ClickableSpans in a Spanned message set with setMessageTxet to react
        // to taps.
        messageTxt?.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setConfirmTxet(confirm: String) {
        confirmTxt?.text = confirm
    }

    fun setConfirmTxet(confirm: String, color: Int) {
        confirmTxt?.text = confirm
        confirmTxt?.setTextColor(color)
    }

    fun setCancelTxet(cancel: String) {
        cancelTxt?.text = cancel
    }

    fun setCancelTxet(cancel: String, color: Int) {
        cancelTxt?.text = cancel
        cancelTxt?.setTextColor(color)
    }

    fun replaceContentView(view: View) {
        // The container is cleared before adding, so only the given view remains. A view that
        // already has a parent cannot be added here.
        findViewById<FrameLayout>(R.id.dialog_fl_content).removeAllViews()
        findViewById<FrameLayout>(R.id.dialog_fl_content).addView(view)
    }
}

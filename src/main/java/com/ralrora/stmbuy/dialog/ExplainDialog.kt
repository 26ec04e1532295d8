/*
 * Shows a full-screen explanation dialog with a title, content text, a replaceable content area,
 * confirm and close controls, and an optional secondary action. The constructor inflates
 * view_dialog_explain, stretches the window over the screen and caches the views in getView.
 * getView also wires confirm and the close icon to dismiss. Each text setter reveals its view as
 * it fills it.
 */
package com.ralrora.stmbuy.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.ralrora.stmbuy.R

/**
 * 带有title的dialog
 */
class ExplainDialog : Dialog {
    private var tvTitle: TextView? = null
    private var tvContent: TextView? = null
    private var ivClose: ImageView? = null
    private var tvConfirm: TextView? = null
    private var tvCancel: TextView? = null
    private var flContent: FrameLayout? = null
    private var actionLine: View? = null
    /***
     * 构造方法
     *
     * @param context
     * @param themeResId
     */
    @JvmOverloads
    constructor(context: Activity, themeResId: Int = R.style.Dialog) : super(context, themeResId) {
        setContentView(R.layout.view_dialog_explain)
        window?.attributes?.gravity = Gravity.CENTER
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 初始化
        setCanceledOnTouchOutside(false)

        // 设置dialog的位置和宽高
        val activity = context
        val windowManager = activity.windowManager
        val display = windowManager.defaultDisplay

        val lp = window?.attributes
        // With both dimensions set to MATCH_PARENT the window covers the screen, and a dim amount
        // of 1 fully darkens whatever lies behind it.
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = lp
        window?.setDimAmount(1f)
        getView()
    }

    fun getView() {
        tvTitle = findViewById(R.id.dialog_title)
        ivClose = findViewById(R.id.dialog_iv_close)
        tvContent = findViewById(R.id.dialog_content)
        tvConfirm = findViewById(R.id.dialog_confirm)
        // The secondary action is the dialog_not_remind view, stored as tvCancel.
        tvCancel = findViewById(R.id.dialog_not_remind)
        flContent = findViewById(R.id.dialog_fl_content)
        actionLine = findViewById(R.id.view_action_line)
        // These default listeners close the dialog. setOnConfirmClickListeners later replaces the
        // confirm one, because a view keeps a single click listener, so a custom listener must
        // dismiss the dialog itself if needed.
        tvConfirm?.setOnClickListener { dismiss() }
        ivClose?.setOnClickListener { dismiss() }
    }

    fun setTitleText(title: String) {
        tvTitle?.text = title
        tvTitle?.visibility = View.VISIBLE
    }

    fun setContentText(content: String) {
        tvContent?.text = content
        tvContent?.visibility = View.VISIBLE
    }

    fun setConfirmText(title: String) {
        tvConfirm?.text = title
        tvConfirm?.visibility = View.VISIBLE
    }

    fun setCancelText(text: String) {
        tvCancel?.text = text
        tvCancel?.visibility = View.VISIBLE
        // The action line is shown only when the secondary view was found in the layout.
        if (tvCancel != null) actionLine?.visibility = View.VISIBLE
    }


    fun addContentView(view: View) {
        // Earlier content is cleared first, so repeated calls swap the view instead of stacking
        // views.
        flContent?.removeAllViews()
        flContent?.addView(view)
    }


    /***
     * 设置确定按钮事件
     */
    fun setOnConfirmClickListeners(mListener: View.OnClickListener) {
        tvConfirm?.setOnClickListener(mListener)
    }

    /**
     * 设置取消按钮事件
     *
     * @param listener
     */
    fun setOnCancelClickListener(listener: View.OnClickListener) {
        // tvCancel has no default listener, so tapping it does nothing until one is set here.
        tvCancel?.setOnClickListener(listener)
    }

}

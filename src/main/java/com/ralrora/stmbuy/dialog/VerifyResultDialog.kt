/*
 * Shows a centred review-result dialog that neither the back key nor an outside tap can close;
 * only its confirm button dismisses it. The constructor takes a review time, a reason text and a
 * flag. It gives ll_root a white background with rounded corners and sizes the window to four
 * fifths of the screen width. It then fills in the time line, the scrollable reason and the
 * optional tip.
 */
package com.ralrora.stmbuy.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.app.Dialog
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ralrora.core.utils.DateUtil
import com.ralrora.core.utils.ScreenUtil
import com.ralrora.core.utils.SpanUtils
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.utils.DensityUtils

/**
 * desc : 审核结果弹窗
 */
class VerifyResultDialog(context: Context,time:Int,reason:String, isGoodsInfoReason:Boolean) : Dialog(context, R.style.CommonDialog) {

    init {
        setContentView(R.layout.dialog_verify_result)
        this.window?.attributes?.apply {
            gravity = Gravity.CENTER
        }
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        val layout = findViewById(R.id.ll_root) as LinearLayout
        // The background is built in code: a white GradientDrawable whose corner radius is 10dp
        // converted to pixels by DensityUtils.dp2px.
        val drawable = GradientDrawable()
        drawable.setColor(Color.WHITE)
        drawable.cornerRadius = DensityUtils.dp2px(context,10f).toFloat()
        layout.setBackground(drawable)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val attributes: android.view.WindowManager.LayoutParams? = window?.attributes
        // Integer division on the screen width. For example, a 1080-pixel width gives 1080 * 4 / 5
        // = 864.
        attributes?.width = ScreenUtil.getScreenWidth(context) * 4 / 5
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes

        // tv_tip is shown only when isGoodsInfoReason is true and removed from the layout
        // otherwise.
        findViewById<TextView>(R.id.tv_tip).visibility = if (isGoodsInfoReason) View.VISIBLE else View.GONE
        // The time line is built as a span: a fixed label, then time formatted by
        // DateUtil.formatDate with the pattern yyyy-MM-dd HH:mm:ss, with a gray foreground set
        // through SpanUtils.
        findViewById<TextView>(R.id.tv_time).text = SpanUtils().append("审核时间：").append(DateUtil.formatDate("yyyy-MM-dd HH:mm:ss",time)).setForegroundColor(Color.GRAY).create()
        // ScrollingMovementMethod lets a long reason scroll inside tv_message.
        findViewById<TextView>(R.id.tv_message).movementMethod = ScrollingMovementMethod.getInstance()
        findViewById<TextView>(R.id.tv_message).text = reason
        //按钮
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
    }
}

/*
 * Builds a centered dialog that shows a QQ number in a colored span, calls AppUtil.contactQQ when
 * that line is tapped, and closes only from its confirm button. All setup runs in the constructor,
 * so the dialog is ready to show once created.
 */
package com.ralrora.stmbuy.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ralrora.core.utils.ScreenUtil
import com.ralrora.core.utils.SpanUtils
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.utils.AppUtil
import com.ralrora.stmbuy.utils.DensityUtils

class ContactSendDialog(context: Context, qq : String) : Dialog(context, R.style.CommonDialog) {

    init {
        setContentView(R.layout.dialog_contact_send)
        window?.attributes?.gravity = Gravity.CENTER
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val rootView = findViewById<LinearLayout>(R.id.ll_root)
        // A white background with 10dp rounded corners is drawn in code on ll_root, and the window
        // behind it is transparent, so only the rounded card shows.
        val drawable = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = DensityUtils.dp2px(context, 10f).toFloat()
        }
        rootView.background = drawable
        // Outside touches and the back key are both disabled, which leaves tv_confirm as the only
        // way to dismiss the dialog.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val lp = window?.attributes
        // The integer math multiplies before it divides, so a 1080px screen gives 1080 * 4 / 5 =
        // 864px.
        lp?.width = ScreenUtil.getScreenWidth(context) * 4 / 5
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = lp

        val tvService = findViewById<TextView>(R.id.tv_service_qq)
        tvService.text = SpanUtils().append("发货QQ：").append(qq)
            .setForegroundColor(ContextCompat.getColor(context, R.color.blue)).create()
        findViewById<TextView>(R.id.tv_service_qq).setOnClickListener {
            AppUtil.contactQQ(qq)
        }

        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            dismiss()
        }

    }
}

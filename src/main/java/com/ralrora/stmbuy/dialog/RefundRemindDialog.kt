/*
 * Asks for a QQ number in a modal dialog that is 4/5 of the screen wide and cannot be dismissed by
 * outside touch or back press. Cancel only dismisses. Confirm checks the input field, shows a
 * toast and stays open when the field is empty, and otherwise dismisses and passes the entered
 * text to doNext.
 */
package com.ralrora.stmbuy.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.ralrora.core.utils.ScreenUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.utils.DensityUtils
import com.ralrora.stmbuy.view.ClearEditText

class RefundRemindDialog(context: Context, doNext:(String)->Unit): Dialog(context, R.style.CommonDialog) {
    init {
        setContentView(R.layout.dialog_refund_remind)
        window?.attributes?.gravity = Gravity.CENTER
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Gives the root a white background with a 10 dp corner radius, converted to pixels,
        // inside the otherwise transparent window.
        val linearLayout:LinearLayout = findViewById(R.id.ll_root) as LinearLayout
        val drawableV = GradientDrawable()
        drawableV.setColor(Color.WHITE)
        drawableV.cornerRadius = DensityUtils.dp2px(context,10f).toFloat()
        linearLayout.background = drawableV
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        val layoutParams = window?.getAttributes()
        layoutParams?.let {
            layoutParams.width = ScreenUtil.getScreenWidth(context)*4/5
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.setAttributes(layoutParams)
        }


        // Cancel never calls doNext, so the caller gets nothing back on this path.
        findViewById<TextView>(R.id.dialog_cancel).setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.dialog_confirm).setOnClickListener {
            // Only null or empty text is rejected; input made only of spaces passes and reaches
            // doNext.
            if(findViewById<ClearEditText>(R.id.dialog_et_qq).text.isNullOrEmpty()){
                ToastUtils.showShort("请输入QQ号码")
                return@setOnClickListener
            }
            dismiss()
            // The field is read again after dismiss; the view still holds the typed text.
            doNext(findViewById<ClearEditText>(R.id.dialog_et_qq).text.toString())
        }
    }

}

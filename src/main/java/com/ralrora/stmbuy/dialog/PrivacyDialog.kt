/*
 * Shows a consent dialog that cannot be dismissed by touch or back press and offers only two
 * outcomes. The message text has two clickable titles, and each one opens BrowserActivity with an
 * "intent_data" bundle holding a page title and a web address. Cancel closes the dialog and ends
 * the process. Confirm records "is_show_privacy_dialog" as false in ShareProUtil and then runs the
 * doNext callback passed in by the caller.
 */
package com.ralrora.stmbuy.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ralrora.core.utils.ScreenUtil
import com.ralrora.core.utils.SpanUtils
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.browser.BrowserActivity
import com.ralrora.stmbuy.utils.DensityUtils
import com.ralrora.stmbuy.utils.ShareProUtil
import com.ralrora.stmbuy.view.RoundTextView

/**
 * doNext runs only on confirm, after the dialog is dismissed and the flag is written.
 */
class PrivacyDialog(context: Context, doNext:()->Unit): Dialog(context, R.style.CommonDialog) {
    init {
        setContentView(R.layout.dialog_privacy)
        window?.attributes?.gravity = Gravity.CENTER
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val linearLayout:LinearLayout = findViewById(R.id.ll_root) as LinearLayout
        val drawableV = GradientDrawable()
        drawableV.setColor(Color.WHITE)
        // Converts a 10 dp corner radius to pixels for the white rounded background of the root
        // layout.
        drawableV.cornerRadius = DensityUtils.dp2px(context,10f).toFloat()
        linearLayout.background = drawableV
        setCanceledOnTouchOutside(false)
        // Together with the previous line, this blocks both outside touches and the back key, so
        // the user has to press one of the two buttons.
        setCancelable(false)

        val layoutParams = window?.getAttributes()
        layoutParams?.let {
            // Uses integer math, so a 1080 px wide screen gives 1080*4/5 = 864 px; the height
            // follows the content.
            layoutParams.width = ScreenUtil.getScreenWidth(context)*4/5
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window?.setAttributes(layoutParams)
        }


        //设置点击的字变色
        val colorYellow = ContextCompat.getColor(context,R.color.yellow)
        val tvMessage:TextView = findViewById(R.id.privacy_tv_message)
        // Without LinkMovementMethod, taps on the ClickableSpans below never reach onClick.
        tvMessage.movementMethod = LinkMovementMethod.getInstance()
        var str = findViewById<TextView>(R.id.privacy_tv_message)!!
        // Each setClickSpan call comes right after the append of the bracketed title it belongs
        // to, and the other appended segments stay plain text.
        str.text = SpanUtils()
                    .append("感谢您使用我们的产品，为了更好的保障您的个人权益，在您使用我们产品前，请务必审慎阅读")
                    .append("《隐私政策》")
                    .setClickSpan(object: ClickableSpan(){
                        // The title and web address go in a nested Bundle under the single extra
                        // "intent_data", not as top-level extras.
                        override fun onClick(widget: View) {
                            val intent = Intent(context, BrowserActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("intent_title_name", "隐私政策")
                            bundle.putString("intent_weburl", "https://www.market.example/help/1vi000001")
                            intent.putExtra("intent_data", bundle)
                            context.startActivity(intent)
                        }
                        // Removes the default link underline and paints the span in the yellow
                        // color resolved above.
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                            ds.color = colorYellow
                        }
                    })
                    .append("和").append("《用户注册协议》")
                    .setClickSpan(object: ClickableSpan(){
                        override fun onClick(widget: View) {
                            val intent = Intent(context, BrowserActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("intent_title_name", "注册协议")
                            bundle.putString("intent_weburl", "http://www.market.example/help/1vj000001")
                            intent.putExtra("intent_data", bundle)
                            context.startActivity(intent)
                        }
                        override fun updateDrawState(ds: TextPaint) {
                            ds.isUnderlineText = false
                            ds.color = colorYellow
                        }
                    })
                    .append("内的所有条款。")
                    .appendLine()
                    .append("如您同意以上协议内容，请点击“同意并继续”开始使用我们的产品和服务。")
                    .create()

        // Dismisses first, then System.exit(0) ends the whole process, so declining leaves no way
        // into the app.
        findViewById<RoundTextView>(R.id.privacy_tv_cancel).setOnClickListener {
            dismiss()
            System.exit(0)
        }
        findViewById<RoundTextView>(R.id.privacy_tv_confirm).setOnClickListener {
            dismiss()
            // The flag is written before doNext, so it is already stored when the continuation
            // runs.
            ShareProUtil.getInstance(context.applicationContext).putValue("is_show_privacy_dialog",false)
            doNext()
        }

    }

}

/*
 * Asks the user for a new listing price in a centred dialog that shows the current price and
 * passes the entered amount to the doNext callback. The init block does all the setup: the rounded
 * white background, the width, the input filters, the old-price label and the two button handlers.
 * Confirm checks the text, converts it with PriceUtils.getCtsPrice and calls doNext with the Long
 * result; cancel only dismisses.
 */
package com.ralrora.stmbuy.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.app.Dialog
import android.text.InputFilter
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.ralrora.core.utils.ScreenUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.utils.DensityUtils
import com.ralrora.stmbuy.utils.PriceUtils
import com.ralrora.stmbuy.view.ClearEditText
import com.ralrora.stmbuy.view.MoneyValueFilter

/**
 * 调价对话框
 */
class ModifyPriceDialog(context: Context, oldPrice: Int, doNext: (newPrice: Long) -> Unit) : Dialog(context, R.style.CommonDialog) {

    init {
        setContentView(R.layout.dialog_modify_price)
        window?.attributes?.gravity = Gravity.CENTER
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val llRoot = findViewById<LinearLayout>(R.id.ll_root)
        val shape = GradientDrawable()
        shape.setColor(Color.WHITE)
        shape.cornerRadius = DensityUtils.dp2px(context, 10f).toFloat()
        llRoot.background = shape
        // Neither outside taps nor the back key close the dialog; among the handlers below, only
        // cancel calls dismiss.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val params = window?.attributes
        // Four fifths of the screen width, e.g. a 1080 px screen gives 864 px.
        params?.width = ScreenUtil.getScreenWidth(context) * 4 / 5
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        val clearEditText = findViewById<ClearEditText>(R.id.dialog_et_new_price)
        // Input is capped at 8 characters and also passes through MoneyValueFilter.
        clearEditText.filters = arrayOf(InputFilter.LengthFilter(8), MoneyValueFilter())
        findViewById<TextView>(R.id.dialog_tv_old_price).text = SpanUtils()
                .append("当前上架价格：")
                .append("¥ " + PriceUtils.formatPrice(oldPrice))
                .setForegroundColor(ColorUtils.getColor(R.color.priceTextColor))
                .create()

        findViewById<TextView>(R.id.dialog_cancel)
                .setOnClickListener { dismiss() }

        findViewById<TextView>(R.id.dialog_confirm)
                .setOnClickListener {
                    var newPrice = findViewById<ClearEditText>(R.id.dialog_et_new_price).text.toString()
                    // Empty input shows the field's hint as the toast text and leaves the dialog
                    // open.
                    if (newPrice.isEmpty()) {
                        ToastUtils.showShort(findViewById<ClearEditText>(R.id.dialog_et_new_price).hint)
                        return@setOnClickListener
                    }
                    // Text that is not a number, such as a lone decimal point, gives null here and
                    // leads to the toast.
                    val price = newPrice.toDoubleOrNull()
                    if (price == null) {
                        ToastUtils.showShort("请输入正确的价格")
                        return@setOnClickListener
                    }
                    // The decimal amount is converted by PriceUtils.getCtsPrice into the Long that
                    // doNext takes; this handler does not dismiss the dialog.
                    doNext(PriceUtils.getCtsPrice(price))
                }
    }
}

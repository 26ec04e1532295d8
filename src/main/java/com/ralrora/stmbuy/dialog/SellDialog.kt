/*
 * Builds a centered sale confirmation dialog with title, count, price, income and deduction lines
 * plus confirm and cancel buttons. The constructor sets the layout and window attributes, then
 * getView caches each child view. Every setter works on those cached references. Setters for the
 * five info lines also make their line visible, while the confirm and cancel setters change only
 * text and color. Clicks go to the listeners passed in; the shown code never dismisses the dialog
 * itself.
 */
package com.ralrora.stmbuy.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.ralrora.stmbuy.R

class SellDialog : Dialog {

    private var titleTxt: TextView? = null
    private var countTxt: TextView? = null
    private var priceTxt: TextView? = null
    private var incomeTxt: TextView? = null
    private var deducationTxt: TextView? = null
    private var confirmTxt: TextView? = null
    private var cancelTxt: TextView? = null
    private var lineView: View? = null


    /**
     * Defaults to the R.style.Dialog theme.
     */
    constructor(context: Activity) : this(context, R.style.Dialog)

    constructor(context: Activity, themeResId: Int) : super(context, themeResId) {
        setContentView(R.layout.view_dialog_sell)
        window?.attributes?.gravity = Gravity.CENTER
        window?.setBackgroundDrawable(ColorDrawable(0x0))
        // Touches outside the dialog do not cancel it, so closing is left to the back key or the
        // caller's listeners.
        setCanceledOnTouchOutside(false)
        val mWindowManager = context.windowManager
        val mDisplay = mWindowManager.defaultDisplay
        val lp = window?.attributes
        if (lp != null) {
            // Width is 85% of the display width, truncated to an int: a 1080px display gives
            // 918px.
            lp.width = (mDisplay.width * 0.85).toInt()
            window?.attributes = lp
        }
        // Dims the activity behind the dialog at 0.8 strength.
        window?.setDimAmount(0.8f)
        getView()
    }

    /**
     * Runs once from the constructor; every setter below relies on the references cached here.
     */
    fun getView() {
        titleTxt = findViewById(R.id.dialog_title)
        countTxt = findViewById(R.id.dialog_count)
        priceTxt = findViewById(R.id.dialog_price)
        incomeTxt = findViewById(R.id.dialog_income)
        deducationTxt = findViewById(R.id.dialog_deducation)
        confirmTxt = findViewById(R.id.dialog_confirm)
        cancelTxt = findViewById(R.id.dialog_cancel)
        lineView = findViewById(R.id.dialog_line)
    }

    fun setOnConfirmClickListeners(mListener: View.OnClickListener) {
        // Uses !!, so it throws if the layout has no dialog_confirm view. The new listener
        // replaces any earlier one.
        confirmTxt!!.setOnClickListener(mListener)
    }

    fun setOnCancelClickListener(mListener: View.OnClickListener) {
        cancelTxt!!.setOnClickListener(mListener)
    }

    fun setTitleTxet(title: String){

    }

    fun setTitleTxet(title: Spanned) {
        titleTxt?.apply {
            setText(title)
            // Each info setter forces VISIBLE, so calling this after hiddenTitleView shows the
            // title again.
            visibility = View.VISIBLE
        }
    }

    fun setCountTxet(count: String) {
        countTxt?.apply {
            setText(count)
            visibility = View.VISIBLE
        }
    }
    fun setCountTxet(count: Spanned) {
        countTxt?.apply {
            setText(count)
            visibility = View.VISIBLE
        }
    }

    fun setPriceTxet(price: String) {
        priceTxt?.apply {
            setText(price)
            visibility = View.VISIBLE
        }
    }

    fun setPriceTxet(price: Spanned) {
        priceTxt?.apply {
            setText(price)
            visibility = View.VISIBLE
        }
    }

    fun setIncomeTxet(income: String) {
        incomeTxt?.apply {
            setText(income)
            visibility = View.VISIBLE
        }
    }

    fun setIncomeTxet(income: Spanned) {
        incomeTxt?.apply {
            setText(income)
            visibility = View.VISIBLE
        }
    }

    fun setDeducationTxet(deducation: String) {
        deducationTxt?.apply {
            setText(deducation)
            visibility = View.VISIBLE
        }
    }

    fun setDeducationTxet(deducation: Spanned) {
        deducationTxt?.apply {
            setText(deducation)
            visibility = View.VISIBLE
        }
    }

    /**
     * Hides dialog_line together with the cancel button. GONE also frees their layout space.
     */
    fun hiddenCancelView() {
        cancelTxt?.apply {
            visibility = View.GONE
        }
        lineView?.apply {
            visibility = View.GONE
        }
    }

    fun hiddenTitleView() {
        titleTxt?.apply {
            visibility = View.GONE
        }
    }

    fun setConfirmTxet(confirm: String) {
        confirmTxt?.apply {
            setText(confirm)
        }
    }

    fun setConfirmTxet(confirm: String, color: Int) {
        confirmTxt?.apply {
            setText(confirm)
            // color is an ARGB color int, as TextView.setTextColor expects, not a resource id.
            setTextColor(color)
        }
    }

    fun setCancelTxet(cancel: String) {
        cancelTxt?.apply {
            setText(cancel)
        }
    }

    fun setCancelTxet(cancel: String, color: Int) {
        cancelTxt?.apply {
            setText(cancel)
            setTextColor(color)
        }
    }

}

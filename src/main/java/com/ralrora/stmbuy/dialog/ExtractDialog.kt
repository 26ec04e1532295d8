/*
 * Builds a centred modal dialog from a layout that holds title, price, commission, coupon and
 * income texts plus confirm and cancel buttons and a divider line. The constructor applies the
 * window settings, then caches every view reference through getView. Callers then fill texts and
 * attach click listeners. Each text setter writes the text and forces its view to VISIBLE. The
 * hidden methods set views to GONE, so a later setter on the same view makes it visible again.
 */
package com.ralrora.stmbuy.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.widget.TextView

import com.ralrora.stmbuy.R

class ExtractDialog : Dialog {

    private var titleTxt: TextView? = null
    private var priceTxt: TextView? = null
    private var commissionTxt: TextView? = null
    private var couponTxt: TextView? = null
    private var incomeTxt: TextView? = null
    private var confirmTxt: TextView? = null
    private var cancelTxt: TextView? = null
    private var lineView: View? = null

    /**
     * Uses the R.style.Dialog theme by default and hands off to the themed constructor.
     */
    constructor(context: Activity) : this(context, R.style.Dialog)

    constructor(context: Activity, themeResId: Int) : super(context, themeResId) {
        // The layout must be set before getView runs, or findViewById would return null and the
        // casts to TextView would throw.
        setContentView(R.layout.view_dialog_extract)
        val window = this.window
        if (window != null) {
            val params = window.attributes
            if (params != null)
                params.gravity = Gravity.CENTER
        }
        if (window != null)
            // A transparent window background leaves only the layout's own drawing visible around
            // the content.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Touches outside the dialog are ignored, so closing it is left to the button listeners
        // the caller attaches.
        setCanceledOnTouchOutside(false)
        val wm = context.windowManager
        val display = wm.defaultDisplay

        val p = window?.attributes
        if (p != null) {
            // The window width is 85% of the display width. For example, a 1080 px wide display
            // gives (1080 * 0.85).toInt() = 918 px.
            p.width = (display.width * 0.85).toInt()
            window?.attributes = p
        }
        // Dims the screen behind the dialog to 80% darkness.
        window?.setDimAmount(0.8f)
        getView()
    }

    /**
     * Each cast throws if the view with that id is not a TextView. The divider line is kept as a
     * plain View because it only has its visibility toggled.
     */
    fun getView() {
        titleTxt = findViewById<View>(R.id.dialog_title) as TextView
        priceTxt = findViewById<View>(R.id.dialog_price) as TextView
        commissionTxt = findViewById<View>(R.id.dialog_commission) as TextView
        couponTxt = findViewById<View>(R.id.dialog_coupon) as TextView
        incomeTxt = findViewById<View>(R.id.dialog_income) as TextView
        confirmTxt = findViewById<View>(R.id.dialog_confirm) as TextView
        cancelTxt = findViewById<View>(R.id.dialog_cancel) as TextView
        lineView = findViewById<View>(R.id.dialog_line)
    }


    /**
     * The listener fires on confirm taps but does not dismiss the dialog by itself. The !! works
     * because the constructor has already called getView.
     */
    fun setOnConfirmClickListeners(mListener: View.OnClickListener) {
        confirmTxt!!.setOnClickListener(mListener)
    }

    fun setOnCancelClickListener(mListener: View.OnClickListener) {
        cancelTxt!!.setOnClickListener(mListener)
    }

    fun setTitleTxet(title: String) {
    }

    /**
     * The Spanned overload keeps styling such as HTML-derived spans. Showing the title here also
     * undoes an earlier hiddenTitleView.
     */
    fun setTitleTxet(title: Spanned) {
        if (titleTxt != null) {
            titleTxt!!.text = title
            titleTxt!!.visibility = View.VISIBLE
        }
    }

    fun setPriceTxet(count: String) {
        if (priceTxt != null) {
            priceTxt!!.text = count
            priceTxt!!.visibility = View.VISIBLE
        }
    }

    fun setPriceTxet(count: Spanned) {
        if (priceTxt != null) {
            priceTxt!!.text = count
            priceTxt!!.visibility = View.VISIBLE
        }
    }

    fun setIncomeTxet(income: String) {
        if (incomeTxt != null) {
            incomeTxt!!.text = income
            incomeTxt!!.visibility = View.VISIBLE
        }
    }

    fun setIncomeTxet(income: Spanned) {
        if (incomeTxt != null) {
            incomeTxt!!.text = income
            incomeTxt!!.visibility = View.VISIBLE
        }
    }

    fun setCommissionTxet(commission: String) {
        if (commissionTxt != null) {
            commissionTxt!!.text = commission
            commissionTxt!!.visibility = View.VISIBLE
        }
    }

    fun setCommissionTxet(commission: Spanned) {
        if (commissionTxt != null) {
            commissionTxt!!.text = commission
            commissionTxt!!.visibility = View.VISIBLE
        }
    }

    fun setCouponText(coupon: String) {
        if (couponTxt != null) {
            couponTxt!!.text = coupon
            couponTxt!!.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the cancel button and the divider line together, so the confirm button appears alone.
     */
    fun hiddenCancelView() {
        if (cancelTxt != null) {
            cancelTxt!!.visibility = View.GONE
        }
        if (lineView != null) {
            lineView!!.visibility = View.GONE
        }
    }

    fun hiddenTitleView() {
        if (titleTxt != null) {
            titleTxt!!.visibility = View.GONE
        }
    }


    /**
     * Changes only the label. Colour and visibility stay as they were.
     */
    fun setConfirmTxet(confirm: String) {
        if (confirmTxt != null) {
            confirmTxt!!.text = confirm
        }
    }

    /**
     * color is a resolved colour int passed to setTextColor, not a resource id.
     */
    fun setConfirmTxet(confirm: String, color: Int) {
        if (confirmTxt != null) {
            confirmTxt!!.text = confirm
            confirmTxt!!.setTextColor(color)
        }
    }

    fun setCancelTxet(cancel: String) {
        if (cancelTxt != null) {
            cancelTxt!!.text = cancel
        }
    }

    /**
     * Same as the confirm variant but for the cancel button. The text colour persists until it is
     * set again.
     */
    fun setCancelTxet(cancel: String, color: Int) {
        if (cancelTxt != null) {
            cancelTxt!!.text = cancel
            cancelTxt!!.setTextColor(color)
        }
    }
}

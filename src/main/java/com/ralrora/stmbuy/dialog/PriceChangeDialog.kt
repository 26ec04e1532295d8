/*
 * Shows a centered, fixed-layout dialog about a price change, with title, count, income and
 * deduction lines and confirm and cancel buttons. The constructor inflates the layout, styles the
 * window and then calls getView, which stores each child view in a field. Every later setter works
 * through those fields, so the dialog must be built before any text or listener is set. Text
 * setters skip silently when their view was not found, while the two listener setters require
 * their button to exist.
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

class PriceChangeDialog : Dialog {

    private var titleTxt: TextView? = null//标题

    private var countTxt: TextView? = null

    private var incomeTxt: TextView? = null


    private var deducationTxt: TextView? = null

    private var confirmTxt: TextView? = null//确认按钮
    private var cancelTxt: TextView? = null//取消按钮
    private var lineView:View?= null


    /**
     * Uses the R.style.Dialog theme when the caller gives none.
     */
    constructor(context: Activity) : this(context, R.style.Dialog)


    constructor(context: Activity, themeResId: Int) : super(context, themeResId) {

        setContentView(R.layout.view_dialog_pricechange)
        // Centers the window and clears its background, so only the layout's own shape shows over
        // the dimmed screen.
        window?.attributes?.gravity = Gravity.CENTER
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCanceledOnTouchOutside(false)
        // The width is taken from the activity's display, which is why the constructors take an
        // Activity rather than a plain Context.
        val dm = context.getWindowManager()
        val d = dm.getDefaultDisplay() // 获取屏幕宽、高度
        val p = window?.attributes // 获取对话框当前的参数值
        if (p != null) {
            // For example, a 1080 px wide display gives (1080 * 0.85).toInt() = 918 px.
            p.width =
                (d.width * 0.85).toInt() // 宽度设置为屏幕的0.85
            window?.attributes = p //设置生效
        }
        window?.setDimAmount(0.8f)
        // Must run after setContentView, because before that findViewById finds nothing and every
        // field stays null.
        getView()
    }


    /**
     * Binds all six views in one pass; a child missing from the layout leaves its field null.
     */
    fun getView() {
        titleTxt = findViewById<TextView>(R.id.dialog_title)
        countTxt= findViewById<TextView>(R.id.dialog_count)
        incomeTxt = findViewById<TextView>(R.id.dialog_income)
        deducationTxt = findViewById<TextView>(R.id.dialog_deducation)
        confirmTxt= findViewById<TextView>(R.id.dialog_confirm)
        cancelTxt= findViewById<TextView>(R.id.dialog_cancel)
        lineView= findViewById<View>(R.id.dialog_line)

    }

    /**
     * 绑定点击事件
     *
     * @param mListener
     */
    fun setOnConfirmClickListeners(mListener: View.OnClickListener) {
        // Throws if the confirm view was not bound, unlike the text setters, which just do
        // nothing.
        confirmTxt!!.setOnClickListener(mListener)
    }
    fun setOnCancelClickListener(mListener: View.OnClickListener) {
        cancelTxt!!.setOnClickListener(mListener)
    }

    fun setTitleTxet(title:String){

    }

    /**
     * Each content setter also forces its view to VISIBLE, so a line hidden earlier shows again
     * once it gets text.
     */
    fun setTitleTxet(title:Spanned) {
        if (titleTxt != null) {
            titleTxt!!.setText(title)
            titleTxt!!.setVisibility(View.VISIBLE)
        }
    }

    fun setCountTxet(count:String) {
        if (countTxt != null) {
            countTxt!!.setText(count)
            countTxt!!.setVisibility(View.VISIBLE)
        }
    }
    fun setCountTxet(count:Spanned) {
        if (countTxt != null) {
            countTxt!!.setText(count)
            countTxt!!.setVisibility(View.VISIBLE)
        }
    }


    fun setIncomeTxet(income:String) {
        if (incomeTxt != null) {
            incomeTxt!!.text = income
            incomeTxt!!.visibility = View.VISIBLE
        }
    }

    fun setIncomeTxet(income:Spanned) {
        if (incomeTxt != null) {
            incomeTxt!!.setText(income)
            incomeTxt!!.setVisibility(View.VISIBLE)
        }
    }
    fun setDeducationTxet(deducation:String) {
        if (deducationTxt != null) {
            deducationTxt!!.text = deducation
            deducationTxt!!.visibility=View.VISIBLE
        }

    }

    fun setDeducationTxet(deducation:Spanned) {
        if (deducationTxt != null) {
            deducationTxt!!.text = deducation
            deducationTxt!!.visibility=View.VISIBLE
        }

    }
    /**
     * Hides the cancel button and the divider line together, so no stray divider is left beside
     * the confirm button; GONE also frees their space.
     */
    fun hiddenCancelView(){
        if(cancelTxt!=null){
            cancelTxt!!.visibility=View.GONE
        }
        if(lineView!=null){
            lineView!!.visibility=View.GONE
        }
    }

    fun hiddenTitleView(){
        if(titleTxt!=null){
            titleTxt!!.visibility=View.GONE
        }
    }

    fun setConfirmTxet(confirm:String) {
        if (confirmTxt != null) {
            confirmTxt!!.text = confirm
        }
    }
    /**
     * The color is a resolved color int passed to setTextColor, not a resource id.
     */
    fun setConfirmTxet(confirm:String,color:Int) {
        if (confirmTxt != null) {
            confirmTxt!!.text = confirm
            confirmTxt!!.setTextColor(color)
        }
    }
    fun setCancelTxet(cancel:String) {
        if (cancelTxt != null) {
            cancelTxt!!.text = cancel
        }
    }
    fun setCancelTxet(cancel:String,color:Int) {
        if (cancelTxt != null) {
            cancelTxt!!.text = cancel
            cancelTxt!!.setTextColor(color)
        }
    }

}

/*
 * Builds a dialog that prompts the user to bind a Steam account, centred at 85 percent of the
 * display width over a heavily dimmed background. Its action button closes the dialog and opens
 * the Steam settings screen. The tip text opens a help page in the in-app browser and leaves the
 * dialog showing. The title can be set as plain or styled text.
 */
package com.ralrora.stmbuy.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spanned
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.browser.BrowserActivity
import com.ralrora.stmbuy.activity.mine.SettingSteamActivity
import com.ralrora.stmbuy.base.BaseActivity
import com.ralrora.stmbuy.utils.DensityUtils
import com.ralrora.stmbuy.view.StateButton

class BindSteamDialog : Dialog {

    constructor(context: Activity) : this(context, R.style.Dialog)

    /**
     * context must be a BaseActivity subclass, because both click handlers cast to it and would
     * throw a ClassCastException otherwise.
     */
    constructor(context: Activity, themeResId: Int) : super(context, themeResId) {
        setContentView(R.layout.dialog_bind_steam_content)
        window?.attributes?.apply { gravity = Gravity.CENTER }
        window?.setBackgroundDrawable(ColorDrawable(0))
        setCanceledOnTouchOutside(false)
        val params = window?.attributes
        // For a display 1080 pixels wide: 1080 * 0.85 = 918 pixels.
        params?.width = (DensityUtils.getDisplayWidth(context) * 0.85).toInt()
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        window?.setDimAmount(0.8f)
        getView(context)
    }

    private var titleTxt: TextView? = null

    private var sbAction: StateButton? = null

    private var tvTip: TextView? = null


    fun getView(context: Activity) {
        titleTxt = findViewById<TextView>(R.id.dialog_title)
        sbAction = findViewById<StateButton>(R.id.dialog_sb_action)
        tvTip = findViewById<TextView>(R.id.dialog_tip)

        sbAction?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
                (context as BaseActivity<*>).skipActivity(SettingSteamActivity::class.java)
            }
        })

        tvTip?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The bundle passes the page title, the help address and a false steam-bind flag
                // to BrowserActivity under the intent_ keys, and the dialog is not dismissed here.
                val mBundle = Bundle()
                mBundle.putString("intent_title_name", "Steam登录问题")
                mBundle.putString("intent_weburl", "http://www.market.example/help/1vq000002")
                mBundle.putBoolean("intent_steam_bind", false)
                (context as BaseActivity<*>).skipActivity(BrowserActivity::class.java, mBundle)
            }
        })
    }

    fun setTitleText(title : String){
        titleTxt?.text = title
    }
    /**
     * An overload for Spanned text, so a title carrying spans such as colours or bold keeps its
     * formatting.
     */
    fun setTitleText(title: Spanned) {
        titleTxt?.text = title
    }
}

/*
 * Shows a bottom-anchored popup that asks for a password and passes it to a registered
 * SubmitPasswordListener. The constructor inflates the layout, and getView then connects the
 * close, forget and submit views to onClick. show clears the field, shows the popup and calls
 * backgroundAlpha(0.2f). dismiss, including the calls inside onClick, calls backgroundAlpha(1f). A
 * listener set through setSubmitPasswordListener is needed for an entered password to reach any
 * caller.
 */
package com.ralrora.stmbuy.dialog

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import com.ralrora.core.utils.ToastUtil
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.activity.mine.UserForgetActivity
import com.ralrora.stmbuy.utils.StringUtils
import com.ralrora.stmbuy.view.BasePopupWindow

class PasswordPopupWindow:BasePopupWindow, View.OnClickListener {

    private var listener: SubmitPasswordListener? = null

    constructor(activity: Activity) {

        context = activity
        this.inflater = LayoutInflater.from(context)
        this.view = inflater?.inflate(R.layout.view_popupwindow_password, null)

        setContentView(this.view)

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)

        // Focusable so the password EditText can receive keyboard input; the
        // SOFT_INPUT_ADJUST_RESIZE set below lets the window resize when the keyboard opens.
        isFocusable = true
        isOutsideTouchable = false
        update()

        val dw = ColorDrawable(Color.TRANSPARENT)
        setBackgroundDrawable(dw)

        animationStyle = R.style.AnimBottom

        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        getView()

    }

    /**
     * Kotlin runs property initializers before a secondary constructor's body, so these nulls are
     * set first and do not overwrite what the constructor assigns.
     */
    private var inflater: LayoutInflater? = null
    private var parentView: View? = null

    private var closeView: ImageView? = null
    private var passwordEdit: EditText? = null
    private var submitView: TextView? = null


    fun getView() {
        closeView = view?.findViewById(R.id.password_iv_close)
        passwordEdit = view?.findViewById(R.id.password_et_password)
        val forgetView = view?.findViewById<TextView>(R.id.password_iv_forget)
        submitView = view?.findViewById(R.id.password_tv_submit)

        closeView?.setOnClickListener(this)
        forgetView?.setOnClickListener(this)
        submitView?.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.getId()) {
            R.id.password_iv_close -> dismiss()
            R.id.password_iv_forget -> {
                val intent = Intent()
                intent.setClass(context, UserForgetActivity::class.java)
                context.startActivity(intent)
            }
            R.id.password_tv_submit -> {
                // The text is read before dismiss. The popup closes whether or not the password is
                // accepted, and an entry StringUtils.isEmpty reports as empty only shows a toast
                // without calling the listener.
                var password = passwordEdit?.text.toString()
                dismiss()
                if (StringUtils.isEmpty(password)) {
                    ToastUtil.toast(context, "请输入正确的登录密码")
                } else {
                    listener?.submitPassword(password)
                }
            }
        }

    }

    fun setSubmitPasswordListener(submitPasswordListener: SubmitPasswordListener) {
        listener = submitPasswordListener
    }

    /**
     * popupwindow显示的ui位置
     * @param view 该view用来确定popwindow的位置
     */
    fun show(view: View) {
        // Clears any password left from an earlier showing before the popup reappears.
        passwordEdit?.setText("")
        this.parentView = view
        showAtLocation(parentView, Gravity.BOTTOM, 0, 0)
        backgroundAlpha(0.2f)
    }
    /**
     * Every dismissal, whether from the close button, from submit or from outside callers,
     * restores the alpha that show lowered to 0.2f.
     */
    override fun dismiss() {
        super.dismiss()
        backgroundAlpha(1f)
    }

    interface SubmitPasswordListener {
        fun submitPassword(password: String)
    }


}

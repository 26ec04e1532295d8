/*
 * Shows a full-screen DialogFragment with HTML explanation text picked by the "type" argument,
 * plus a back button that closes it. onCreate sets the style, onCreateView binds the text and back
 * action, onResume stretches the window and sets its animation, and onDestroyView dismisses the
 * fragment.
 */
package com.ralrora.stmbuy.dialog

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.databinding.DialogSendTypeExplainBinding
import com.ralrora.stmbuy.utils.StringUtils

class FullExplainDialog : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val mArgument = arguments
        // With no arguments, type is null. That does not match "account", so the default
        // explanation is used.
        var type = mArgument?.getString("type", "")
        val binding = DataBindingUtil.inflate<DialogSendTypeExplainBinding>(inflater, R.layout.dialog_send_type_explain, container, false)
        // "account" shows account_buy_tips. Any other value shows send_type_explain.
        if (type == "account") {
            binding.dialogMessageContent.text = (StringUtils.fromHtml(getString(R.string.account_buy_tips)))
        } else {
            binding.dialogMessageContent.text = (StringUtils.fromHtml(getString(R.string.send_type_explain)))
        }
        // Dismissing with state loss allowed avoids an exception if the tap comes after state has
        // been saved.
        binding.toolbarBack.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        //重置dialog的宽高，如果不设置，效果和dialog大小一样
        val dialog = dialog
        //得到当前dialog显示的窗口
        val window = dialog.window
        //得到窗口的属性
        val lp = window.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        //设置属性
        window.attributes = lp
        //设置动画
        window.setWindowAnimations(R.style.AnimRight)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the fragment whenever its view is destroyed, allowing state loss because this
        // can happen after state is saved.
        dismissAllowingStateLoss()
    }
}

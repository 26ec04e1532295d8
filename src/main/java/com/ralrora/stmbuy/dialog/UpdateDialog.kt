/*
 * Presents a centred version-update prompt. Its title, message and button texts start from default
 * values in fields, and setters can later change them by writing straight to the bound views. For
 * a download, replaceProgressView swaps the content area for a progress layout. After that,
 * setProgress updates the label and bar found inside that layout, and isProgress returns true
 * until resetView clears the flag. When the window detaches, the dialog dismisses itself.
 */
package com.ralrora.stmbuy.dialog

import android.app.Activity
import android.app.Dialog
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.databinding.DialogVersionUpdateBinding
import com.ralrora.stmbuy.utils.DensityUtils

class UpdateDialog : Dialog {
    private lateinit var binding: DialogVersionUpdateBinding
    /**
     * Holds the view currently placed in dialogFlContent so that setProgress can look up the
     * progress widgets inside it. It stays null until replaceContentView or replaceProgressView
     * runs.
     */
    private var replaceView: View? = null
    /**
     * These default texts are read only once, in the constructor. Later changes go through the
     * setters, which write to the views and leave these fields as they are.
     */
    private var title = "检测到新版本"
    private var message = ""
    private var messageGravity = Gravity.CENTER
    private var cancelText = "以后再说"
    private var confirmText = "立即升级"
    private var onCancelOnClickListener: View.OnClickListener? = null
    private var onConfirmOnClickListener: View.OnClickListener? = null

    /**
     * Set to true by replaceProgressView and back to false only by resetView. Dismissing the
     * dialog leaves it unchanged.
     */
    private var isProgress = false

    constructor(context: Activity) : this(context, R.style.Dialog)

    constructor(context: Activity, themeResId: Int) : super(context, themeResId) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_version_update, null, false
        )
        setContentView(binding.root)
        binding.run {
            //标题
            dialogTitle.text = title
            //提示信息
            dialogMessage.text = message
            dialogMessage.gravity = messageGravity
            //取消按钮的内容
            dialogCancel.text = cancelText
            //确认按钮的内容
            dialogConfirm.text = confirmText

            // At this point the listener fields still hold their initial null. So confirm starts
            // with no handler, and cancel falls back to calling dismiss().
            if (null != onConfirmOnClickListener) {
                dialogConfirm.setOnClickListener(onConfirmOnClickListener)
            }
            if (null == onCancelOnClickListener) {
                dialogCancel.setOnClickListener(View.OnClickListener { dismiss() })
            } else {
                dialogCancel.setOnClickListener(onCancelOnClickListener)
            }
        }

        //设置居中
        window?.attributes?.gravity = Gravity.CENTER

        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // A tap outside the dialog does not close it.
        setCanceledOnTouchOutside(false)

        val attributes: android.view.WindowManager.LayoutParams? = window?.attributes
        // The width is three quarters of the display width from DensityUtils, using integer
        // division. For example, 1080 * 3 / 4 = 810.
        attributes?.width = DensityUtils.getDisplayWidth(context) * 3 / 4
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        window?.setDimAmount(0.8f)
    }

    fun setTitle(title: String) {
        binding.dialogTitle.text = title
    }


    fun setMessage(message: String) {
        binding.dialogMessage.text = message
    }

    fun setConfirmText(confirmText: String) {
        binding.dialogConfirm.text = confirmText
    }

    fun setCancelText(cancelText: String) {
        binding.dialogCancel.text = cancelText
    }

    fun setMessageGravity(gravity: Int) {
        binding.dialogMessage.gravity = gravity
    }

    fun hideCancelView() {
        binding.dialogCancel.visibility = View.GONE
        binding.dialogLine.visibility = View.GONE
    }

    /**
     * 替换内容
     */
    fun replaceContentView(view: View) {
        binding.apply {
            // The content area is cleared first, so afterwards it holds only the given view.
            dialogFlContent.removeAllViews()
            dialogFlContent.addView(view)
            replaceView = view
        }
    }

    /**
     * 替换进度条
     */
    fun replaceProgressView(isForceUpdate: Boolean) {
        // The view is inflated with a null parent, so the layout parameters of its XML root are
        // not applied when it is added to dialogFlContent.
        val view = LayoutInflater.from(context).inflate(R.layout.view_download_progress, null)
        binding.dialogFlContent.removeAllViews()
        binding.dialogFlContent.addView(view)
        binding.dialogCancel.visibility = View.GONE
        binding.dialogLine.visibility = View.GONE
        // For a forced update, the confirm button and dialogHLine are hidden as well, which leaves
        // no buttons. Otherwise confirm stays, is relabelled, and keeps whatever listener it
        // already had.
        if (isForceUpdate) {
            binding.dialogConfirm.visibility = View.GONE
            binding.dialogHLine.visibility = View.GONE
        } else
            binding.dialogConfirm.text = "取消"
        replaceView = view
        isProgress = true
    }

    fun resetView() {
        isProgress = false
    }

    /**
     * Looks up progress_title and progress_percent inside replaceView and skips each update whose
     * view is not found, or all of them when replaceView is null. For example, 42 sets the bar's
     * progress to 42 and puts 42% into the label text.
     */
    fun setProgress(progress: Int) {
        replaceView?.findViewById<TextView>(R.id.progress_title)?.let {
            it.text = "正在下载$progress%"
        }
        replaceView?.findViewById<ProgressBar>(R.id.progress_percent)?.let {
            it.progress = progress
        }
    }

    fun setConfirmOnClickListener(onConfirmOnClickListener: View.OnClickListener) {
        binding.dialogConfirm.setOnClickListener(onConfirmOnClickListener)
    }

    fun setCancelOnClickListener(onCancelClickListener: View.OnClickListener) {
        binding.dialogConfirm.setOnClickListener(onCancelClickListener)
    }

    fun isProgress(): Boolean {
        return isProgress
    }

    /**
     * Dismisses the dialog as its window detaches. Any exception from dismiss is caught and
     * printed, so super.onDetachedFromWindow still runs.
     */
    override fun onDetachedFromWindow() {
        try {
            this.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDetachedFromWindow()
    }
}

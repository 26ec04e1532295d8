/*
 * Shows an advertisement image in a DialogFragment whose picture URL comes from the "adPicUrl"
 * argument. Tapping the image or the close button dismisses the dialog first and then reports the
 * choice to an optional OnAdClickListener. The window width is set in onResume to four fifths of
 * the display width.
 */
package com.ralrora.stmbuy.dialog

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.app.StmbuyApplication
import com.ralrora.stmbuy.databinding.ViewDialogAdvertBinding
import com.ralrora.stmbuy.utils.DensityUtils

class AdDialog : DialogFragment() {
    /**
     * Held only in this field and not in arguments, so a fragment recreated by the system has no
     * listener until one is set again.
     */
    private var onAdClickListener: OnAdClickListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Dialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: ViewDialogAdvertBinding = DataBindingUtil.inflate(inflater, R.layout.view_dialog_advert, container, false)
        // A missing argument loads an empty URL, and context!! relies on the fragment being
        // attached while its view is built.
        StmbuyApplication.loadRadiusImageNew(context!!, binding.dialogIvContent, arguments?.getString("adPicUrl") ?: "", 20)
        binding.dialogIvContent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismissAllowingStateLoss()
                onAdClickListener?.onClickContent()
            }
        })
        binding.dialogIvClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismissAllowingStateLoss()
                onAdClickListener?.onClickCancel()
            }
        })
        return binding.root
    }


    fun setOnAdClickListener(mListener: OnAdClickListener) {
        onAdClickListener = mListener
    }

    override fun onResume() {
        super.onResume()
        val window = dialog.window
        val lp = window.attributes
        // Integer math: a display 1080 pixels wide gives 1080*4/5 = 864 pixels.
        lp.width = DensityUtils.getDisplayWidth(context)*4 / 5
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dismisses the dialog whenever its view is torn down, allowing state loss so the call
        // does not fail after state has been saved.
        dismissAllowingStateLoss()
    }

    interface OnAdClickListener {
        fun onClickContent()
        fun onClickCancel()
    }
}

/*
 * Builds a dialog that sits at the bottom of the screen, spans its full width and slides in with
 * the AnimBottom animation, using a data-binding layout. All setup happens in the constructor.
 * Callers get the binding to wire the other controls, and the dialog itself only wires
 * dialogCancel to dismiss.
 */
package com.ralrora.stmbuy.dialog

import android.app.Activity
import android.app.Dialog
import android.databinding.DataBindingUtil
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.databinding.DialogTakePicBinding

class TakePicDialog : Dialog {
    private val takePicBinding: DialogTakePicBinding


    /**
     * This is a read-only view of the private binding, so callers can attach listeners to views in
     * the inflated layout without replacing the binding.
     */
    val viewDataBinding: DialogTakePicBinding
        get() = takePicBinding

    constructor(context: Activity) : this(context, R.style.Dialog)

    constructor(context: Activity, themeResId: Int) : super(context, themeResId) {
        takePicBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_take_pic,
            null,
            false
        )
        setContentView(takePicBinding.root)
        // Gravity and animation are written into the attributes object the window already holds.
        // The width and height block below assigns window.attributes again, which makes the window
        // apply all of these changes.
        getWindow().getAttributes().gravity = Gravity.BOTTOM
        getWindow().getAttributes().windowAnimations = R.style.AnimBottom
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        setCanceledOnTouchOutside(true)
        val attributes = window?.attributes ?: null
        // A MATCH_PARENT width with a WRAP_CONTENT height makes the dialog span the screen and
        // take only the height of its content.
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = attributes
        window?.setDimAmount(0.8f)

        takePicBinding.dialogCancel.setOnClickListener {
            dismiss()
        }
    }
}

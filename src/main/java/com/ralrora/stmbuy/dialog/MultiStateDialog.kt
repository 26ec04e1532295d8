/*
 * Shows a centred progress dialog with a wave progress view and a message, then turns it into a
 * result page with a 3D flip. The constructor inflates the data-bound layout and sizes the window;
 * callers then push progress through setWaveProgress and start the flip with showAnimation. The
 * flip first turns the root view edge-on, then swaps the visible child views, then turns it the
 * rest of the way. When that second turn ends, showResultView plays the success or fail state on
 * the loading view. The centre point and the animation objects are fields, shared between
 * showAnimation and the builder methods.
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
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator

import com.ralrora.stmbuy.R
import com.ralrora.stmbuy.databinding.DialogMuiltStateBinding
import com.ralrora.stmbuy.utils.DensityUtils
import com.ralrora.stmbuy.view.LoadingView
import com.ralrora.stmbuy.view.progress.Rotate3dAnimation

/**
 * 多状态dialog：波浪进度经3D翻转切换为结果页
 */
class MultiStateDialog(context: Activity, themeResId: Int) : Dialog(context, themeResId) {

    /**
     * Pivot of every flip: half of the root view's size, taken when showAnimation is called. For a
     * root 600 by 400 px this is 300,200, and it is 0,0 if the root has not been laid out yet.
     */
    internal var centerX: Int = 0
    internal var centerY: Int = 0

    //翻转动画时长
    private var rotateDuration: Long = 300
    //视角深度
    internal var depthZ = 700f

    /**
     * Both are built once, on the first showAnimation call, with the centre point known at that
     * time; later calls reuse them.
     */
    private var openAnimation: Rotate3dAnimation? = null
    private var closeAnimation: Rotate3dAnimation? = null

    /**
     * Assigned in init; every setter and animation reaches the layout's views through it.
     */
    internal lateinit var binding: DialogMuiltStateBinding

    /**
     * Shortcut constructor that applies the app's R.style.Dialog theme.
     */
    constructor(context: Activity) : this(context, R.style.Dialog) {

    }

    init {

        val inflater = LayoutInflater.from(context)
        // The layout is inflated with no parent, so the window parameters below decide its width
        // rather than layout params.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_muilt_state, null, false) as DialogMuiltStateBinding

        setContentView(binding.getRoot())

        // Every step is wrapped in let because window is nullable; if it is null, none of the
        // sizing, background or dim settings apply.
        val window = window
        var params: WindowManager.LayoutParams? = null
        window?.let {
            params = it.attributes
        }
        params?.let {
            it.gravity = Gravity.CENTER
        }

        window?.let {
            // A transparent window background lets the layout's own shape show instead of the
            // theme's frame.
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        setCanceledOnTouchOutside(false)

        window?.let {
            params = it.attributes
        }

        params?.let {
            // Dialog width is three quarters of the display width, using integer maths: a 1080 px
            // display gives 810 px.
            it.width = DensityUtils.getDisplayWidth(context) * 3 / 4
        }

        params?.let {
            it.height = WindowManager.LayoutParams.WRAP_CONTENT
        }

        window?.let {
            // Parameters read from the window are written back, so the gravity, width and height
            // changes take effect.
            it.attributes = params
        }

        window?.let {
            it.setDimAmount(0.6f)
        }
    }

    /**
     * 设置动画进度
     */
    fun setWaveProgress(progress: Int) {

        binding.dialogWaveView.setProgressValue(progress)
        // The title is the same integer with a percent sign, for example 45 becomes "45%".
        binding.dialogWaveView.setCenterTitle("$progress%")
    }

    /**
     * 设置文本
     */
    fun setMessage(text: String) {
        binding.dialogMessage.text = text
    }

    /**
     * 设置动作按钮文本
     */
    fun setConfirmText(text: String) {
        binding.dialogConfirm.text = text
    }

    fun setOnCancelClickListener(onCancelListener: View.OnClickListener) {
        binding.dialogCancel.setOnClickListener(onCancelListener)
    }

    fun setOnConfirmClickListener(onConfirmListener: View.OnClickListener) {
        binding.dialogConfirm.setOnClickListener(onConfirmListener)
    }

    /**
     * 结果页展示
     */
    fun showResultView(isSuccess: Boolean) {

        // Each result animation on the loading view gets a 1000 ms duration before it starts.
        binding.dialogLoadingView.setNormalAnimationDuration(1000)
        binding.dialogLoadingView.animatedWithState(if (isSuccess) LoadingView.State.Success else LoadingView.State.Fail)
    }

    /**
     * 开启动画
     *
     * @param isSuccess true 成功调用展示成功结果页 fase 失败展示失败结果页
     */
    fun showAnimation(isSuccess: Boolean) {
        // The centre is recomputed on every call, but only flips built later use the new value.
        centerX = binding.root.width / 2
        centerY = binding.root.height / 2

        if (openAnimation == null) {
            // isSuccess is captured into the open animation's listener here. Later calls reuse
            // that listener, so the result shown is always the one from the first call.
            initOpenAnim(isSuccess)
            initCloseAnim()
        }

        // Returns while the open or close flip is still running, so repeated calls cannot restart
        // a flip halfway through.
        if (openAnimation!!.hasStarted() && !openAnimation!!.hasEnded()) {
            return
        }
        if (closeAnimation!!.hasStarted() && !closeAnimation!!.hasEnded()) {
            return
        }
        binding.root.startAnimation(openAnimation)
    }

    private fun initOpenAnim(isSuccess: Boolean) {
        // Turns from 0 to 90 degrees, ending edge-on. fillAfter keeps that pose until the next
        // animation starts.
        openAnimation = Rotate3dAnimation(0f, 90f, centerX, centerY, depthZ, true)
        openAnimation?.apply {
            duration = rotateDuration
            fillAfter = true
            interpolator = AccelerateInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                // The views are swapped at the edge-on moment, when neither face can be seen. Then
                // the remaining turn runs.
                override fun onAnimationEnd(animation: Animation) {
                    binding.dialogWaveView.visibility = View.GONE
                    binding.dialogLoadingView.visibility = View.VISIBLE
                    binding.dialogDividerLine.visibility = View.VISIBLE
                    binding.dialogAction.visibility = View.VISIBLE
                    reverse(isSuccess)
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })
        }
    }

    private fun reverse(isSuccess: Boolean) {
        // Continues from 270 to 360 degrees, so the view turns back in from edge-on and the new
        // content faces the user. The decelerate interpolator mirrors the accelerate one on the
        // first half.
        val rotate3dAnimation = Rotate3dAnimation(270f, 360f, centerX, centerY, depthZ, false)
        rotate3dAnimation.apply {
            duration = rotateDuration
            fillAfter = true
            interpolator = DecelerateInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    // Only after the flip completes does the success or fail animation play, so it
                    // is never drawn mid-rotation.
                    showResultView(isSuccess)
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })
        }
        binding.root.startAnimation(rotate3dAnimation)
    }

    private fun initCloseAnim() {
        // Reverse pair of the open flip, from 360 to 270 degrees. When it ends it plays the fail
        // state and then turns from 90 back to 0 with the same duration.
        closeAnimation = Rotate3dAnimation(360f, 270f, centerX, centerY, depthZ, true)
        closeAnimation?.apply {
            duration = rotateDuration
            fillAfter = true
            interpolator = AccelerateInterpolator()
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    showResultView(isSuccess = false)
                    val rotateAnimation = Rotate3dAnimation(90f, 0f, centerX, centerY, depthZ, false)
                    rotateAnimation.duration = duration
                    rotateAnimation.fillAfter = true
                    rotateAnimation.interpolator = DecelerateInterpolator()
                    binding.root.startAnimation(rotateAnimation)
                }

                override fun onAnimationRepeat(animation: Animation) {

                }
            })
        }
    }
}

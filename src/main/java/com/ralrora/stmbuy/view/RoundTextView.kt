/*
 * A checked text view that draws its own rounded, stroked background from a single
 * GradientDrawable. The drawable is configured from XML attributes during construction, and the
 * two setters later change its fill or stroke color in place.
 */
package com.ralrora.stmbuy.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.support.v7.widget.AppCompatCheckedTextView
import android.util.AttributeSet
import com.ralrora.stmbuy.R

open class RoundTextView : AppCompatCheckedTextView {
    private val gradientDrawable = GradientDrawable()
    private var mStrokeWidth = 0
    private var mStrokeColor = Color.RED
    private var mBackgroundColor: ColorStateList? = null
    private var mCornerRadius = 0f
    private var mTopLeftRadius = 0f
    private var mTopRightRadius = 0f
    private var mBottomLeftRadius = 0f
    private var mBottomRightRadius = 0f

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context?, attrs: AttributeSet?) {
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.RoundTextView)
        if (typedArray != null) {
            // Attributes are read by raw index into R.styleable.RoundTextView, not by the
            // generated constants, so these positions must match that styleable's attribute order.
            mStrokeWidth = typedArray.getDimensionPixelOffset(6, 0)
            mStrokeColor = typedArray.getColor(5, Color.BLUE)
            mBackgroundColor = typedArray.getColorStateList(1)
            // The uniform corner radius defaults to 10 px when the attribute is absent.
            mCornerRadius = typedArray.getDimension(4, 10f)
            mTopLeftRadius = typedArray.getDimension(7, 0f)
            mTopRightRadius = typedArray.getDimension(8, 0f)
            mBottomLeftRadius = typedArray.getDimension(2, 0f)
            mBottomRightRadius = typedArray.getDimension(3, 0f)
        }
        typedArray?.recycle()

        gradientDrawable.setStroke(mStrokeWidth, mStrokeColor)
        // Without a background attribute the fill is plain white.
        gradientDrawable.setColor(mBackgroundColor ?: ColorStateList.valueOf(Color.WHITE))
        gradientDrawable.cornerRadius = mCornerRadius
        // Per-corner radii replace the uniform radius only when at least one is non-zero. For
        // example, a top-left value of 8 with the rest 0 rounds only the top-left corner and
        // leaves the others square.
        if (mTopLeftRadius != 0f || mTopRightRadius != 0f || mBottomLeftRadius != 0f || mBottomRightRadius != 0f) {
            // GradientDrawable takes four x/y pairs clockwise from top-left, and each corner uses
            // the same value for both axes.
            gradientDrawable.cornerRadii = floatArrayOf(mTopLeftRadius, mTopLeftRadius,
                    mTopRightRadius, mTopRightRadius,
                    mBottomRightRadius, mBottomRightRadius,
                    mBottomLeftRadius, mBottomLeftRadius)
        }
        background = gradientDrawable
    }

    fun setBgColor(color: Int) {
        // This replaces any XML color state list with one fixed color, so background colors that
        // varied by state are lost.
        gradientDrawable.setColor(color)
        background = gradientDrawable
    }

    fun setStrokeColor(color: Int) {
        // The stroke keeps the width read from XML, and only its color changes.
        gradientDrawable.setStroke(mStrokeWidth, color)
        background = gradientDrawable
    }
}

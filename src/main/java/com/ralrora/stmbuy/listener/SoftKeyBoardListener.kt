/*
 * Detects the soft keyboard by reading the decor view's visible frame on every global layout.
 * setListener builds an instance that registers its layout listener during construction and only
 * then stores the callback. The instance stays reachable through that observer registration.
 */
package com.ralrora.stmbuy.listener

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * 监听软键盘弹出与收起：比较窗口可见区域高度的变化，缩小超过 200 像素算弹出，恢复算收起，
 * 回调参数为键盘高度。
 */
class SoftKeyBoardListener private constructor(activity: Activity) {
    private val rootView: View = activity.window.decorView
    private var rootViewVisibleHeight = 0
    private var listener: OnSoftKeyBoardChangeListener? = null

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rect = Rect()
        rootView.getWindowVisibleDisplayFrame(rect)
        val visibleHeight = rect.height()
        when {
            // The first layout only records the baseline. For example, with 1920 stored, a height
            // of 1100 differs by 820, which is over 200, so keyBoardShow(820) is called and the
            // baseline becomes 1100. Going back to 1920 calls keyBoardHide(820). Shifts of 200 or
            // less leave the baseline unchanged.
            rootViewVisibleHeight == 0 -> rootViewVisibleHeight = visibleHeight
            rootViewVisibleHeight - visibleHeight > KEYBOARD_MIN_HEIGHT -> {
                listener?.keyBoardShow(rootViewVisibleHeight - visibleHeight)
                rootViewVisibleHeight = visibleHeight
            }
            visibleHeight - rootViewVisibleHeight > KEYBOARD_MIN_HEIGHT -> {
                listener?.keyBoardHide(visibleHeight - rootViewVisibleHeight)
                rootViewVisibleHeight = visibleHeight
            }
        }
    }

    init {
        rootView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    interface OnSoftKeyBoardChangeListener {
        fun keyBoardShow(height: Int)

        fun keyBoardHide(height: Int)
    }

    companion object {
        private const val KEYBOARD_MIN_HEIGHT = 200

        @JvmStatic
        fun setListener(activity: Activity, listener: OnSoftKeyBoardChangeListener) {
            SoftKeyBoardListener(activity).listener = listener
        }
    }
}

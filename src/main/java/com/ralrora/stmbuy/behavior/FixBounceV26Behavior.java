package com.ralrora.stmbuy.behavior;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.OverScroller;

import java.lang.reflect.Field;

/**
 * 用自己的 OverScroller 替换父类的 mScroller，在非触摸滚动时中止惯性滑动，避免 AppBarLayout 抖动
 */

public class FixBounceV26Behavior extends AppBarLayout.Behavior {


    /**
     * Replaces the scroller the superclass uses for flings; with the no-arg constructor it is
     * created on the first non-touch nested pre-scroll.
     */
    private OverScroller mScroller1;

    /**
     * This constructor never calls bindScrollerValue, so mScroller1 stays null until
     * onNestedPreScroll binds it on a non-touch scroll.
     */
    public FixBounceV26Behavior() {
    }

    public FixBounceV26Behavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindScrollerValue(context);
    }

    private void bindScrollerValue(Context context) {
        // Guards against installing a second scroller if binding runs again.
        if (mScroller1!=null){
            return;
        }
        mScroller1 = new OverScroller(context);
        Field flingRunnableField;
        try {
            // Looks up mScroller two levels up the class chain; a rename or move there throws,
            // which is caught below, and the superclass then keeps its own scroller.
            flingRunnableField = getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
            flingRunnableField.setAccessible(true);

            flingRunnableField.set(this, mScroller1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            bindScrollerValue(coordinatorLayout.getContext());
            // Stops any running fling before the superclass handles a non-touch scroll, so the
            // fling cannot keep moving the AppBarLayout.
            if (mScroller1.computeScrollOffset()) {
                mScroller1.abortAnimation();
            }

            // At offset zero the layout is fully expanded, so the non-touch nested scroll on the
            // target is ended as well.
            if (getTopAndBottomOffset() == 0) {
                ViewCompat.stopNestedScroll(target,type);
            }
        }
        // Always delegates, so touch scrolls behave exactly as in the superclass.
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }
}

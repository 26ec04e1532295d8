/*
 * Keeps a scrolling child's bottom padding equal to the AppBarLayout's total scroll range plus its
 * current top. On each dependency change the superclass first positions the child. The padding is
 * then recomputed, and it is written, with a layout request, only when it differs from the current
 * value.
 */
package com.ralrora.stmbuy.common;

import android.content.Context;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.util.AttributeSet;
import android.view.View;

import com.ralrora.stmbuy.view.refresh.STMBUYRefreshLayout;

/**
 * 根据 AppBarLayout 的可滚动范围和当前位置，同步调整子 View 的底部内边距
 */
public class FixScrollingFooterBehavior extends AppBarLayout.ScrollingViewBehavior {
    /**
     * Set from the first dependency passed to onDependentViewChanged and reused on every later
     * call.
     */
    private AppBarLayout appBarLayout;

    public FixScrollingFooterBehavior() {
        super();
    }

    public FixScrollingFooterBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onMeasureChild(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {

        boolean isRefreshLayout = child instanceof STMBUYRefreshLayout;

        return super.onMeasureChild(parent, child,
                parentWidthMeasureSpec, widthUsed,
                parentHeightMeasureSpec, heightUsed);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {

        if (appBarLayout == null) {
            appBarLayout = (AppBarLayout) dependency;
        }
        boolean shouldChange = super.onDependentViewChanged(parent, child, dependency);

        // Example: with a scroll range of 300 and the bar at top 0 this gives 300; with the bar
        // scrolled fully up, at top -300, it gives 0.
        int p = calculateBottomPadding(appBarLayout);
        boolean needChange = p != child.getPaddingBottom();

        if (needChange) {
            child.setPadding(child.getPaddingLeft(), child.getPaddingTop(), child.getPaddingRight(), p);
            child.requestLayout();
        }
        // Reports a change if either the superclass moved the child or the padding was reset.
        return needChange || shouldChange;
    }

    /**
     * 计算底部内边距：可滚动范围加上 AppBarLayout 当前的 top
     *
     * @param dependency
     * @return
     */
    private int calculateBottomPadding(AppBarLayout dependency) {
        return (int) (dependency.getTotalScrollRange()+ dependency.getTop());
    }
}

// Stand-in for CanRefreshLayout (com.canyinghao.canrefresh): pulling the content down while it is
// scrolled to the top reveals the header; releasing past the header's height calls the refresh
// listener until refreshComplete(). Children are found by kind, with no ids: the first child that
// is not a CanRefresh is the content, a CanRefresh before it the header, one after it the footer.
package com.canyinghao.canrefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class CanRefreshLayout extends ViewGroup {

    /**
     * Only a refresh listener exists in this stub; the CanRefreshLayout library also offers
     * setOnLoadMoreListener and loadMoreComplete(), which drive the footer when it is pulled up.
     */
    public interface OnRefreshListener {
        void onRefresh();
    }

    private View header;
    private View content;
    private View footer;
    private OnRefreshListener onRefreshListener;
    private boolean loadMoreEnabled = true;

    private final int touchSlop;
    private float downY;
    private boolean dragging;
    private boolean refreshing;
    private int offset;
    private ValueAnimator animator;

    public CanRefreshLayout(Context context) {
        this(context, null);
    }

    public CanRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CanRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    /** Pulling up to load more is not supported here; disabling it hides the footer. */
    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
        requestLayout();
    }

    /** Ends a refresh: the header is told and slides back out of sight. */
    public void refreshComplete() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        if (header instanceof CanRefresh) {
            ((CanRefresh) header).onComplete();
        }
        animateTo(0, true);
    }

    private void findChildren() {
        header = null;
        content = null;
        footer = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CanRefresh) {
                if (content == null && header == null) {
                    header = child;
                    ((CanRefresh) child).setIsHeaderOrFooter(true);
                } else if (content != null && footer == null) {
                    footer = child;
                    ((CanRefresh) child).setIsHeaderOrFooter(false);
                    child.setVisibility(loadMoreEnabled ? VISIBLE : GONE);
                }
            } else if (content == null) {
                content = child;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findChildren();
        int width = 0;
        int height = 0;
        if (content != null) {
            measureChild(content, widthMeasureSpec, heightMeasureSpec);
            width = content.getMeasuredWidth();
            height = content.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        int w = getMeasuredWidth();
        int h = getMeasuredHeight();
        if (content != null) {
            content.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
        measureEdge(header, w);
        measureEdge(footer, w);
    }

    /** Header and footer take the full width and their own height (fixed, or wrapped). */
    private void measureEdge(View view, int width) {
        if (view == null || view.getVisibility() == GONE) {
            return;
        }
        LayoutParams lp = view.getLayoutParams();
        int heightSpec = lp != null && lp.height >= 0
                ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    private void layoutChildren() {
        int w = getWidth();
        int h = getHeight();
        if (content != null) {
            content.layout(0, offset, w, offset + h);
        }
        if (header != null) {
            header.layout(0, offset - header.getMeasuredHeight(), w, offset);
        }
        if (footer != null) {
            footer.layout(0, offset + h, w, offset + h + footer.getMeasuredHeight());
        }
    }

    private int headerHeight() {
        return header == null ? 0 : header.getMeasuredHeight();
    }

    private boolean canPull() {
        return isEnabled() && !refreshing && header != null && headerHeight() > 0
                && content != null && !content.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getY() - downY > touchSlop && canPull()) {
                    startDrag();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && ev.getY() - downY > touchSlop && canPull()) {
                    startDrag();
                }
                if (dragging) {
                    // Half the finger's travel past the slop, so the pull feels resistant.
                    setOffset(Math.max(0, (int) ((ev.getY() - downY - touchSlop) / 2f)));
                    ((CanRefresh) header).onPositionChange(offset / (float) headerHeight());
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startDrag() {
        dragging = true;
        if (animator != null) {
            animator.cancel();
        }
        ((CanRefresh) header).onPrepare();
    }

    private void release() {
        CanRefresh refresh = (CanRefresh) header;
        int height = headerHeight();
        if (offset >= height) {
            refreshing = true;
            animateTo(height, false);
            refresh.onRelease();
            if (onRefreshListener != null) {
                onRefreshListener.onRefresh();
            }
        } else {
            refresh.onReleaseNoEnough(offset / (float) height);
            animateTo(0, true);
        }
    }

    private void animateTo(int target, final boolean resetAtEnd) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
                if (resetAtEnd && animation.getAnimatedFraction() >= 1f && header instanceof CanRefresh) {
                    ((CanRefresh) header).onReset();
                }
            }
        });
        animator.start();
    }

    private void setOffset(int offset) {
        this.offset = offset;
        layoutChildren();
    }
}

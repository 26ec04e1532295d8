/*
 * Reveals the menu by scrolling the whole layout horizontally. scrollX runs from 0 (closed) to the
 * menu's measured width (open), and the menu, laid out at x = width, slides into view as the
 * content slides out. onInterceptTouchEvent watches for a horizontal drag and takes the gesture
 * over, and onTouchEvent then follows the finger. On release, settle starts the Scroller, which
 * computeScroll plays out frame by frame. startGesture resets the gesture state on every
 * ACTION_DOWN, and the velocity tracker lasts for one gesture only.
 */
package com.ralrora.stmbuy.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * List row with a menu hidden at its right: the first child is the row content (full width), the
 * second the menu (e.g. a delete button), laid out just past the right edge. Swiping left opens
 * the menu, swiping right or {@link #revert()} closes it. A tap on the row that no child takes is
 * reported to {@link onSlideListener#onClick(SwipeLayout)}.
 */
public class SwipeLayout extends FrameLayout {

    public interface onSlideListener {
        /** The menu is opening (a swipe or fling released towards open); view is this SwipeLayout. */
        void onMenuIsOpen(View view);

        void onClick(SwipeLayout swipeLayout);
    }

    /**
     * Duration of the open or close movement after release.
     */
    private static final int SETTLE_MILLIS = 250;

    private final Scroller scroller;
    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private onSlideListener listener;

    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    /**
     * Whether the last settle aimed at the open position; it is used only so that onMenuIsOpen
     * fires once per opening.
     */
    private boolean open;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        // A fling must be four times the system minimum velocity to be decided by its direction
        // alone; slower releases fall back to the halfway rule.
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
    }

    public void setOnSlide(onSlideListener listener) {
        this.listener = listener;
    }

    /** Closes the menu. */
    public void revert() {
        settle(false);
    }

    private View menu() {
        // Only the second child counts as the menu; any children past it are ignored here and in
        // onLayout.
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int menuWidth() {
        View menu = menu();
        // A missing or GONE menu has width 0, which blocks dragging in checkDragStart and pins
        // scrollX at 0.
        return menu == null || menu.getVisibility() == GONE ? 0 : menu.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View menu = menu();
        if (menu != null && menu.getVisibility() != GONE) {
            // The menu is as tall as the row.
            int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
            // UNSPECIFIED width lets the menu take its natural width instead of the row width it
            // got in FrameLayout's own pass.
            menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int y = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Content starts at the left padding; the menu starts at x = width, just outside the
            // visible area while scrollX is 0.
            int x = i == 0 ? getPaddingLeft() : width;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
            if (i == 1) {
                break;
            }
        }
        // Re-clamps after layout, because a changed menu width can leave scrollX past the open
        // position.
        if (scrollXLimit(getScrollX()) != getScrollX()) {
            scrollTo(scrollXLimit(getScrollX()), 0);
        }
    }

    private int scrollXLimit(int x) {
        // Clamps to 0..menuWidth: with a 200px menu, 250 becomes 200 and -10 becomes 0.
        return Math.max(0, Math.min(x, menuWidth()));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN is never intercepted, so children still get taps; the start point is
                // recorded for the later slop check.
                startGesture(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                // Once this returns true, the rest of the gesture goes to onTouchEvent and the
                // children receive a cancel.
                return checkDragStart(ev);
            default:
                return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // The tracker is obtained lazily because endGesture recycles it after each gesture; when
        // interception begins mid-gesture, tracking starts at that MOVE.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            velocityTracker.clear();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                // Returning true on DOWN keeps the rest of a tap on an empty part of the row
                // coming to this view.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moves are consumed but ignored until the slop is crossed.
                if (!dragging && !checkDragStart(ev)) {
                    return true;
                }
                // Finger motion moves scrollX the opposite way: a 30px move to the left of lastX
                // adds 30 to scrollX and shows more of the menu, within the clamp.
                scrollTo(scrollXLimit((int) (getScrollX() + lastX - ev.getX())), 0);
                lastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    velocityTracker.computeCurrentVelocity(1000);
                    float vx = velocityTracker.getXVelocity();
                    // A fast fling is decided by direction alone: negative velocity means the
                    // finger moved left, which opens the menu.
                    if (Math.abs(vx) > minFlingVelocity) {
                        settle(vx < 0);
                    } else {
                        // Otherwise the row settles to the nearer end: with a 200px menu, a
                        // release at 120 opens and one at 80 closes; exactly 100 closes.
                        settle(getScrollX() > menuWidth() / 2);
                    }
                } else if (listener != null) {
                    listener.onClick(this);
                } else {
                    performClick();
                }
                endGesture();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    settle(getScrollX() > menuWidth() / 2);
                }
                endGesture();
                return true;
            default:
                return true;
        }
    }

    private void startGesture(MotionEvent ev) {
        downX = ev.getX();
        downY = ev.getY();
        lastX = downX;
        dragging = false;
        // A new touch during a settle jumps to that settle's end, so the next drag starts from a
        // resting offset.
        if (!scroller.isFinished()) {
            scroller.abortAnimation();
            scrollTo(scroller.getFinalX(), 0);
        }
    }

    /** A mostly horizontal move past the slop starts a drag; the list stops taking the touch. */
    private boolean checkDragStart(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        // A drag needs a visible menu and a move that is past the slop and more horizontal than
        // vertical, so vertical moves stay with the parent.
        if (menuWidth() > 0 && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            lastX = ev.getX();
            if (getParent() != null) {
                // Stops the parent from taking the gesture back, for instance to scroll
                // vertically, while the row is dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return true;
        }
        return false;
    }

    private void endGesture() {
        dragging = false;
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    private void settle(boolean toOpen) {
        int target = toOpen ? menuWidth() : 0;
        // Starts from wherever the row is now; dx is negative when closing.
        scroller.startScroll(getScrollX(), 0, target - getScrollX(), 0, SETTLE_MILLIS);
        boolean wasOpen = open;
        // Counts as open only when there is a menu to show: a target of 0 from a zero-width menu
        // stays closed.
        open = toOpen && target > 0;
        // The redraw triggers computeScroll, which steps the scroller.
        postInvalidateOnAnimation();
        // Fires only on a change from closed to open, so settling open again does not repeat the
        // callback.
        if (open && !wasOpen && listener != null) {
            listener.onMenuIsOpen(this);
        }
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns false once the scroller has finished, which ends the chain
        // of frame requests.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }
}

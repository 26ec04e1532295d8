/*
 * Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout 1.x (not served by any registry):
 * wraps one content child; pull down at the top refreshes, scrolling or pulling up at the end loads more.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int PULLING_DOWN = 1;
    private static final int REFRESHING = 2;
    private static final int PULLING_UP = 3;
    private static final int LOADING = 4;

    /** Drag distance is halved on screen, as a resistance. */
    private static final float DRAG_RATE = 0.5f;

    private final int defaultHeaderHeight;
    private final int footerHeight;
    private final int touchSlop;

    private View header;
    private TextView headerText;
    private final TextView footer;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = true;
    private boolean noMoreData;

    private int state = IDLE;
    private float offset;
    private float downY;
    private ValueAnimator animator;
    /** Load-more by scrolling fires once per arrival at the end; re-armed when the end is left. */
    private boolean scrollArmed = true;

    private final ViewTreeObserver.OnScrollChangedListener scrollListener =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    onContentScrolled();
                }
            };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        defaultHeaderHeight = (int) (60 * density);
        footerHeight = (int) (50 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        // This stub's default header is a spinner with text; the library builds its default header
        // and footer from global creators, BezierRadarHeader and BallPulseFooter unless these are
        // replaced.
        LinearLayout defaultHeader = new LinearLayout(context);
        defaultHeader.setOrientation(LinearLayout.HORIZONTAL);
        defaultHeader.setGravity(Gravity.CENTER);
        ProgressBar progress = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        defaultHeader.addView(progress);
        headerText = new TextView(context);
        headerText.setTextColor(0xFF666666);
        headerText.setPadding((int) (10 * density), 0, 0, 0);
        headerText.setText("下拉刷新");
        defaultHeader.addView(headerText);
        header = defaultHeader;
        super.addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, defaultHeaderHeight, Gravity.TOP));

        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setTextColor(0xFF666666);
        footer.setText("正在加载...");
        super.addView(footer, 1, new LayoutParams(LayoutParams.MATCH_PARENT, footerHeight, Gravity.BOTTOM));
        applyOffset(0);
    }

    // ---- RefreshLayout ----

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        // The flag only blocks further load-more here; the library's classic footer also switches
        // to a no-more-data message.
        this.noMoreData = noMoreData;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING || state == PULLING_DOWN) {
            state = IDLE;
            setHeaderText("下拉刷新");
            animateTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == LOADING || state == PULLING_UP) {
            state = IDLE;
            animateTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    /** Replaces the header shown above the content while pulling down and refreshing. */
    public RefreshLayout setRefreshHeader(View newHeader) {
        // Any View is accepted here, where the library's setRefreshHeader takes a RefreshHeader; a
        // header set this way gets no text updates while pulling.
        removeView(header);
        header = newHeader;
        headerText = null;
        ViewGroup.LayoutParams lp = newHeader.getLayoutParams();
        int height = lp != null && lp.height > 0 ? lp.height : defaultHeaderHeight;
        super.addView(newHeader, 0, new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.TOP));
        applyOffset(offset);
        return this;
    }

    // ---- state changes ----

    private void startRefresh() {
        state = REFRESHING;
        setHeaderText("正在刷新...");
        animateTo(headerHeight());
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        state = LOADING;
        scrollArmed = false;
        footer.setText("正在加载...");
        animateTo(-footerHeight);
        loadMoreListener.onLoadMore(this);
    }

    private boolean canRefresh() {
        return isEnabled() && enableRefresh && state == IDLE;
    }

    private boolean canLoadMore() {
        return isEnabled() && enableLoadMore && loadMoreListener != null && !noMoreData && state == IDLE;
    }

    private void onContentScrolled() {
        View target = scrollTarget(content());
        if (target == null) {
            return;
        }
        if (target.canScrollVertically(1)) {
            scrollArmed = true;
        } else if (scrollArmed && target.canScrollVertically(-1) && canLoadMore()) {
            startLoadMore();
        }
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev.getY() - downY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return isEnabled();
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - downY;
                if (state != PULLING_DOWN && state != PULLING_UP && !startDrag(dy)) {
                    return true;
                }
                if (state == PULLING_DOWN) {
                    float newOffset = Math.max(0, (dy - touchSlop) * DRAG_RATE);
                    setHeaderText(newOffset >= headerHeight() ? "释放立即刷新" : "下拉刷新");
                    applyOffset(newOffset);
                } else if (state == PULLING_UP) {
                    float newOffset = Math.min(0, (dy + touchSlop) * DRAG_RATE);
                    footer.setText(-newOffset >= footerHeight ? "释放立即加载" : "上拉加载更多");
                    applyOffset(newOffset);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == PULLING_DOWN) {
                    if (offset >= headerHeight()) {
                        startRefresh();
                    } else {
                        state = IDLE;
                        setHeaderText("下拉刷新");
                        animateTo(0);
                    }
                } else if (state == PULLING_UP) {
                    if (-offset >= footerHeight) {
                        startLoadMore();
                    } else {
                        state = IDLE;
                        animateTo(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /** Begins a pull when the drag goes past the slop in a direction the content cannot scroll. */
    private boolean startDrag(float dy) {
        if (state != IDLE) {
            return false;
        }
        View target = scrollTarget(content());
        if (dy > touchSlop && canRefresh() && (target == null || !target.canScrollVertically(-1))) {
            state = PULLING_DOWN;
            return true;
        }
        if (dy < -touchSlop && canLoadMore() && (target == null || !target.canScrollVertically(1))) {
            state = PULLING_UP;
            return true;
        }
        return false;
    }

    // ---- views ----

    /** The content child: the first child that is not the header or the footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    /** The first visible scrolling view in the content (the content itself or one inside it). */
    private static View scrollTarget(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof ScrollingView || view instanceof AbsListView
                || view instanceof ScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = scrollTarget(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private int headerHeight() {
        return header.getHeight() > 0 ? header.getHeight() : header.getLayoutParams().height;
    }

    private void setHeaderText(String text) {
        if (headerText != null) {
            headerText.setText(text);
        }
    }

    /** Moves the content by y (down when positive, up when negative) and the header/footer with it. */
    private void applyOffset(float y) {
        offset = y;
        View content = content();
        if (content != null) {
            content.setTranslationY(y);
        }
        header.setTranslationY(Math.max(0, y) - headerHeight());
        footer.setTranslationY(footerHeight + Math.min(0, y));
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        if (offset == target) {
            return;
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}

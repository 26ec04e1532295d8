/*
 * Banner widget that wraps a ViewPager and an indicator row, and can loop and advance pages on its
 * own. setContentAdapter builds every page view up front from a ContentAdapter. In cycle mode it
 * puts a copy of the last item before the first and a copy of the first after the last, so the
 * pager can swipe past either end. onPageSelected maps those copies back to the real pages and
 * updates the indicators, and onPageScrollStateChanged then jumps to the mapped page without
 * animation. MyHandler advances one page every delay milliseconds, and touches pause and resume
 * it.
 */
package com.ralrora.stmbuy.view.cycle;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralrora.core.utils.SystemUtil;
import com.ralrora.stmbuy.R;
import com.ralrora.stmbuy.app.StmbuyApplication;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CycleViewPager extends FrameLayout implements ViewPager.OnPageChangeListener {
    private static final String TAG = "CycleViewPager";

    private Handler handler;

    /**
     * Message code for one auto-advance step; a WHEEL_WAIT message only posts a WHEEL after the
     * delay.
     */
    private int WHEEL      = 100;
    private int WHEEL_WAIT = 101;

    /**
     * Every page view the pager shows, in pager order; in cycle mode it holds two more entries
     * than the data list.
     */
    private List<View> mViews = new ArrayList<>();
    private ViewPager        mViewPager;
    private ViewPagerAdapter mAdapter;
    private ImageView[]      mIndicators;
    private LinearLayout     mIndicatorLayout;
    /**
     * Drawable resource ids set as indicator backgrounds for the selected page and for the others.
     */
    private int              mIndicatorSelected;
    private int              mIndicatorUnselected;

    private ContentAdapter contentAdapter;

    private ImageCycleViewOnClickListener mImageCycleViewListener;

    private Context       mContext;
    /**
     * True while the user drags the pager; MyHandler skips its step then but keeps rescheduling.
     */
    private boolean       isScrolling  = false;
    private boolean       isCycle      = true;
    //循坏
    private boolean       isWheel      = true;  //轮播
    private boolean       isRadius     = false; //圆角，裁剪
    private boolean       isMongolia   = false; //底部遮罩
    private int           delay        = 4000;  //延迟
    /**
     * Pager item index of the current page after any cycle copy is mapped back, so in cycle mode
     * it runs from 1 to the data size.
     */
    private int           mCurrentPosition;
    /**
     * Set each time the pager returns to idle.
     */
    private long          releaseTime  = 0;
    private OnCyclePageChangeListener onCyclePageChangeListener;
    private LayoutInflater            inflater;
    private int                       indicatorsGravity         = Gravity.RIGHT;
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;

    public CycleViewPager(Context context) {
        this(context, null);
    }

    public CycleViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CycleViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCurrentPosition = 0;
        mContext = context;
        inflater = LayoutInflater.from(context);
        initView();
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_cycle_layout, this, true);
        mViewPager = findViewById(R.id.cycle_view_pager);
        mIndicatorLayout = findViewById(R.id.cycle_indicator);
        handler = new MyHandler(this);
    }

    /**
     * Zero clears the pager's left and right margins, which needs the pager's layout params to be
     * RelativeLayout params; any other value installs ScalePagerTransformer and passes the margin
     * through SystemUtil.dip2px before setting it.
     */
    public void setPageMargin(int pageMargin) {
        if (pageMargin == 0) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mViewPager.getLayoutParams();
            params.leftMargin = 0;
            params.rightMargin = 0;
        } else {
            mViewPager.setPageTransformer(true, new ScalePagerTransformer());
            mViewPager.setPageMargin(SystemUtil.dip2px(mContext, pageMargin));
        }
    }

    public void setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        mViewPager.setPageTransformer(reverseDrawingOrder, transformer);
    }

    /**
     * The ids take effect at the next setIndicator call, which comes with the next page selection
     * or setContentAdapter.
     */
    public void setIndicators(int selected, int unselected) {
        this.mIndicatorSelected = selected;
        this.mIndicatorUnselected = unselected;
    }

    public void setIndicators(int selected, int unselected, int indicatorsGravity) {
        this.mIndicatorSelected = selected;
        this.mIndicatorUnselected = unselected;
        this.mIndicatorLayout.setGravity(indicatorsGravity);

    }

    public void setIndicatorsGravity(int indicatorsGravity) {
        mIndicatorLayout.setGravity(indicatorsGravity);
    }

    public void setImageViewLayoutRule(int firstLayoutRule, int secondLayoutRule) {
        ((RelativeLayout.LayoutParams) mViewPager.getLayoutParams()).addRule(firstLayoutRule, secondLayoutRule);
    }

    public void setIndicatorsLayoutRule(int firstLayoutRule) {
        ((RelativeLayout.LayoutParams) mIndicatorLayout.getLayoutParams()).addRule(firstLayoutRule);
    }

    /**
     * Each entry is added as a rule with no anchor to the indicator row's RelativeLayout params.
     */
    public void setIndicatorsLayoutRule(int[] layoutRules) {
        for (int i = 0; i < layoutRules.length; i++) {
            ((RelativeLayout.LayoutParams) mIndicatorLayout.getLayoutParams()).addRule(layoutRules[i]);
        }
    }

    public void setContentAdapter(ContentAdapter contentAdapter) {
        setContentAdapter(contentAdapter, 0);
    }

    /**
     * Rebuilds all pages, indicators and the adapter, then restarts the timer; position is checked
     * against the page count, falls back to 0 when out of range, and is shifted by one in cycle
     * mode.
     */
    public void setContentAdapter(ContentAdapter contentAdapter, int position) {
        this.contentAdapter = contentAdapter;
        // A null or empty list hides the widget and returns before the old pages are cleared.
        if (contentAdapter.getData() == null || contentAdapter.getData().size() == 0) {
            setVisibility(View.GONE);
            return;
        }
        mViews.clear();
        ArrayList                     data;
        data = contentAdapter.getData();
        // Example with data a, b, c in cycle mode: the pages are c, a, b, c, a, which gives five
        // views and three indicators.
        if (isCycle) {
            mViews.add(contentAdapter.getView(mContext, data.get(data.size() - 1)));
            for (int i = 0; i < data.size(); i++) {
                mViews.add(contentAdapter.getView(mContext, data.get(i)));
            }
            mViews.add(contentAdapter.getView(mContext, data.get(0)));
        } else {
            for (int i = 0; i < data.size(); i++) {
                mViews.add(contentAdapter.getView(mContext, data.get(i)));
            }
        }
        if (mViews == null || mViews.size() == 0) {
            setVisibility(View.GONE);
            return;
        }
        int viewSize = mViews.size();
        mIndicators = new ImageView[viewSize];
        if (isCycle) {
            mIndicators = new ImageView[viewSize - 2];
        }
        mIndicatorLayout.removeAllViews();

        // Each indicator gets 10 px margins on both sides; setIndicator sets its drawable.
        for (int i = 0; i < mIndicators.length; i++) {
            mIndicators[i] = new ImageView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 0, 10, 0);
            mIndicators[i].setLayoutParams(params);
            mIndicatorLayout.addView(mIndicators[i]);
        }
        mAdapter = new ViewPagerAdapter();
        setIndicator(0);
        // Keeps up to five pages on each side alive, so a short banner keeps all its views
        // attached.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setAdapter(mAdapter);
        if (position < 0 || position >= mViews.size()) {
            position = 0;
        }
        // Skips past the leading copy: position 2 in cycle mode becomes pager item 3.
        if (isCycle) {
            position = position + 1;
        }
        mViewPager.setCurrentItem(position);
        // setWheel restarts the timer; the cycle mode used to build the pages is kept.
        boolean cycle = isCycle;
        // Restarts the auto-advance timer from now when isWheel is set.
        setWheel(isWheel);
        isCycle = cycle;
    }

    /**
     * Builds a banner page from an image address, showing the bottom mask only when isMongolia is
     * set and loading the image with a 10.0f corner radius when isRadius is set.
     */
    private View getImageView(Context context, String data) {
        //加载自定义遮罩
        View view = inflater.inflate(R.layout.view_banner, null);
        //底部遮挡物
        ImageView imageView1 = (ImageView) view.findViewById(R.id.banner_iv_mongolia);
        if (isMongolia) {
            imageView1.setVisibility(View.VISIBLE);
        } else
            imageView1.setVisibility(View.GONE);
        ImageView imageView = (ImageView) view.findViewById(R.id.banner_sdv_image);
        imageView.setScaleType(scaleType);
        //圆角，裁剪
        if (isRadius)
            StmbuyApplication.Companion.loadRadiusImage(context, imageView, data, 10.0f);
        else
            StmbuyApplication.Companion.loadNormalImage(context, imageView, data);
        return view;
    }

    /**
     * Resets every indicator to the unselected drawable, then marks index if it is in range; any
     * exception while doing so is only logged.
     */
    private void setIndicator(int index) {
        try {
            for (int i = 0; i < mIndicators.length; i++) {
                mIndicators[i].setBackgroundResource(mIndicatorUnselected);
            }
            if (mIndicators.length > index) {
                mIndicators[index].setBackgroundResource(mIndicatorSelected);
            }
        } catch (Exception e) {
            Log.i(TAG, "指示器路径不正确");
        }
    }

    /**
     * Read by getImageView; pages built by a ContentAdapter do not use it.
     */
    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    /**
     * Example with pages c, a, b, c, a: item 0 maps to 3, the real c, and item 4 maps to 1, the
     * real a. The indicator index is one less, so item 4 lights indicator 0. The listener gets the
     * mapped pager index, not the data index.
     */
    @Override
    public void onPageSelected(int index) {
        //循环模式下首尾各多一个视图，需映射到真实页面位置
        int lastReal = mViews.size() - 1;
        mCurrentPosition = index;
        if (isCycle) {
            if (index == 0) {
                mCurrentPosition = lastReal - 1;
            } else if (index == lastReal) {
                mCurrentPosition = 1;
            }
            index = mCurrentPosition - 1;
        }
        if (onCyclePageChangeListener != null) {
            onCyclePageChangeListener.onPageSelected(mCurrentPosition);
        }
        setIndicator(index);
    }

    /**
     * State 1 is dragging, which makes the timer skip its steps. On idle (0) the pager jumps to
     * mCurrentPosition without animation, which finishes the wrap from a copy page to its real
     * page. Any other state only clears isScrolling.
     */
    @Override
    public void onPageScrollStateChanged(int index) {
        if (index == 1) {
            isScrolling = true;
            return;
        } else if (index == 0) {
            releaseTime = System.currentTimeMillis();
            mViewPager.setCurrentItem(mCurrentPosition, false);
        }
        isScrolling = false;
    }

    /**
     * Text helpers that do nothing on null; the int overload writes the number as a decimal
     * string.
     */
    public static void setText(TextView textView, String content) {
        if (content != null && textView != null) {
            textView.setText(content);
        }
    }

    public static void setText(TextView textView, int i) {
        if (textView != null) {
            setText(textView, i + "");
        }
    }

    /**
     * This takes effect only at the next setContentAdapter. A direct setWheel call sets isCycle
     * back to true.
     */
    public void setCycle(boolean isCycle) {
        this.isCycle = isCycle;
    }

    public boolean isCycle() {
        return isCycle;
    }

    public boolean isRadius() {
        return isRadius;
    }

    public void setRadius(boolean isRadius) {
        this.isRadius = isRadius;
    }

    /**
     * Sets isCycle to true on every call, so setContentAdapter saves and restores it around this
     * call. Turning the wheel on drops any pending step and posts a new one after delay; turning
     * it off only removes pending steps.
     */
    public void setWheel(boolean isWheel) {
        this.isWheel = isWheel;
        isCycle = true;//开始轮播，设置为循环模式
        if (isWheel) {
            if (handler != null && handler.hasMessages(WHEEL)) {
                handler.removeMessages(WHEEL);
            }
            if (handler != null) {
                handler.sendEmptyMessageDelayed(WHEEL, delay);
            }
        } else {
            handler.removeMessages(WHEEL);
        }
    }

    public void setBottomMongolia(boolean isMongolia) {
        this.isMongolia = isMongolia;
    }

    public void refreshData() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public boolean isWheel() {
        return isWheel;
    }

    /**
     * In milliseconds; it is read on each reschedule, so the change applies from the next posted
     * step.
     */
    public void setDelay(int delay) {
        this.delay = delay;
    }

    /**
     * A finger down or a second pointer stops the timer, and lift or cancel posts a new step after
     * delay when isWheel is set. The event always goes on to the normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //开始触摸停止滚动
                handler.removeMessages(WHEEL);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                //滑动中停止滚动
                handler.removeMessages(WHEEL);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                //手指放开图片开始滚动
                if (isWheel) {
                    handler.sendEmptyMessageDelayed(WHEEL, delay);
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setOnImageCycleViewOnClickListener(ImageCycleViewOnClickListener listener) {
        this.mImageCycleViewListener = listener;
    }

    public void setOnCyclePageChangeListener(OnCyclePageChangeListener listener) {
        this.onCyclePageChangeListener = listener;
    }

    //弱引用持有控件，避免内存泄漏
    static class MyHandler extends Handler {
        /**
         * Weak, so a pending delayed message does not keep a detached banner alive; once the
         * banner is collected, messages are dropped.
         */
        private final WeakReference<CycleViewPager> mBannerReference;

        MyHandler(CycleViewPager mBanner) {
            mBannerReference = new WeakReference<>(mBanner);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CycleViewPager mBanner = mBannerReference.get();
            if (mBanner == null) {
                return;
            }
            // Each WHEEL step moves to the next pager item with animation and posts itself again.
            // With five cycle pages, item 3 goes to 4, the copy that onPageSelected maps back to
            // 1; with three pages and no cycle, item 2 wraps to 0.
            if (msg.what == mBanner.WHEEL && mBanner.mViews.size() > 0) {
                if (!mBanner.isScrolling) {
                    int max = mBanner.mViews.size();
                    int position    = (mBanner.mCurrentPosition + 1) % max;
                    mBanner.mViewPager.setCurrentItem(position, true);
                }
                sendEmptyMessageDelayed(mBanner.WHEEL, mBanner.delay);
            } else if (msg.what == mBanner.WHEEL_WAIT && mBanner.mViews.size() > 0) {
                sendEmptyMessageDelayed(mBanner.WHEEL, mBanner.delay);
            }
        }
    }

    /**
     * Stops the timer so no step runs against a detached view.
     */
    @Override
    protected void onDetachedFromWindow() {
        handler.removeMessages(WHEEL);
        super.onDetachedFromWindow();
    }

    /**
     * 轮播控件的监听事件
     */
    public interface ImageCycleViewOnClickListener {
        /**
         * position is mCurrentPosition at click time, which in cycle mode is the data index plus
         * one.
         */
        void onImageClick(int position, View imageView);
    }

    /**
     * Receives the mapped pager index from onPageSelected.
     */
    public interface OnCyclePageChangeListener {
        void onPageSelected(int index);
    }

    /**
     * Serves the prebuilt views in mViews instead of creating pages.
     */
    public class ViewPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mViews.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public View instantiateItem(ViewGroup container, final int position) {
            final View view = mViews.get(position);
            // The click reports the current page, not the position this view was created for.
            if (mImageCycleViewListener != null) {
                view.setOnClickListener(v -> mImageCycleViewListener.onImageClick(mCurrentPosition, v));
            }
            // The view may still be attached to another parent, so that parent is emptied before
            // the view is added here.
            if (view.getParent() != null)
                ((ViewGroup) view.getParent()).removeAllViews();
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        /**
         * Returning POSITION_NONE makes refreshData recreate every page instead of keeping the
         * existing ones.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}

/*
 * Draws three dots in a row and moves a highlight colour across them, one step per redraw. start
 * sets a flag and posts a delayed invalidate. Each onDraw paints the dots from the current index,
 * advances the index and, while the flag is set, posts the next redraw 600 ms later, which forms a
 * self-repeating loop. stop clears the flag and resets the index, so the loop ends after any
 * redraw already posted. Dot radius, spacing and default size all scale with the screen density
 * read in init.
 */
package com.ralrora.stmbuy.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ralrora.stmbuy.R;

public class LoadingProgressBar extends View {
    private int margin;
    private int smallRaduis;
    private Paint paint;
    private int index;
    private int colorGray,colorWhite;
    private int density;

    /**
     * Size used for any dimension the parent does not fix exactly; it equals 20 times the integer
     * density.
     */
    private int DEFWIDTH, DEFHEIGHT;
    private boolean isStart = false;

    public LoadingProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        smallRaduis = 2;
        init(context, attrs, defStyle);
    }

    public LoadingProgressBar(Context context) {
        this(context, null, 0);
    }

    public LoadingProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        // 初始化画笔
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        colorGray = Color.parseColor("#00a4fb");
        colorWhite = Color.parseColor("#223c4e");
        if (attrs != null) {
            // 解析自定义参数
            Resources res = context.getResources();
            // Positions 0 and 1 of the LoadingProgressBar styleable override the two colours; any
            // other position is ignored.
            TypedArray ta = res.obtainAttributes(attrs, R.styleable.LoadingProgressBar);
            int indexCount = ta.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int attr = ta.getIndex(i);
                switch (attr) {
                    case 0:
                        //默认灰色
                        colorGray = ta.getColor(attr, Color.GRAY);
                        break;
                    case 1:
                        //默认白色
                        colorWhite = ta.getColor(attr, Color.WHITE);
                        break;
                }
            }
            ta.recycle();
        }
        paint.setColor(colorWhite);

        // Truncated to an int, so a density of 1.5 scales like 1, and 0.75 gives 0, which makes
        // the radius, margin and default size zero.
        density = (int) context.getResources().getDisplayMetrics().density;
        smallRaduis *= density;
        margin = smallRaduis;

        DEFHEIGHT = DEFWIDTH = 20*density;

        paint.setAlpha(60);
    }

    @Override
    protected void onMeasure(final int w, final int h) {
        //初始化尺寸，注意处理wrap_content属性
        int wm = MeasureSpec.getMode(w);
        int hm = MeasureSpec.getMode(h);
        // Both AT_MOST and UNSPECIFIED fall back to the default, so wrap_content gets the default
        // size regardless of the parent's limit.
        int width = wm != MeasureSpec.EXACTLY ? DEFWIDTH : MeasureSpec.getSize(w);
        int height = hm != MeasureSpec.EXACTLY ? DEFHEIGHT : MeasureSpec.getSize(h);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        int wid = getWidth();
        int hig = getHeight();
        int wid1 = wid / 2;
        int hig1 = hig / 2;
        // Left edge of the dot row. At density 2 (radius 4, margin 4) and width 40, start = 20 -
        // 16 - 4 = 0, which puts the middle dot on the centre.
        int start =  wid1 - smallRaduis * 4 - margin;
        for (int i = 0; i < 3; i++) {
            // With index 0 the middle dot is lit, and after that the dot at index % 3 is lit. The
            // first two frames (index 0, then 1) both light the middle dot, and then the highlight
            // moves to the right dot (2), the left dot (0), and so on.
            if (index == 0) {
                paint.setColor(colorWhite);
                if (1 == i) {
                    paint.setColor(colorGray);
                }
            } else {
                paint.setColor(colorWhite);
                if (index % 3 == i) {
                    paint.setColor(colorGray);
                }
            }

            // Centres are four radii plus one margin apart; at density 2 that is 16 + 4 = 20
            // pixels.
            canvas.drawCircle(start + i * smallRaduis * 4 + i * margin, hig1, smallRaduis, paint);
        }

        // True only when index equals Integer.MAX_VALUE; it then wraps to 0, so the increment
        // below cannot overflow.
        if (index >= Integer.MAX_VALUE){
            index = index % Integer.MAX_VALUE;
        }
        index++;

        if (isStart) {
            this.postInvalidateDelayed(600); // 借助延时Invalidate不停的重绘View
        }
    }

    /**
     * 开始动画
     */
    public void start() {
        isStart = true;
        this.postInvalidateDelayed(600);
    }

    /**
     * 停止动画
     */
    public void stop() {
        // Does not invalidate. A redraw that is already posted still runs once with index 0,
        // lighting the middle dot, and posts no further redraw.
        isStart = false;
        index = 0;
    }
}

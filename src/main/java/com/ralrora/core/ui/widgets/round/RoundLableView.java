/*
 * Draws a text view on a background shaped like a quadrilateral with a slanted right edge. By
 * default the background is a diagonal two-color gradient. init sets up the paint that the other
 * methods share. onDraw fills the background before the text. changeTranslucenceBg switches the
 * background to flat half-transparent black.
 */
package com.ralrora.core.ui.widgets.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 文件描述：装饰标签
 */
public class RoundLableView extends AppCompatTextView {
    private int startColor;
    private int defaultColor;
    private Path path = new Path();
    private LinearGradient backGradient;
    private boolean enableGradient = true;
    private Paint paint;

    public RoundLableView(Context context) {
        super(context);
        init();
    }

    public RoundLableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoundLableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        startColor  = Color.parseColor("#ffdb34");
        defaultColor  = Color.parseColor("#ffbb29");
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(5);
        paint.setColor(defaultColor);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Rounds the path's corners with a 5-pixel radius; with FILL style the stroke width, join
        // and cap do not affect the background.
        paint.setPathEffect(new CornerPathEffect(5));
        paint.setAntiAlias(true);
    }

    public void changeTranslucenceBg(){
        enableGradient = false;
        startColor  = Color.parseColor("#80000000");
        defaultColor  = Color.parseColor("#80000000");
        paint.setColor(startColor);
        // After the first draw backGradient stays non-null, so onDraw does not reattach a gradient
        // and the flat color shows.
        paint.setShader(null);
        this.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Built once, using the view size at the first draw, running from the top-left corner to
        // the bottom-right.
        if(backGradient == null){
            backGradient = new LinearGradient(0,0,getWidth(),getHeight(),new int[]{startColor,defaultColor},null, Shader.TileMode.CLAMP);
            paint.setShader(backGradient);
        }
        // 右侧斜切的四边形背景
        path.reset();
        path.moveTo(0,0);
        path.lineTo(getWidth(),0);
        // The bottom-right corner sits 15 pixels left of the top-right corner; a width of 100 puts
        // it at x = 85.
        path.lineTo(getWidth() - 15,getHeight());
        path.lineTo(0,getHeight());
        path.close();
        // The clip stays in effect for super.onDraw, so the text is also cut to the slanted shape.
        canvas.clipPath(path);
        canvas.drawPath(path,paint);
        super.onDraw(canvas);
    }
}

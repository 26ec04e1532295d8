/*
 * Draws a toggle switch entirely in onDraw from the checked and enabled state. CompoundButton
 * supplies the checked state and toggles it on click. onMeasure asks for 50x30dp unless the parent
 * fixes the size.
 */
package com.ralrora.core.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * On/off switch drawn as a rounded track with a round white thumb: green with the thumb on the
 * right when checked, grey with the thumb on the left when not. A tap toggles it while enabled;
 * a disabled switch is drawn faded.
 */
public class SwitchButton extends CompoundButton {
    private static final int COLOR_ON = Color.parseColor("#4cd964");
    private static final int COLOR_OFF = Color.parseColor("#e5e5e5");
    private static final int COLOR_THUMB = Color.WHITE;
    private static final float DEFAULT_WIDTH_DP = 50f;
    private static final float DEFAULT_HEIGHT_DP = 30f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Clickable so that taps reach CompoundButton's performClick, which does the toggling.
        setClickable(true);
        // No background and no button drawable, so only the shapes drawn in onDraw appear.
        setBackground(null);
        setButtonDrawable(null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps an exact size from the parent, caps the default at an at-most limit,
        // and otherwise uses the default. At density 2 the default is 100x60 px, with the 0.5
        // rounding to the nearest pixel.
        int width = resolveSize((int) (DEFAULT_WIDTH_DP * density + 0.5f), widthMeasureSpec);
        int height = resolveSize((int) (DEFAULT_HEIGHT_DP * density + 0.5f), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        // Padding larger than the view leaves nothing to draw.
        if (right <= left || bottom <= top) {
            return;
        }
        int alpha = isEnabled() ? 255 : 128;
        float height = bottom - top;
        // Half the height makes the ends of the track semicircles.
        float radius = height / 2f;

        track.set(left, top, right, bottom);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(isChecked() ? COLOR_ON : COLOR_OFF);
        // setColor resets alpha to the color's own alpha, so alpha is set again after each
        // setColor; 128 draws a disabled switch at half opacity.
        paint.setAlpha(alpha);
        canvas.drawRoundRect(track, radius, radius, paint);

        // For a 60px track: radius 30, inset max(1, 3.6) = 3.6, thumb radius 26.4, and the thumb
        // centered 30px in from the edge on the checked side.
        float inset = Math.max(1f, height * 0.06f);
        float thumbRadius = radius - inset;
        float cx = isChecked() ? right - radius : left + radius;
        paint.setColor(COLOR_THUMB);
        paint.setAlpha(alpha);
        canvas.drawCircle(cx, top + radius, thumbRadius, paint);
    }
}

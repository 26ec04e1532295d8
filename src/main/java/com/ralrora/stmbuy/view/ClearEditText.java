/*
 * The clear button is a drawable drawn in code and placed in the right compound drawable slot.
 * updateClearButton decides whether it is there and runs after every text change, focus change and
 * enable change. While it is shown, onTouchEvent treats touches in the strip it occupies as
 * presses of the button and passes all other touches to the normal EditText handling.
 */
package com.ralrora.stmbuy.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * EditText with a clear button at its right end. The button shows while the field is enabled,
 * focused and not empty; tapping it empties the field and tells the OnClearListener.
 */
public class ClearEditText extends AppCompatEditText {

    public interface OnClearListener {
        void onClear();
    }

    /**
     * Created once and reused; its bounds width is the hit area measured in onTouchEvent.
     */
    private final Drawable clearDrawable;
    private OnClearListener onClearListener;
    /**
     * Mirrors whether clearDrawable currently sits in the right slot, so updateClearButton only
     * changes the compound drawables when the state really changes.
     */
    private boolean clearShown;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the usual EditText look when no style attribute is given.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 18 dp, for example 36 px at density 2.
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        clearDrawable = new ClearDrawable(size);
        // setCompoundDrawables draws a drawable at the bounds it already has, so they must be set
        // before it is first shown.
        clearDrawable.setBounds(0, 0, size, size);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearButton();
            }
        });
        updateClearButton();
    }

    public void setOnClearListener(OnClearListener listener) {
        onClearListener = listener;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateClearButton();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit test uses only x: with width 300, right padding 20 and a 36 px button, any touch
        // at x 244 or more counts, at any height.
        if (clearShown && event.getX() >= getWidth() - getPaddingRight() - clearDrawable.getBounds().width()) {
            // The whole touch on the button is taken here, so it neither moves the cursor nor
            // opens the text selection.
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                // Emptying the text runs the watcher, which takes the button away again.
                setText("");
                if (onClearListener != null) {
                    onClearListener.onClear();
                }
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    /** Puts the button in the right compound drawable slot, or takes it out, keeping the others. */
    private void updateClearButton() {
        // Called from the superclass constructor (setEnabled) before the drawable exists.
        if (clearDrawable == null) {
            return;
        }
        // Empty text, lost focus or a disabled field each hides the button.
        boolean show = isEnabled() && hasFocus() && getText() != null && getText().length() > 0;
        if (show == clearShown) {
            return;
        }
        clearShown = show;
        Drawable[] drawables = getCompoundDrawables();
        // Slots 0, 1 and 3 are the left, top and bottom drawables and stay as they are; only the
        // right one changes.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    /** A grey disc with a white cross, drawn in code. */
    private static class ClearDrawable extends Drawable {
        private final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final int size;

        ClearDrawable(int size) {
            this.size = size;
            discPaint.setColor(0xFFC7C7C7);
            crossPaint.setColor(0xFFFFFFFF);
            crossPaint.setStyle(Paint.Style.STROKE);
            crossPaint.setStrokeCap(Paint.Cap.ROUND);
            // A tenth of the size, so 3.6 px for a 36 px drawable.
            crossPaint.setStrokeWidth(size / 10f);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            float r = Math.min(b.width(), b.height()) / 2f;
            canvas.drawCircle(cx, cy, r, discPaint);
            // Example: a 36 px square gives radius 18 and arm 7.2, so each stroke of the cross
            // runs from 10.8 to 25.2 on both axes.
            float arm = r * 0.4f;
            canvas.drawLine(cx - arm, cy - arm, cx + arm, cy + arm, crossPaint);
            canvas.drawLine(cx - arm, cy + arm, cx + arm, cy - arm, crossPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return size;
        }

        @Override
        public int getIntrinsicHeight() {
            return size;
        }

        @Override
        public void setAlpha(int alpha) {
            // Alpha and color filter go to both paints so the disc and the cross always change
            // together.
            discPaint.setAlpha(alpha);
            crossPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            discPaint.setColorFilter(colorFilter);
            crossPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // TRANSLUCENT because the corners outside the disc are left undrawn.
            return PixelFormat.TRANSLUCENT;
        }
    }
}

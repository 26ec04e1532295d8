/*
 * Derives the button's opacity from its enabled and pressed states every time its drawable state
 * changes, so no touch or state listeners are needed.
 */
package com.ralrora.stmbuy.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text button that shows its state by its opacity: full when it can be tapped, lighter while it
 * is pressed, faded while it is disabled.
 */
public class StateButton extends AppCompatTextView {

    private static final float PRESSED_ALPHA = 0.7f;
    private static final float DISABLED_ALPHA = 0.5f;

    public StateButton(Context context) {
        this(context, null);
    }

    public StateButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StateButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Being clickable gives the view a pressed state and taps even when the layout sets no
        // click attribute.
        setClickable(true);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Disabled is checked first, so a disabled button stays at 0.5 even while pressed.
        setAlpha(!isEnabled() ? DISABLED_ALPHA : isPressed() ? PRESSED_ALPHA : 1f);
    }
}

/*
 * Dims by putting one black drawable on the activity decor view's overlay and changing its alpha,
 * rather than changing window attributes. The drawable is created by the first dimming call and
 * removed again when the alpha returns to 1.
 */
package com.ralrora.stmbuy.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Base of the app's popup windows. Subclasses set {@link #context} to their activity and
 * {@link #view} to the inflated content in their constructor, and dim the activity behind the
 * popup with {@link #backgroundAlpha(float)} (0.2 when shown, 1 on dismiss).
 */
public abstract class BasePopupWindow extends PopupWindow {

    /** The activity the popup belongs to. */
    protected Activity context;
    /** The popup's content view. */
    protected View view;

    /** Black layer over the activity's window while it is dimmed. */
    private Drawable dimDrawable;

    public BasePopupWindow() {
        super();
    }

    /**
     * Dims the activity's window: alpha 1 shows it as it is, lower values darken it (0.2 leaves a
     * fifth of its brightness). The popup is a window of its own and stays bright.
     */
    public void backgroundAlpha(float alpha) {
        if (context == null) {
            return;
        }
        View decor = context.getWindow().getDecorView();
        if (alpha >= 1f) {
            if (dimDrawable != null) {
                decor.getOverlay().remove(dimDrawable);
                // Cleared so the next dimming adds a new drawable to the overlay.
                dimDrawable = null;
            }
            return;
        }
        if (dimDrawable == null) {
            dimDrawable = new ColorDrawable(0xFF000000);
            decor.getOverlay().add(dimDrawable);
        }
        // Bounds follow the decor's size at the time of each call; a later resize of the decor
        // does not update them.
        dimDrawable.setBounds(0, 0, decor.getWidth(), decor.getHeight());
        // Example: alpha 0.2 gives (1 - 0.2) * 255 = 204; values below 0 count as 0 and give a
        // fully black layer.
        dimDrawable.setAlpha((int) ((1f - Math.max(0f, alpha)) * 255));
    }
}

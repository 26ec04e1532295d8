/*
 * Draws the image as usual, then hands the same canvas to a BGABadgeViewHelper bound to this view,
 * so whatever the helper draws lands on top of the image. showTextBadge and hiddenBadge only
 * forward to that helper, and getBadgeViewHelper exposes it for anything else it offers.
 */
package com.ralrora.stmbuy.view.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView that can show a text badge (a count of orders, for instance) at its top right corner.
 */
public class BGABadgeImageView extends AppCompatImageView {
    private final BGABadgeViewHelper badgeViewHelper;

    public BGABadgeImageView(Context context) {
        this(context, null);
    }

    public BGABadgeImageView(Context context, AttributeSet attrs) {
        // Chains with defStyleAttr 0, so no theme default style is applied to this image view.
        this(context, attrs, 0);
    }

    public BGABadgeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor chains to this one, so each instance gets exactly one helper, bound to
        // itself.
        badgeViewHelper = new BGABadgeViewHelper(this);
    }

    public BGABadgeViewHelper getBadgeViewHelper() {
        return badgeViewHelper;
    }

    public void showTextBadge(String badgeText) {
        badgeViewHelper.showTextBadge(badgeText);
    }

    public void hiddenBadge() {
        badgeViewHelper.hiddenBadge();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The order matters: the image is drawn first and the helper's drawing goes over it.
        super.onDraw(canvas);
        badgeViewHelper.draw(canvas);
    }
}

/*
 * Page transformer for a ViewPager that swings each page about its vertical centre line, mapping
 * position -1 to 1 linearly onto 30 to -30 degrees.
 */
package com.ralrora.stmbuy.view.cycle;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Turns the pages about their vertical centre line while they slide, up to 30 degrees for a page
 * a whole width away, so the banner pages look like tablets swinging past.
 */
public class TabletTransformer implements ViewPager.PageTransformer {
    private static final float MAX_ROTATION = 30f;

    @Override
    public void transformPage(View page, float position) {
        // Pages further away keep the full 30 degrees: position 0.5 gives -15, and -3 is clamped
        // to -1, giving 30.
        float clamped = Math.max(-1f, Math.min(1f, position));
        float width = page.getWidth();
        float height = page.getHeight();
        page.setPivotX(width * 0.5f);
        page.setPivotY(height * 0.5f);
        // Far enough that the turned page does not fill the screen with its near edge.
        page.setCameraDistance(8000 * page.getResources().getDisplayMetrics().density);
        // A page coming in from the right (position > 0) faces left, one leaving to the left
        // faces right.
        page.setRotationY(-MAX_ROTATION * clamped);
    }
}

// Stand-in for CanRefreshLayout's classic RotateRefreshView: a spinner, hidden at rest, that
// turns with the pull and keeps spinning while refreshing.
package com.canyinghao.canrefresh.classic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.canyinghao.canrefresh.CanRefresh;

public class RotateRefreshView extends FrameLayout implements CanRefresh {
    private final ProgressBar progressBar;

    public RotateRefreshView(Context context) {
        this(context, null);
    }

    public RotateRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotateRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(INVISIBLE);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    @Override
    public void onReset() {
        progressBar.setVisibility(INVISIBLE);
        progressBar.setRotation(0f);
    }

    @Override
    public void onPrepare() {
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onPositionChange(float fraction) {
        progressBar.setRotation(fraction * 360f);
    }

    @Override
    public void onReleaseNoEnough(float fraction) {
    }

    @Override
    public void onRelease() {
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    public void onComplete() {
        progressBar.setVisibility(INVISIBLE);
    }

    @Override
    public void setIsHeaderOrFooter(boolean isHeader) {
    }
}

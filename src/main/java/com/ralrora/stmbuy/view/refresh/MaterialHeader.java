/*
 * Builds its whole content in code: one indeterminate ProgressBar with a white oval background,
 * sized in dp and centred in this FrameLayout. It has no state or methods of its own.
 */
package com.ralrora.stmbuy.view.refresh;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Material style refresh header: a spinning circular progress in a white disc, centred in the
 * header area that STMBUYRefreshLayout pulls into view.
 */
public class MaterialHeader extends FrameLayout {

    public MaterialHeader(Context context) {
        this(context, null);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Converted from dp by truncation: at density 3 the disc is 120 px and the padding 24 px,
        // leaving the spinner 72 px inside a white ring.
        int discSize = (int) (40 * density);
        int padding = (int) (8 * density);

        GradientDrawable disc = new GradientDrawable();
        disc.setShape(GradientDrawable.OVAL);
        disc.setColor(Color.WHITE);

        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        progressBar.setBackground(disc);
        progressBar.setPadding(padding, padding, padding, padding);
        // setElevation exists only from API 21, so older devices show the disc without a shadow.
        if (Build.VERSION.SDK_INT >= 21) {
            progressBar.setElevation(4 * density);
        }
        addView(progressBar, new LayoutParams(discSize, discSize, Gravity.CENTER));
    }
}

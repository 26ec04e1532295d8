/*
 * Places each row's divider as a horizontal band, one divider size high, below the row, and
 * reserves the same height as the row's bottom offset. The band's width is the RecyclerView's
 * width minus its padding and the margins given for that row.
 */
package com.ralrora.core.ui.widgets.divider;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider under each row of a vertical list, inset by the margin provider's left and right
 * margins. Built with Builder(context).paintProvider(..).visibilityProvider(..).marginProvider(..).
 */
public class HorizontalDividerItemDecoration extends FlexibleDividerDecoration {

    public interface MarginProvider {
        int dividerLeftMargin(int position, RecyclerView parent);

        int dividerRightMargin(int position, RecyclerView parent);
    }

    /**
     * Optional; when null, the line spans the padded width.
     */
    private final MarginProvider marginProvider;

    private HorizontalDividerItemDecoration(Builder builder) {
        super(builder.paintProvider, builder.visibilityProvider);
        this.marginProvider = builder.marginProvider;
    }

    @Override
    protected void setItemOffsets(Rect outRect, int size) {
        // Reserves space only below the row, nothing above or beside it.
        outRect.set(0, 0, 0, size);
    }

    @Override
    protected void getDividerBound(Rect bounds, int position, RecyclerView parent, View child, int size) {
        // RecyclerView children carry RecyclerView.LayoutParams, so this cast holds.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        if (marginProvider != null) {
            left += marginProvider.dividerLeftMargin(position, parent);
            right -= marginProvider.dividerRightMargin(position, parent);
        }
        // Translation is added so the line follows the row during item animations.
        int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
        // Example: width 1080, no padding, margins 16 and 0, child bottom 200, no translation,
        // size 3 gives bounds (16, 200, 1080, 203).
        bounds.set(left + Math.round(child.getTranslationX()), top,
                right + Math.round(child.getTranslationX()), top + size);
    }

    public static class Builder {
        private PaintProvider paintProvider;
        private VisibilityProvider visibilityProvider;
        private MarginProvider marginProvider;

        public Builder(Context context) {
        }

        public Builder paintProvider(PaintProvider provider) {
            this.paintProvider = provider;
            return this;
        }

        public Builder visibilityProvider(VisibilityProvider provider) {
            this.visibilityProvider = provider;
            return this;
        }

        public Builder marginProvider(MarginProvider provider) {
            this.marginProvider = provider;
            return this;
        }

        /**
         * Providers that were never set stay null; without a paint provider, no divider is drawn
         * and no space is reserved.
         */
        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}

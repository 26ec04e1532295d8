/*
 * Asks the providers, row by row, whether the row has a divider and which Paint draws it.
 * getItemOffsets reserves that many pixels, and onDraw fills the rectangle the subclass computes.
 * Both methods go through paintFor and dividerSize, so the reserved space and the drawn line
 * agree.
 */
package com.ralrora.core.ui.widgets.divider;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base for list dividers drawn with a Paint chosen per row. Each row gets a divider as thick as
 * its paint's stroke width, unless the visibility provider hides it or the paint is null. The
 * subclass decides where the divider goes.
 */
public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    public interface PaintProvider {
        Paint dividerPaint(int position, RecyclerView parent);
    }

    public interface VisibilityProvider {
        boolean shouldHideDivider(int position, RecyclerView parent);
    }

    protected final PaintProvider paintProvider;
    protected final VisibilityProvider visibilityProvider;

    protected FlexibleDividerDecoration(PaintProvider paintProvider, VisibilityProvider visibilityProvider) {
        this.paintProvider = paintProvider;
        this.visibilityProvider = visibilityProvider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Cleared first so that a row without a divider reserves no space.
        outRect.setEmpty();
        int position = parent.getChildAdapterPosition(view);
        Paint paint = paintFor(position, parent);
        if (paint != null) {
            setItemOffsets(outRect, dividerSize(paint));
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // One Rect is reused for all children in a pass.
        Rect bounds = new Rect();
        for (int i = 0, n = parent.getChildCount(); i < n; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            Paint paint = paintFor(position, parent);
            if (paint == null) {
                continue;
            }
            getDividerBound(bounds, position, parent, child, dividerSize(paint));
            // The provider's Paint may be shared, so its style is saved, forced to FILL so
            // drawRect fills instead of outlining, and then restored.
            Paint.Style style = paint.getStyle();
            paint.setStyle(Paint.Style.FILL);
            c.drawRect(bounds, paint);
            paint.setStyle(style);
        }
    }

    /** The paint for a row's divider, or null when the row has none. */
    private Paint paintFor(int position, RecyclerView parent) {
        // NO_POSITION marks a row that is being removed or is not yet bound; it gets no divider.
        if (position == RecyclerView.NO_POSITION) {
            return null;
        }
        // Visibility is checked first, so the paint provider is never asked about hidden rows.
        if (visibilityProvider != null && visibilityProvider.shouldHideDivider(position, parent)) {
            return null;
        }
        if (paintProvider == null) {
            return null;
        }
        return paintProvider.dividerPaint(position, parent);
    }

    private static int dividerSize(Paint paint) {
        // The stroke width is rounded up, with a minimum of 1px: 0 gives 1, and 2.5 gives 3.
        return Math.max(1, (int) Math.ceil(paint.getStrokeWidth()));
    }

    /** Reserves room for a divider of the given size beside the row. */
    protected abstract void setItemOffsets(Rect outRect, int size);

    /** Sets bounds to the rectangle of the row's divider. */
    protected abstract void getDividerBound(Rect bounds, int position, RecyclerView parent, View child, int size);
}

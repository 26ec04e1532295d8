/*
 * Builds a bottom-bar tab entirely in its constructor. Each default below is applied only when the
 * inflated values show it unset, so a layout can still override it. Nothing is kept after
 * construction.
 */
package com.ralrora.stmbuy.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

/**
 * One tab of the main screen's bottom bar: the icon (android:drawableTop) above the label
 * (android:text), centred. MainActivity marks the current tab with setSelected; the label is
 * orange when selected and grey otherwise, unless the layout gives its own android:textColor
 * (a selector, for instance). A state-list icon follows the selection the same way.
 */
public class MainBottomView extends AppCompatTextView {

    /**
     * Namespace used to read android:textSize and android:textColor straight from the tag's
     * attributes.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final int SELECTED_COLOR = 0xFFFF7A00;
    private static final int NORMAL_COLOR = 0xFF999999;

    public MainBottomView(Context context) {
        this(context, null);
    }

    public MainBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MainBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        setClickable(true);
        float density = getResources().getDisplayMetrics().density;
        // A padding of exactly 0 counts as unset, and 2dp then separates the icon from the label.
        if (getCompoundDrawablePadding() == 0) {
            setCompoundDrawablePadding((int) (2 * density));
        }
        // Top and bottom become 5dp only when both are 0; left and right padding are kept as
        // given.
        if (getPaddingTop() == 0 && getPaddingBottom() == 0) {
            setPadding(getPaddingLeft(), (int) (5 * density), getPaddingRight(), (int) (5 * density));
        }
        // Only the tag's own attributes are checked, so a size or colour given by a style alone is
        // replaced by these defaults.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "textSize") == null) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        }
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "textColor") == null) {
            // In a ColorStateList the first matching state set wins, and the empty set matches
            // every state, so it must stay last as the fallback.
            setTextColor(new ColorStateList(
                    new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                    new int[]{SELECTED_COLOR, NORMAL_COLOR}));
        }
    }
}

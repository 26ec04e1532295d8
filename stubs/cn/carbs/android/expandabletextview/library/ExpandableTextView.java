// Stand-in for cn.carbs ExpandableTextView: a TextView shrunk to 3 lines (ending in an ellipsis)
// that a tap expands to its full text and a second tap shrinks again.
package cn.carbs.android.expandabletextview.library;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ExpandableTextView extends TextView {

    public interface OnExpandListener {
        void onExpand(ExpandableTextView view);

        void onShrink(ExpandableTextView view);
    }

    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;

    private static final int MAX_LINES_ON_SHRINK = 3;

    private int expandState = STATE_SHRINK;
    private OnExpandListener expandListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    /**
     * No etv_ attributes are read from attrs here, so XML settings such as etv_MaxLinesOnShrink
     * have no effect, unlike the library, where they set the shrunk line count and hints.
     */
    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyState();
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public int getExpandState() {
        return expandState;
    }

    public void setExpandListener(OnExpandListener listener) {
        this.expandListener = listener;
    }

    /**
     * Shows text in the given state (STATE_SHRINK or STATE_EXPAND). The width hint is not needed
     * here: the TextView's own layout decides where lines break.
     */
    public void updateForRecyclerView(CharSequence text, int futureTextViewWidth, int expandState) {
        this.expandState = expandState == STATE_EXPAND ? STATE_EXPAND : STATE_SHRINK;
        setText(text);
        applyState();
    }

    /**
     * The shrunk text is cut with the TextView's own end ellipsis and no hint is shown, unlike the
     * library, which appends an expand or shrink hint after the visible text.
     */
    private void applyState() {
        if (expandState == STATE_EXPAND) {
            setEllipsize(null);
            setMaxLines(Integer.MAX_VALUE);
        } else {
            setEllipsize(TextUtils.TruncateAt.END);
            setMaxLines(MAX_LINES_ON_SHRINK);
        }
    }

    /** True when the text is longer than the shrunk lines, so a tap changes something. */
    private boolean isLongerThanShrunk() {
        Layout layout = getLayout();
        if (layout == null || layout.getLineCount() == 0) {
            return false;
        }
        if (expandState == STATE_EXPAND) {
            return layout.getLineCount() > MAX_LINES_ON_SHRINK;
        }
        return layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
    }

    private void toggle() {
        if (!isLongerThanShrunk()) {
            return;
        }
        expandState = expandState == STATE_EXPAND ? STATE_SHRINK : STATE_EXPAND;
        applyState();
        if (expandListener != null) {
            if (expandState == STATE_EXPAND) {
                expandListener.onExpand(this);
            } else {
                expandListener.onShrink(this);
            }
        }
    }
}

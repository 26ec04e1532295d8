/*
 * Every change of the count goes through clamp, then showCount writes it into the field and
 * refreshEnabled recolors and enables the three parts. Button taps use changeTo, which always
 * calls the listener; typing reaches onTyped through the text watcher, which calls it only when
 * the clamped value differs; the limit setters stay silent like setValue. The settingText flag
 * keeps the code's own writes to the field from being read back as typing.
 */
package com.ralrora.stmbuy.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Quantity picker: [-] count [+]. The count stays between the minimum and maximum; the buttons
 * and typing in the count change it and report it to the OnCountChangeListener, setValue does
 * not. Going past the maximum shows a tip ("最多只能选择N件", or the custom tip followed by N件).
 */
public class CountView extends LinearLayout {

    public interface OnCountChangeListener {
        void onCountChange(int count);
    }

    private static final String DEFAULT_TIP = "最多只能选择";
    private static final int LINE_COLOR = 0xFFDDDDDD;
    private static final int TEXT_COLOR = 0xFF333333;
    private static final int DISABLED_COLOR = 0xFFCCCCCC;

    private final TextView minusView;
    private final TextView plusView;
    private final EditText countView;

    /**
     * Starts at 1, the default minimum, so a new picker shows 1 with minus disabled.
     */
    private int count = 1;
    private int minCount = 1;
    /**
     * No upper limit until setMaxCount is called.
     */
    private int maxCount = Integer.MAX_VALUE;
    private String tip = DEFAULT_TIP;
    private boolean usable = true;
    private boolean inputEnable = true;
    /** Set while the count text is written from code, so the watcher does not treat it as input. */
    private boolean settingText;
    private OnCountChangeListener listener;

    public CountView(Context context) {
        this(context, null);
    }

    public CountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        // 28 dp: at density 2 each button is a 56 px square and the count field 88 by 56 px.
        int button = (int) (28 * density);

        GradientDrawable border = new GradientDrawable();
        // At least one pixel so the line still shows on screens with a density below 1.
        border.setStroke(Math.max(1, (int) density), LINE_COLOR);
        border.setCornerRadius(2 * density);
        setBackground(border);
        int inset = Math.max(1, (int) density);
        // Insets the children by the border width so they do not paint over the outer line.
        setPadding(inset, inset, inset, inset);

        minusView = button(context, "-");
        addView(minusView, new LayoutParams(button, button));

        countView = new EditText(context);
        countView.setBackground(null);
        countView.setPadding(0, 0, 0, 0);
        countView.setGravity(Gravity.CENTER);
        countView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        countView.setTextColor(TEXT_COLOR);
        countView.setSingleLine(true);
        countView.setInputType(InputType.TYPE_CLASS_NUMBER);
        // At most nine digits; 999999999 is below Integer.MAX_VALUE, so a string of typed digits
        // always fits an int.
        countView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(9)});
        GradientDrawable sides = new GradientDrawable();
        sides.setStroke(Math.max(1, (int) density), LINE_COLOR);
        // Gives the count field its own bordered box between the two buttons.
        countView.setBackground(sides);
        addView(countView, new LayoutParams((int) (44 * density), button));

        plusView = button(context, "+");
        addView(plusView, new LayoutParams(button, button));

        minusView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (count > minCount) {
                    changeTo(count - 1);
                }
            }
        });
        plusView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the maximum the tap changes nothing and only explains why.
                if (count >= maxCount) {
                    showTip();
                } else {
                    changeTo(count + 1);
                }
            }
        });
        countView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // showCount fires this watcher synchronously while settingText is true, so the
                // code's own writes are skipped.
                if (!settingText) {
                    onTyped(s.toString());
                }
            }
        });
        // Writes the initial 1 under settingText, so construction never calls onTyped.
        showCount();
        refreshEnabled();
    }

    private static TextView button(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return view;
    }

    public void setOnCountChangeListener(OnCountChangeListener listener) {
        this.listener = listener;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        // Example: count 8 and setMaxCount(5) give count 5 and the text 5, with no listener call.
        clampQuietly();
    }

    public void setMinCount(int minCount) {
        this.minCount = minCount;
        clampQuietly();
    }

    /** Shows the given count, kept within the limits, without calling the listener. */
    public void setValue(int value) {
        // Example: setValue(0) with minimum 1 shows 1.
        count = clamp(value);
        showCount();
        refreshEnabled();
    }

    public int getCountNumber() {
        return count;
    }

    /** Replaces the start of the tip shown at the maximum; the maximum and 件 follow it. */
    public void setCustomTip(String tip) {
        this.tip = tip;
    }

    public void clearCustomTip() {
        tip = DEFAULT_TIP;
    }

    /** Whether the count can be typed; the buttons work either way. */
    public void setInputEnable(boolean enable) {
        inputEnable = enable;
        refreshEnabled();
    }

    /** Turns the whole picker on or off (off when there is nothing to pick). */
    public void setUsable(boolean usable) {
        this.usable = usable;
        refreshEnabled();
    }

    private void onTyped(String text) {
        // The empty field is not rewritten, so the user can delete the digits and type new ones.
        if (text.isEmpty()) {
            // Left empty while typing; the count keeps its last value.
            return;
        }
        int typed;
        try {
            typed = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            // Unparsable text is treated as the maximum, which the steps below clamp and write
            // back.
            typed = maxCount;
        }
        // Example: max 5, count 3 and typed 12: the tip shows, count becomes 5, the text is reset
        // to 5 and the listener gets 5.
        if (typed > maxCount) {
            showTip();
        }
        int value = clamp(typed);
        // Typing the current value again, or 0 while count already sits at a minimum of 1, does
        // not call the listener, though the 0 is still rewritten to 1.
        boolean changed = value != count;
        count = value;
        if (value != typed) {
            // Typed past a limit: the text is put back within it (the watcher skips this write).
            showCount();
        }
        refreshEnabled();
        if (changed && listener != null) {
            listener.onCountChange(count);
        }
    }

    /**
     * Both buttons' guards already keep value within the limits, so the clamp here leaves it as it
     * is.
     */
    private void changeTo(int value) {
        count = clamp(value);
        showCount();
        refreshEnabled();
        if (listener != null) {
            listener.onCountChange(count);
        }
    }

    private void clampQuietly() {
        int value = clamp(count);
        // The text is rewritten only when the new limit actually moved the count.
        if (value != count) {
            count = value;
            showCount();
        }
        refreshEnabled();
    }

    /** Within [min, max]; when the maximum is below the minimum (no stock), the minimum wins. */
    private int clamp(int value) {
        // Example: min 1 and max 0 give 1 for any value; min 1 and max 5 turn 9 into 5 and -3 into
        // 1.
        return Math.max(minCount, Math.min(value, maxCount));
    }

    private void showCount() {
        settingText = true;
        countView.setText(String.valueOf(count));
        // The cursor goes to the end so further typing appends digits.
        countView.setSelection(countView.getText().length());
        settingText = false;
    }

    private void showTip() {
        // Example: the default tip and maximum 5 give 最多只能选择5件.
        Toast.makeText(getContext(), tip + maxCount + "件", Toast.LENGTH_SHORT).show();
    }

    private void refreshEnabled() {
        boolean canMinus = usable && count > minCount;
        // Plus stays tappable at the maximum so the tip can say why the count does not grow.
        boolean canPlus = usable && maxCount > 0;
        minusView.setEnabled(canMinus);
        minusView.setTextColor(canMinus ? TEXT_COLOR : DISABLED_COLOR);
        plusView.setEnabled(canPlus);
        // At the maximum plus stays enabled but is drawn grey.
        plusView.setTextColor(canPlus && count < maxCount ? TEXT_COLOR : DISABLED_COLOR);
        countView.setEnabled(usable && inputEnable);
        countView.setFocusable(usable && inputEnable);
        countView.setFocusableInTouchMode(usable && inputEnable);
        countView.setTextColor(usable ? TEXT_COLOR : DISABLED_COLOR);
    }
}

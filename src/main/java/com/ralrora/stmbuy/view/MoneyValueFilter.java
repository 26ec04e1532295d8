/*
 * Checks each edit against the full text it would produce rather than the typed characters alone,
 * so pastes, deletions and inserts in the middle obey the same pattern.
 */
package com.ralrora.stmbuy.view;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Input filter for money amounts: digits with at most one decimal point and at most two digits
 * after it ("12", "12.", "12.5", "12.50"). An edit that would leave anything else is refused; a
 * leading point is completed to "0.".
 */
public class MoneyValueFilter implements InputFilter {

    /**
     * The pattern also matches the empty string, so deleting everything is allowed.
     */
    private static final Pattern MONEY = Pattern.compile("\\d*(\\.\\d{0,2})?");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String typed = source.subSequence(start, end).toString();
        String insert = typed;
        if (dstart == 0 && insert.startsWith(".")) {
            // "." typed first becomes "0."
            insert = "0" + insert;
        }
        // Text after the edit: dest before the replaced range, the insert, then the rest. For dest
        // "12.5", typing "0" at the end gives "12.50", which is accepted; one more digit would
        // give "12.501", which is refused.
        String result = dest.subSequence(0, dstart) + insert + dest.subSequence(dend, dest.length());
        if (!MONEY.matcher(result).matches()) {
            return "";
        }
        // null keeps the source as it is.
        return insert.equals(typed) ? null : insert;
    }
}

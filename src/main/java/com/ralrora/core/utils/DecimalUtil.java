/*
 * Both public overloads convert their inputs to BigDecimal and share one multiply step that fixes
 * the scale, so every result carries exactly scale digits after the point.
 */
package com.ralrora.core.utils;

import java.math.BigDecimal;

/**
 * Exact decimal multiplication for money, rounded half up and printed with exactly scale
 * decimals, e.g. "1.5" × "3" with scale 2 gives "4.50".
 */
public class DecimalUtil {

    /** Text that is not a number counts as 0. */
    public static String multiplyWithScale(String v1, String v2, int scale) {
        return multiply(toDecimal(v1), toDecimal(v2), scale);
    }

    public static String multiplyWithScale(double v1, int v2, int scale) {
        // Double.toString keeps the short decimal form, so 0.1 enters as 0.1 and not as its longer
        // binary value; 0.1 × 3 at scale 2 gives "0.30".
        return multiply(new BigDecimal(Double.toString(v1)), new BigDecimal(v2), scale);
    }

    private static String multiply(BigDecimal v1, BigDecimal v2, int scale) {
        // Rounds half up, so 1.005 × 1 at scale 2 gives "1.01"; toPlainString prints the result
        // without exponent notation.
        return v1.multiply(v2).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    private static BigDecimal toDecimal(String value) {
        try {
            // A null value fails on trim with a NullPointerException, and this catch turns that
            // into 0, just as it does for the NumberFormatException from text like "abc".
            return new BigDecimal(value.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }
}

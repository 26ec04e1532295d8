/*
 * Every operation converts both doubles through decimal, computes exactly in BigDecimal and
 * returns the nearest double.
 */
package com.ralrora.stmbuy.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 精确的加减乘除：double 先按字符串转 BigDecimal 再运算，避免 0.1 + 0.2 这类二进制误差。
 */
public class ArithUtils {
    private static final int DEFAULT_DIV_SCALE = 10;

    public static double add(double v1, double v2) {
        return decimal(v1).add(decimal(v2)).doubleValue();
    }

    public static double sub(double v1, double v2) {
        return decimal(v1).subtract(decimal(v2)).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return decimal(v1).multiply(decimal(v2)).doubleValue();
    }

    /**
     * 除法，结果保留 10 位小数（四舍五入）。
     */
    public static double div(double v1, double v2) {
        return div(v1, v2, DEFAULT_DIV_SCALE);
    }

    /**
     * 除法，结果保留 scale 位小数（四舍五入）；除数为 0 时抛 ArithmeticException。
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("scale 不能小于 0");
        }
        // HALF_UP rounds ties away from zero. For example, div(2, 3, 2) gives 0.67 and div(1, 3)
        // gives 0.3333333333.
        return decimal(v1).divide(decimal(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    private static BigDecimal decimal(double value) {
        // Double.toString yields the short decimal form, so 1.1 becomes exactly 1.1. NaN or
        // infinity makes the BigDecimal constructor throw NumberFormatException.
        return new BigDecimal(Double.toString(value));
    }
}

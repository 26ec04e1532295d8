/*
 * Price helpers for amounts stored as integer hundredths, the "cts" values. Formatting divides by
 * 100 through ArithUtils and prints two decimals. The formatPrice overloads wrap that text in HTML
 * between a prefix and suffix and parse it into a Spanned. The int overloads fold into the long
 * path, and each shorter overload fills empty strings. getCtsPrice converts back, and getDeduction
 * multiplies a rate by a price and rounds up to two decimals.
 */
package com.ralrora.stmbuy.utils;

import android.text.Html;
import android.text.Spanned;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class PriceUtils {
    /**
     * Always prints exactly two decimals, so 19.99 prints as "19.99" and 0.5 as "0.50".
     */
    private static final DecimalFormat decimalFormat = new DecimalFormat("0.00");
    public static Spanned formatPrice(int ctsPrice) {
        return formatPrice(ctsPrice,"");
    }

    public static Spanned formatPrice(long ctsPrice) {
        return formatPrice(ctsPrice,"");
    }

    public static Spanned formatPrice(double ctsPrice) {
        return formatPrice(ctsPrice,"");
    }

    public static Spanned formatPrice(int ctsPrice,String startStr){
        return formatPrice(ctsPrice,startStr,"");
    }

    public static Spanned formatPrice(long ctsPrice,String startStr){
        return formatPrice(ctsPrice,startStr,"");
    }

    public static Spanned formatPrice(double ctsPrice,String startStr){
        return formatPrice(ctsPrice,startStr,"");
    }

    public static Spanned formatPrice(int ctsPrice,String startStr,String endStr) {
        // Widening to long sends int amounts through the same formatting path as long amounts.
        return formatPrice((long)ctsPrice,startStr,endStr);
    }

    public static Spanned formatPrice(long ctsPrice,String startStr,String endStr) {
        String price = getStringPrice(ctsPrice);
        // The result is parsed as HTML, so the prefix and suffix may carry markup; with prefix
        // "A", 1999 produces "A" followed by "19.99" in a larger font.
        return Html.fromHtml(new StringBuffer().append(startStr).append("<big>").append(price).append("</big>").append(endStr).toString());
    }

    public static Spanned formatPrice(double ctsPrice,String startStr,String endStr) {
        String price = getStringPrice(ctsPrice);
        return Html.fromHtml(new StringBuffer().append(startStr).append("<big>").append(price).append("</big>").append(endStr).toString());
    }

/**
 * Same result as getStringPrice(int).
 */
public static String getFormatPrice(int price) {
    return getStringPrice(price);
}

    public static String getStringPrice(int ctsPrice) {
        double price = getDoublePrice(ctsPrice);
        return decimalFormat.format(price);
    }

    public static String getStringPrice(long ctsPrice) {
        double price = getDoublePrice(ctsPrice);
        return decimalFormat.format(price);
    }

    public static String getStringPrice(double ctsPrice) {
        double price = getDoublePrice(ctsPrice);
        return decimalFormat.format(price);
    }

    /**
     * The int overloads also resolve here by widening, so every integer amount in hundredths is
     * divided by 100.0 through ArithUtils.
     */
    public static double getDoublePrice(long ctsPrice){
        return ArithUtils.div(ctsPrice,100.0);
    }

    public static double getDoublePrice(double ctsPrice){
        return ArithUtils.div(ctsPrice,100.0);
    }

    /**
     * Rounds to the nearest whole hundredth, so 19.99 gives 1999 even if the product lands just
     * below it.
     */
    public static long getCtsPrice(double price){
        return Math.round(ArithUtils.mul(price,100.0));
    }
    /**
     * Plain multiplication by 100 with no rounding step, so 12 gives 1200.
     */
    public static int getCtsPrice(int price){
        return price*100;
    }
    /**
     * Both arguments are in hundredths and are converted to units before multiplying.
     */
    public static double getDeduction(long deduction,int price){
        return getDeduction(getDoublePrice(deduction),getDoublePrice(price));
    }

    public static double getDeduction(int deduction,int price){
        return getDeduction(getDoublePrice(deduction),getDoublePrice(price));
    }
    /**
     * Multiplies the rate by a price already in units, then applies the round-up below.
     */
    public static double getDeduction(double deduction,double price){
        return getDeduction(ArithUtils.mul(deduction,price));
    }

    public static double getDeduction(double deduction,int price){
        return getDeduction(ArithUtils.mul(deduction,getDoublePrice(price)));
    }
    public static double getDeduction(double deduction){
        // Going through Double.toString makes BigDecimal see the short decimal text, so 0.1 stays
        // 0.10 instead of its binary expansion rounding up to 0.11. ROUND_UP moves away from zero,
        // so 0.121 becomes 0.13.
        return  new BigDecimal(Double.toString(deduction)).setScale(2, BigDecimal.ROUND_UP).doubleValue();
    }
}

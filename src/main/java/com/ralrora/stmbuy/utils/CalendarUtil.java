/*
 * Each call reads a new default-zone Calendar.
 */
package com.ralrora.stmbuy.utils;

import java.util.Calendar;

/**
 * 当前年份、月份（月份从 1 开始）。
 */
public class CalendarUtil {

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth() {
        // Calendar counts January as 0, hence the +1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }
}

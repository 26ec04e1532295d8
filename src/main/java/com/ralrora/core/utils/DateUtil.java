/*
 * All three overloads lead to one formatter. Int seconds widen to long, and long seconds become
 * milliseconds. A new SimpleDateFormat is built on every call, so no formatter instance is shared
 * between threads.
 */
package com.ralrora.core.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats dates with a SimpleDateFormat pattern such as "yyyy-MM-dd HH:mm:ss", in the device's
 * time zone. Numeric times are Unix timestamps in seconds, as the server sends them.
 */
public class DateUtil {

    public static String formatDate(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    public static String formatDate(String pattern, long seconds) {
        return formatDate(pattern, new Date(seconds * 1000L));
    }

    public static String formatDate(String pattern, int seconds) {
        // The value is widened before the millisecond multiply because 3,000,000 s gives
        // 3,000,000,000 ms, which is past the int maximum of 2,147,483,647.
        return formatDate(pattern, (long) seconds);
    }
}

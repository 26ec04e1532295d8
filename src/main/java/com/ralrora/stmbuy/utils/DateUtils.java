/*
 * Turns second-based timestamps and durations into the Chinese wording the screens show: a
 * countdown until an item can be taken back, a clock-style timer, a whole-day difference and a
 * how-long-ago label. The MINUTE, HOUR and DAY constants are in seconds, and only differentDays
 * also accepts milliseconds.
 */
package com.ralrora.stmbuy.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间计算与显示（时间戳除特别说明外都以秒计）。
 */
public class DateUtils {
    private static final long MINUTE = 60;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /**
     * 冷却剩余时间：coolingTime（冷却结束时刻）晚于 now 时返回如 "6天23小时后可取回"，
     * 不足一小时按分钟；已过冷却期返回空串。
     */
    public static String getCSGOTimeDifference(long now, long coolingTime) {
        long diff = coolingTime - now;
        if (diff <= 0) {
            return "";
        }
        long days = diff / DAY;
        // Example: diff 90061 gives 1 day with 3661 s left, so 1 hour, and the text 1天1小时后可取回;
        // leftover minutes are dropped once there is a day or an hour.
        long hours = (diff % DAY) / HOUR;
        if (days > 0) {
            return days + "天" + hours + "小时后可取回";
        }
        if (hours > 0) {
            return hours + "小时后可取回";
        }
        // Rounds up so a partial minute still counts: 61 s gives 2 and 3599 s gives 60.
        long minutes = Math.max(1, (diff % HOUR + MINUTE - 1) / MINUTE);
        return minutes + "分钟后可取回";
    }

    /**
     * 秒数转倒计时文字：不足一小时为 mm:ss，否则 HH:mm:ss；负数按 0。
     */
    public static String secToTime(int seconds) {
        int total = Math.max(0, seconds);
        // Example: 3725 s gives 01:02:05, while 125 s gives 02:05.
        int hours = total / 3600;
        int minutes = (total % 3600) / 60;
        int secs = total % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }

    /**
     * 两个时刻相差的自然日数（第一个减第二个，按日历日计，可为负）。
     * 参数可以是秒或毫秒：小于 1e11 的按秒处理。
     */
    public static int differentDays(long time1, long time2) {
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(toMillis(time1));
        Calendar second = Calendar.getInstance();
        second.setTimeInMillis(toMillis(time2));
        // Both moments are moved to midnight in the default time zone first, so 23:59 and 00:01 of
        // the next day count as one day apart.
        startOfDay(first);
        startOfDay(second);
        long diff = first.getTimeInMillis() - second.getTimeInMillis();
        // Rounding instead of truncating absorbs days of 23 or 25 hours where daylight saving
        // applies.
        return (int) Math.round(diff / (double) (DAY * 1000));
    }

    /**
     * 发布时间的相对显示：1 分钟内"刚刚"，1 小时内"x分钟前"，1 天内"x小时前"，
     * 30 天内"x天前"，更早显示日期 yyyy-MM-dd（time 为秒级时间戳）。
     */
    public static String calculateTime(int time) {
        long seconds = time;
        // A time in the future gives a negative diff and so shows 刚刚; a time 7300 s ago gives
        // 2小时前.
        long diff = System.currentTimeMillis() / 1000 - seconds;
        if (diff < MINUTE) {
            return "刚刚";
        }
        if (diff < HOUR) {
            return diff / MINUTE + "分钟前";
        }
        if (diff < DAY) {
            return diff / HOUR + "小时前";
        }
        if (diff < 30 * DAY) {
            return diff / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000));
    }

    /**
     * 按 pattern 解析日期串，格式不符时抛 IllegalArgumentException。
     */
    public static Date parseStrToDate(String dateStr, String pattern) {
        try {
            // A new formatter per call, because a SimpleDateFormat keeps parse state and cannot be
            // shared between threads.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateStr);
        } catch (ParseException e) {
            throw new IllegalArgumentException("日期格式不符：" + dateStr + " / " + pattern, e);
        }
    }

    private static long toMillis(long time) {
        // Millisecond stamps of any recent moment are far above 1e11, while second stamps stay
        // below it for thousands of years, so the size alone tells them apart.
        return time < 100_000_000_000L ? time * 1000 : time;
    }

    private static void startOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}

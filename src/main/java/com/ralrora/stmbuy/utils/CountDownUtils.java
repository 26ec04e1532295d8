/*
 * Runs a per-second countdown on a daemon Timer created anew on each start. Any earlier timer is
 * cancelled first, and a running count never keeps the process alive.
 */
package com.ralrora.stmbuy.utils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 秒级倒计时：startCount 后每秒回调一次剩余的天、时、分、秒（从总时长开始，到 0 为止）。
 * 回调在计时线程上，界面更新需切回主线程。再次 startCount 会从头重新计时。
 */
public class CountDownUtils {
    private final long totalSeconds;
    private OnDateListener onDateListener;
    private Timer timer;

    public CountDownUtils(long totalSeconds) {
        this.totalSeconds = totalSeconds;
    }

    public void setOnDateListener(OnDateListener onDateListener) {
        this.onDateListener = onDateListener;
    }

    public synchronized void startCount() {
        if (timer != null) {
            timer.cancel();
        }
        final Timer current = new Timer("CountDownUtils", true);
        timer = current;
        current.scheduleAtFixedRate(new TimerTask() {
            private long remaining = totalSeconds;

            @Override
            public void run() {
                OnDateListener listener = onDateListener;
                if (listener != null) {
                    // For example, 90061 seconds splits into 1 day, 1 hour, 1 minute and 1 second.
                    listener.result(remaining / 86400, remaining % 86400 / 3600, remaining % 3600 / 60, remaining % 60);
                }
                // The zero reading is delivered before the timer is cancelled. A total of 0 gives
                // one all-zero callback and then stops.
                if (remaining <= 0) {
                    current.cancel();
                }
                remaining--;
            }
        }, 0L, 1000L);
    }

    public interface OnDateListener {
        void result(long day, long hour, long minute, long second);
    }
}

/*
 * One-shot countdown helper for a send-code button. Configure duration and colors through the
 * chained setters, then call start, which disables the view and runs a CountDownTimer that ticks
 * every second.
 */
package com.ralrora.stmbuy.utils;

import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

/**
 * "获取验证码"按钮的倒计时：计时中按钮不可点、显示"xx秒后重发"并用不可用颜色，
 * 结束后恢复可点、显示"重新获取"并用可用颜色。
 */
public class CodeCountDownUtils {
    private final TextView textView;
    private long countDownMillis = 60000L;
    private int usableColorRes;
    private int unusableColorRes;

    public CodeCountDownUtils(TextView textView) {
        this.textView = textView;
    }

    public CodeCountDownUtils setCountDownMillis(long millis) {
        this.countDownMillis = millis;
        return this;
    }

    /**
     * 两个颜色资源：可点击时与倒计时中。
     */
    public CodeCountDownUtils setCountDownColor(int usableColorRes, int unusableColorRes) {
        this.usableColorRes = usableColorRes;
        this.unusableColorRes = unusableColorRes;
        return this;
    }

    public void start() {
        textView.setEnabled(false);
        setTextColor(unusableColorRes);
        new CountDownTimer(countDownMillis, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 59400 ms left shows 60 and 400 ms shows 1. No tick shows 0,
                // because onFinish replaces the text at the end.
                textView.setText((millisUntilFinished + 999) / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText("重新获取");
                setTextColor(usableColorRes);
            }
        }.start();
    }

    private void setTextColor(int colorRes) {
        // Resource 0 means no color was set, so the current text color is left alone.
        if (colorRes != 0) {
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), colorRes));
        }
    }
}

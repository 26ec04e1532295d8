/*
 * Stand-in for com.devspark.appmsg.AppMsg (not served by any registry): a message view inflated
 * from a layout and shown in a parent view (by default the activity's content) for a while.
 */
package com.devspark.appmsg;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

/**
 * There are no predefined styles or durations here. The library has STYLE_ALERT, STYLE_CONFIRM and
 * STYLE_INFO, and LENGTH_SHORT and LENGTH_LONG.
 */
public class AppMsg {

    /** Duration that keeps the message up until cancel() is called. */
    public static final int LENGTH_STICKY = -1;

    /** How long a message stays and the colour resource of its background. */
    public static class Style {
        private final int duration;
        private final int background;

        public Style(int duration, int resId) {
            this.duration = duration;
            this.background = resId;
        }
    }

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private final Activity activity;
    private final View view;
    private final int duration;
    private ViewGroup parent;
    private int priority;
    private int inAnimation;
    private int outAnimation;

    private final Runnable removeRunnable = new Runnable() {
        @Override
        public void run() {
            removeView();
        }
    };

    private final Runnable cancelRunnable = new Runnable() {
        @Override
        public void run() {
            cancel();
        }
    };

    private AppMsg(Activity activity, View view, int duration) {
        this.activity = activity;
        this.view = view;
        this.duration = duration;
    }

    /**
     * Inflates layoutId, puts text into its android.R.id.message TextView and gives it the style's
     * background.
     */
    public static AppMsg makeText(Activity context, CharSequence text, Style style, int layoutId) {
        View view = LayoutInflater.from(context).inflate(layoutId, null);
        if (style.background != 0) {
            view.setBackgroundResource(style.background);
        }
        AppMsg msg = new AppMsg(context, view, style.duration);
        msg.setText(text);
        return msg;
    }

    public void setText(CharSequence text) {
        View message = view.findViewById(android.R.id.message);
        if (message instanceof TextView) {
            ((TextView) message).setText(text);
        }
    }

    public View getView() {
        return view;
    }

    /** Animations played when the message appears and when it goes (0 for none). */
    public void setAnimation(int inAnimation, int outAnimation) {
        this.inAnimation = inAnimation;
        this.outAnimation = outAnimation;
    }

    /** The view the message is added to; the activity's content view when none is set. */
    public ViewGroup getParent() {
        return parent;
    }

    public void setParent(ViewGroup parent) {
        this.parent = parent;
    }

    /** Kept for callers; messages are shown at once, not queued, so it does not change the order. */
    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    /** Adds the message to its parent (once) and, unless sticky, removes it after the duration. */
    public void show() {
        HANDLER.removeCallbacks(removeRunnable);
        HANDLER.removeCallbacks(cancelRunnable);
        ViewGroup target = parent != null ? parent
                : (ViewGroup) activity.findViewById(android.R.id.content);
        if (view.getParent() != null) {
            // Already shown (or going): stop any animation and stay.
            view.clearAnimation();
        } else if (target != null) {
            // Full width, own height, at the top of the parent.
            target.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            if (inAnimation != 0) {
                view.startAnimation(AnimationUtils.loadAnimation(activity, inAnimation));
            }
        }
        view.setVisibility(View.VISIBLE);
        if (duration > 0) {
            HANDLER.postDelayed(cancelRunnable, duration);
        }
    }

    /** Takes the message off the screen, after its out animation if one is set. */
    public void cancel() {
        if (view.getParent() == null) {
            return;
        }
        HANDLER.removeCallbacks(removeRunnable);
        HANDLER.removeCallbacks(cancelRunnable);
        if (outAnimation != 0) {
            Animation animation = AnimationUtils.loadAnimation(activity, outAnimation);
            view.startAnimation(animation);
            HANDLER.postDelayed(removeRunnable, animation.getDuration());
        } else {
            removeView();
        }
    }

    private void removeView() {
        view.clearAnimation();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}

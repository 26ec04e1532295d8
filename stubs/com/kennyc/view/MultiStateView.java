/*
 * Stand-in for com.kennyc.view.MultiStateView (not served by any registry): a FrameLayout that shows
 * either its content children or one of a loading, error or empty view.
 */
package com.kennyc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class MultiStateView extends FrameLayout {

    public static final int VIEW_STATE_CONTENT = 0;
    public static final int VIEW_STATE_ERROR = 1;
    public static final int VIEW_STATE_EMPTY = 2;
    public static final int VIEW_STATE_LOADING = 3;

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private View loadingView;
    private View errorView;
    private View emptyView;
    private int viewState = VIEW_STATE_CONTENT;

    public MultiStateView(Context context) {
        this(context, null);
    }

    public MultiStateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);

        int loadingRes = layoutAttribute(attrs, "msv_loadingView");
        if (loadingRes != 0) {
            loadingView = inflater.inflate(loadingRes, this, false);
        } else {
            // With no msv_loadingView given, this stub supplies a ProgressBar, and plain texts for
            // error and empty; the library gives such a state no view.
            loadingView = new ProgressBar(context);
            loadingView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }

        int errorRes = layoutAttribute(attrs, "msv_errorView");
        errorView = errorRes != 0 ? inflater.inflate(errorRes, this, false) : defaultText(context, "加载失败，点击重试");

        int emptyRes = layoutAttribute(attrs, "msv_emptyView");
        emptyView = emptyRes != 0 ? inflater.inflate(emptyRes, this, false) : defaultText(context, "暂无数据");

        // Added now (hidden) so callers can find views inside them before the state is switched.
        addStateView(loadingView);
        addStateView(errorView);
        addStateView(emptyView);

        // app:msv_viewState (content, error, empty, loading): the state shown first.
        int stateIndex = attributeIndex(attrs, "msv_viewState");
        if (stateIndex >= 0) {
            setViewState(attrs.getAttributeIntValue(stateIndex, VIEW_STATE_CONTENT));
        }
    }

    /**
     * A layout reference given in the layout as app:{name}, or 0. Matched by attribute name; a
     * compiled layout may report the app namespace as res-auto or as the app's package.
     */
    private static int layoutAttribute(AttributeSet attrs, String name) {
        int i = attributeIndex(attrs, name);
        return i >= 0 ? attrs.getAttributeResourceValue(i, 0) : 0;
    }

    /** The index of the attribute app:{name} in attrs, or -1. */
    private static int attributeIndex(AttributeSet attrs, String name) {
        if (attrs == null) {
            return -1;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String attrName = attrs.getAttributeName(i);
            if (attrName == null) {
                continue;
            }
            if (attrName.equals(name) || attrName.endsWith(":" + name)) {
                String ns = attrs instanceof android.content.res.XmlResourceParser
                        ? ((android.content.res.XmlResourceParser) attrs).getAttributeNamespace(i) : null;
                if (ANDROID_NS.equals(ns)) {
                    continue;
                }
                return i;
            }
        }
        return -1;
    }

    private static TextView defaultText(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(0xFF999999);
        textView.setGravity(Gravity.CENTER);
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return textView;
    }

    private void addStateView(View view) {
        view.setVisibility(View.GONE);
        super.addView(view, -1, view.getLayoutParams() != null ? view.getLayoutParams()
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private boolean isStateView(View view) {
        return view == loadingView || view == errorView || view == emptyView;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // Every child given in the layout (or added later) is content.
        if (!isStateView(child)) {
            child.setVisibility(viewState == VIEW_STATE_CONTENT ? View.VISIBLE : View.GONE);
        }
    }

    public int getViewState() {
        return viewState;
    }

    /** Shows the view for the given state and hides the others. */
    public void setViewState(int state) {
        viewState = state;
        // Every child that is not a state view is shown or hidden with the content state here; the
        // library tracks a single content view.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean show;
            if (child == loadingView) {
                show = state == VIEW_STATE_LOADING;
            } else if (child == errorView) {
                show = state == VIEW_STATE_ERROR;
            } else if (child == emptyView) {
                show = state == VIEW_STATE_EMPTY;
            } else {
                show = state == VIEW_STATE_CONTENT;
            }
            child.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** The view shown for a state; for the content state, the first content child (or null). */
    public View getView(int state) {
        switch (state) {
            case VIEW_STATE_LOADING:
                return loadingView;
            case VIEW_STATE_ERROR:
                return errorView;
            case VIEW_STATE_EMPTY:
                return emptyView;
            case VIEW_STATE_CONTENT:
                for (int i = 0; i < getChildCount(); i++) {
                    if (!isStateView(getChildAt(i))) {
                        return getChildAt(i);
                    }
                }
                return null;
            default:
                return null;
        }
    }
}

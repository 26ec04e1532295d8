/*
 * Extends SmartRefreshLayout with a loading flag. setOnLoadMoreListener wraps the caller's
 * listener so the flag is set just before it runs. finishLoadMore, which loadMoreComplete goes
 * through, clears the flag. The other methods only forward to SmartRefreshLayout calls.
 */
package com.ralrora.stmbuy.view.refresh;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

/**
 * The app's pull-to-refresh layout: SmartRefreshLayout plus the older method names the screens
 * still call (refreshComplete, loadMoreComplete, setLoadMoreEnabled) and whether a load-more is
 * running.
 */
public class STMBUYRefreshLayout extends SmartRefreshLayout {

    /** True from the moment the load-more listener is called until the load is finished. */
    private boolean loading;

    public STMBUYRefreshLayout(Context context) {
        this(context, null);
    }

    public STMBUYRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RefreshLayout setOnLoadMoreListener(final OnLoadMoreListener listener) {
        if (listener == null) {
            // A null listener is passed through unwrapped, so clearing the listener adds no
            // wrapper.
            return super.setOnLoadMoreListener(null);
        }
        return super.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Set before the caller's listener runs, so isLoading is already true inside it.
                loading = true;
                listener.onLoadMore(refreshLayout);
            }
        });
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        return super.finishLoadMore();
    }

    public boolean isLoading() {
        return loading;
    }

    /** Ends the refresh: the same as finishRefresh. */
    public void refreshComplete() {
        finishRefresh();
    }

    /** Ends the load-more: the same as finishLoadMore. */
    public void loadMoreComplete() {
        // Goes through the finishLoadMore override above, so the loading flag is cleared as well.
        finishLoadMore();
    }

    /** Turns loading more at the end of the list on or off: the same as setEnableLoadMore. */
    public void setLoadMoreEnabled(boolean enabled) {
        setEnableLoadMore(enabled);
    }
}

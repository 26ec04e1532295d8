// Stand-in for CanRefreshLayout's CanRefresh (com.canyinghao.canrefresh): the callbacks a header
// or footer view receives from CanRefreshLayout while it is pulled and refreshing.
package com.canyinghao.canrefresh;

public interface CanRefresh {
    /** Back at rest after a refresh or a too-short pull. */
    void onReset();

    /** A pull has started. */
    void onPrepare();

    /** Pull distance as a fraction of the header height (1 = far enough to refresh). */
    void onPositionChange(float fraction);

    /** Released before reaching the header height; no refresh follows. */
    void onReleaseNoEnough(float fraction);

    /** Released far enough: refreshing has started. */
    void onRelease();

    /** Refreshing has finished. */
    void onComplete();

    void setIsHeaderOrFooter(boolean isHeader);
}

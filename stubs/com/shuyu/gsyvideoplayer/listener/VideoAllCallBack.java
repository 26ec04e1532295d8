// Stand-in for GSYVideoPlayer's playback callback type (com.shuyu.gsyvideoplayer, not served here);
// the app only ever clears it.
package com.shuyu.gsyvideoplayer.listener;

/**
 * This interface declares no methods, unlike the library's interface, which has one method per
 * playback event.
 */
public interface VideoAllCallBack {
}

// Stand-in for GSYVideoPlayer's OrientationUtils (com.shuyu.gsyvideoplayer, not served here): the
// placeholder player never rotates, so the screen stays portrait.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
    }

    /**
     * The library's resolveByClick switches the screen between portrait and landscape; this stub
     * leaves the orientation as it is.
     */
    public void resolveByClick() {
    }

    public int getScreenType() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public void releaseListener() {
    }
}

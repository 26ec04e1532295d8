// Stand-in for UMeng share's UMShareAPI (com.umeng.socialize, not served here): no QQ/WeChat/Weibo
// client counts as installed, and sign-in is always cancelled.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    private static UMShareAPI instance;

    private UMShareConfig shareConfig;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /** The client apps cannot be reached through this stand-in, so none counts as installed. */
    public boolean isInstall(Context context, SHARE_MEDIA platform) {
        return false;
    }

    /** Signs nobody in: the listener hears onCancel on the main thread. */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onCancel(platform, 0);
            }
        });
    }

    /**
     * The library passes this result on to the platform SDK that started a sign-in or share; here
     * the result is dropped.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void setShareConfig(UMShareConfig config) {
        shareConfig = config;
    }

    public void release() {
        shareConfig = null;
    }
}

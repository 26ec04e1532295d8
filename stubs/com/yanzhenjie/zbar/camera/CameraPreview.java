/*
 * Stand-in for the ZBar camera preview (com.yanzhenjie.zbar:camera): the served AAR drives the
 * device camera and a native zbar decoder, neither of which runs on these machines. This view
 * shows a dark placeholder; start() reports that no camera could be opened.
 */
package com.yanzhenjie.zbar.camera;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraPreview extends FrameLayout {
    private ScanCallback scanCallback;

    public CameraPreview(Context context) {
        this(context, null);
    }

    public CameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.parseColor("#222222"));
    }

    /**
     * The callback is kept but never called, because no frames are decoded; the library's preview
     * calls it with each decoded code.
     */
    public void setScanCallback(ScanCallback callback) {
        scanCallback = callback;
    }

    /** No camera here: nothing is started. */
    public boolean start() {
        return false;
    }

    public void stop() {
    }
}

/*
 * Stand-in for the ZBar camera's scan result callback (com.yanzhenjie.zbar:camera).
 */
package com.yanzhenjie.zbar.camera;

public interface ScanCallback {
    void onScanResult(String content);
}

/*
 * Single callback that receives download percentages from FileServiceUtil's counting body.
 */
package com.ralrora.stmbuy.api.net;

/**
 * 下载进度回调，progress 为 0..100 的百分比（在下载线程上回调）。
 */
public interface DownloadProgressListener {
    void onProgress(int progress);
}

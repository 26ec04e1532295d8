/*
 * Works out where captured images and update packages go, and writes a stream to disk. The path
 * getters only return paths; saveFile is what creates a missing directory, so a caller can pass
 * getImageCachePath or getApkUpdatePath straight to it.
 */
package com.ralrora.stmbuy.utils;

import android.content.Context;

import com.ralrora.core.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 应用的文件位置：拍照图片放在（外部）缓存的 images 目录，更新安装包放在（外部）文件目录的 apk 目录；
 * 外部存储不可用时退回内部目录。这些目录都在 FileProvider 的 file_paths 里。
 */
public class FileUtils {
    private static final String UPDATE_APK_NAME = "app_update_stmbuy.apk";

    public static String getImageCachePath() {
        Context context = Utils.getApp();
        File base = context.getExternalCacheDir();
        if (base == null) {
            base = context.getCacheDir();
        }
        return new File(base, "images").getAbsolutePath();
    }

    public static String getApkUpdatePath() {
        Context context = Utils.getApp();
        // When the external directory is available the platform creates it; the internal fallback
        // under getFilesDir is not created here.
        File dir = context.getExternalFilesDir("apk");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "apk");
        }
        return dir.getAbsolutePath();
    }

    public static File getUpdateApkFile() {
        // Every call points at the same file name, so saving a new package there replaces the
        // previous one.
        return new File(getApkUpdatePath(), UPDATE_APK_NAME);
    }

    /**
     * 把输入流写入 dirPath/fileName（目录不存在则创建，已存在的文件被覆盖），写完关闭输入流。
     */
    public static void saveFile(InputStream input, String dirPath, String fileName) throws IOException {
        File dir = new File(dirPath);
        // The input stream is closed on this failure too, so this path also leaves the caller's
        // stream closed.
        if (!dir.exists() && !dir.mkdirs()) {
            input.close();
            throw new IOException("无法创建目录：" + dirPath);
        }
        OutputStream output = new FileOutputStream(new File(dir, fileName));
        try {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            output.flush();
        } finally {
            output.close();
            input.close();
        }
    }
}

/*
 * Recursive deletion helpers, plus a routine that empties the app's data directory. delete removes
 * files depth-first and can keep directories. deleteFile reports whether every removal succeeded.
 * clearApplicationData applies deleteFile to each entry beside the cache directory except lib.
 */
package me.drakeet.library;

import android.content.Context;

import java.io.File;

public class FileUtils {
    public static void delete (final File file) {
        delete(file, false);
    }

    /**
     * The onlyContents flag is passed down, so nested directories are kept too and only files are
     * removed. For a/{x, b/{y}}, x and y are deleted while a and b remain.
     */
    public static void delete (final File file, final boolean onlyContents) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isFile()) {
            file.delete();
        } else {
            final File[] files = file.listFiles();
            // listFiles returns null when the directory cannot be read, and then nothing is
            // deleted.
            if (files == null) {
                return;
            }
            for (final File child : files) {
                delete(child, onlyContents);
            }
            if (!onlyContents) {
                file.delete();
            }
        }
    }

    /**
     * 清除应用数据目录（缓存目录的上级目录）下除 lib 以外的所有内容。
     */
    public static void clearApplicationData (Context context) {
        File cacheDirectory = context.getCacheDir();
        // Entries are taken from the cache directory's parent, so the cache directory itself is
        // one of the entries cleared.
        File applicationDirectory = new File(cacheDirectory.getParent());
        if (applicationDirectory.exists()) {
            String[] fileNames = applicationDirectory.list();
            for (String fileName : fileNames) {
                if (!fileName.equals("lib")) {
                    deleteFile(new File(applicationDirectory, fileName));
                }
            }
        }
    }

    public static boolean deleteFile (File file) {
        // A null file counts as nothing to delete and reports success.
        if (null == file)
            return true;
        if (file.isDirectory()) {
            String[] children = file.list();
            boolean success = true;
            // Every child is attempted even after a failure, and success stays true only if all of
            // them returned true. The directory itself is not deleted here.
            for (int i = 0; i < children.length; i++) {
                if (deleteFile(new File(file, children[i])) && success)
                    success = true;
                else
                    success = false;
            }
            return success;
        } else
            return file.delete();
    }
}

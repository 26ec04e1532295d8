/*
 * Helpers for image addresses, local image files and image size. URL helpers turn relative server
 * paths into full addresses on the base from Constants.host. Optionally they add a screen-width
 * suffix to .png names. The path helpers resolve a content Uri to a file path, first through
 * MediaStore by image id and then through the Uri's own "_data" column. compressBmpToFile
 * re-encodes a file in place as JPEG until it is no larger than 1024 KB.
 */
package com.ralrora.stmbuy.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.WindowManager;

import com.ralrora.stmbuy.api.Constants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class ImageUtils {


    /**
     * Empty input gives an empty string; otherwise the prefix decides how the host and "/static"
     * are joined. For example, "/static/a.png" becomes host+"/static/a.png", "/a.png" becomes
     * host+"/static/a.png" and "a.png" becomes host+"/static/a.png".
     */
    public static String getImageUrl(String url){
        if (StringUtils.isEmpty(url)){
            return "";
        }
        // Also matches "https", so any absolute http or https address is returned unchanged.
        if (url.startsWith("http")){
            return url;
        }else if(url.startsWith("/static")){
            return Constants.host("https://api.shop.example")+url;
        }else if (url.startsWith("static")){
            // A path like "static/a.png" needs a separator between the host and the path.
            return Constants.host("https://api.shop.example")+ File.separator +url;
        }else if (url.startsWith("/")) {
            return Constants.host("https://api.shop.example") + "/static" + url;
        }else {
            return Constants.host("https://api.shop.example") + "/static/" + url;
        }
    }
    /**
     * 获取图片地址
     *
     * @param url
     * @return
     */
    public static String getImageCpmpressUrl(Context context,String url) {
        // Always passes false, so from here a relative url just gets the host prefix with no
        // separator added, and an absolute one comes back unchanged.
        return getImageCpmpressUrl(context,url, false);
    }

    /**
     * 获取图片地址，需要压缩时拼接压缩参数
     *
     * @param url
     * @return
     */
    private static String getImageCpmpressUrl(Context context,String url, boolean isCompress) {
        if (StringUtils.isEmpty(url)){
            return "";
        }
        String compress_url = "";
        // The four branches cover each combination of absolute-or-relative and compress-or-not.
        if (url.matches("https?://.*") && isCompress) {
            compress_url = imageCpmpressUrl(context,url);
        } else if (!url.matches("https?://.*") && isCompress) {
            compress_url = imageCpmpressUrl(context, Constants.host("https://api.shop.example") + url);
        } else if (!url.matches("https?://.*") && !isCompress) {
            compress_url = Constants.host("https://api.shop.example") + url;
        } else {
            compress_url = url;
        }
        return compress_url;
    }

    /**
     * 图片压缩url拼接
     *
     * @param url
     * @return
     */
    private static String imageCpmpressUrl(Context context,String url) {
        // The suffix is taken from the last dot, so "a.b.png" gives ".png".
        int lastPoint = url.lastIndexOf(".");
        String houzhui = url.substring(lastPoint, url.length());
        String tempurl = url;
        if (".png".equalsIgnoreCase(houzhui)) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth();
            // Worked example: ".../a.png" on a 1080px-wide display becomes ".../a_1080x0x3.png";
            // other extensions keep the url unchanged.
            tempurl = url.substring(0, lastPoint) + "_" + width + "x0x3" + url.substring(lastPoint, url.length());
        }
        return tempurl;
    }

    public static String getImagePathFromURI(Activity context,Uri uri){
        String result;
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        if (cursor == null){
            result = null;
        }else if (!cursor.moveToFirst()){
            // An empty cursor falls back to the "_data" column below.
            cursor.close();
            result = null;
        }else {
            String id = cursor.getString(0);
            // Keeps only the text after the last colon, so "image:42" becomes "42"; a value with
            // no colon is kept whole.
            id = id.substring(id.lastIndexOf(":")+1);
            cursor.close();
            // Looks up that id among external MediaStore images and reads the file path from the
            // DATA column.
            Cursor cursor1 = context.getContentResolver().query( MediaStore.Images.Media.EXTERNAL_CONTENT_URI,null, MediaStore.Images.Media._ID + " = ? ",new String[]{id}, null );
            if (cursor1 != null && cursor1.moveToFirst()){
                result = cursor1.getString(cursor1.getColumnIndex(MediaStore.Images.ImageColumns.DATA));
                cursor1.close();
            }else {
                result = null;
            }
        }
        // Any null from the steps above, whatever its cause, triggers a second attempt that reads
        // "_data" straight from the original Uri.
        if (result == null){
            result = getDataColumn(context,uri,null,null);
        }
        return result;
    }

    /**
     * Returns the "_data" value of the first row, or null when the query gives no cursor or no
     * rows.
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = null;
        final String column = "_data";
        final String[] projection = {column};

        // The finally block closes the cursor on every path, including the early return inside the
        // try.
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs,null);
            if (cursor != null && cursor.moveToFirst()) {
                // Throws IllegalArgumentException if the result has no "_data" column.
                final int column_index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(column_index);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 压缩图片，最大1024KB
     * @param file
     */
    public static void compressBmpToFile(File file) {
        Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath());
        // A file that cannot be decoded is left untouched.
        if (bmp == null) {
            return;
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 80;
        bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
        // Size is checked in whole KB through integer division, so 1,049,599 bytes (1024 KB) stops
        // the loop. Each pass lowers quality by 10 from the starting 80.
        while (baos.toByteArray().length / 1024 > 1024) {
            baos.reset();
            options -= 10;
            bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        try {
            // Overwrites the original file with JPEG bytes whatever its previous format; write
            // errors are printed and not rethrown.
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

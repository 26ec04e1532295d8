/*
 * Reads the app's own version code and name, loads an icon Bitmap from an installed package or an
 * APK file on disk, and finishes an activity while broadcasting an exit action. Each lookup
 * catches its own failure and returns a fallback (-1, the empty default or null) instead of
 * throwing.
 */
package com.ralrora.core.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.lang.reflect.Method;

public class ApplicationUtil {

	/**
	 * 获取版本号
	 * 
	 * @param ctx
	 * @return 当前应用的版本号，失败时为 -1
	 */
	public static int getVersionCode(Context ctx) {
		PackageManager manager = ctx.getPackageManager();
		int code = -1;
		try {
			PackageInfo info = manager.getPackageInfo(ctx.getPackageName(), 0);
			code = info.versionCode;
		} catch (Exception e) {
			e.printStackTrace();
		}

		return code;
	}

	/**
	 * 获取版本名
	 * 
	 * @param context
	 * @return 当前应用的版本名
	 */
	public static String getVersionName(Context context) {
		String versionName = "";
		try {
			PackageManager manager = context.getPackageManager();
			PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
			// If the manifest sets no version name, this assignment replaces the empty default
			// with null.
			versionName = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}


	public static final Bitmap getInstalledAppIcon(Context context, String packagename) {
		Bitmap bitmap = null;
		try {
			Drawable icon = context.getPackageManager().getApplicationIcon(packagename);
			// A missing package or an icon that is not a BitmapDrawable throws here, and the catch
			// leaves bitmap null.
			bitmap =  ((BitmapDrawable) icon).getBitmap();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * 获取apk图标
	 * @param context
	 * @param path
	 * @return apk的图标，获取不到时为 null
	 */
	public static final Bitmap getApkIcon(Context context, String path) {
		PackageManager pm = context.getPackageManager();
		// Parses the archive without installing it; null means the file could not be read as a
		// package, giving a null result.
		PackageInfo pkgInfo = pm.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
		if (pkgInfo != null) {
			Drawable drawable = null;
			ApplicationInfo appInfo = pkgInfo.applicationInfo;
			if (VersionUtils.hasFroyo()) {
				// Pointing both source paths at the archive lets loadIcon read the icon from the
				// uninstalled file.
				appInfo.sourceDir = path;
				appInfo.publicSourceDir = path;
				drawable = appInfo.loadIcon(pm);
			} else {
				try {
					int resid = appInfo.icon;
	                
	                // On older platforms the icon is read by building an AssetManager through
	                // reflection and adding the archive with addAssetPath, which is not public API
	                // there.
	                Class<?> assetMag = Class.forName("android.content.res.AssetManager");
	                // 创建对象
	                Object assetMagOj = assetMag.getConstructor((Class[]) null).newInstance((Object[])null);
	                // 执行方法，类型，方法，参数
	                Method assetMag_addAssetPathMtd = assetMag.getDeclaredMethod("addAssetPath", String.class);
	                assetMag_addAssetPathMtd.invoke(assetMagOj, path);
	                Resources res = context.getResources();
	                // Using the caller's display metrics and configuration resolves the icon id
	                // for this device's density.
	                Resources resourceforactivity = new Resources((AssetManager)assetMagOj,
	                                                              res.getDisplayMetrics(),res.getConfiguration());
	                // An icon id of 0 means none is declared, so drawable stays null.
	                if (resid != 0)
						drawable = resourceforactivity.getDrawable(resid);
				} catch (Throwable e) {
					e.printStackTrace();
				}
			}
			// Only a BitmapDrawable icon converts; any other drawable gives null.
			if (drawable instanceof BitmapDrawable) {
				  Bitmap b = ((BitmapDrawable) drawable).getBitmap();
				  return b;
			}
		}
		return null;
	}

	/**
	 * Only the given activity is finished; the broadcast action, the package name plus
	 * ".ExitApplication", reaches any receiver registered for it.
	 */
	public static void onExitApplication(Activity activity) {
		try {
			activity.finish();
			Intent intent = new Intent();
			intent.setAction(activity.getApplicationContext().getPackageName() + ".ExitApplication");
			activity.sendBroadcast(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}

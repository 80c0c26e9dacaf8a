package com.qihoo.keepalive.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * <p>
 * <b>AppUtil</b> 是静态类，提供一些和application有关的工具方法。主要有：<br>
 * 1. 判断某个包，activity是否存在<br>
 * 2. 判断某个包是否安装<br>
 * 3. 打开某个包<br>
 * 4. 打开某个activity
 */
public class AppUtil {

	/**
	 * Checks if is component exist.
	 *
	 * @param context     the context
	 * @param pkg         the pkg
	 * @param componentCls the component cls
	 * @return true, if is component exist
	 */
	public static boolean isComponentExist(Context context, String pkg, String componentCls) {
		// ComponentName needs the full class name. getActivityInfo resolves only activities, so a
		// service or receiver of that name also reports false.
		ComponentName comp = new ComponentName(pkg, componentCls);
		final PackageManager packageManager = context.getPackageManager();
		try {
			// 特别需要注意，需要使用ComponentName过
			packageManager.getActivityInfo(comp, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			// A missing package or class gives false here instead of an exception.
			return false;
		}
	}

	/**
	 * Checks if is package installed.
	 *
	 * @param context the context
	 * @param pkg     the pkg
	 * @return true, if is package installed
	 */
	public static boolean isPackageInstalled(Context context, String pkg) {
		final PackageManager packageManager = context.getPackageManager();
		try {
			// The returned info is unused; success alone means the package is installed.
			packageManager.getApplicationInfo(pkg, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
		return true;
	}

	/**
	 * 打开应用.
	 *
	 * @param context the context
	 * @param pkg     the pkg
	 */
	public static void startApp(Context context, String pkg) {
		try {
			PackageManager packageManager = context.getPackageManager();
			// The launch intent is null when the package has no launcher activity. startActivity
			// then fails, and the catch absorbs it.
			Intent mainIntent = packageManager.getLaunchIntentForPackage(pkg);
			context.startActivity(mainIntent);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 启动组件.
	 *
	 * @param context     the context
	 * @param pkg         the pkg
	 * @param componentCls the component cls
	 */
	public static void startComponent(Context context, String pkg, String componentCls) {
		try {
			ComponentName comp = new ComponentName(pkg, componentCls);
			Intent intent = new Intent();
			intent.setComponent(comp);
			// NEW_TASK lets this start from a non-Activity context, such as a service or the
			// application context.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


}

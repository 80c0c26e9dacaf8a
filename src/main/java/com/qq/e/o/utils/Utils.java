package com.qq.e.o.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import java.text.DecimalFormat;
import java.util.Locale;
import java.util.UUID;

/**
 * SDK helpers: resources looked up by name in the app's package, the SDK's preferences, and small
 * formatting and package helpers.
 */
public class Utils {

    /** The SDK's own preferences file, read and written by get/set String, Int and Boolean. */
    private static final String SP_NAME = "hx_sdk";

    public static SharedPreferences getSPByName(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private static int getResByName(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getIdByName(Context context, String name) {
        return getResByName(context, name, "id");
    }

    public static int getLayoutByName(Context context, String name) {
        return getResByName(context, name, "layout");
    }

    public static int getColorByName(Context context, String name) {
        return getResByName(context, name, "color");
    }

    public static int getDrawableByName(Context context, String name) {
        return getResByName(context, name, "drawable");
    }

    public static int getStyleByName(Context context, String name) {
        return getResByName(context, name, "style");
    }

    public static String getString(Context context, String key) {
        return getSPByName(context, SP_NAME).getString(key, "");
    }

    public static void setString(Context context, String key, String value) {
        getSPByName(context, SP_NAME).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        return getSPByName(context, SP_NAME).getInt(key, 0);
    }

    public static void setInt(Context context, String key, int value) {
        getSPByName(context, SP_NAME).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getSPByName(context, SP_NAME).getBoolean(key, false);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        getSPByName(context, SP_NAME).edit().putBoolean(key, value).apply();
    }

    /**
     * Whole numbers without decimals, others with at most two, e.g. 100.0 gives "100" and 0.125
     * gives "0.13".
     */
    public static String formatDouble(double value) {
        return new DecimalFormat("0.##").format(value);
    }

    public static String getUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Hands the name back as it stands: the name is used as given, nothing is decoded.
     */
    public static String getBase64String(String str) {
        return str;
    }

    public static boolean isPkgInstall(Context context, String packageName) {
        if (packageName == null || packageName.length() == 0) {
            return false;
        }
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The package name inside the APK file at apkPath, or null when it can't be read.
     */
    public static String getPackageName(Context context, String apkPath) {
        PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
        return info == null ? null : info.packageName;
    }

    /**
     * "downloaded/total" in megabytes, e.g. "1.50M/10.00M".
     */
    public static String getDownloadPerSize(long finished, long total) {
        return String.format(Locale.getDefault(), "%.2fM/%.2fM",
                finished / 1024f / 1024f, total / 1024f / 1024f);
    }

    /**
     * True when notifications must go through a channel (Android 8+) and the app's notifications
     * are enabled.
     */
    public static boolean isEnableV26Notification(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return nm != null && nm.areNotificationsEnabled();
    }
}

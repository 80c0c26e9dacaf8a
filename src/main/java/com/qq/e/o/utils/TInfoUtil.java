package com.qq.e.o.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.qq.e.o.data.model.TInfo;

/**
 * Builds the terminal info sent with every request. The app, channel and customer ids are the
 * values the SDK keeps in its preferences under the keys the ad code uses.
 */
public class TInfoUtil {

    private static Context mContext;

    /**
     * A new TInfo with the current ids, so ids stored after an earlier call are picked up.
     */
    public static TInfo getTInfo(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        TInfo tInfo = new TInfo();
        tInfo.setAid(Utils.getString(context, "YV92X2FpZA=="));
        tInfo.setCh(Utils.getString(context, "YV92X2No"));
        tInfo.setCid(Utils.getString(context, "YV92X2Nw"));
        tInfo.setPkg(context.getPackageName());
        tInfo.setApv("" + getPackageVersionCode(context));
        tInfo.setSvm("10.6.0");
        tInfo.setHm(Build.PRODUCT);
        tInfo.setHt(Build.MODEL);
        tInfo.setOv("android_" + Build.VERSION.RELEASE);
        tInfo.setNt(getNetworkType(context));
        return tInfo;
    }

    /**
     * The device id of the context kept by the last getTInfo call; "" when there is none or it
     * can't be read (no permission).
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getPhoneImei() {
        if (mContext == null) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * The subscriber id, or "" when it can't be read.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMSI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = tm == null ? null : tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 3 Wi-Fi, 2 mobile, 0 other connection, 4 none.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null) {
            return 4;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return 3;
        }
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            return 2;
        }
        return 0;
    }

    public static int getPackageVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * True the first time a flag is seen on this install, false afterwards.
     */
    public static boolean isNewUser(Context context, String userFlag) {
        String key = "new_user_" + userFlag;
        if (Utils.getBoolean(context, key)) {
            return false;
        }
        Utils.setBoolean(context, key, true);
        return true;
    }
}

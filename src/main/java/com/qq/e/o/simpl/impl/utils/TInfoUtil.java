/*
 * Builds and caches one DeviceInfo record describing the device, its network and the host app.
 * getTInfo fills the record on its first call through init, which reads build and display data and
 * then calls the helpers for IMEI, IMSI, network type, Wi-Fi MAC, Android ID, user agent and app
 * label. The record and the Context from that first call are kept in static fields and reused
 * afterwards, so a Context passed on a later call is not used. getUserAgent reads the stored
 * Context, so it depends on init having run.
 */
package com.qq.e.o.simpl.impl.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.qq.e.o.s.i.u.DeviceInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.Utils;

import java.lang.reflect.Method;

public class TInfoUtil {

    /**
     * Cached result of init; null until the first getTInfo call, and no shown code assigns it
     * again afterwards.
     */
    private static DeviceInfo mDeviceInfo;
    /**
     * Context from the first getTInfo call, read later by getUserAgent.
     */
    private static Context mContext;

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getAndroidId(Context context) {
        // The Android ID setting is tried first; the telephony device ID is queried only when that
        // value is null or empty.
        String androidId = getAndroidRealId(context);
        if (!TextUtils.isEmpty(androidId)) {
            return androidId;
        }
        try {
            android.telephony.TelephonyManager tm = (android.telephony.TelephonyManager) context
                    .getSystemService(android.content.Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // A null from getDeviceId is returned as is rather than turned into an empty
                // string.
                return tm.getDeviceId();
            }
        } catch (Exception e) {
            // Any exception here, such as one from a denied phone permission, yields an empty
            // string.
            return "";
        }
        return "";
    }

    private static String getAndroidRealId(Context context){
        return Settings.System.getString(context.getContentResolver(),
                Settings.System.ANDROID_ID);
    }
    //拿到AppName
    private static String getAppName(Context context) {
        // Stays null when the package name is empty or the label lookup throws, so callers can
        // receive null.
        String appName = null;
        String packageName = context.getPackageName();
        if (!TextUtils.isEmpty(packageName)) {
            try {
                // Reads the label of this app's own package and converts it to a String.
                appName = context.getPackageManager().getPackageInfo(packageName, 0)
                        .applicationInfo.loadLabel(context.getPackageManager()).toString();
                return appName;
            } catch (Exception e) {
                return appName;
            }
        }
        return appName;
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getIMSI(Context context) {
        String IMSI = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // If no telephony service is returned, this throws NullPointerException; the catch
            // below absorbs it and the MSim fallback further down still runs.
            IMSI = telephonyManager.getSubscriberId();
            if (TextUtils.isEmpty(IMSI)) {
                // dual-SIM fallback through a vendor-specific method
                Method method = telephonyManager.getClass().getMethod(
                        "getSubscriberIdGemini", int.class);
                if (method != null) {
                    // Slot 1 is asked before slot 0; when the vendor method does not exist,
                    // getMethod throws NoSuchMethodException, which the catch below absorbs.
                    IMSI = (String) method.invoke(telephonyManager, 1);
                    if (IMSI == null) {
                        IMSI = (String) method.invoke(telephonyManager,
                                0);
                    }
                }
            }
        } catch (Exception e) {

        } catch (Error err) {
        }
        // Second fallback through the MSimTelephonyManager class and the phone_msim service, again
        // slot 1 then slot 0; a missing class throws ClassNotFoundException, which is caught.
        if (TextUtils.isEmpty(IMSI)) {
            try {
                Class<?> cls = Class.forName("android.telephony.MSimTelephonyManager");
                Object obj = context.getSystemService("phone_msim");
                Method method = cls.getMethod("getSubscriberId", int.class);
                IMSI = (String) method.invoke(obj, 1);
                if (TextUtils.isEmpty(IMSI)) {
                    IMSI = (String) method.invoke(obj, 0);
                }
            } catch (Exception e) {

            }
        }
        // Null when every route fails or returns nothing.
        return IMSI;
    }

    @SuppressLint("HardwareIds")
    private static String getLocalMacAddress(Context context) {
        // Empty when the service or connection info is missing; a null from getMacAddress, or an
        // exception, leaves whatever was last assigned.
        String macAddress = "";
        try {
            WifiManager wifiManager = (WifiManager) context
                    .getApplicationContext().getSystemService(
                            Context.WIFI_SERVICE);
            WifiInfo wifiInfo = null;
            if (wifiManager != null) {
                wifiInfo = wifiManager.getConnectionInfo();
            }
            if (wifiInfo == null) {
                return "";
            }
            macAddress = wifiInfo.getMacAddress();
        } catch (Exception localException) {

        }
        return macAddress;
    }

    private static byte getNetworkType(Context context) {
        // Result codes: 0 for an active network that is neither mobile nor Wi-Fi, 1 for 2G-class,
        // 2 for 3G-class, 3 for Wi-Fi, 5 for LTE. The starting value 4 is kept when there is no
        // active network, no telephony service, no permission, a read error or subtype 0.
        byte networkType = 4;
        ConnectivityManager cManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cManager != null) {
            NetworkInfo nInfo = cManager.getActiveNetworkInfo();
            if (nInfo != null) {
                if (nInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                    if (null == telManager) {
                        networkType = 4;
                    } else {
                        // Without READ_PHONE_STATE the mobile subtype is not read, and 4 is
                        // returned.
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                            try {
                                int netType = telManager.getNetworkType();
                                // Maps TelephonyManager network-type constants to the codes above;
                                // for example HSPA (10) gives 2 and LTE (13) gives 5.
                                switch (netType) {
                                    case 0:
                                        networkType = 4;
                                        break;
                                    case 1: //GPRS
                                    case 2: //EDGE
                                    case 4: //CDMA
                                    case 7: //1xRTT
                                    case 11://IDEN
                                        networkType = 1;
                                        break;
                                    case 3: //UMTS
                                    case 5: //EVDO_0
                                    case 6: //EVDO_A
                                    case 8: //HSDPA
                                    case 9: //HSUPA
                                    case 10: //HSPA
                                    case 12: //EVDO_B
                                    case 14: //EHRPD
                                    case 15: //HSPAP
                                        networkType = 2;
                                        break;
                                    case 13: //LTE
                                        networkType = 5;
                                        break;
                                    default:
                                        // Unlisted subtypes are returned as their raw value cast
                                        // to byte, so NETWORK_TYPE_GSM, 16, comes back as 16.
                                        networkType = (byte) netType;
                                        break;
                                }
                            } catch (Exception e) {
                                ILog.e("读取手机数据网络类型出错");
                            }
                        } else {
                            ILog.e("没有权限无法读取手机数据网络类型");
                        }
                    }
                } else if (nInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    networkType = 3;
                } else {
                    // Any other active transport, such as Ethernet or Bluetooth, gets 0.
                    networkType = 0;
                }
            }
        }
        return networkType;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getPhoneImei(Context context) {
        // Empty string when there is no telephony service or the call throws; a null from
        // getDeviceId is returned as null.
        String imei = "";
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            try {
                imei = telephonyManager.getDeviceId();
            } catch (Exception localException) {

            }
        }
        return imei;
    }
    public static DeviceInfo getTInfo(Context context) {
        // Only a call that finds the cache null runs init; later calls return the same object and
        // do not use their Context.
        if (mDeviceInfo == null) {
            init(context);
        }
        return mDeviceInfo;
    }

    public static String getUserAgent() {
        try {
            // Uses the Context stored by init; any exception falls back to the JVM http.agent
            // system property.
            return WebSettings.getDefaultUserAgent(mContext);
        }catch (Exception e){
            return System.getProperty("http.agent");
        }
    }


    private static void init(Context context) {
        mContext = context;
        mDeviceInfo = new DeviceInfo();
        // If any Build read throws, model and product become empty and the OS version becomes
        // android, while brand keeps whatever was already set.
        try {
            mDeviceInfo.setBn(Build.BRAND);
            mDeviceInfo.setHm(Build.PRODUCT);
            mDeviceInfo.setHt(Build.MODEL);
            mDeviceInfo.setOv(Build.VERSION.RELEASE);
        } catch (Exception e) {
            mDeviceInfo.setHm("");
            mDeviceInfo.setHt("");
            mDeviceInfo.setOv("android");
        }
        // OS code is fixed at 0.
        mDeviceInfo.setOs(0);
        DisplayMetrics dm;
        Resources resources = context.getResources();
        dm = resources.getDisplayMetrics();
        mDeviceInfo.setSw(dm.widthPixels);
        mDeviceInfo.setSh(dm.heightPixels);
        // The channel value here and the app id below come from Utils.getString, looked up by the
        // given keys.
        mDeviceInfo.setCh(Utils.getString(context, "YV92X2No"));
        mDeviceInfo.setEi(getPhoneImei(context));
        mDeviceInfo.setSi(getIMSI(context));
        mDeviceInfo.setNt(getNetworkType(context));
        mDeviceInfo.setMac(getLocalMacAddress(context));
        mDeviceInfo.setAndid(getAndroidId(context));
        mDeviceInfo.setUa(getUserAgent());
        // density is a float scale factor truncated to int, e.g. 2.75 becomes 2, while densityDpi
        // on the next line keeps the full dpi, such as 440, as a string.
        mDeviceInfo.setDpi((int) dm.density);
        mDeviceInfo.setSmd(String.valueOf(dm.densityDpi));
        mDeviceInfo.setPkg(context.getPackageName());
        mDeviceInfo.setApnm(getAppName(context));
        mDeviceInfo.setAppid(Utils.getString(context, "YV92X2FwcF9pZA=="));
        // Constant version string written into every record.
        mDeviceInfo.setSvm("10.6.0");
    }
}

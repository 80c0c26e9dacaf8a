/*
 * Wraps one SharedPreferences file named by PREF_NAME behind static getters and setters.
 * getInstance must run once with a Context before any other call, because it is the only place
 * preferences is assigned. Later calls reuse the same file whatever context they pass. Each access
 * locks on the class, and writes use apply, so they are saved in the background.
 */
package com.module.cash.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SP
 */
public class SpHelper {

    public static SharedPreferences preferences;
    public static SpHelper instance;
    // 设置SP文件名
    public static String PREF_NAME = "user-config";

    public static SpHelper getInstance(Context context) {

        // Double-checked creation assigns instance and preferences together, only the first time.
        if (instance == null) {
            synchronized (SpHelper.class) {
                if (instance == null) {
                    instance = new SpHelper();
                    preferences = context.getSharedPreferences(PREF_NAME,
                            Context.MODE_PRIVATE);
                }
            }
        }

        return instance;
    }

    public static void putFloat(String key, float value) {
        synchronized (SpHelper.class) {

            SharedPreferences.Editor editor = preferences.edit();
            editor.putFloat(key, value);
            editor.apply();

        }
    }

    public static Float getFloat(String key) {

        synchronized (SpHelper.class) {

            // A missing key returns 0f, boxed as a Float.
            return preferences.getFloat(key, 0f);
        }
    }

    public static void putBoolean(String key, boolean value) {
        synchronized (SpHelper.class) {

            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(key, value);
            editor.apply();

        }
    }

    public static boolean getBoolean(String key) {

        synchronized (SpHelper.class) {

            return preferences.getBoolean(key, false);
        }
    }

    public static void putString(String key, String value) {

        synchronized (SpHelper.class) {

            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }


    public static String getString(String key) {

        synchronized (SpHelper.class) {
            // Any key containing audio_type defaults to "us"; every other key defaults to an empty
            // string.
            if (key.contains("audio_type")) {//获取当前第一次默认语言类型为英文。
                return preferences.getString(key, "us");
            }
            return preferences.getString(key, "");
        }
    }
}

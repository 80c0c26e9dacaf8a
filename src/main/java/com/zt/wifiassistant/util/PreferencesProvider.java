/*
 * Supplies the app's private SharedPreferences file named Wifi as a zero-argument Kotlin function,
 * used as the lazy initializer in PreferenceProperty.
 */
package com.zt.wifiassistant.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zt.wifiassistant.WifiApp;

import kotlin.jvm.functions.Function0;

final class PreferencesProvider extends kotlin.jvm.internal.Lambda<SharedPreferences> implements Function0<SharedPreferences> {
    public static final PreferencesProvider INSTANCE = new PreferencesProvider();

    PreferencesProvider() {
        super(0);
    }

    @Override
    public final SharedPreferences invoke() {
        // Called on first access of each lazy holder, so the WifiApp instance must already exist.
        return WifiApp.Companion.getInstance().getSharedPreferences("Wifi", Context.MODE_PRIVATE);
    }
}

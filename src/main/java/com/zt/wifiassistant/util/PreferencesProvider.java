package com.zt.wifiassistant.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.zt.wifiassistant.WifiApp;

import f.y.c.a_2;

final class PreferencesProvider extends f.y.d.k implements a_2<SharedPreferences> {
    public static final PreferencesProvider INSTANCE = new PreferencesProvider();

    PreferencesProvider() {
        super(0);
    }

    /**
     * Every property shares the private "Wifi" preferences file of the application instance.
     */
    @Override
    public final SharedPreferences invoke() {
        return WifiApp.Companion.getInstance().getSharedPreferences("Wifi", Context.MODE_PRIVATE);
    }
}

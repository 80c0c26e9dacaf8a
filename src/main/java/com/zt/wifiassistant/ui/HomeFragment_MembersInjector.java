package com.zt.wifiassistant.ui;

import com.zt.wifiassistant.util.WiFiAdmin;

/**
 * Members injector of HomeFragment: each inject method sets the field DaggerAppComponent fills.
 */
public final class HomeFragment_MembersInjector {
    private HomeFragment_MembersInjector() {
    }

    public static void injectWifiAdmin(HomeFragment instance, WiFiAdmin wifiAdmin) {
        instance.wifiAdmin = wifiAdmin;
    }
}

package com.zt.wifiassistant.ui;

import com.zt.wifiassistant.util.WiFiAdmin;

/**
 * Members injector of NewHomeFragment: each inject method sets the field DaggerAppComponent fills.
 */
public final class NewHomeFragment_MembersInjector {
    private NewHomeFragment_MembersInjector() {
    }

    public static void injectWifiAdmin(NewHomeFragment instance, WiFiAdmin wifiAdmin) {
        instance.wifiAdmin = wifiAdmin;
    }
}

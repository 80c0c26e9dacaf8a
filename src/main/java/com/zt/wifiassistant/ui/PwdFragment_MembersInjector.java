package com.zt.wifiassistant.ui;

import com.zt.wifiassistant.util.WiFiAdmin;

/**
 * Members injector of PwdFragment: each inject method sets the field DaggerAppComponent fills.
 */
public final class PwdFragment_MembersInjector {
    private PwdFragment_MembersInjector() {
    }

    public static void injectWifiAdmin(PwdFragment instance, WiFiAdmin wifiAdmin) {
        instance.wifiAdmin = wifiAdmin;
    }
}

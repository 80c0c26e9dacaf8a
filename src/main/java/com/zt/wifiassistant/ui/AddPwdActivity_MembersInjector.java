package com.zt.wifiassistant.ui;

import com.zt.wifiassistant.util.WiFiAdmin;

/**
 * Members injector of AddPwdActivity: each inject method sets the field DaggerAppComponent fills.
 */
public final class AddPwdActivity_MembersInjector {
    private AddPwdActivity_MembersInjector() {
    }

    public static void injectWifiAdmin(AddPwdActivity instance, WiFiAdmin wifiAdmin) {
        instance.wifiAdmin = wifiAdmin;
    }
}

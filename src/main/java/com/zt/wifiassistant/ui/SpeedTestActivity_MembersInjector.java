/*
 * Static setters that copy the activity's three dependencies into its public fields. Each writes
 * one field and reads nothing, so their order does not matter, but all must run before onCreate
 * dereferences them.
 */
package com.zt.wifiassistant.ui;

import com.zt.wifiassistant.api.ApiService;
import com.zt.wifiassistant.util.NetworkSpeedHelper;
import com.zt.wifiassistant.util.WiFiAdmin;

/**
 * Members injector of SpeedTestActivity: each inject method sets the field DaggerAppComponent fills.
 */
public final class SpeedTestActivity_MembersInjector {
    /**
     * Private so the class is used only through its static methods.
     */
    private SpeedTestActivity_MembersInjector() {
    }

    public static void injectWifiAdmin(SpeedTestActivity instance, WiFiAdmin wifiAdmin) {
        instance.wifiAdmin = wifiAdmin;
    }

    public static void injectSpeedHelper(SpeedTestActivity instance, NetworkSpeedHelper networkSpeedHelper) {
        instance.networkSpeedHelper = networkSpeedHelper;
    }

    public static void injectApiClient(SpeedTestActivity instance, ApiService service) {
        instance.service = service;
    }
}

/*
 * Static setters that write the fragment's three dependencies straight into its fields, which is
 * why those fields cannot be private. No setter reads another field, so they can run in any order.
 */
package com.zt.wifiassistant.ui;

import com.zt.wifiassistant.api.ApiService;
import com.zt.wifiassistant.util.NetworkSpeedHelper;
import com.zt.wifiassistant.util.WiFiAdmin;

/**
 * Members injector of SignalEnhanceFragment: each inject method sets the field DaggerAppComponent fills.
 */
public final class SignalEnhanceFragment_MembersInjector {
    /**
     * Private so it cannot be instantiated; the class is used only through its static methods.
     */
    private SignalEnhanceFragment_MembersInjector() {
    }

    public static void injectWifiAdmin(SignalEnhanceFragment instance, WiFiAdmin wifiAdmin) {
        instance.wifiAdmin = wifiAdmin;
    }

    public static void injectSpeedHelper(SignalEnhanceFragment instance, NetworkSpeedHelper networkSpeedHelper) {
        instance.networkSpeedHelper = networkSpeedHelper;
    }

    public static void injectApiClient(SignalEnhanceFragment instance, ApiService service) {
        instance.service = service;
    }
}

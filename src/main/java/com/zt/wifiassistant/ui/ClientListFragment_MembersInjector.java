package com.zt.wifiassistant.ui;

import com.zt.wifiassistant.api.ApiService;
import com.zt.wifiassistant.util.WiFiAdmin;

/**
 * Members injector of ClientListFragment: each inject method sets the field DaggerAppComponent fills.
 */
public final class ClientListFragment_MembersInjector {
    private ClientListFragment_MembersInjector() {
    }

    public static void injectApiClient(ClientListFragment instance, ApiService service) {
        instance.service = service;
    }

    public static void injectWifiAdmin(ClientListFragment instance, WiFiAdmin wifiAdmin) {
        instance.wifiAdmin = wifiAdmin;
    }
}

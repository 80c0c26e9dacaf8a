package com.zt.wifiassistant;

import android.app.Activity;

import dagger.android.DispatchingAndroidInjector;

/**
 * Members injector of WifiApp: DaggerAppComponent hands it the activity dispatcher.
 */
public final class CurrentActivityBinder {
    private CurrentActivityBinder() {
    }

    public static void setCurrentActivity(WifiApp instance, DispatchingAndroidInjector<Activity> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }
}

package com.zt.wifiassistant.ui;

import androidx.fragment.app.Fragment;

import dagger.android.DispatchingAndroidInjector;

/**
 * Members injector of CommonActivity: each inject method sets the field DaggerAppComponent fills.
 */
public final class CommonActivity_MembersInjector {
    private CommonActivity_MembersInjector() {
    }

    public static void injectFragmentProvider(CommonActivity instance, DispatchingAndroidInjector<Fragment> dispatchingInjector) {
        instance.dispatchingInjector = dispatchingInjector;
    }
}

package com.qq.e.o.ads.v2.delegate.ks;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

/**
 * Starts the KS SDK once, with the first app id it is given.
 */
public class KSADManager {
    private static KSADManager instance;

    private KSADManager(Context context, String appId) {
        KsAdSDK.init(context.getApplicationContext(), new SdkConfig.Builder().appId(appId).build());
    }

    public static KSADManager getInstance(Context context, String appId) {
        if (instance == null) {
            instance = new KSADManager(context, appId);
        }
        return instance;
    }
}

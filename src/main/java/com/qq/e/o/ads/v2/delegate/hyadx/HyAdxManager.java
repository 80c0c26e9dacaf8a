package com.qq.e.o.ads.v2.delegate.hyadx;

import android.content.Context;

import com.hytt.hyadxopensdk.HyAdXOpenSdk;

/**
 * Starts the HyAdx SDK with the given app id.
 */
public class HyAdxManager {
    public static void init(Context context, String appId) {
        HyAdXOpenSdk.getInstance().init(context.getApplicationContext(), appId);
    }
}

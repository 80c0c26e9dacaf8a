package com.qq.e.o.ads.v2.delegate.gdt;

import android.content.Context;

import com.qq.e.comm.managers.GDTAdSdk;

/**
 * Starts the GDT SDK with the slot's app id (SDK 4.21 and later take it here).
 */
public class GDTManager {
    public static void init(Context context, String appId) {
        GDTAdSdk.init(context.getApplicationContext(), appId);
    }
}

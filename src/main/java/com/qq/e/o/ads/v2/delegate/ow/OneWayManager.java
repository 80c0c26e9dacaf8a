package com.qq.e.o.ads.v2.delegate.ow;

import android.content.Context;

import mobi.oneway.export.OnewaySdk;

/**
 * Starts the OneWay SDK with the slot's publish id.
 */
public class OneWayManager {
    public static void init(Context context, String publishId) {
        OnewaySdk.configure(context, publishId);
    }
}

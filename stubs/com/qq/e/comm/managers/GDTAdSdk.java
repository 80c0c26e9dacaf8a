// Stand-in for the GDT ad SDK (com.qq.e.ads / com.qq.e.comm): no network; loads succeed and callbacks run on the main thread.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    private static String appId;

    public static void init(Context context, String id) {
        appId = id;
    }
}

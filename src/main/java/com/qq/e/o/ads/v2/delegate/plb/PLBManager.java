package com.qq.e.o.ads.v2.delegate.plb;

import android.content.Context;

import com.pw.WinLib;

/**
 * Starts the PLB SDK with the slot's app id.
 */
public class PLBManager {
    public static void init(Context context, String appId) {
        WinLib.init(context.getApplicationContext(), appId);
    }
}

package com.ad.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.o.HXADConfig;

/**
 * The hot-start splash: set when the app goes to the background with a splash ad ready, read and
 * cleared when it comes back to the foreground.
 */
public class AdForegroundState {
    public static boolean shouldShowSplash;

    /**
     * A splash can be shown: ads are on and the splash slot is configured.
     */
    public static boolean isAdReady(Context context) {
        return HXADConfig.isAdOpen()
                && !TextUtils.isEmpty(HXADConfig.getAicsKey(context, HXADConfig.AD_TYPE.SPLASH));
    }
}

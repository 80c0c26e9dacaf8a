/*
 * Keeps one instance, created lazily on first getInstance through the holder-class idiom, and
 * starts the SigMob SDK with a given app id and key. Debug logging follows HXADConfig.isLogger().
 * initSDK keeps no state, so each call starts the SDK again.
 */
package com.qq.e.o.ads.v2.delegate.sigmob;

import android.content.Context;

import com.qq.e.o.HXADConfig;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;

public class SigMobManager {

    private SigMobManager() {

    }

    private static class Holder {
        private static final SigMobManager instance = new SigMobManager();
    }

    public static SigMobManager getInstance() {
        return Holder.instance;
    }

    public void initSDK(Context context, String appId, String appKey) {
        WindAds windAds = WindAds.sharedAds();
        windAds.setDebugEnable(HXADConfig.isLogger());
        WindAdOptions options = new WindAdOptions(appId, appKey, false);
        windAds.startWithOptions(context, options);
    }

}

/*
 * Operations the app calls on a reward video ad, from load to destroy.
 */
package com.qq.e.o.ads.v2.pi;

import android.app.Activity;

public interface IRewardVideoAD {
    void loadAD();

    void preloadAD();

    void showAD(Activity activity);

    boolean hasShown();

    long getExpireTimestamp();

    void destroy();
}

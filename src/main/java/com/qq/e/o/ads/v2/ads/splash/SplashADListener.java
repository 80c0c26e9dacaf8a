/*
 * Callbacks of a splash ad: no ad, presented, clicked, skipped, time over.
 */
package com.qq.e.o.ads.v2.ads.splash;

import com.qq.e.o.ads.v2.error.AdError;

public interface SplashADListener {
    void onNoAD(AdError adError);

    void onADPresent();

    void onADClicked();

    void onADSkip();

    void onADTimeOver();
}

package com.qq.e.o.minigame.interfaces;

import com.qq.e.o.ads.v2.error.AdError;

/**
 * Events of a full-screen, interstitial or banner ad shown for the hub.
 */
public interface GameFullscreenVideoCallback {
    void onPreload();

    void onADShow();

    void onClicked();

    void onADClosed();

    void onFailed(int adType, AdError adError);
}

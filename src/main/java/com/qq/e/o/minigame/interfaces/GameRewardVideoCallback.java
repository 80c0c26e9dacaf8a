package com.qq.e.o.minigame.interfaces;

import com.qq.e.o.ads.v2.error.AdError;

/**
 * Events of a reward video shown for the hub.
 */
public interface GameRewardVideoCallback {
    void onPreload();

    void onADShow();

    void onClicked();

    void onReward();

    void onADClosed();

    void onFailed(int adType, AdError adError);
}

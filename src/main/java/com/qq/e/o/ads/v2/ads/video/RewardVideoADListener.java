/*
 * Callbacks a reward video ad sends to the app; only onSuccess and onFailed carry the ad index,
 * the rest take no arguments.
 */
package com.qq.e.o.ads.v2.ads.video;

import com.qq.e.o.ads.v2.error.AdError;

public interface RewardVideoADListener {
    void onSuccess(int adIndex);

    void onFailed(int adIndex, AdError adError);

    void onADLoad();

    void onPreload();

    void onADShow();

    void onADExpose();

    void onADClicked();

    void onVideoCached();

    void onVideoComplete();

    void onSkippedVideo();

    void onADClosed();

    void onReward();
}

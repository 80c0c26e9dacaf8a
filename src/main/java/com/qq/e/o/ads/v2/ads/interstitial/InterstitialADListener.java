/*
 * Callbacks for an interstitial ad: success or failure per source index, then receive, exposure,
 * click and close.
 */
package com.qq.e.o.ads.v2.ads.interstitial;

import com.qq.e.o.ads.v2.error.AdError;

public interface InterstitialADListener {
    void onSuccess(int adIndex);

    void onFailed(int adIndex, AdError adError);

    void onADReceive();

    void onADExposure();

    void onADClicked();

    void onADClosed();
}

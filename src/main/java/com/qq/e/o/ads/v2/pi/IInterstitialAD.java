/*
 * Operations on an interstitial ad: show it, close it, release it.
 */
package com.qq.e.o.ads.v2.pi;

public interface IInterstitialAD {
    void showAD();

    void closeAD();

    void destroy();
}

/*
 * Receives native ad events and forwards only presentation and failure to the listener stored in
 * NativeAdManager; all other callbacks do nothing.
 */
package com.zt.wifiassistant.util;

import android.view.View;

import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.error.AdError;

public final class NativeAdCallback implements NativeADListener {
    NativeAdCallback() {
    }

    @Override
    public void onPreload() {

    }

    @Override
    public void onSuccess(int cout, View view) {

    }

    @Override
    public void onFailed(int code, AdError error) {

        // The listener is read at call time, so failure goes to whichever listener showAd stored
        // last, or nowhere if none.
        NativeAdManager.AdListener adListener = NativeAdManager.getAdListener();
        if (adListener != null) {
            adListener.onAdFailed();
        }

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onADPresent() {

        // Reports the ad as shown through the same stored listener.
        NativeAdManager.AdListener adListener = NativeAdManager.getAdListener();
        if (adListener != null) {
            adListener.onAdShow();
        }

    }

}

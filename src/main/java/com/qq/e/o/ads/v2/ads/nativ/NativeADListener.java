/*
 * Callbacks of a native ad: load result with source index and view, then preload, presentation,
 * click and close.
 */
package com.qq.e.o.ads.v2.ads.nativ;

import android.view.View;

import com.qq.e.o.ads.v2.error.AdError;

public interface NativeADListener {
    void onSuccess(int adIndex, View adView);

    void onFailed(int adIndex, AdError adError);

    void onPreload();

    void onADPresent();

    void onADClicked();

    void onADClosed();
}

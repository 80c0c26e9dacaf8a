/*
 * Callbacks that BannerAD passes on from its current source or config request; adIndex is the
 * zero-based source index.
 */
package com.qq.e.o.ads.v2.ads.banner;

import com.qq.e.o.ads.v2.error.AdError;

public interface BannerADListener {
    void onSuccess(int adIndex);

    void onFailed(int adIndex, AdError adError);

    void onADPresent();

    void onADClicked();

    void onADClosed();
}

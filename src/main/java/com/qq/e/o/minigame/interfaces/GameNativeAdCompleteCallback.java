package com.qq.e.o.minigame.interfaces;

import android.view.View;

/**
 * Hands over the view of a loaded native ad.
 */
public interface GameNativeAdCompleteCallback {
    void onNativeAdComplete(View adView);
}

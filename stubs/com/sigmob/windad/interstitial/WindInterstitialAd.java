// Stand-in for the sigmob ad SDK (com.sigmob.windad): no network; loads succeed and callbacks run on the main thread.
package com.sigmob.windad.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class WindInterstitialAd {
    private static final WindInterstitialAd INSTANCE = new WindInterstitialAd();
    private final Set<String> ready = new HashSet<>();
    private WindInterstitialAdListener listener;

    public static WindInterstitialAd sharedInstance() {
        return INSTANCE;
    }

    public void setWindInterstitialAdListener(WindInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(Activity activity, WindInterstitialAdRequest request) {
        String id = request.getPlacementId();
        new Handler(Looper.getMainLooper()).post(() -> {
            ready.add(id);
            if (listener == null) return;
            listener.onInterstitialAdLoadSuccess(id);
            listener.onInterstitialAdPreLoadSuccess(id);
        });
    }

    public boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    /** Plays in place, without leaving the host: start, end, closed. */
    public void show(Activity activity, WindInterstitialAdRequest request) {
        String id = request.getPlacementId();
        ready.remove(id);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            listener.onInterstitialAdPlayStart(id);
            listener.onInterstitialAdPlayEnd(id);
            listener.onInterstitialAdClosed(id);
        });
    }
}

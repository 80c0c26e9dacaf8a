// Stand-in for the sigmob ad SDK (com.sigmob.windad): no network; loads succeed and callbacks run on the main thread.
package com.sigmob.windad.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import stubads.AdVideoActivity;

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

    /** A full-screen video: plays on the video page (AdVideoActivity): start; end; closed. */
    public void show(Activity activity, WindInterstitialAdRequest request) {
        String id = request.getPlacementId();
        ready.remove(id);
        WindInterstitialAdListener l = listener;
        if (l == null) return;
        // A local video page plays instead of a downloaded ad, and nothing here calls
        // onInterstitialAdClicked, unlike the library, which reports taps on the ad.
        AdVideoActivity.play(activity, () -> l.onInterstitialAdPlayStart(id), () -> l.onInterstitialAdPlayEnd(id),
                played -> l.onInterstitialAdClosed(id));
    }
}

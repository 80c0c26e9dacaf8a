// Stand-in for the sigmob ad SDK (com.sigmob.windad): no network; loads succeed and callbacks run on the main thread.
package com.sigmob.windad.rewardedVideo;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

import stubads.AdVideoActivity;

public class WindRewardedVideoAd {
    private static final WindRewardedVideoAd INSTANCE = new WindRewardedVideoAd();
    private final Set<String> ready = new HashSet<>();
    private WindRewardedVideoAdListener listener;

    public static WindRewardedVideoAd sharedInstance() {
        return INSTANCE;
    }

    public void setWindRewardedVideoAdListener(WindRewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(Activity activity, WindRewardAdRequest request) {
        String id = request.getPlacementId();
        new Handler(Looper.getMainLooper()).post(() -> {
            ready.add(id);
            if (listener == null) return;
            listener.onVideoAdLoadSuccess(id);
            listener.onVideoAdPreLoadSuccess(id);
        });
    }

    public boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    /** Plays on the video page (AdVideoActivity): start; end; closed, the reward complete when played to its end. */
    public void show(Activity activity, WindRewardAdRequest request) {
        String id = request.getPlacementId();
        ready.remove(id);
        WindRewardedVideoAdListener l = listener;
        if (l == null) return;
        AdVideoActivity.play(activity, () -> l.onVideoAdPlayStart(id), () -> l.onVideoAdPlayEnd(id),
                played -> l.onVideoAdClosed(new WindRewardInfo(played), id));
    }
}

// Stand-in for the kwad ad SDK (com.kwad.sdk.api): no network; loads succeed and callbacks run on the main thread.
package com.kwad.sdk.api;

import android.app.Activity;

import stubads.AdVideoActivity;

public class KsFullScreenVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    public boolean isAdEnable() {
        return true;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /** Plays on the video page (AdVideoActivity): start; end; dismiss. */
    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        FullScreenVideoAdInteractionListener l = listener;
        if (l == null) return;
        AdVideoActivity.play(activity, l::onVideoPlayStart, l::onVideoPlayEnd, played -> l.onPageDismiss());
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedVideo();
    }
}

// Stand-in for the bytedance ad SDK (com.bytedance.sdk.openadsdk): no network; loads succeed and callbacks run on the main thread.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

import stubads.AdVideoActivity;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /** 4 is a download ad; the stand-in serves a plain (browser) one. */
    public int getInteractionType() {
        return 2;
    }

    /** Plays on the video page (AdVideoActivity): show; complete, reward; close. */
    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener l = listener;
        if (l == null) return;
        AdVideoActivity.play(activity, l::onAdShow, () -> {
            l.onVideoComplete();
            l.onRewardVerify(true, 1, "", 0, "");
        }, played -> l.onAdClose());
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String errorMsg);

        void onSkippedVideo();
    }
}

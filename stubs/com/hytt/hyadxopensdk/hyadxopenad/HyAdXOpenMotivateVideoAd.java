// Stand-in for the HyAdx ad SDK (com.hytt.hyadxopensdk): no network; loads succeed and callbacks run on the main thread.
package com.hytt.hyadxopensdk.hyadxopenad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.hytt.hyadxopensdk.interfoot.HyAdXOpenListener;

import stubads.AdVideoActivity;

public class HyAdXOpenMotivateVideoAd {
    private final Context context;
    private final String adUnitId;
    private final HyAdXOpenListener listener;

    public HyAdXOpenMotivateVideoAd(Context context, String adUnitId, HyAdXOpenListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onAdFill(0, adUnitId, null);
            listener.onVideoDownloadSuccess(0, adUnitId);
        });
    }

    /** Plays on the video page (AdVideoActivity) over the context it was made with: show, play start; play end; close. */
    public void show() {
        AdVideoActivity.play(context, () -> {
            listener.onAdShow(0, adUnitId);
            listener.onVideoPlayStart(0, adUnitId);
        }, () -> listener.onVideoPlayEnd(0, adUnitId), played -> listener.onAdClose(0, adUnitId));
    }
}

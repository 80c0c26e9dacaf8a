// Stand-in for the GDT ad SDK (com.qq.e.ads / com.qq.e.comm): no network; loads succeed and callbacks run on the main thread.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

import stubads.AdVideoActivity;

public class RewardVideoAD {
    private final RewardVideoADListener listener;
    private boolean loaded;
    private boolean shown;
    private long expireTimestamp;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.listener = listener;
    }

    public RewardVideoAD(Context context, String appId, String posId, RewardVideoADListener listener) {
        this(context, posId, listener);
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            shown = false;
            // A fixed 30 minutes from load, compared against elapsedRealtime as with the GDT SDK,
            // which takes the expiry from the served ad; showAD here never checks it.
            expireTimestamp = SystemClock.elapsedRealtime() + 30 * 60 * 1000L;
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    /** Plays on the video page (AdVideoActivity): show, expose; reward, complete; close. */
    public void showAD(Activity activity) {
        if (!loaded || shown) return;
        shown = true;
        AdVideoActivity.play(activity, () -> {
            listener.onADShow();
            listener.onADExpose();
        }, () -> {
            listener.onReward(new HashMap<>());
            listener.onVideoComplete();
        }, played -> listener.onADClose());
    }

    public boolean hasShown() {
        return shown;
    }

    public long getExpireTimestamp() {
        return expireTimestamp;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener l) {
    }
}

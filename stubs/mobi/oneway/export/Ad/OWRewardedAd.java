// Stand-in for the oneway ad SDK (mobi.oneway.export): no network; loads succeed and callbacks run on the main thread.
package mobi.oneway.export.Ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import mobi.oneway.export.AdListener.OWRewardedAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;

import stubads.AdVideoActivity;

public class OWRewardedAd {
    private final String tag;
    private final OWRewardedAdListener listener;
    private boolean ready;
    private boolean destroyed;

    public OWRewardedAd(Activity activity, String placementId, OWRewardedAdListener listener) {
        this.tag = placementId;
        this.listener = listener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            ready = true;
            listener.onAdReady();
        });
    }

    public boolean isReady() {
        return ready;
    }

    /** Plays on the video page (AdVideoActivity): show; finish (completed, the reward); close. */
    public void show(Activity activity) {
        if (!ready || destroyed) return;
        ready = false;
        AdVideoActivity.play(activity, () -> listener.onAdShow(tag),
                () -> listener.onAdFinish(tag, OnewayAdCloseType.COMPLETED, ""),
                played -> listener.onAdClose(tag, played ? OnewayAdCloseType.COMPLETED : OnewayAdCloseType.SKIPPED));
    }

    public void destory() {
        destroyed = true;
    }
}

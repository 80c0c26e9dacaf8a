// Stand-in for the oneway ad SDK (mobi.oneway.export): no network; loads succeed and callbacks run on the main thread.
package mobi.oneway.export.Ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import mobi.oneway.export.AdListener.OWRewardedAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;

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

    /** Plays in place, without leaving the host: show, finish (completed, the reward), close. */
    public void show(Activity activity) {
        if (!ready) return;
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            listener.onAdShow(tag);
            listener.onAdFinish(tag, OnewayAdCloseType.COMPLETED, "");
            listener.onAdClose(tag, OnewayAdCloseType.COMPLETED);
        });
    }

    public void destory() {
        destroyed = true;
    }
}

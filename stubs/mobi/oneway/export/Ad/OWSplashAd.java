// Stand-in for the oneway ad SDK (mobi.oneway.export): no network; loads succeed and callbacks run on the main thread.
package mobi.oneway.export.Ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import mobi.oneway.export.AdListener.OWSplashAdListener;

/** A plain splash view: ready, shown in the container, finished after 3 s; a tap finishes it. */
public class OWSplashAd {
    private final Activity activity;
    private final OWSplashAdListener listener;
    private boolean destroyed;
    private boolean finished;

    public OWSplashAd(Activity activity, String placementId, OWSplashAdListener listener, long timeout) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadSplashAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) listener.onAdReady();
        });
    }

    public void showSplashAd(ViewGroup container) {
        TextView view = new TextView(activity);
        view.setText("AD  跳过");
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.DKGRAY);
        view.setOnClickListener(v -> finish());
        container.removeAllViews();
        container.addView(view);
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (!destroyed) listener.onAdShow();
        });
        main.postDelayed(this::finish, 3000);
    }

    private void finish() {
        if (finished || destroyed) return;
        finished = true;
        listener.onAdFinish();
    }

    public void destory() {
        destroyed = true;
    }
}

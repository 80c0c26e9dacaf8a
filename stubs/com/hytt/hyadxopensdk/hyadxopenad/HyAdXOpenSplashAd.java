// Stand-in for the HyAdx ad SDK (com.hytt.hyadxopensdk): no network; loads succeed and callbacks run on the main thread.
package com.hytt.hyadxopensdk.hyadxopenad;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.hytt.hyadxopensdk.interfoot.HyAdXOpenSplashListener;

/** A plain splash view: filled on load; shown, then time-over after 3 s; a tap skips. */
public class HyAdXOpenSplashAd {
    private final Context context;
    private final String adUnitId;
    private final HyAdXOpenSplashListener listener;
    private boolean ended;

    public HyAdXOpenSplashAd(Context context, String adUnitId, int width, int height, HyAdXOpenSplashListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView view = new TextView(context);
            view.setText("AD  跳过");
            view.setTextColor(Color.WHITE);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.DKGRAY);
            view.setOnClickListener(v -> {
                if (!ended) {
                    ended = true;
                    listener.onAdSkip(0, adUnitId);
                }
            });
            listener.onAdFill(0, adUnitId, view);
        });
    }

    public void show() {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> listener.onAdShow(0, adUnitId));
        main.postDelayed(() -> {
            if (!ended) {
                ended = true;
                listener.onAdTimeOver(0, adUnitId);
            }
        }, 3000);
    }
}

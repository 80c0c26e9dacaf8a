// Stand-in for the kwad ad SDK (com.kwad.sdk.api): no network; loads succeed and callbacks run on the main thread.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/** A plain splash view: shown, then ends after 3 s; a tap on it skips. */
public class KsSplashScreenAd {
    private boolean ended;

    public View getView(Context context, SplashScreenAdInteractionListener listener) {
        TextView view = new TextView(context);
        view.setText("AD  跳过");
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(Color.DKGRAY);
        view.setOnClickListener(v -> {
            if (!ended) {
                ended = true;
                listener.onSkippedAd();
            }
        });
        Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::onAdShowStart);
        main.postDelayed(() -> {
            if (!ended) {
                ended = true;
                listener.onAdShowEnd();
            }
        }, 3000);
        return view;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowEnd();

        void onAdShowStart();

        void onSkippedAd();
    }
}

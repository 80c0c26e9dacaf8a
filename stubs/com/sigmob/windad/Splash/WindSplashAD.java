// Stand-in for the sigmob ad SDK (com.sigmob.windad): no network; loads succeed and callbacks run on the main thread.
package com.sigmob.windad.Splash;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/** A plain splash view put into the container: presented, then closed after 3 s; a tap closes it. */
public class WindSplashAD {
    private final Activity activity;
    private final WindSplashADListener listener;
    private boolean closed;

    public WindSplashAD(Activity activity, WindSplashAdRequest request, WindSplashADListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAdAndShow(ViewGroup container) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            TextView view = new TextView(activity);
            view.setText("AD  跳过");
            view.setTextColor(Color.WHITE);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.DKGRAY);
            view.setOnClickListener(v -> close());
            container.removeAllViews();
            container.addView(view);
            listener.onSplashAdSuccessLoad();
            listener.onSplashAdSuccessPresent();
        });
        main.postDelayed(this::close, 3000);
    }

    private void close() {
        if (closed) return;
        closed = true;
        listener.onSplashClosed();
    }
}

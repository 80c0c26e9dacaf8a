// Stand-in for the HyAdx ad SDK (com.hytt.hyadxopensdk): no network; loads succeed and callbacks run on the main thread.
package com.hytt.hyadxopensdk.hyadxopenad;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.hytt.hyadxopensdk.interfoot.HyAdXOpenListener;

/** A plain image view: filled on load, shown on show, a tap reports a click. */
public class HyAdXOpenImageAd {
    private final Context context;
    private final String adUnitId;
    private final int height;
    private final HyAdXOpenListener listener;

    public HyAdXOpenImageAd(Context context, String adUnitId, int adType, int width, int height,
                            int marginLeft, int marginTop, HyAdXOpenListener listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.height = height;
        this.listener = listener;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            TextView view = new TextView(context);
            view.setText("AD");
            view.setTextColor(Color.WHITE);
            view.setGravity(Gravity.CENTER);
            view.setBackgroundColor(Color.DKGRAY);
            view.setMinHeight(height);
            view.setOnClickListener(v -> listener.onAdClick(0, adUnitId));
            listener.onAdFill(0, adUnitId, view);
        });
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdShow(0, adUnitId));
    }
}

// Stand-in for the GDT ad SDK (com.qq.e.ads / com.qq.e.comm): no network; loads succeed and callbacks run on the main thread.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.comm.compliance.DownloadConfirmListener;
import android.os.Handler;
import android.os.Looper;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;
    private boolean loaded;
    private boolean showing;
    private boolean destroyed;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public UnifiedInterstitialAD(Activity activity, String appId, String posId, UnifiedInterstitialADListener listener) {
        this(activity, posId, listener);
    }

    public void loadAD() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            loaded = true;
            listener.onADReceive();
            listener.onVideoCached();
        });
    }

    /** Shows without leaving the host activity: opened, exposure, then closed. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        showing = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            listener.onADOpened();
            listener.onADExposure();
        });
        // Closes the ad right after it opens, unlike the GDT SDK, where onADClosed waits until the
        // user dismisses the interstitial.
        new Handler(Looper.getMainLooper()).post(this::close);
    }

    public void close() {
        if (!showing) return;
        showing = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed) listener.onADClosed();
        });
    }

    public void destroy() {
        destroyed = true;
    }

    public void setDownloadConfirmListener(DownloadConfirmListener l) {
    }
}

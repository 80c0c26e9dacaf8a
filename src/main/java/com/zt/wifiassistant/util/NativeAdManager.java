/*
 * Keeps one process-wide native ad and the listener that hears its outcome. preloadAd builds and
 * preloads the ad unless one is already preloaded. showAd then displays it if preloaded, or starts
 * a load otherwise. NativeAdCallback reads the stored listener through getAdListener, so the
 * listener set in showAd receives events from the ad built in preloadAd.
 */
package com.zt.wifiassistant.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.nativ.NativeAD;
import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.utils.ILog;

@SuppressLint("StaticFieldLeak")
public final class NativeAdManager {
    public static final NativeAdManager instance = new NativeAdManager();
    private static NativeAD nativeAd;
    /**
     * Static so NativeAdCallback can reach it; it is replaced only by a non-null listener passed
     * to showAd.
     */
    private static AdListener adListener;

    public interface AdListener {

        void onAdShow();

        void onAdFailed();
    }

    public static final AdListener getAdListener() {
        return adListener;
    }

    private NativeAdManager() {
    }

    public final void preloadAd(Activity activity, int count) {
        ILog.e("loadNativeAd");
        NativeAD ad = nativeAd;
        // A new ad replaces the old one whenever the current ad has not finished preloading.
        if (ad == null || (!ad.isPreloaded())) {
            ILog.e("loadNativeAd now");
            NativeADListener it = new NativeAdCallback();
            NativeAD nativeAD = new NativeAD(activity, HXADConfig.getAicsKey(activity,Integer.parseInt("45")),null, count, 0, 5, it,false);
            nativeAd = nativeAD;
            nativeAD.preloadAD();
        }
    }

    public final void showAd(Activity activity, ViewGroup container, AdListener listener) {
        NativeAD ad = nativeAd;
        // With no ad, only a previously stored listener hears the failure; the listener passed in
        // is not notified.
        if (ad == null) {
            if (adListener != null) {
                getAdListener().onAdFailed();
            }
        } else {
            if (listener != null) {
                adListener = listener;
            }
            if (ad.isPreloaded()) {
                nativeAd.showAD(activity, container);
            } else {
                // Loading instead of showing lets a later showAd call display the ad once it is
                // ready.
                nativeAd.loadAD();
            }
        }

    }
}

// Stand-in for the PLB ad SDK (com.pw): no network; loads succeed and callbacks run on the main thread.
package com.pw;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.pw.us.IInterstitialAdListener;
import com.pw.us.IRewardAdListener;
import com.pw.us.ISplashAdListener;
import com.pw.us.Setting;

import stubads.AdVideoActivity;

public class WinLib {
    private static String appId;

    public static void init(Context context, String id) {
        appId = id;
    }

    /** Splash (5) loads and shows at once: a plain view, shown, time-over after 3 s; a tap skips. */
    public static void load(Setting setting) {
        Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (setting.getListener() instanceof ISplashAdListener) {
                ISplashAdListener l = (ISplashAdListener) setting.getListener();
                boolean[] ended = new boolean[1];
                TextView view = new TextView(setting.getActivity());
                view.setText("AD  跳过");
                view.setTextColor(Color.WHITE);
                view.setGravity(Gravity.CENTER);
                view.setBackgroundColor(Color.DKGRAY);
                view.setOnClickListener(v -> {
                    if (!ended[0]) {
                        ended[0] = true;
                        l.onSkip();
                    }
                });
                l.onLoaded(view, setting);
                l.onShowed();
                main.postDelayed(() -> {
                    if (!ended[0]) {
                        ended[0] = true;
                        l.onTimeOver();
                    }
                }, 3000);
            } else if (setting.getListener() instanceof IRewardAdListener) {
                ((IRewardAdListener) setting.getListener()).onLoaded(setting);
            } else if (setting.getListener() instanceof IInterstitialAdListener) {
                ((IInterstitialAdListener) setting.getListener()).onLoaded(setting);
            }
        });
    }

    /**
     * A reward video plays on the video page (AdVideoActivity): showed; video complete, rewarded;
     * closed. An interstitial shows in place, without leaving the host: showed, closed.
     */
    public static void show(Setting setting) {
        if (setting.getListener() instanceof IRewardAdListener) {
            IRewardAdListener l = (IRewardAdListener) setting.getListener();
            AdVideoActivity.play(setting.getActivity(), l::onShowed, () -> {
                l.onVideoComplete();
                l.onRewarded();
            }, played -> l.onClosed());
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (setting.getListener() instanceof IInterstitialAdListener) {
                IInterstitialAdListener l = (IInterstitialAdListener) setting.getListener();
                l.onShowed();
                l.onClosed();
            }
        });
    }
}

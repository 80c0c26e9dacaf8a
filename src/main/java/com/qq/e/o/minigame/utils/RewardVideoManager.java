/*
 * Lazily created singleton that owns one RewardVideoAD at a time and forwards its listener events
 * to RewardCallback objects. show plays an already preloaded ad and stores the caller's callback
 * in a field; otherwise it builds and loads a fresh ad with the callback tied to that request.
 * load preloads with no per-request callback, and closing a preloaded ad starts the next preload
 * from its listener. Each requestAD replaces rewardAD, while the field callback stays until
 * another show on a preloaded ad replaces it.
 */
package com.qq.e.o.minigame.utils;

import android.app.Activity;
import android.util.Log;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.video.RewardVideoAD;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.error.AdError;

public class RewardVideoManager {
    private static RewardVideoManager instance;
    /**
     * The most recently created ad; every createAD call overwrites it.
     */
    private RewardVideoAD rewardAD;
    /**
     * Set only in show when a preloaded ad exists and the callback is non-null; a null callback
     * keeps the previous one.
     */
    private RewardCallback callback;

    public static RewardVideoManager getInstance() {
        if (null == instance) {
            instance = new RewardVideoManager();
        }
        return instance;
    }

    /**
     * The position id comes from HXADConfig for slot 5, and the listener is bound to the new ad at
     * construction.
     */
    private void createAD(Activity activity, RewardVideoADListener listener) {
        String posId = HXADConfig.getGadsKey(activity, 5);
        rewardAD = new RewardVideoAD(activity, posId, listener, 2);
    }

    public void show(Activity activity, RewardCallback callback) {
        // Only a preloaded ad is shown directly; any other state starts a new non-preload request,
        // which loads rather than shows.
        if (null != rewardAD && rewardAD.isPreloaded()) {
            if (null != callback) {
                this.callback = callback;
            }
            rewardAD.showAD(activity);
        } else {
            // On this path the callback is tied to the request only, and the field callback is
            // left unchanged.
            requestAD(activity, false, callback);
        }
    }

    public void load(Activity activity, boolean preload) {
        requestAD(activity, preload, null);
    }

    /**
     * The listener captures this call's activity, preload flag and callback, so each ad's events
     * use the values of the request that created it, even after a later request replaces rewardAD.
     */
    public void requestAD(Activity activity, boolean preload, RewardCallback callback) {
        // Events go first to the per-request callback, then to the stored field callback; both run
        // when both are set and are not the same callback.
        createAD(activity, new RewardVideoADListener() {
            @Override
            public void onSuccess(int timeout) {
            }

            @Override
            public void onFailed(int eCode, AdError adError) {
                // The log prints the AdError's own code, while callbacks receive the separate
                // eCode argument.
                Log.i("AdUtil", "RewardVideoAD onFailed, eCode=" + adError.getErrorCode() + " msg:" + adError.getErrorMsg());
                if (null != callback) {
                    callback.onFailed(eCode, adError);
                }
                if (null != RewardVideoManager.this.callback && RewardVideoManager.this.callback != callback) {
                    RewardVideoManager.this.callback.onFailed(eCode, adError);
                }
            }

            @Override
            public void onADShow() {
                Log.i("AdUtil", "RewardVideoAD onADShow");
            }

            @Override
            public void onADExpose() {
                Log.i("AdUtil", "RewardVideoAD onADExpose");
            }

            @Override
            public void onReward() {
                Log.i("AdUtil", "RewardVideoAD onReward");
                if (null != callback) {
                    callback.onReward();
                }
                if (null != RewardVideoManager.this.callback && RewardVideoManager.this.callback != callback) {
                    RewardVideoManager.this.callback.onReward();
                }
            }

            @Override
            public void onADClosed() {
                Log.i("AdUtil", "RewardVideoAD onADClosed");
                if (null != callback) {
                    callback.onClosed();
                }
                if (null != RewardVideoManager.this.callback && RewardVideoManager.this.callback != callback) {
                    RewardVideoManager.this.callback.onClosed();
                }
                // preload the next ad once a preloaded one has been closed
                if (preload) {
                    load(activity, true);
                }
            }

            @Override
            public void onADClicked() {
                Log.i("AdUtil", "RewardVideoAD onADClicked");
            }

            @Override
            public void onVideoComplete() {
                Log.i("AdUtil", "RewardVideoAD onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                Log.i("AdUtil", "RewardVideoAD onSkippedVideo");
            }

            @Override
            public void onVideoCached() {
                Log.i("AdUtil", "RewardVideoAD onVideoCached");
            }

            @Override
            public void onADLoad() {
                Log.i("AdUtil", "RewardVideoAD onADLoad");
            }

            @Override
            public void onPreload() {
                Log.i("AdUtil", "RewardVideoAD onPreload");
            }
        });
        // A preloaded ad is what show later checks with isPreloaded; a plain load does not set up
        // that path.
        if (preload) {
            rewardAD.preloadAD();
        } else {
            rewardAD.loadAD();
        }
    }

    /**
     * GameRewardUtils sets a flag in onReward and reads it in onClosed, so it relies on onReward
     * arriving before onClosed.
     */
    public interface RewardCallback {
        void onReward();

        void onClosed();

        void onFailed(int eCode, AdError adError);
    }
}

/*
 * Wraps the ad library for games behind a lazily created singleton. Each method builds one kind of
 * ad with a key from HXADConfig.getGadsKey under a numeric code for that kind, forwards some
 * listener events to the game's callback, and starts loading at once. The loadAndShow methods keep
 * no reference and return nothing. The load methods return the ad so the caller can show or manage
 * it later, and the fullscreen and reward versions preload again after every close. Every
 * forwarding step checks the callback for null first, so callers may pass null.
 */
package com.qq.e.o.minigame;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.banner.BannerAD;
import com.qq.e.o.ads.v2.ads.banner.BannerADListener;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialAD;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.ads.nativ.NativeAD;
import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoAD;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.ads.video.RewardVideoAD;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.minigame.interfaces.GameFullscreenVideoCallback;
import com.qq.e.o.minigame.interfaces.GameRewardVideoCallback;

public class HXGameManager {


    /**
     * Created on the first getInstance call and kept in a static field from then on.
     */
    private static HXGameManager instance;

    public static HXGameManager getInstance() {
        if (instance == null) {
            instance = new HXGameManager();
        }
        return instance;
    }

    /**
     * Forwards preload, show, click, close and failure to gameCallback; success, expose, cached,
     * complete, skip and load events are dropped.
     */
    public void loadAndShowFullScreenAD(Activity activity, final GameFullscreenVideoCallback gameCallback, int posId) {
        FullscreenVideoAD fullscreenVideoAD = new FullscreenVideoAD(activity, HXADConfig.getGadsKey(activity, 7), new FullscreenVideoADListener() {
            @Override
            public void onPreload() {
                if (gameCallback != null) {
                    gameCallback.onPreload();
                }
            }

            @Override
            public void onSuccess(int adtype) {

            }

            @Override
            public void onADShow() {
                if (gameCallback != null) {
                    gameCallback.onADShow();
                }
            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onADClicked() {
                if (gameCallback != null) {
                    gameCallback.onClicked();
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onADClosed() {
                // Close is the last event forwarded here; no reload follows, unlike
                // loadFullScreenAD.
                if (gameCallback != null) {
                    gameCallback.onADClosed();

                }

            }

            @Override
            public void onADLoad() {

            }

            @Override
            public void onFailed(int adtype, AdError error) {
                if (gameCallback != null) {
                    gameCallback.onFailed(adtype, error);
                }
            }
        }, posId);
        // Loading starts here and the ad object is not returned, so the caller learns about it
        // only through the callback events.
        fullscreenVideoAD.loadAD();
    }

    public void loadAndShowNativeAD(Activity activity, ViewGroup adContainer, int adWidth, int adHeight, int posId) {
        // Every listener method is empty, so nothing reports back to the caller; the container,
        // width, height and position id go to NativeAD as given.
        NativeAD nativeAD = new NativeAD(activity, HXADConfig.getGadsKey(activity, 45), adContainer, adWidth, adHeight, 5, new NativeADListener() {
            @Override
            public void onPreload() {

            }

            @Override
            public void onSuccess(int adtype, View nativeView) {

            }

            @Override
            public void onADPresent() {

            }

            @Override
            public void onADClicked() {

            }

            @Override
            public void onADClosed() {

            }

            @Override
            public void onFailed(int adtype, AdError error) {

            }
        }, posId);
        nativeAD.loadAD();
    }

    /**
     * Same forwarding as loadAndShowFullScreenAD, plus onReward, which is passed straight through
     * to gameCallback.onReward.
     */
    public void loadAndShowRewardAD(Activity activity, final GameRewardVideoCallback gameCallback, int posId) {

        RewardVideoAD rewardVideoAD = new RewardVideoAD(activity, HXADConfig.getGadsKey(activity, 5), new RewardVideoADListener() {
            @Override
            public void onPreload() {
                if (gameCallback != null) {
                    gameCallback.onPreload();
                }
            }

            @Override
            public void onSuccess(int adtype) {

            }

            @Override
            public void onADShow() {
                if (gameCallback != null) {
                    gameCallback.onADShow();
                }
            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onADClicked() {
                if (gameCallback != null) {
                    gameCallback.onClicked();
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onReward() {

                if (gameCallback != null) {
                    gameCallback.onReward();
                }
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onADClosed() {
                if (gameCallback != null) {
                    gameCallback.onADClosed();
                }
            }

            @Override
            public void onADLoad() {

            }

            @Override
            public void onFailed(int adtype, AdError error) {
                if (gameCallback != null) {
                    gameCallback.onFailed(adtype, error);
                }
            }
        }, posId);
        // Like the fullscreen version, it starts with loadAD and returns nothing.
        rewardVideoAD.loadAD();

    }

    /**
     * The interval is handed to BannerAD unchanged, and the banner is returned after loading
     * starts so the caller keeps a handle to it.
     */
    public BannerAD loadBannerAD(final Activity activity, ViewGroup banner, int interval, final GameFullscreenVideoCallback gameCallback, final int posId) {
        BannerAD bannerAD = new BannerAD(activity, HXADConfig.getGadsKey(activity, 1), banner, interval, new BannerADListener() {
            @Override
            public void onSuccess(int adtype) {

            }

            @Override
            public void onADPresent() {
                // Banner presentation reaches the game as onPreload; no onADShow is sent for
                // banners.
                if (gameCallback != null) {
                    gameCallback.onPreload();
                }
            }

            @Override
            public void onADClicked() {
                if (gameCallback != null) {
                    gameCallback.onClicked();
                }
            }

            @Override
            public void onADClosed() {
                if (gameCallback != null) {
                    gameCallback.onADClosed();
                }
            }

            @Override
            public void onFailed(int adtype, AdError error) {
                if (gameCallback != null) {
                    gameCallback.onFailed(adtype, error);

                }
            }
        }, posId);
        bannerAD.loadAD();
        return bannerAD;
    }

    /**
     * Returns a fullscreen ad that the caller shows later; events reach gameCallback as in
     * loadAndShowFullScreenAD.
     */
    public FullscreenVideoAD loadFullScreenAD(final Activity activity, final GameFullscreenVideoCallback gameCallback, final int posId) {
        // reloads itself after the ad is closed
        final FullscreenVideoAD[] reloadTarget = new FullscreenVideoAD[1];
        // The anonymous listener cannot name the local variable that this same statement assigns,
        // so it reaches the ad through the one-element array, which is filled just after
        // construction and before preloadAD.
        FullscreenVideoAD fullscreenVideoAD = new FullscreenVideoAD(activity, HXADConfig.getGadsKey(activity, 7), new FullscreenVideoADListener() {
            @Override
            public void onPreload() {
                if (gameCallback != null) {
                    gameCallback.onPreload();
                }
            }

            @Override
            public void onSuccess(int adtype) {

            }

            @Override
            public void onADShow() {
                if (gameCallback != null) {
                    gameCallback.onADShow();
                }
            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onADClicked() {
                if (gameCallback != null) {
                    gameCallback.onClicked();
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onADClosed() {
                if (gameCallback != null) {
                    gameCallback.onADClosed();

                }
                // Runs after the game's onADClosed and also when gameCallback is null, so every
                // close starts another preload on the same returned object.
                reloadTarget[0].preloadAD();
            }

            @Override
            public void onADLoad() {

            }

            @Override
            public void onFailed(int adtype, AdError error) {
                if (gameCallback != null) {
                    gameCallback.onFailed(adtype, error);
                }
            }
        }, posId);
        // Must be set before preloadAD, because onADClosed reads it and would otherwise find null.
        reloadTarget[0] = fullscreenVideoAD;
        // Uses preloadAD rather than the loadAD that loadAndShowFullScreenAD calls; the caller
        // works with the returned object afterwards.
        fullscreenVideoAD.preloadAD();
        return fullscreenVideoAD;
    }

    /**
     * Interstitial events map differently: exposure counts as both preload and show, and receiving
     * the ad is not reported. It is not preloaded again after close.
     */
    public InterstitialAD loadInterstitialAD(final Activity activity, final GameFullscreenVideoCallback gameCallback, int posId) {
        InterstitialAD interstitialAD = new InterstitialAD(activity, HXADConfig.getGadsKey(activity, 2), new InterstitialADListener() {
            @Override
            public void onSuccess(int adtype) {

            }

            @Override
            public void onADReceive() {
            }

            @Override
            public void onADExposure() {
                if (gameCallback != null) {
                    // Both are sent together on exposure, onPreload first.
                    gameCallback.onPreload();
                    gameCallback.onADShow();
                }
            }

            @Override
            public void onADClicked() {
                if (gameCallback != null) {
                    gameCallback.onClicked();
                }
            }

            @Override
            public void onADClosed() {
                if (gameCallback != null) {
                    gameCallback.onADClosed();
                }
            }

            @Override
            public void onFailed(int adtype, AdError error) {
                if (gameCallback != null) {
                    gameCallback.onFailed(adtype, error);
                }
            }
        }, posId);
        interstitialAD.loadAD();
        return interstitialAD;
    }

    /**
     * Reward counterpart of loadFullScreenAD: same array holder and preload after close, plus
     * onReward forwarding.
     */
    public RewardVideoAD loadRewardAD(final Activity activity, final GameRewardVideoCallback gameCallback, final int posId) {
        // reloads itself after the ad is closed
        final RewardVideoAD[] reloadTarget = new RewardVideoAD[1];
        RewardVideoAD rewardVideoAD = new RewardVideoAD(activity, HXADConfig.getGadsKey(activity, 5), new RewardVideoADListener() {
            @Override
            public void onPreload() {
                if (gameCallback != null) {
                    gameCallback.onPreload();
                }
            }

            @Override
            public void onSuccess(int adtype) {

            }

            @Override
            public void onADShow() {
                if (gameCallback != null) {
                    gameCallback.onADShow();
                }
            }

            @Override
            public void onADExpose() {

            }

            @Override
            public void onADClicked() {
                if (gameCallback != null) {
                    gameCallback.onClicked();
                }
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onReward() {

                if (gameCallback != null) {
                    gameCallback.onReward();
                }
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onADClosed() {
                if (gameCallback != null) {
                    gameCallback.onADClosed();
                }
                // Comes after the game's onADClosed, so the game has already handled the close
                // when the next preload starts.
                reloadTarget[0].preloadAD();
            }

            @Override
            public void onADLoad() {

            }

            @Override
            public void onFailed(int adtype, AdError error) {
                if (gameCallback != null) {
                    gameCallback.onFailed(adtype, error);
                }
            }
        }, posId);
        // Filled before preloadAD for the same reason as in loadFullScreenAD, since onADClosed
        // reads it.
        reloadTarget[0] = rewardVideoAD;
        rewardVideoAD.preloadAD();
        return rewardVideoAD;

    }
}

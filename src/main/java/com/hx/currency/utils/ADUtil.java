/*
 * Wraps the ad SDK's banner, interstitial, splash, native, reward-video and fullscreen-video
 * classes behind one lazily created instance that keeps the latest object of each kind except
 * splash in its fields. Each load method builds a new SDK object with a logging listener, replaces
 * the field, then calls preloadAD or loadAD; show methods use a preloaded object or fall back to a
 * fresh load. Video events fan out to two listeners: the one passed to that load call and a shared
 * one stored by the show methods, which persists across later loads. With preload true, closing a
 * video or native ad starts the next load with the same arguments.
 */
package com.hx.currency.utils;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.banner.BannerAD;
import com.qq.e.o.ads.v2.ads.banner.BannerADListener;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialAD;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.ads.nativ.NativeAD;
import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.ads.splash.SplashAD;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoAD;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.ads.video.RewardVideoAD;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.error.AdError;

import java.util.Map;

/**
 * 广告加载类
 * 广告类型约定：
 * 1，Banner
 * 2，插屏
 * 3，开屏
 * 4x，原生（x 为 loadNativeAD 的最后一个整型参数）
 * 5，激励视频
 * 7，全屏视频
 */
public class ADUtil {
    private static ADUtil instance;
    private InterstitialAD interstitialAD; // 插屏广告
    private NativeAD nativeAD; // 原生广告
    /**
     * Replaced by each load call; the show methods act on whichever object was created last.
     */
    private RewardVideoAD rewardVideoAD; // 激励视频广告
    private FullscreenVideoAD fullscreenVideoAD; // 全屏视频广告

    /**
     * Set only by the show methods and never cleared, so they also receive events of later loads,
     * including automatic reloads after a close.
     */
    private OnRewardVideoADListener rewardVideoListener; // 激励视频广告回调接口
    private OnFullscreenVideoADListener fullscreenVideoListener; // 全屏视频广告回调接口

    private BannerAD bannerAD; // banner广告

    /**
     * Receives close, failure and reward events of reward-video ads; onFailed gets the SDK's code
     * and error unchanged.
     */
    public interface OnRewardVideoADListener {
        void onClosed();
        void onFailed(int eCode, AdError adError);
        void onReward();
    }

    public interface OnFullscreenVideoADListener {
        void onClosed();
        void onFailed(int eCode, AdError adError);
    }

    /**
     * 创建插屏广告实例对象
     *
     * @param activity 载体对象
     * @param listener 插屏广告回调接口监听器
     */
    private void createInterstitialAD(final Activity activity,
                                      final InterstitialADListener listener) {
        // Any earlier interstitial is closed and destroyed before the field is replaced, so only
        // the newest one stays live.
        if (interstitialAD != null) {
            interstitialAD.closeAD();
            interstitialAD.destroy();
            interstitialAD = null;
        }
        // Type code 2 selects the interstitial key, following the numbering in the class comment.
        interstitialAD = new InterstitialAD(activity, HXADConfig.getAicsKey(activity, 2), listener);
    }

    /**
     * 创建全屏视频广告实例对象
     *
     * @param activity 载体对象
     * @param listener 全屏视频广告回调接口监听器
     */
    private void createFullscreenVideoAD(final Activity activity,
                                         final FullscreenVideoADListener listener) {
        // Unlike createInterstitialAD, no earlier object is closed here; type code 7 selects the
        // key.
        fullscreenVideoAD = new FullscreenVideoAD(activity, HXADConfig.getAicsKey(activity, 7), listener);
    }

    /**
     * 创建激励视频广告实例对象
     *
     * @param activity 载体对象
     * @param listener 激励视频广告回调接口监听器
     */
    private void createRewardVideoAD(final Activity activity,
                                     final RewardVideoADListener listener) {
        rewardVideoAD = new RewardVideoAD(activity, HXADConfig.getAicsKey(activity, 5), listener);
    }

    /**
     * 静态方法获取单例对象
     *
     * @return 返回 ADUtil 的单例对象
     */
    public static ADUtil getInstance() {
        // Creates the object on the first call; later calls return the same one.
        if (instance == null) {
            instance = new ADUtil();
        }
        return instance;
    }

    /**
     * 关闭banner广告
     */
    public void closeBannerAD() {
        // Does nothing when no banner exists; otherwise destroys it and clears the field, so a
        // second call does nothing.
        if (bannerAD != null) {
            bannerAD.destroy();
            bannerAD = null;
        }
    }

    /**
     * 加载并显示banner广告
     *
     * @param parent          广告容器
     * @param refreshInterval 广告刷新时间
     */
    public void loadAndShowBannerAD(final Activity activity, ViewGroup parent,
                                    int refreshInterval) {
        // Destroys any current banner first, so at most one banner from this class is live.
        closeBannerAD();
        bannerAD = new BannerAD(activity, HXADConfig.getAicsKey(activity, 1), parent, refreshInterval, new BannerADListener() {
            @Override
            public void onADClicked() {
                Log.i("ADUtil", "BannerAD onADClicked");
            }

            @Override
            public void onADClosed() {
                Log.i("ADUtil", "BannerAD onADClosed");
                // A banner that reports closing is destroyed and the field cleared.
                closeBannerAD();
            }

            @Override
            public void onADPresent() {
                Log.i("ADUtil", "BannerAD onADPresent");
            }

            @Override
            public void onFailed(int eCode, AdError adError) {
                // The log takes the code from adError, not from eCode.
                Log.i("ADUtil", "BannerAD onFailed, eCode=" + adError.getErrorCode() + " msg:" + adError.getErrorMsg());
            }

            @Override
            public void onSuccess(int eCode) {
            }
        });
        bannerAD.loadAD();
    }

    /**
     * 加载并显示插屏广告
     */
    public void loadAndShowInterstitialAD(final Activity activity) {
        createInterstitialAD(activity, new InterstitialADListener() {
            @Override
            public void onADClicked() {
                Log.i("ADUtil", "InterstitialAD onADClicked");
            }

            @Override
            public void onADClosed() {
                Log.i("ADUtil", "InterstitialAD onADClose");
            }

            @Override
            public void onADExposure() {
                Log.i("ADUtil", "InterstitialAD onADExposure");
            }

            @Override
            public void onADReceive() {
                Log.i("ADUtil", "InterstitialAD onADReceive");
            }

            @Override
            public void onFailed(int eCode, AdError adError) {
                Log.i("ADUtil", "InterstitialAD onFailed, eCode=" + adError.getErrorCode() + " msg:" + adError.getErrorMsg());
            }

            @Override
            public void onSuccess(int eCode) {
            }
        });
        // createInterstitialAD has just assigned the field, so loadAD runs on the new object.
        interstitialAD.loadAD();
    }

    /**
     * 加载并显示开屏广告
     *
     * @param listener 开屏广告加载监听器
     */
    public void loadAndShowSplashAD(final Activity activity,
                                    ViewGroup splashAdContainer,
                                    SplashADListener listener) {
        // The splash object is not stored; all its events go straight to the caller's listener.
        new SplashAD(activity, HXADConfig.getAicsKey(activity, 3), splashAdContainer, listener);
    }

    /**
     * 加载全屏视频广告
     */
    public void loadFullscreenVideoAD(final Activity activity, final boolean preload) {
        // Passes no per-call listener, so only the shared fullscreenVideoListener hears this load.
        loadFullscreenVideoAD(activity, preload, null);
    }

    /**
     * 加载全屏视频广告，加载失败或者播放关闭时回调
     *
     * @param preload    是否预加载，在播放关闭后自动加载下一个
     * @param adListener 本次加载的回调
     */
    public void loadFullscreenVideoAD(final Activity activity, final boolean preload,
                                      final OnFullscreenVideoADListener adListener) {
        createFullscreenVideoAD(activity, new FullscreenVideoADListener() {
            @Override
            public void onADClicked() {
                Log.i("ADUtil", "FullscreenVideoAD onADClicked");
            }

            @Override
            public void onADClosed() {
                Log.i("ADUtil", "FullscreenVideoAD onADClosed");
                // The per-call listener is notified before the shared one.
                if (adListener != null) {
                    adListener.onClosed();
                }
                if (fullscreenVideoListener != null) {
                    fullscreenVideoListener.onClosed();
                }
                // Reloads through the two-argument overload, so the next ad has no per-call
                // listener. Example: after loadFullscreenVideoAD(a, true, L) and a close, L gets
                // onClosed once, and the follow-up ad reports only to fullscreenVideoListener.
                if (preload) {
                    loadFullscreenVideoAD(activity, true);
                }
            }

            @Override
            public void onADExpose() {
                Log.i("ADUtil", "FullscreenVideoAD onADExpose");
            }

            @Override
            public void onADLoad() {
                Log.i("ADUtil", "FullscreenVideoAD onADLoad");
            }

            @Override
            public void onADShow() {
                Log.i("ADUtil", "FullscreenVideoAD onADShow");
            }

            @Override
            public void onFailed(int eCode, AdError adError) {
                Log.i("ADUtil", "FullscreenVideoAD onFailed, eCode=" + adError.getErrorCode() + " msg:" + adError.getErrorMsg());
                // Failures are passed on but start no reload, even with preload true.
                if (adListener != null) {
                    adListener.onFailed(eCode, adError);
                }
                if (fullscreenVideoListener != null) {
                    fullscreenVideoListener.onFailed(eCode, adError);
                }
            }

            @Override
            public void onPreload() {
                Log.i("ADUtil", "FullscreenVideoAD onPreload");
            }

            @Override
            public void onSkippedVideo() {
                Log.i("ADUtil", "FullscreenVideoAD onSkippedVideo");
            }

            @Override
            public void onSuccess(int eCode) {
            }

            @Override
            public void onVideoCached() {
                Log.i("ADUtil", "FullscreenVideoAD onVideoCached");
            }

            @Override
            public void onVideoComplete() {
                Log.i("ADUtil", "FullscreenVideoAD onVideoComplete");
            }
        });
        // With preload true the ad is fetched for showFullscreenVideoAD, which checks isPreloaded;
        // otherwise loadAD is called.
        if (preload) {
            fullscreenVideoAD.preloadAD();
        } else {
            fullscreenVideoAD.loadAD();
        }
    }

    /**
     * 加载原生广告，预加载时在关闭后自动加载下一个
     */
    public void loadNativeAD(final Activity activity, final ViewGroup containerView,
                             final int width, final int height,
                             final int refreshIntervalSecond, final boolean preload) {
        // The key type is "4" followed by the interval: 30 gives "430", parsed to 430, while a
        // negative interval such as -5 gives "4-5" and Integer.parseInt throws
        // NumberFormatException. The previous native object is replaced without being destroyed.
        nativeAD = new NativeAD(activity, HXADConfig.getAicsKey(activity,
                Integer.parseInt("4" + refreshIntervalSecond)), containerView, width,
                height, refreshIntervalSecond, new NativeADListener() {
            @Override
            public void onADClicked() {
                Log.i("ADUtil", "NativeAD onADClicked");
            }

            @Override
            public void onADClosed() {
                Log.i("ADUtil", "NativeAD onADClosed");
                if (preload) {
                    // Reloads with the same container, size and interval, again with preload true,
                    // so each close queues the next native ad.
                    loadNativeAD(activity, containerView, width, height, refreshIntervalSecond, true);
                }
            }

            @Override
            public void onADPresent() {
                Log.i("ADUtil", "NativeAD onADPresent");
            }

            @Override
            public void onFailed(int eCode, AdError adError) {
                Log.i("ADUtil", "NativeAD onFailed, eCode=" + adError.getErrorCode() + " msg:" + adError.getErrorMsg());
            }

            @Override
            public void onPreload() {
                Log.i("ADUtil", "NativeAD onPreload");
            }

            @Override
            public void onSuccess(int eCode, View view) {
            }
        });

        if (preload) {
            nativeAD.preloadAD();
        } else {
            nativeAD.loadAD();
        }
    }

    /**
     * 加载激励视频广告
     */
    public void loadRewardVideoAD(final Activity activity, final boolean preload) {
        // Passes no per-call listener, so only the shared rewardVideoListener hears this load.
        loadRewardVideoAD(activity, preload, null);
    }

    /**
     * 加载激励视频广告，加载失败、获得奖励或者播放关闭时回调
     *
     * @param preload    是否预加载，在播放关闭后自动加载下一个
     * @param adListener 本次加载的回调
     */
    public void loadRewardVideoAD(final Activity activity, final boolean preload,
                                  final OnRewardVideoADListener adListener) {
        createRewardVideoAD(activity, new RewardVideoADListener() {
            @Override
            public void onADClicked() {
                Log.i("ADUtil", "RewardVideoAD onADClicked");
            }

            @Override
            public void onADClosed() {
                Log.i("ADUtil", "RewardVideoAD onADClosed");
                if (adListener != null) {
                    adListener.onClosed();
                }
                if (rewardVideoListener != null) {
                    rewardVideoListener.onClosed();
                }
                if (preload) {
                    // As with fullscreen video, the follow-up load has no per-call listener, so
                    // the next ad's reward reaches only rewardVideoListener.
                    loadRewardVideoAD(activity, true);
                }
            }

            @Override
            public void onADExpose() {
                Log.i("ADUtil", "RewardVideoAD onADExpose");
            }

            @Override
            public void onADLoad() {
                Log.i("ADUtil", "RewardVideoAD onADLoad");
            }

            @Override
            public void onADShow() {
                Log.i("ADUtil", "RewardVideoAD onADShow");
            }

            @Override
            public void onFailed(int eCode, AdError adError) {
                Log.i("ADUtil", "RewardVideoAD onFailed, eCode=" + adError.getErrorCode() + " msg:" + adError.getErrorMsg());
                // No reload on failure here either.
                if (adListener != null) {
                    adListener.onFailed(eCode, adError);
                }
                if (rewardVideoListener != null) {
                    rewardVideoListener.onFailed(eCode, adError);
                }
            }

            @Override
            public void onPreload() {
                Log.i("ADUtil", "RewardVideoAD onPreload");
            }

            @Override
            public void onReward() {
                Log.i("ADUtil", "RewardVideoAD onReward");
                // The per-call listener is notified first, then the shared one; both get the same
                // reward event.
                if (adListener != null) {
                    adListener.onReward();
                }
                if (rewardVideoListener != null) {
                    rewardVideoListener.onReward();
                }
            }

            @Override
            public void onSkippedVideo() {
                Log.i("ADUtil", "RewardVideoAD onSkippedVideo");
            }

            @Override
            public void onSuccess(int eCode) {
            }

            @Override
            public void onVideoCached() {
                Log.i("ADUtil", "RewardVideoAD onVideoCached");
            }

            @Override
            public void onVideoComplete() {
                Log.i("ADUtil", "RewardVideoAD onVideoComplete");
            }
        });
        if (preload) {
            rewardVideoAD.preloadAD();
        } else {
            rewardVideoAD.loadAD();
        }
    }

    /**
     * 显示全屏视频广告
     */
    public void showFullscreenVideoAD(Activity activity) {
        showFullscreenVideoAD(activity, null);
    }

    /**
     * 显示全屏视频广告，未预加载时先加载
     *
     * @param listener 广告监听器
     */
    public void showFullscreenVideoAD(Activity activity, OnFullscreenVideoADListener listener) {
        // Uses the stored ad only when it exists and reports isPreloaded; a null listener leaves
        // any earlier shared listener in place.
        if (fullscreenVideoAD != null && fullscreenVideoAD.isPreloaded()) {
            if (listener != null) {
                this.fullscreenVideoListener = listener;
            }
            fullscreenVideoAD.showAD(activity);
        } else {
            // Otherwise a new ad is loaded with preload false; a non-null listener is stored as
            // shared here too, so an earlier one hears nothing of this ad.
            if (listener != null) {
                this.fullscreenVideoListener = listener;
            }
            loadFullscreenVideoAD(activity, false, null);
        }
    }

    public void showNativeAD() {
        // Does nothing until loadNativeAD has created an ad; after that, it shows a preloaded ad
        // or calls loadAD on the existing object with its original container and size.
        if (nativeAD != null) {
            if (nativeAD.isPreloaded()) {
                nativeAD.showAD();
            } else {
                nativeAD.loadAD();
            }
        }
    }

    /**
     * 显示激励视频广告
     */
    public void showRewardVideoAD(Activity activity) {
        showRewardVideoAD(activity, null, null);
    }

    /**
     * 显示激励视频广告，未预加载时先加载
     *
     * @param customData 奖励参数
     * @param listener   广告监听器
     */
    public void showRewardVideoAD(Activity activity, Map<String, String> customData, OnRewardVideoADListener listener) {
        // A null listener leaves the previous shared listener active, so
        // showRewardVideoAD(activity) still notifies whichever listener was registered earlier.
        if (rewardVideoAD != null && rewardVideoAD.isPreloaded()) {
            if (listener != null) {
                this.rewardVideoListener = listener;
            }
            // customData is applied here and also to the ad created by the load fallback below.
            rewardVideoAD.setRewardParams(customData);
            rewardVideoAD.showAD(activity);
        } else {
            if (listener != null) {
                this.rewardVideoListener = listener;
            }
            loadRewardVideoAD(activity, false, null);
            // rewardVideoAD now refers to the object created inside loadRewardVideoAD, which has
            // already called loadAD on it, so the reward params are set after the load starts.
            rewardVideoAD.setRewardParams(customData);
        }
    }

}

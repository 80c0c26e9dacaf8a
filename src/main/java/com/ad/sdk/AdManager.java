/*
 * Wraps an ad library behind one shared instance, with an entry point per format: banner,
 * interstitial, native feed, splash, fullscreen video and rewarded video. init must run first to
 * set the debug and logging flags and start the library. Each show or load call builds a new ad
 * object from HXADConfig.getAicsKey with a format-specific number. Except for splash, it stores
 * that object in the format's field and wraps the caller's listener so library events are logged
 * and forwarded. Both video formats can be preloaded and shown later. While a video is showing,
 * its page class name is stored for AdLifecycleHandler, which finishes that page when it pauses.
 */
package com.ad.sdk;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.hx.currency.HXCurrencySDK;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.HXSdk;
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdManager {
    /**
     * Built eagerly at class load, so getInstance never returns null and needs no locking.
     */
    public static final AdManager instance = new AdManager();

    // 各格式的 AD 对象
    private BannerAD bannerAd;
    private InterstitialAD interstitialAd;
    private NativeAD nativeAd;
    private FullscreenVideoAD fullscreenVideoAd;
    private RewardVideoAD rewardVideoAd;

    // 监听器维护
    private NativeAdListener nativeListener;
    private FullscreenAdListener fullscreenListener;
    private RewardAdListener rewardListener;

    // 记录最后一次全屏视频/激励视频展示时的页面类名（用于生命周期判断）
    public String lastFullscreenPage = "";
    public String lastRewardPage = "";

    public static AdManager getInstance() {
        return instance;
    }

    /**
     * 初始化广告 SDK
     *
     * @param context   上下文
     * @param isTest    HXADConfig.setDEBUG 的开关
     * @param isDebug   HXADConfig.setLogger 的开关
     */
    public void init(Context context, String appId, String appKey, String channelId, boolean isTest, boolean isDebug, boolean isPreload) {
        HXADConfig.setDEBUG(isTest);
        HXADConfig.setLogger(isDebug);
        HXSdk.initSDK(context, appId, appKey, channelId, isPreload);
    }

    // ===== Banner =====

    public void showBanner(Activity activity, ViewGroup container, int refreshInterval) {
        // The one-element array lets the anonymous listener refer to the banner it belongs to,
        // because that object does not exist yet while the listener is built. It is filled right
        // after construction and before loadAD.
        final BannerAD[] self = new BannerAD[1];
        bannerAd = new BannerAD(activity, HXADConfig.getAicsKey(activity, 1), container, refreshInterval, new BannerADListener() {
            @Override public void onSuccess(int ad_id) { }
            @Override public void onFailed(int ad_id, AdError eCode) { Log.i("AdManager", "BannerAD onFailed, eCode=" + eCode.getErrorCode() + " msg:" + eCode.getErrorMsg()); }
            @Override public void onADPresent() { Log.i("AdManager", "BannerAD onADPresent"); }
            @Override public void onADClicked() { Log.i("AdManager", "BannerAD onADClicked"); }
            @Override public void onADClosed() {
                Log.i("AdManager", "BannerAD onADClosed");
                // If the field still holds this banner, destroyBanner destroys it and clears the
                // field. If a later showBanner has replaced the field, only this older banner is
                // destroyed and the newer one is left alone.
                if (bannerAd == self[0]) {
                    destroyBanner();
                } else {
                    self[0].destroy();
                }
            }
        });
        self[0] = bannerAd;
        bannerAd.loadAD();
    }

    public void destroyBanner() {
        // A second call finds the field null and does nothing.
        if (bannerAd != null) {
            bannerAd.destroy();
            bannerAd = null;
        }
    }

    // ===== Interstitial =====

    public void showInterstitial(Activity activity) {
        // Without a listener, failure and close are only logged.
        showInterstitial(activity, null);
    }

    public void showInterstitial(Activity activity, InterstitialCloseListener listener) {
        // The new ad replaces the field before loading. An interstitial that is still open from an
        // earlier call keeps its own listener and is not closed here.
        createInterstitialAd(activity, listener);
        interstitialAd.loadAD();
    }

    /**
     * Shows an interstitial, then runs the listener once: when the ad closes, or when none can be
     * shown.
     */
    public void showInterstitialThen(Activity activity, InterstitialCloseListener listener) {
        // The flag lives in an array because a lambda can only capture effectively final locals.
        // Once the flag is set, any later failure or close callback of the same ad is ignored.
        boolean[] done = new boolean[1];
        showInterstitial(activity, () -> {
            if (!done[0]) {
                done[0] = true;
                listener.onClosed();
            }
        });
    }

    public void closeInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.closeAD();
            interstitialAd = null;
        }
    }

    private void createInterstitialAd(Activity activity, InterstitialCloseListener closeListener) {
        final InterstitialAD[] self = new InterstitialAD[1];
        interstitialAd = new InterstitialAD(activity, HXADConfig.getAicsKey(activity, 2), new InterstitialADListener() {
            @Override public void onSuccess(int ad_id) { }
            @Override public void onFailed(int ad_id, AdError eCode) {
                Log.i("AdManager", "InterstitialAD onFailed, eCode=" + eCode.getErrorCode() + " msg:" + eCode.getErrorMsg());
                // Failure is reported as a close, so a caller waiting on onClosed carries on even
                // when no ad appears.
                if (closeListener != null) closeListener.onClosed();
            }
            @Override public void onADReceive() { Log.i("AdManager", "InterstitialAD onADReceive"); }
            @Override public void onADExposure() { Log.i("AdManager", "InterstitialAD onADExposure"); }
            @Override public void onADClicked() { Log.i("AdManager", "InterstitialAD onADClicked"); }
            @Override public void onADClosed() {
                Log.i("AdManager", "InterstitialAD onADClosed");
                // The field, if it still holds this ad, is cleared before the caller is notified.
                // A listener that calls showInterstitial again gets a new ad that is not nulled
                // afterwards.
                if (interstitialAd == self[0]) closeInterstitial();
                if (closeListener != null) closeListener.onClosed();
            }
        });
        self[0] = interstitialAd;
    }

    public interface InterstitialCloseListener {
        void onClosed();
    }

    // ===== Native =====

    /** 展示原生信息流广告（默认不预加载，只展示） */
    public void showNativeAd(Activity activity, ViewGroup container, int width, int height, int displayMode) {
        loadNativeAd(activity, container, width, height, displayMode, false, null);
    }

    /** 展示原生信息流广告并注册事件监听器（默认不预加载，只展示） */
    public void showNativeAd(Activity activity, ViewGroup container, int width, int height, int displayMode, NativeAdListener listener) {
        loadNativeAd(activity, container, width, height, displayMode, false, listener);
    }

    /** 加载原生信息流广告并注册事件监听器 */
    public void loadNativeAd(Activity activity, ViewGroup container, int width, int height, int displayMode, boolean isPreload, NativeAdListener listener) {
        // The key number is built by appending displayMode to "4". For example, displayMode 1
        // gives "41" and so 41. A negative displayMode such as -1 gives "4-1", which parseInt
        // rejects with NumberFormatException.
        nativeAd = new NativeAD(activity, HXADConfig.getAicsKey(activity, Integer.parseInt("4" + displayMode)), container, width, height, displayMode, new NativeADListener() {
            @Override public void onSuccess(int ad_id, View adView) {
                // Each event goes to the per-call listener and then to the nativeListener field,
                // and both run when both are set.
                if (listener != null) {
                    listener.onAdLoaded(adView);
                }
                if (nativeListener != null) {
                    nativeListener.onAdLoaded(adView);
                }
            }
            @Override public void onFailed(int ad_id, AdError eCode) {
                Log.i("AdManager", "NativeAD onFailed, eCode=" + eCode.getErrorCode() + " msg:" + eCode.getErrorMsg());
                if (listener != null) {
                    listener.onError();
                }
                if (nativeListener != null) {
                    nativeListener.onError();
                }
            }
            @Override public void onPreload() { Log.i("AdManager", "NativeAD onPreload"); }
            @Override public void onADPresent() {
                Log.i("AdManager", "NativeAD onADPresent");
                if (listener != null) {
                    listener.onAdShow();
                }
                if (nativeListener != null) {
                    nativeListener.onAdShow();
                }
            }
            @Override public void onADClicked() { Log.i("AdManager", "NativeAD onADClicked"); }
            @Override public void onADClosed() {
                Log.i("AdManager", "NativeAD onADClosed");
                if (listener != null) {
                    listener.onClosed();
                }
                if (nativeListener != null) {
                    nativeListener.onClosed();
                }
                // In preload mode, each close starts the next preload with the same container,
                // size, mode and listener, so the slot refills after every close.
                if (isPreload) {
                    loadNativeAd(activity, container, width, height, displayMode, true, listener);
                }
            }
        });
        // The show overloads always pass false, so they load and display at once. preloadAD is
        // used only when the caller asks for it.
        if (isPreload) {
            nativeAd.preloadAD();
        } else {
            nativeAd.loadAD();
        }
    }

    public interface NativeAdListener {
        void onAdLoaded(View adView);
        void onAdShow();
        void onClosed();
        void onError();
    }

    // ===== Splash =====

    public void showSplash(Activity activity, ViewGroup container, SplashADListener listener) {
        // No reference to the splash is kept, and the caller's listener gets its events directly
        // without logging.
        new SplashAD(activity, HXADConfig.getAicsKey(activity, 3), container, listener);
    }

    // ===== Fullscreen Video =====

    /** 预加载全屏视频 */
    public void preloadFullscreenVideo(Activity activity, boolean isPreload) {
        loadFullscreenAd(activity, isPreload, null);
    }

    public void showFullscreenVideo(Activity activity) {
        showFullscreenVideo(activity, null);
    }

    /** 显示全屏视频（注意：不在预加载时注册 listener，仅在显示时注册） */
    public void showFullscreenVideo(Activity activity, FullscreenAdListener listener) {
        // The stored ad is reused only if the field holds one that the library reports as
        // preloaded. Otherwise a fresh ad is loaded with isPreload false, so nothing is reloaded
        // after it closes.
        if (fullscreenVideoAd != null && fullscreenVideoAd.isPreloaded()) {
            if (listener != null) {
                // The preloaded ad was built with a null per-call listener, so its events reach
                // only this stored field. A null argument keeps whichever listener was stored
                // before.
                fullscreenListener = listener;
            }
            fullscreenVideoAd.showAD(activity);
        } else {
            loadFullscreenAd(activity, false, listener);
        }
    }

    /**
     * Replaces fullscreenVideoAd on every call. Each event goes to the per-call listener if it is
     * non-null, otherwise to the stored fullscreenListener, never to both.
     */
    public void loadFullscreenAd(Activity activity, boolean isPreload, FullscreenAdListener listener) {
        createFullscreenAd(activity, new FullscreenVideoADListener() {
            @Override public void onSuccess(int ad_id) { }
            @Override public void onFailed(int ad_id, AdError eCode) {
                Log.i("AdManager", "FullscreenVideoAD onFailed, eCode=" + eCode.getErrorCode() + " msg:" + eCode.getErrorMsg());
                lastFullscreenPage = "";
                if (listener != null) {
                    listener.onFailed(ad_id, eCode);
                }
                if (listener == null && fullscreenListener != null) {
                    fullscreenListener.onFailed(ad_id, eCode);
                }
            }
            @Override public void onADLoad() { Log.i("AdManager", "FullscreenVideoAD onADLoad"); }
            @Override public void onPreload() { Log.i("AdManager", "FullscreenVideoAD onPreload"); }
            @Override public void onADShow() {
                Log.i("AdManager", "FullscreenVideoAD onADShow");
                // Records the class name of the top activity of the current task, read at show
                // time. AdLifecycleHandler compares this name against activities as they pause.
                lastFullscreenPage = getTopActivityName(activity);
                if (listener != null) {
                    listener.onAdShow();
                }
                if (listener == null && fullscreenListener != null) {
                    fullscreenListener.onAdShow();
                }
            }
            @Override public void onADExpose() { Log.i("AdManager", "FullscreenVideoAD onADExpose"); }
            @Override public void onADClicked() { Log.i("AdManager", "FullscreenVideoAD onADClicked"); }
            @Override public void onVideoComplete() { Log.i("AdManager", "FullscreenVideoAD onVideoComplete"); }
            @Override public void onVideoCached() { Log.i("AdManager", "FullscreenVideoAD onVideoCached"); }
            @Override public void onSkippedVideo() { Log.i("AdManager", "FullscreenVideoAD onSkippedVideo"); }
            @Override public void onADClosed() {
                Log.i("AdManager", "FullscreenVideoAD onADClosed");
                lastFullscreenPage = "";
                if (listener != null) {
                    listener.onClosed();
                }
                if (listener == null && fullscreenListener != null) {
                    fullscreenListener.onClosed();
                }
                // A preloaded ad starts preloading its successor as soon as it closes. The
                // successor always has a null per-call listener, so the chain keeps reporting to
                // the stored fullscreenListener.
                if (isPreload) {
                    preloadFullscreenVideo(activity, true);
                }
            }
        });
        if (isPreload) {
            fullscreenVideoAd.preloadAD();
        } else {
            fullscreenVideoAd.loadAD();
        }
    }

    private void createFullscreenAd(Activity activity, FullscreenVideoADListener adListener) {
        fullscreenVideoAd = new FullscreenVideoAD(activity, HXADConfig.getAicsKey(activity, 7), adListener);
    }

    public interface FullscreenAdListener {
        void onAdShow();
        void onFailed(int ad_id, AdError eCode);
        void onClosed();
    }

    /**
     * Asks ActivityManager for at most one running task and returns the class name of its top
     * activity. The empty string is returned only when the activity service is unavailable.
     */
    private String getTopActivityName(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            List<ActivityManager.RunningTaskInfo> runningTaskInfoList = activityManager.getRunningTasks(1);
            ActivityManager.RunningTaskInfo runningTaskInfo = runningTaskInfoList.get(0);
            return runningTaskInfo.topActivity.getClassName();
        }
        return "";
    }

    // ===== Rewarded Video =====

    /** 预加载激励视频 */
    public void preloadRewardVideo(Activity activity, boolean isPreload) {
        loadRewardAd(activity, isPreload, null);
    }

    /** 展示激励视频（带自定义参数） */
    public void showRewardVideo(Activity activity, Map<String, String> customParams, RewardAdListener listener) {
        // Same reuse rule as fullscreen video. The stored rewardListener is replaced only by a
        // non-null argument, and params are applied before showAD so they go with this showing.
        if (rewardVideoAd != null && rewardVideoAd.isPreloaded()) {
            if (listener != null) {
                rewardListener = listener;
            }
            if (customParams != null) {
                rewardVideoAd.setRewardParams(customParams);
            }
            rewardVideoAd.showAD(activity);
        } else {
            // rewardVideoAd holds the new object only after loadRewardAd returns, so the params
            // can be set only then, after loading has already started.
            loadRewardAd(activity, false, listener);
            if (customParams != null) {
                rewardVideoAd.setRewardParams(customParams);
            }
        }
    }

    public void loadRewardAd(Activity activity, boolean isPreload, RewardAdListener listener) {
        createRewardAd(activity, new RewardVideoADListener() {
            @Override public void onSuccess(int ad_id) { }
            @Override public void onFailed(int ad_id, AdError eCode) {
                Log.i("AdManager", "RewardVideoAD onFailed, eCode=" + eCode.getErrorCode() + " msg:" + eCode.getErrorMsg());
                // Clearing the page name on failure and on close stops AdLifecycleHandler from
                // finishing that page on later pauses.
                lastRewardPage = "";
                if (listener != null) {
                    listener.onFailed(ad_id, eCode);
                }
                if (listener == null && rewardListener != null) {
                    rewardListener.onFailed(ad_id, eCode);
                }
            }
            @Override public void onADLoad() { Log.i("AdManager", "RewardVideoAD onADLoad"); }
            @Override public void onPreload() { Log.i("AdManager", "RewardVideoAD onPreload"); }
            @Override public void onADShow() {
                Log.i("AdManager", "RewardVideoAD onADShow");
                lastRewardPage = getTopActivityName(activity);
                if (listener != null) {
                    listener.onAdShow();
                }
                if (listener == null && rewardListener != null) {
                    rewardListener.onAdShow();
                }
            }
            @Override public void onADExpose() { Log.i("AdManager", "RewardVideoAD onADExpose"); }
            @Override public void onADClicked() { Log.i("AdManager", "RewardVideoAD onADClicked"); }
            @Override public void onVideoComplete() { Log.i("AdManager", "RewardVideoAD onVideoComplete"); }
            @Override public void onVideoCached() { Log.i("AdManager", "RewardVideoAD onVideoCached"); }
            @Override public void onSkippedVideo() { Log.i("AdManager", "RewardVideoAD onSkippedVideo"); }
            @Override public void onADClosed() {
                Log.i("AdManager", "RewardVideoAD onADClosed");
                lastRewardPage = "";
                if (listener != null) {
                    listener.onClosed();
                }
                if (listener == null && rewardListener != null) {
                    rewardListener.onClosed();
                }
                // As with fullscreen video, the next preload carries a null per-call listener, so
                // events keep going to the stored rewardListener.
                if (isPreload) {
                    preloadRewardVideo(activity, true);
                }
            }
            // Reward delivery is a separate callback from close. The stored listener receives it
            // only when no per-call listener is set.
            @Override public void onReward() {
                Log.i("AdManager", "RewardVideoAD onReward");
                if (listener != null) {
                    listener.onReward();
                }
                if (listener == null && rewardListener != null) {
                    rewardListener.onReward();
                }
            }
        });
        // preloadRewardVideo passes the caller's flag through. With false it starts a normal load
        // and does not reload after close.
        if (isPreload) {
            rewardVideoAd.preloadAD();
        } else {
            rewardVideoAd.loadAD();
        }
    }

    private void createRewardAd(Activity activity, RewardVideoADListener adListener) {
        rewardVideoAd = new RewardVideoAD(activity, HXADConfig.getAicsKey(activity, 5), adListener);
    }

    public interface RewardAdListener {
        void onReward();
        void onAdShow();
        void onFailed(int ad_id, AdError eCode);
        void onClosed();
    }

    /**
     * Alias for buildRewardParams with the same arguments and result.
     */
    public static Map<String, String> createExtra(String rewardName, String rewardAmount) {
        return buildRewardParams(rewardName, rewardAmount);
    }

    /**
     * Returns a new mutable map on each call. user_id is read from the currency SDK singleton at
     * call time, and reward_extra is always "1" whatever the arguments.
     */
    public static Map<String, String> buildRewardParams(String rewardName, String rewardAmount) {
        Map<String, String> customParams = new HashMap<>();
        customParams.put("user_id", HXCurrencySDK.getInstance().getUserId()); // 用户id
        customParams.put("reward_name", rewardName); // 道具名称
        customParams.put("reward_amount", rewardAmount); // 道具数量
        customParams.put("reward_extra", "1"); // 扩展字段
        return customParams;
    }
}

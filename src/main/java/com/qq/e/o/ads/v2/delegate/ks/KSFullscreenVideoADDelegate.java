/*
 * Loads and shows one fullscreen video ad through the KS SDK for a slot described by an AdInfo.
 * The constructor checks the AdInfo and reports the request. On the main thread it then
 * initialises the SDK for the app id and asks the load manager for an ad, with this object as the
 * load callback. The first ad returned is kept with a muted play config, and its interaction
 * callbacks become listener events and report calls carrying the slot id, the values 16 and 7, and
 * the order id. showAD plays only after that load callback has stored an ad, and each callback
 * does nothing once the delegate is destroyed or has no activity.
 */
package com.qq.e.o.ads.v2.delegate.ks;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.base.BaseFullscreenVideoADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IFullscreenVideoAD;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

import java.util.List;

public class KSFullscreenVideoADDelegate extends BaseFullscreenVideoADDelegate implements IFullscreenVideoAD, KsLoadManager.FullScreenVideoAdListener {
    private KsFullScreenVideoAd mFullScreenVideoAd;

    /**
     * Built together with the ad in onFullScreenVideoAdLoad, so it is non-null whenever
     * mFullScreenVideoAd was set there.
     */
    private KsVideoPlayConfig videoPlayConfig;
    /**
     * Android Configuration orientation, read on the main thread during loading; showAD checks it
     * for landscape.
     */
    private int orientation;

    public KSFullscreenVideoADDelegate(AdInfo aii, String appPosId, int adType, int adIndex, String orderId, Activity activity, FullscreenVideoADListener adListener, int sendLossNotificationWhen) {
        super(activity, appPosId, aii, adIndex, orderId, adListener, sendLossNotificationWhen);
        handleAdInfo(aii, adType);
    }

    /**
     * 处理AdInfo
     */
    private void handleAdInfo(AdInfo aii, int adType) {
        // Only an AdInfo whose sdt is 16 is served here; any other value ends as a request error
        // without contacting the SDK.
        if (aii.getSdt() != 16) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo KS fullscreen video AdInfo : " + aii.toString());
        handleAdParams(aii, adType);
    }

    /**
     * 处理参数
     */
    private void handleAdParams(AdInfo aii, int adType) {
        // Runs from the constructor; a destroyed delegate or missing activity ends silently, with
        // no error callback.
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // Only adType 7 is accepted, and the same 16 and 7 are passed to every report call of this
        // class.
        if (adType != 7) {
            handleAdReqError();
            return;
        }
        final String appId = aii.getAi();
        final String appPosId = aii.getAdpi();
        // Both the app id and the position id from AdInfo must be non-empty, while the request
        // report below uses the constructor's mAppPosId.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appPosId)) {
            handleAdReqError();
            return;
        }
        adReq(mActivity.getApplicationContext(), mAppPosId, 16, 7, mOrderId);
        // SDK setup and the load request are posted to the main thread, and orientation is read
        // there too, so it is known only once this runnable has run.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // 初始化KSSDK
                KSADManager.getInstance(mActivity, appId);
                Configuration configuration = mActivity.getResources().getConfiguration();
                orientation = configuration.orientation;

                // Landscape and portrait are passed on unchanged; any other value, such as
                // ORIENTATION_UNDEFINED (0), becomes 0.
                if (Configuration.ORIENTATION_LANDSCAPE != orientation && Configuration.ORIENTATION_PORTRAIT != orientation) {
                    loadAd(appPosId, 0);
                } else {
                    loadAd(appPosId, orientation);
                }
            }
        });
    }

    private void loadAd(String appPosId, int screenOrientation) {
        // Long.parseLong throws NumberFormatException when the position id is not a decimal long,
        // for example "abc"; nothing here catches it.
        KsScene scene = new KsScene.Builder(Long.parseLong(appPosId))
                .screenOrientation(screenOrientation)
                .build();

        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, this);
    }

    @Override
    public void destroy() {
        super.destroy();
        // With the ad dropped, showAD returns early from then on.
        if (mFullScreenVideoAd != null) {
            mFullScreenVideoAd = null;
        }
    }

    @Override
    public void loadAD() {

    }

    @Override
    public void preloadAD() {

    }

    @Override
    public void showAD(Activity activity) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (null == mFullScreenVideoAd) {
            return;
        }
        // The landscape flag is set on the shared config and never reset, so it stays on until a
        // new load builds a fresh config.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            videoPlayConfig.setShowLandscape(true);
        }
        mFullScreenVideoAd.showFullScreenVideoAd(activity, videoPlayConfig);
    }

    @Override
    public boolean hasShown() {
        return false;
    }

    @Override
    public long getExpireTimestamp() {
        return 0;
    }

    @Override
    public void onError(int code, String msg) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The numeric code is reported as text, so code 40003 becomes "40003", before the listener
        // gets the code and message.
        adError(mActivity.getApplicationContext(), mAppPosId, 16, 7, mOrderId, code + "");
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(code, msg));
        }
    }

    @Override
    public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
        // A null or empty result ends as a request error.
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (list == null || list.size() == 0) {
            handleAdReqError();
            return;
        }
        mFullScreenVideoAd = list.get(0);

        videoPlayConfig = new KsVideoPlayConfig.Builder()
                .videoSoundEnable(false)
                .build();
        // An ad that is not enabled stays stored, but no load, success or cache callbacks are sent
        // for it. It ends as a request error instead.
        if (mFullScreenVideoAd != null && mFullScreenVideoAd.isAdEnable()) {
            if (mADListener != null) {
                mADListener.onADLoad();
                mADListener.onSuccess(mAdIndex);
            }
            if (mADListener != null) {
                mADListener.onVideoCached();
            }
            // The cache report goes out right after the listener's load, success and cached
            // callbacks.
            adVideoCached(mActivity.getApplicationContext(), mAppPosId, 16, 7, mOrderId);
            mFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    if (mADListener != null) {
                        mADListener.onADClicked();
                    }
                    adClick(mActivity.getApplicationContext(), mAppPosId, 16, 7, mOrderId);
                }

                @Override
                public void onPageDismiss() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    if (mADListener != null) {
                        mADListener.onADClosed();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    // Playback errors use the code for both the report and the listener, and the
                    // extra value becomes the AdError message text.
                    adError(mActivity.getApplicationContext(), mAppPosId, 16, 7, mOrderId, code + "");
                    if (mADListener != null) {
                        mADListener.onFailed(mAdIndex, new AdError(code, extra + ""));
                    }

                }

                @Override
                public void onVideoPlayEnd() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    adVideoComplete(mActivity.getApplicationContext(), mAppPosId, 16, 7, mOrderId);
                    if (mADListener != null) {
                        mADListener.onVideoComplete();
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    // Playback start is the point counted as the ad being shown, both for the
                    // listener and for the show report.
                    if (mADListener != null) {
                        mADListener.onADShow();
                    }
                    adShow(mActivity.getApplicationContext(), mAppPosId, 16, 7, mOrderId);
                }

                @Override
                public void onSkippedVideo() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    if (mADListener != null) {
                        mADListener.onSkippedVideo();
                    }
                }
            });
        } else {
            handleAdReqError();
        }
    }

    @Override
    public void onRequestResult(int count) {
        // Only logs the fill count and changes no state.
        ILog.e("KS 全屏视频广告广告填充数量：" + count);
    }
}

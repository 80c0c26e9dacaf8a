/*
 * Loads and shows one interstitial ad through the KS SDK along the same path as the fullscreen
 * video delegate: check the AdInfo, report the request, initialise the SDK and request an ad on
 * the main thread, then keep the first ad returned. Reports here carry the values 16 and 2 along
 * with the order id, which this class keeps itself because its base constructor is not given one.
 * showAD plays the stored ad in the delegate's own activity with a muted config. Each interaction
 * callback is skipped once the delegate is destroyed or has no activity.
 */
package com.qq.e.o.ads.v2.delegate.ks;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.base.BaseInterstitialADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IInterstitialAD;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

import java.util.List;

public class KSInterstitialADDelegate extends BaseInterstitialADDelegate implements IInterstitialAD, KsLoadManager.InterstitialAdListener {

    private KsInterstitialAd mKsInterstitialAd;
    /**
     * Set in handleAdParams only after the sdt and adType checks pass, so it is null before that.
     */
    private String mOrderId;
    private KsVideoPlayConfig videoPlayConfig;

    public KSInterstitialADDelegate(AdInfo aii, String appPosId, int adType, int adIndex, String orderId, Activity activity, InterstitialADListener adListener, int sendLossNotificationWhen) {
        super(aii, appPosId, adIndex, activity, adListener, sendLossNotificationWhen);
        handleAdInfo(aii, adType, orderId);
    }


    /**
     * 处理AdInfo
     */
    private void handleAdInfo(AdInfo aii, int adType, String orderId) {
        // As in the fullscreen delegate, sdt must be 16 or the request ends as an error.
        if (aii.getSdt() != 16) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo KS interstitial AdInfo : " + aii.toString());
        handleAdParams(aii, adType, orderId);
    }

    private void handleAdParams(AdInfo aii, int adType, String orderId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // Only adType 2 is accepted, and both ids from AdInfo must then be non-empty.
        if (adType != 2) {
            handleAdReqError();
            return;
        }
        this.mOrderId = orderId;
        final String appId = aii.getAi();
        final String appPosId = aii.getAdpi();
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appPosId)) {
            handleAdReqError();
            return;
        }
        adReq(mActivity.getApplicationContext(), mAppPosId, 16, 2, mOrderId);
        // SDK init and the load request run on the main thread, and the scene carries only the
        // position id, with no orientation.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                // 初始化KSSDK
                KSADManager.getInstance(mActivity, appId);
                loadInteractionAd(appPosId);
            }
        });
    }

    private void loadInteractionAd(String appPosId) {
        // A position id that is not a decimal long makes parseLong throw NumberFormatException
        // here.
        KsScene scene = new KsScene.Builder(Long.parseLong(appPosId)).build();
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, this);
    }

    @Override
    public void closeAD() {

    }

    @Override
    public void showAD() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // This showAD takes no activity, so it uses the delegate's own, and the ad exists only
        // after a non-empty load.
        if (null == mKsInterstitialAd || null == mActivity) {
            return;
        }
        mKsInterstitialAd.showInterstitialAd(mActivity, videoPlayConfig);
    }

    @Override
    public void destroy() {
        super.destroy();
        // With the ad cleared, later showAD calls return early.
        if (mKsInterstitialAd != null) {
            mKsInterstitialAd = null;
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        adError(mActivity.getApplicationContext(), mAppPosId, 16, 2, mOrderId, code + "");
        if(mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(code, msg));
        }
    }

    @Override
    public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
        // A null or empty result ends as a request error.
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (list == null || list.size() == 0) {
            handleAdReqError();
            return;
        }
        // Unlike the fullscreen delegate, the ad is not checked with isAdEnable before success is
        // reported.
        mKsInterstitialAd = list.get(0);

        videoPlayConfig = new KsVideoPlayConfig.Builder()
                .videoSoundEnable(false)
                .build();
        // Told once the ad and its config are stored, so showAD can run from inside onSuccess.
        if (mADListener != null) {
            mADListener.onSuccess(mAdIndex);
        }

        if(mKsInterstitialAd != null) {
            mKsInterstitialAd.setAdInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    if (mADListener != null) {
                        mADListener.onADClicked();
                    }
                    adClick(mActivity.getApplicationContext(), mAppPosId, 16, 2, mOrderId);

                }

                @Override
                public void onAdShow() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    if (mADListener != null) {
                        // The SDK's show event maps to the listener's exposure event and to the
                        // show report.
                        mADListener.onADExposure();
                    }
                    adShow(mActivity.getApplicationContext(), mAppPosId, 16, 2, mOrderId);
                }

                @Override
                public void onAdClosed() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    if (mADListener != null) {
                        mADListener.onADClosed();
                    }
                }

                // Closing reaches the listener only through onAdClosed; dismissal and video start,
                // end and skip send nothing.
                @Override
                public void onPageDismiss() {
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }

                    // Here the listener hears of the playback error before the error report goes
                    // out, the reverse of the order in onError.
                    if (mADListener != null) {
                        mADListener.onFailed(mAdIndex, new AdError(code, extra + ""));
                    }
                    adError(mActivity.getApplicationContext(), mAppPosId, 16, 2, mOrderId, code + "");
                }

                @Override
                public void onVideoPlayEnd() {

                }

                @Override
                public void onVideoPlayStart() {

                }

                @Override
                public void onSkippedAd() {

                }
            });
        }
    }

    @Override
    public void onRequestResult(int count) {
        // Only logs the fill count and changes no state.
        ILog.e("KS 插屏广告广告填充数量：" + count);
    }
}

/*
 * Loads one KS splash screen ad and places its view in the container for a SplashADListener. The
 * constructor validates the SDK type, the ad type and both ids, reports a request, and on the main
 * thread calls KSADManager.getInstance and then the splash load. This object receives the result
 * as SplashScreenAdListener. A loaded ad fires onADPresent, builds its view with interaction
 * callbacks bound, and adds it to the container unless the activity is finishing. Those callbacks
 * forward clicks, end of display, show errors, show start and skips, each returning early once
 * destroyed or without an activity.
 */
package com.qq.e.o.ads.v2.delegate.ks;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.base.BaseSplashADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.ISplashAD;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

public class KSSplashADDelegate extends BaseSplashADDelegate implements ISplashAD, KsLoadManager.SplashScreenAdListener {

    private String mOrderId;

    public KSSplashADDelegate(AdInfo adInfo, String appPosId, int adType, String orderId, Activity activity, ViewGroup adContainer, SplashADListener splashADListener, int expireTimeStamp) {
        super(adInfo, appPosId, activity, adContainer, splashADListener, expireTimeStamp);
        handleAdInfo(adInfo, adType, orderId);
    }

    private void handleAdInfo(AdInfo adInfo, int adType, String orderId) {
        // 16 is the KS SDK type
        if (adInfo.getSdt() != 16) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo KS splash AdInfo : " + adInfo.toString());
        handleAdParams(adInfo, adType, orderId);
    }

    private void handleAdParams(AdInfo adInfo, int adType, String orderId) {
        // A destroyed delegate or a missing activity stops silently, with no error report.
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // 3 is the splash ad type
        if (adType != 3) {
            handleAdReqError();
            return;
        }
        mOrderId = orderId;
        String appId = adInfo.getAi();
        String posId = adInfo.getAdpi();
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
            handleAdReqError();
        } else {
            // The request is counted before the SDK call, so a later onError still follows a
            // recorded request.
            adReq(mActivity.getApplicationContext(), mAppPosId, 16, 3, mOrderId);
            RunUtil.get().mainThread().execute(new Runnable() {
                @Override
                public void run() {
                    KSADManager.getInstance(mActivity, appId);
                    loadSplashAd(posId);
                }
            });
        }
    }

    private void loadSplashAd(String positionId) {
        // positionId must parse as a long; parseLong throws otherwise, inside the main-thread
        // task.
        KsScene scene = new KsScene.Builder(Long.parseLong(positionId))
                .needShowMiniWindow(true)
                .build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, this);
    }

    @Override
    public void destroy() {
        // Only the base cleanup runs; no ad reference is held in this class.
        super.destroy();
    }

    @Override
    public void onError(int code, String message) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // Load failures reach the listener as onNoAD rather than onFailed.
        adError(mActivity.getApplicationContext(), mAppPosId, 16, 3, mOrderId, code + "");
        if (mADListener != null) {
            mADListener.onNoAD(new AdError(code, message));
        }
    }

    @Override
    public void onRequestResult(int adNumber) {
        // Only logs the fill count; the outcome arrives through onSplashScreenAdLoad or onError.
        ILog.e("KS 开屏广告广告填充数量：" + adNumber);
    }

    @Override
    public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd splashScreenAd) {
        // A null ad is treated as a failed request.
        if (splashScreenAd == null) {
            handleAdReqError();
            return;
        }
        // The null check runs before this destroy check, so a null result is reported even after
        // destroy.
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            // onADPresent fires on load, before the view is built or added.
            mADListener.onADPresent();
        }
        // The interaction listener is passed into getView, so callbacks are bound when the view is
        // built.
        View splashView = splashScreenAd.getView(mActivity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override
            public void onAdClicked() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }
                if (mADListener != null) {
                    mADListener.onADClicked();
                }
                adClick(mActivity.getApplicationContext(), mAppPosId, 16, 3, mOrderId);
            }

            @Override
            public void onAdShowEnd() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }
                if (mADListener != null) {
                    // End of display maps to onADTimeOver.
                    mADListener.onADTimeOver();
                }
            }

            @Override
            public void onAdShowError(int code, String extra) {
                if (isAdDestroy || mActivity == null) {
                    return;
                }
                // A show error is reported like a load failure, through adError and onNoAD.
                adError(mActivity.getApplicationContext(), mAppPosId, 16, 3, mOrderId, code + "");
                if (mADListener != null) {
                    mADListener.onNoAD(new AdError(code, extra));
                }
            }

            @Override
            public void onAdShowStart() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }
                // Show start is only tracked; the listener gets no callback here.
                adShow(mActivity.getApplicationContext(), mAppPosId, 16, 3, mOrderId);
            }

            @Override
            public void onSkippedAd() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }
                if (mADListener != null) {
                    mADListener.onADSkip();
                }
            }
        });

        // If the activity is finishing, the view is never attached. Otherwise mAdContainer must be
        // non-null, and the container is emptied so only the splash view remains.
        if (!mActivity.isFinishing()) {
            mAdContainer.removeAllViews();
            mAdContainer.addView(splashView);
        }
    }
}

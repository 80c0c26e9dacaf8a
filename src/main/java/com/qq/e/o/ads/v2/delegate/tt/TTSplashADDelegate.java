/*
 * Loads a splash ad through TTAdNative and places it in the container it was given. The
 * constructor checks the AdInfo and then, on the main thread, creates a TTAdNative and requests a
 * splash with a 6000 ms timeout, with this object as the SDK listener. On success the SDK's view
 * goes into the container and an interaction listener is attached. Failures and timeouts become
 * onNoAD on the SplashADListener, and errors, clicks and shows are also passed to the base class's
 * reporting methods. Every callback is dropped once isAdDestroy is set or mActivity is null.
 */
package com.qq.e.o.ads.v2.delegate.tt;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.base.BaseSplashADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.ISplashAD;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

public class TTSplashADDelegate extends BaseSplashADDelegate implements ISplashAD, TTAdNative.SplashAdListener {

    /**
     * Milliseconds handed to loadSplashAd; if the SDK exceeds it, onTimeout is called instead of a
     * load result.
     */
    private static final int AD_TIME_OUT = 6000;

    /**
     * Set from requestId only after the appId check passes, and used to tag every report this
     * delegate makes.
     */
    private String mOrderId;
    private TTAdNative mTTAdNative;

    private TTSplashAd ttSplashAd;

    public TTSplashADDelegate(AdInfo adInfo, String appPosId, int appId, String requestId, Activity mActivity, ViewGroup mAdContainer, SplashADListener mADListener, int adIndex) {
        super(adInfo, appPosId, mActivity, mAdContainer, mADListener, adIndex);

        handleAdInfo(adInfo, appId, requestId);
    }

    private void handleAdInfo(AdInfo adInfo, int appId, String requestId) {

        // Only AdInfo whose getSdt() is 3 goes on to parameter handling.
        if (adInfo.getSdt() != 3) {
            handleAdReqError();
            return;
        }

        ILog.i("handleAdInfo TT splash AdInfo : " + adInfo.toString());

        handleAdParams(adInfo, appId, requestId);

    }

    private void handleAdParams(AdInfo adInfo, int appId, String requestId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        // The int appId from the constructor must be 3, while the string app id used to set up the
        // SDK comes from AdInfo.
        if (appId != 3) {
            handleAdReqError();
            return;
        }
        mOrderId = requestId;

        final String appId2 = adInfo.getAi();

        final String posId = adInfo.getAdpi();

        if (TextUtils.isEmpty(appId2) || TextUtils.isEmpty(posId)) {
            handleAdReqError();
            return;
        }

        adReq(mActivity.getApplicationContext(), mAppPosId, 3, 3, mOrderId);

        // SDK setup and the load both run on the main thread, after adReq has been recorded.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                TTAdManager ttAdManager = TTAdManagerHolder.getInstance(mActivity, appId2);
                mTTAdNative = ttAdManager.createAdNative(mActivity);

                loadSplashAd(posId);
            }
        });
    }

    private void loadSplashAd(String codeId) {

        // The requested image size is 1080 by 1920, and the view later placed in the container is
        // whatever the SDK returns.
        AdSlot adSlot = new AdSlot.Builder().setCodeId(codeId).setImageAcceptedSize(1080, 1920).build();

        mTTAdNative.loadSplashAd(adSlot, this, AD_TIME_OUT);
    }

    @Override
    public void onTimeout() {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        // A timeout is reported with a fixed reason string, and the listener receives AdError
        // 200004 rather than an SDK code.
        adError(mActivity.getApplicationContext(), mAppPosId, 3, 3, mOrderId, "超时");

        if (mADListener != null) {
            mADListener.onNoAD(new AdError(200004, "time out."));
        }
    }


    @Override
    public void destroy() {

        // The SDK references are dropped after the base teardown, but a splash view already added
        // to the container stays in place.
        super.destroy();

        if (ttSplashAd != null) {
            ttSplashAd = null;
        }
        if (mTTAdNative != null) {
            mTTAdNative = null;
        }

    }

    @Override
    public void onError(int code, String message) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        adError(mActivity.getApplicationContext(), mAppPosId, 3, 3, mOrderId, "" + code);
        if (mADListener != null) {
            mADListener.onNoAD(new AdError(code, message));
        }

    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        ttSplashAd = ad;
        View splashView = ad.getSplashView();
        // Existing children are cleared so the container holds only the splash view, and
        // onADPresent fires as soon as the view is added, before the SDK's onAdShow.
        mAdContainer.removeAllViews();
        mAdContainer.addView(splashView);
        if (mADListener != null) {
            mADListener.onADPresent();
        }

        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                if (isAdDestroy || mActivity == null) {
                    return;
                }

                // Here the listener is told of the click before adClick reports it, the reverse of
                // the reward-video delegate.
                if (mADListener != null) {
                    mADListener.onADClicked();
                }

                adClick(mActivity.getApplicationContext(), mAppPosId, 3, 3, mOrderId);
            }

            @Override
            public void onAdShow(View view, int type) {
                if (isAdDestroy || mActivity == null) {
                    return;
                }

                // The show is reported only to the base class; the listener gets no separate show
                // callback.
                adShow(mActivity.getApplicationContext(), mAppPosId, 3, 3, mOrderId);

            }

            @Override
            public void onAdSkip() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }

                if (mADListener != null) {
                    mADListener.onADSkip();
                }
            }

            @Override
            public void onAdTimeOver() {
                // Skip and time-over both go only to the listener and trigger no base-class
                // report.
                if (isAdDestroy || mActivity == null) {
                    return;
                }

                if (mADListener != null) {
                    mADListener.onADTimeOver();
                }

            }
        });
    }
}

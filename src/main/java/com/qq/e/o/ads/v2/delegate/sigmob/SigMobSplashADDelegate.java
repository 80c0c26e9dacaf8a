/*
 * Requests a SigMob splash ad that the SDK loads and shows straight into the caller's container.
 * Its present, click, close and failure events go to the listener and to the base class's
 * reporting calls, with SDK code 6 and ad type 3. The constructor checks the ad info and, if it
 * passes, reports the request, starts the SDK and starts the combined load and show in the same
 * call, without posting to the main thread. destroy sets the container visible and empties it.
 */
package com.qq.e.o.ads.v2.delegate.sigmob;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.base.BaseSplashADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.ISplashAD;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.ILog;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;

public class SigMobSplashADDelegate extends BaseSplashADDelegate implements ISplashAD, WindSplashADListener {

    /**
     * Kept in this class because the base constructor takes no order id. It is set only after the
     * ad type check passes.
     */
    private String mOrderId;

    public SigMobSplashADDelegate(AdInfo adInfo, String appPosId, int adId, String orderId, Activity activity, ViewGroup container, SplashADListener listener, int adCount) {
        super(adInfo, appPosId, activity, container, listener, adCount);
        handleAdInfo(adInfo, adId, orderId);
    }

    private void handleAdInfo(AdInfo adInfo, int adId, String orderId) {
        // 6 is the SigMob SDK type
        if (adInfo.getSdt() != 6) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo SigMob splash AdInfo : " + adInfo.toString());
        handleAdParams(adInfo, adId, orderId);
    }

    private void handleAdParams(AdInfo adInfo, int adId, String orderId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // 3 is the splash ad type
        if (adId != 3) {
            handleAdReqError();
            return;
        }
        // Stored before the app id check, so it is already set for adReq and every later callback.
        mOrderId = orderId;
        String appId = adInfo.getAi();
        String appKey = adInfo.getAk();
        String placementId = adInfo.getAdpi();
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(placementId)) {
            handleAdReqError();
            return;
        }
        adReq(mActivity.getApplicationContext(), mAppPosId, 6, 3, mOrderId);
        SigMobManager.getInstance().initSDK(mActivity, appId, appKey);
        WindSplashAdRequest splashAdRequest = new WindSplashAdRequest(placementId, appId, null);
        splashAdRequest.setDisableAutoHideAd(true);
        splashAdRequest.setFetchDelay(5);
        WindSplashAD windSplashAD = new WindSplashAD(mActivity, splashAdRequest, this);
        // Loading and showing happen in one SDK call into mAdContainer, so there is no separate
        // show step.
        windSplashAD.loadAdAndShow(mAdContainer);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Sets the container visible and removes its child views, whatever state the splash left
        // it in.
        if (mAdContainer != null) {
            mAdContainer.setVisibility(View.VISIBLE);
            mAdContainer.removeAllViews();
        }
    }

    @Override
    public void onSplashAdSuccessPresent() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADPresent();
        }
        adShow(mActivity.getApplicationContext(), mAppPosId, 6, 3, mOrderId);
    }

    @Override
    public void onSplashAdSuccessLoad() {

    }

    @Override
    public void onSplashClosed() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADTimeOver();
        }
    }

    @Override
    public void onSplashAdFailToLoad(WindAdError windAdError, String placementId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // A load failure is reported with the SDK code as a decimal string, then reaches the
        // listener as onNoAD rather than onFailed.
        adError(mActivity.getApplicationContext(), mAppPosId, 6, 3, mOrderId, windAdError.getErrorCode() + "");
        if (mADListener != null) {
            mADListener.onNoAD(new AdError(windAdError.getErrorCode(), windAdError.getMessage()));
        }
    }

    @Override
    public void onSplashAdClicked() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADClicked();
        }
        // The click is reported after the listener has been notified.
        adClick(mActivity.getApplicationContext(), mAppPosId, 6, 3, mOrderId);
    }
}

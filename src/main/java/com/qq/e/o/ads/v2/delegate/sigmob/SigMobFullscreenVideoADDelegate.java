/*
 * Loads and shows a SigMob full-screen interstitial video for one ad slot, and passes SDK events
 * on to the caller's listener and to the base class's reporting calls. The constructor checks the
 * ad info. If the checks pass, it starts the SDK, reports the request and posts the load to the
 * main thread; a wrong type code or a missing app id or placement id goes to handleAdReqError
 * instead. The SDK then calls back into this object, and showAD plays the ad once the SDK reports
 * the placement ready. Each callback returns early once isAdDestroy is set or the activity is
 * null.
 */
package com.qq.e.o.ads.v2.delegate.sigmob;

import android.app.Activity;
import android.text.TextUtils;

import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.base.BaseFullscreenVideoADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IFullscreenVideoAD;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;

public class SigMobFullscreenVideoADDelegate extends BaseFullscreenVideoADDelegate implements IFullscreenVideoAD, WindInterstitialAdListener {
    /**
     * Built in handleAdParams and used by both the posted load and showAD. It stays null if any
     * check fails, and destroy clears it.
     */
    private WindInterstitialAdRequest windFullScreenAdRequest;

    public SigMobFullscreenVideoADDelegate(AdInfo adInfo, String appPosId, int adId, int sdt, String orderId, Activity activity, FullscreenVideoADListener listener, int adCount) {
        super(activity, appPosId, adInfo, sdt, orderId, listener, adCount);
        // The whole request runs from the constructor, so loading starts as soon as the delegate
        // exists; loadAD and preloadAD do nothing.
        handleAdInfo(adInfo, adId);
    }

    /**
     * First gate: rejects ad info whose SDK type code is not SigMob's before any parameter is
     * read.
     */
    private void handleAdInfo(AdInfo adInfo, int adId) {
        // 6 is the SigMob SDK type
        if (adInfo.getSdt() != 6) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo SigMob fullscreen video AdInfo : " + adInfo.toString());
        handleAdParams(adInfo, adId);
    }

    private void handleAdParams(AdInfo adInfo, int adId) {
        // Returns quietly, with no error report, when the delegate was already destroyed or has no
        // activity.
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // 7 is the fullscreen video ad type
        if (adId != 7) {
            handleAdReqError();
            return;
        }
        String appId = adInfo.getAi();
        String appKey = adInfo.getAk();
        String placementId = adInfo.getAdpi();
        // Only the app id and placement id are required; an empty app key still goes on to SDK
        // start-up.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(placementId)) {
            handleAdReqError();
            return;
        }
        // SigMobManager keeps no record of earlier start-ups, so each delegate starts the SDK
        // again with its own app id and key.
        SigMobManager.getInstance().initSDK(mActivity, appId, appKey);
        // Reports the request with SDK code 6 and ad type 7, the same pair that every reporting
        // call in this class sends.
        adReq(mActivity.getApplicationContext(), mAppPosId, 6, 7, mOrderId);
        final WindInterstitialAd windFullScreenVideoAd = WindInterstitialAd.sharedInstance();
        windFullScreenAdRequest = new WindInterstitialAdRequest(placementId, appId, null);
        // Registering on the shared instance sends its load, play, click and close callbacks to
        // this delegate.
        windFullScreenVideoAd.setWindInterstitialAdListener(this);
        // The load is posted to the main thread, so it runs after the constructor returns. The
        // Runnable checks destroy, the activity and the request again, because destroy may run in
        // between and null the request.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (isAdDestroy || mActivity == null || windFullScreenAdRequest == null) {
                    return;
                }
                windFullScreenVideoAd.loadAd(mActivity, windFullScreenAdRequest);
            }
        });
    }

    @Override
    public void loadAD() {

    }

    @Override
    public void preloadAD() {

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
    public void showAD(Activity activity) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        WindInterstitialAd windFullScreenVideoAd = WindInterstitialAd.sharedInstance();
        try{
            if (windFullScreenVideoAd.isReady(windFullScreenAdRequest.getPlacementId())) {
                windFullScreenVideoAd.show(activity, windFullScreenAdRequest);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        // The base destroy runs first. Then the request is dropped and the listener on the shared
        // SDK instance is cleared, so later SDK events no longer reach this delegate.
        super.destroy();
        if (windFullScreenAdRequest != null) {
            windFullScreenAdRequest = null;
        }
        WindInterstitialAd.sharedInstance().setWindInterstitialAdListener(null);
    }

    @Override
    public void onInterstitialAdLoadSuccess(String placementId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            // onADLoad comes before onSuccess, which carries the inherited mAdIndex.
            mADListener.onADLoad();
            mADListener.onSuccess(mAdIndex);
        }
    }

    @Override
    public void onInterstitialAdPreLoadSuccess(String placementId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onVideoCached();
        }
        // The cached report is sent even when no listener is set.
        adVideoCached(mActivity.getApplicationContext(), mAppPosId, 6, 7, mOrderId);
    }

    @Override
    public void onInterstitialAdPreLoadFail(String placementId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            // A pre-load failure reaches the listener as code 0 with the placement id as its
            // message. Unlike load and play errors, it sends no adError report.
            mADListener.onFailed(mAdIndex, new AdError(0, placementId));
        }
    }

    @Override
    public void onInterstitialAdPlayStart(String placementId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            // On play start the listener hears onADShow before the impression is reported.
            mADListener.onADShow();
        }
        adShow(mActivity.getApplicationContext(), mAppPosId, 6, 7, mOrderId);
    }

    @Override
    public void onInterstitialAdPlayEnd(String placementId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onVideoComplete();
        }
        adVideoComplete(mActivity.getApplicationContext(), mAppPosId, 6, 7, mOrderId);
    }

    @Override
    public void onInterstitialAdPlayError(WindAdError windAdError, String placementId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The SDK's numeric code is sent as its decimal string, so code 500 becomes "500". The
        // listener then gets the same code together with the SDK message.
        adError(mActivity.getApplicationContext(), mAppPosId, 6, 7, mOrderId, windAdError.getErrorCode() + "");
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(windAdError.getErrorCode(), windAdError.getMessage()));
        }
    }

    @Override
    public void onInterstitialAdClicked(String placementId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADClicked();
        }
        adClick(mActivity.getApplicationContext(), mAppPosId, 6, 7, mOrderId);
    }

    @Override
    public void onInterstitialAdClosed(String placementId) {
        // Closing only notifies the listener; no report is sent.
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADClosed();
        }
    }

    @Override
    public void onInterstitialAdLoadError(WindAdError windAdError, String placementId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // Load errors take the same path as play errors: the report comes first, then onFailed.
        adError(mActivity.getApplicationContext(), mAppPosId, 6, 7, mOrderId, windAdError.getErrorCode() + "");
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(windAdError.getErrorCode(), windAdError.getMessage()));
        }
    }
}

/*
 * Adapts a third-party interstitial image ad to this library's interstitial contract. Construction
 * checks the AdInfo, requires adType 2, calls OneWayManager.init and starts loading, with this
 * object as the SDK listener. Callbacks forward to mADListener and report through base class
 * methods tagged with mAppPosId, 5, 2 and the stored order id. Unlike the video delegates,
 * readiness sends no report, an ERROR outcome is handled on close, and showAD displays in the
 * stored activity.
 */
package com.qq.e.o.ads.v2.delegate.ow;

import android.app.Activity;
import android.text.TextUtils;

import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.base.BaseInterstitialADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IInterstitialAD;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.ILog;

import mobi.oneway.export.Ad.OWInterstitialImageAd;
import mobi.oneway.export.AdListener.OWInterstitialImageAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

public class OWInterstitialADDelegate
        extends BaseInterstitialADDelegate implements IInterstitialAD, OWInterstitialImageAdListener {
    /**
     * Each instance holds its own ad. destroy on an instance destroys only that instance's ad.
     */
    private OWInterstitialImageAd owInterstitialImageAd;
    /**
     * It is set only after the getSdt() and adType checks pass. The base constructor here is not
     * given the order id, so the callbacks depend on this field.
     */
    private String mOrderId;


    public OWInterstitialADDelegate(AdInfo adInfo, String appId, int adType, int adCount, String orderId, Activity activity, InterstitialADListener externalADListener, int PM_TYPE_OW) {
        super(adInfo, appId, adCount, activity, externalADListener, PM_TYPE_OW);
        handleAdInfo(adInfo, adType, orderId);
    }

    private void handleAdInfo(AdInfo interstitialADInfo, int adType, String orderId) {
        // Any AdInfo whose getSdt() is not 5 ends as a request error before logging or loading.
        if (interstitialADInfo.getSdt() != 5) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo OneWay interstitial AdInfo : " + interstitialADInfo.toString());
        handleAdParams(interstitialADInfo, adType, orderId);
    }

    private void handleAdParams(AdInfo interstitialADInfo, int adType, String orderId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // Only adType 2 is accepted; any other value creates no SDK object.
        if (adType != 2) {
            handleAdReqError();
            return;
        }
        mOrderId = orderId;
        String mIa = interstitialADInfo.getAi();
        String mIdpi = interstitialADInfo.getAdpi();
        if (TextUtils.isEmpty(mIa) || TextUtils.isEmpty(mIdpi)) {
            handleAdReqError();
            return;
        }
        // The request is reported before SDK init, so it counts even if loading later fails.
        adReq(mActivity.getApplicationContext(), mAppPosId, 5, 2, orderId);

        OneWayManager.init(mActivity, mIa);
        owInterstitialImageAd = new OWInterstitialImageAd(mActivity, mIdpi, this);
        owInterstitialImageAd.loadAd();
    }


    @Override
    public void showAD() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The ad is displayed in mActivity, captured at construction, and only once the SDK says
        // it is ready; otherwise nothing happens.
        if (owInterstitialImageAd != null && owInterstitialImageAd.isReady()) {
            owInterstitialImageAd.show(mActivity);
        }
    }

    @Override
    public void closeAD() {
    }

    @Override
    public void destroy() {
        super.destroy();
        if (owInterstitialImageAd != null) {
            owInterstitialImageAd.destory();
        }
    }

    @Override
    public void onSdkError(OnewaySdkError onewaySdkError, String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The error's enum ordinal serves as both the report text and the AdError code.
        adError(mActivity.getApplicationContext(), mAppPosId, 5, 2, mOrderId, "" + onewaySdkError.ordinal());
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(onewaySdkError.ordinal(), s));
        }
    }

    @Override
    public void onAdReady() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // Readiness makes only listener calls, onSuccess and then onADReceive, with no report.
        if (mADListener != null) {
            mADListener.onSuccess(mAdIndex);
            mADListener.onADReceive();
        }
    }

    @Override
    public void onAdShow(String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The SDK show event becomes onADExposure for the listener, and the show report follows
        // it.
        if (mADListener != null) {
            mADListener.onADExposure();
        }
        adShow(mActivity.getApplicationContext(), mAppPosId, 5, 2, mOrderId);
    }

    @Override
    public void onAdClick(String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADClicked();
        }
        adClick(mActivity.getApplicationContext(), mAppPosId, 5, 2, mOrderId);
    }

    @Override
    public void onAdClose(String s, OnewayAdCloseType onewayAdCloseType) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // An ERROR close fires onFailed and then still falls through to onADClosed, so the
        // listener hears both, in that order.
        if (onewayAdCloseType == OnewayAdCloseType.ERROR) {
            adError(mActivity.getApplicationContext(), mAppPosId, 5, 2, mOrderId, onewayAdCloseType.toString());
            if (mADListener != null) {
                mADListener.onFailed(mAdIndex, new AdError(onewayAdCloseType.ordinal(), onewayAdCloseType.toString()));
            }
        }
        if (mADListener != null) {
            mADListener.onADClosed();
        }
    }

    @Override
    public void onAdFinish(String s, OnewayAdCloseType onewayAdCloseType, String s1) {
    }
}

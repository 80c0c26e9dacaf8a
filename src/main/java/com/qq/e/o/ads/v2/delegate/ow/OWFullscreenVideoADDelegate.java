/*
 * Adapts a third-party interstitial video ad to this library's fullscreen video contract. The
 * constructor checks the AdInfo and ad type, calls OneWayManager.init and starts loading, and
 * passes this object to the SDK as its listener. Each SDK callback forwards the event to
 * mADListener and reports it through base class methods, tagged with mAppPosId, the constant pair
 * 5 and 7, and the stored order id. Every callback returns early once isAdDestroy is set or
 * mActivity is null.
 */
package com.qq.e.o.ads.v2.delegate.ow;

import android.app.Activity;
import android.text.TextUtils;

import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.base.BaseFullscreenVideoADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IFullscreenVideoAD;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.ILog;

import mobi.oneway.export.Ad.OWInterstitialAd;
import mobi.oneway.export.AdListener.OWInterstitialAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

public class OWFullscreenVideoADDelegate
        extends BaseFullscreenVideoADDelegate implements IFullscreenVideoAD, OWInterstitialAdListener {
    private OWInterstitialAd owInterstitialAd;
    /**
     * Callbacks read this for their reports. It stays null when checks fail before it is assigned,
     * for example when getSdt() is not 5 or adType is not 7.
     */
    private String mOrderId;


    public OWFullscreenVideoADDelegate(AdInfo adInfo, String appId, int adType, int adCount, String orderId,
                                       Activity activity, FullscreenVideoADListener externalAdListener, int AD_TYPE_OW) {
        super(activity, appId, adInfo, adCount, orderId, externalAdListener, AD_TYPE_OW);
        // Loading starts during construction, so a caller only needs to call showAD once the ready
        // event arrives.
        handleAdInfo(adInfo, adType, orderId);
    }

    private void handleAdInfo(AdInfo fsvAdInfo, int adType, String orderId) {
        // Any AdInfo whose getSdt() is not 5 goes to handleAdReqError before anything is logged or
        // loaded.
        if (fsvAdInfo.getSdt() != 5) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo OneWay fullscreen video AdInfo : " + fsvAdInfo.toString());
        handleAdParams(fsvAdInfo, adType, orderId);
    }

    private void handleAdParams(AdInfo fsvAdInfo, int adType, String orderId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // Only adType 7 is accepted. Any other value is handled as a request error, and no SDK
        // object is created.
        if (adType != 7) {
            handleAdReqError();
            return;
        }
        mOrderId = orderId;
        String mIa = fsvAdInfo.getAi();
        String mIdpi = fsvAdInfo.getAdpi();
        // TextUtils.isEmpty treats null and "" alike, so a missing getAi() or getAdpi() value ends
        // the request as an error.
        if (TextUtils.isEmpty(mIa) || TextUtils.isEmpty(mIdpi)) {
            handleAdReqError();
            return;
        }
        // The request is reported before the SDK is touched, so it is counted even if loading
        // later fails through onSdkError.
        adReq(mActivity.getApplicationContext(), mAppPosId, 5, 7, orderId);

        // Init with the getAi() value comes before the ad object is built from the getAdpi()
        // value. The outcome of loadAd arrives through the listener methods below.
        OneWayManager.init(mActivity, mIa);
        owInterstitialAd = new OWInterstitialAd(mActivity, mIdpi, this);
        owInterstitialAd.loadAd();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (owInterstitialAd != null) {
            // owInterstitialAd is null when the checks stopped the load, which is why the null
            // check is needed.
            owInterstitialAd.destory();
        }
    }
    @Override
    public void loadAD() {
    }

    @Override
    public void showAD(Activity activity) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The ad shows only when the SDK reports it ready; otherwise the call does nothing and
        // fires no listener event. Display uses the passed activity, not mActivity.
        if (owInterstitialAd != null && owInterstitialAd.isReady()) {
            owInterstitialAd.show(activity);
        }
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
    public void onSdkError(OnewaySdkError onewaySdkError, String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The enum ordinal of the SDK error becomes both the report text and the AdError code, and
        // the SDK message is carried in the AdError.
        adError(mActivity.getApplicationContext(), mAppPosId, 5, 7, mOrderId, "" + onewaySdkError.ordinal());
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(onewaySdkError.ordinal(), s));
        }
    }

    @Override
    public void onAdReady() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The listener hears onADLoad, then onSuccess, then onVideoCached. The cache report is
        // sent even when no listener is set.
        if (mADListener != null) {
            mADListener.onADLoad();
            mADListener.onSuccess(mAdIndex);
            mADListener.onVideoCached();
        }
        adVideoCached(mActivity.getApplicationContext(), mAppPosId, 5, 7, mOrderId);
    }

    @Override
    public void onAdShow(String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADShow();
        }
        adShow(mActivity.getApplicationContext(), mAppPosId, 5, 7, mOrderId);
    }

    @Override
    public void onAdClick(String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADClicked();
        }
        adClick(mActivity.getApplicationContext(), mAppPosId, 5, 7, mOrderId);

    }

    /**
     * Closing only forwards onADClosed. Completion, skip and error outcomes arrive separately
     * through onAdFinish.
     */
    @Override
    public void onAdClose(String s, OnewayAdCloseType onewayAdCloseType) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADClosed();
        }
    }

    @Override
    public void onAdFinish(String s, OnewayAdCloseType onewayAdCloseType, String msg) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // All three checks compare one enum value, so at most one branch runs, and any other close
        // type fires nothing. An ERROR finish reports the enum name as text and its ordinal as the
        // AdError code.
        if (onewayAdCloseType == OnewayAdCloseType.ERROR) {
            adError(mActivity.getApplicationContext(), mAppPosId, 5, 7, mOrderId, onewayAdCloseType.toString());
            if (mADListener != null) {
                mADListener.onFailed(mAdIndex, new AdError(onewayAdCloseType.ordinal(), onewayAdCloseType.toString()));
            }
        }
        if (onewayAdCloseType == OnewayAdCloseType.COMPLETED) {
            if (mADListener != null) {
                mADListener.onVideoComplete();
            }
            adVideoComplete(mActivity.getApplicationContext(), mAppPosId, 5, 7, mOrderId);
        }
        if (onewayAdCloseType == OnewayAdCloseType.SKIPPED && mADListener != null) {
            mADListener.onSkippedVideo();
        }
    }
}

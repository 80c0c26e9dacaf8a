/*
 * Adapts a third-party rewarded video ad to this library's reward video contract. It loads in the
 * constructor with this object as the SDK listener, and forwards each SDK callback to mADListener
 * along with a report tagged with mAppPosId, 5, 5 and the order id. The order id is fixed at
 * construction before any checks run. onAdReady records an elapsedRealtime timestamp, which
 * getExpireTimestamp turns into an expiry time. A COMPLETED finish fires the reward and completion
 * events.
 */
package com.qq.e.o.ads.v2.delegate.ow;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.base.BaseRewardVideoADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IRewardVideoAD;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.ILog;

import mobi.oneway.export.Ad.OWRewardedAd;
import mobi.oneway.export.AdListener.OWRewardedAdListener;
import mobi.oneway.export.enums.OnewayAdCloseType;
import mobi.oneway.export.enums.OnewaySdkError;

public class OWRewardVideoADDelegate
        extends BaseRewardVideoADDelegate implements IRewardVideoAD, OWRewardedAdListener {
    private OWRewardedAd owRewardedAd;
    /**
     * It is final and assigned before handleAdInfo runs, because handleAdParams reads it for the
     * request report.
     */
    private final String mOrderId;
    /**
     * This is zero until onAdReady, so getExpireTimestamp returns just 1,800,000 before the ad is
     * ready.
     */
    private long mLoadTime;


    public OWRewardVideoADDelegate(AdInfo adInfo, String ppi, int adType, int adCount, String orderId, Activity activity, RewardVideoADListener externalAdListener, int AD_TYPE_OW) {
        super(activity, ppi, adInfo, adCount, orderId, externalAdListener, AD_TYPE_OW);
        mOrderId = orderId;
        handleAdInfo(adInfo, adType);
    }

    private void handleAdInfo(AdInfo rewardedVideoADInfo, int adType) {
        // Any AdInfo whose getSdt() is not 5 ends as a request error before logging or loading.
        if (rewardedVideoADInfo.getSdt() != 5) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo OneWay reward video AdInfo : " + rewardedVideoADInfo.toString());
        handleAdParams(rewardedVideoADInfo, adType);
    }

    private void handleAdParams(AdInfo rewardedVideoADInfo, int adType) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // Only adType 5 is accepted; any other value creates no SDK object.
        if (adType != 5) {
            handleAdReqError();
            return;
        }
        String mIa = rewardedVideoADInfo.getAi();
        String mIdpi = rewardedVideoADInfo.getAdpi();
        // A null or empty getAi() or getAdpi() value stops the load as a request error.
        if (TextUtils.isEmpty(mIa) || TextUtils.isEmpty(mIdpi)) {
            handleAdReqError();
            return;
        }
        // The request is reported before SDK init, so it counts even if loading later fails.
        adReq(mActivity.getApplicationContext(), mAppPosId, 5, 5, mOrderId);

        OneWayManager.init(mActivity, mIa);
        owRewardedAd = new OWRewardedAd(mActivity, mIdpi, this);
        owRewardedAd.loadAd();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (owRewardedAd != null) {
            owRewardedAd.destory();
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
        // The ad is shown only when the SDK reports it ready, in the passed activity; otherwise no
        // event fires.
        if (owRewardedAd != null && owRewardedAd.isReady()) {
            owRewardedAd.show(activity);
        }
    }

    @Override
    public void preloadAD() {
    }

    @Override
    public boolean hasShown() {
        return false;
    }

    /**
     * Expiry is 30 minutes ahead on the elapsedRealtime clock: 30 * 60 * 1000 = 1,800,000 ms added
     * to the time the ad became ready. Compare it only with elapsedRealtime values.
     */
    @Override
    public long getExpireTimestamp() {
        return 30 * 60 * 1000L + mLoadTime;
    }

    @Override
    public void onSdkError(OnewaySdkError onewaySdkError, String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The error's enum ordinal serves as both the report text and the AdError code.
        adError(mActivity.getApplicationContext(), mAppPosId, 5, 5, mOrderId, "" + onewaySdkError.ordinal());
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(onewaySdkError.ordinal(), s));
        }
    }

    @Override
    public void onAdReady() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The time is stamped before any listener runs, so an expiry query made from onSuccess
        // already sees it. For example, ready at elapsedRealtime 120,000 gives an expiry of
        // 1,920,000.
        mLoadTime = SystemClock.elapsedRealtime();
        if (mADListener != null) {
            mADListener.onADLoad();
            mADListener.onSuccess(mAdIndex);
            mADListener.onVideoCached();
        }
        adVideoCached(mActivity.getApplicationContext(), mAppPosId, 5, 5, mOrderId);
    }

    @Override
    public void onAdShow(String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // Here the show report is sent before the listener call.
        adShow(mActivity.getApplicationContext(), mAppPosId, 5, 5, mOrderId);
        if (mADListener != null) {
            mADListener.onADShow();
        }
    }

    @Override
    public void onAdClick(String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        adClick(mActivity.getApplicationContext(), mAppPosId, 5, 5, mOrderId);
        if (mADListener != null) {
            mADListener.onADClicked();
        }
    }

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
        // ERROR reports a failure, COMPLETED grants the reward and completion, and SKIPPED fires
        // only onSkippedVideo, so a skipped video grants no reward. Any other close type fires
        // nothing.
        if (onewayAdCloseType == OnewayAdCloseType.ERROR) {
            adError(mActivity.getApplicationContext(), mAppPosId, 5, 5,
                    mOrderId, onewayAdCloseType.toString());
            if (mADListener != null) {
                mADListener.onFailed(mAdIndex, new AdError(onewayAdCloseType.ordinal(), onewayAdCloseType.toString()));
            }
        }
        if (onewayAdCloseType == OnewayAdCloseType.COMPLETED) {
            if (mADListener != null) {
                // onReward comes before onVideoComplete. The reward report is sent only when a
                // listener is set, while the completion report below is sent either way.
                mADListener.onReward();
                adVideoReward(mActivity.getApplicationContext(), mAppPosId, 5,
                        5, mOrderId);
            }
            if (mADListener != null) {
                mADListener.onVideoComplete();
            }
            adVideoComplete(mActivity.getApplicationContext(), mAppPosId, 5,
                    5, mOrderId);
        }
        if (onewayAdCloseType == OnewayAdCloseType.SKIPPED && mADListener != null) {
            mADListener.onSkippedVideo();
        }
    }
}

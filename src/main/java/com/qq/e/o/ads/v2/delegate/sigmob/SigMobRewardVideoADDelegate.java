/*
 * Loads and shows a SigMob rewarded video, and passes SDK events on to the caller's listener and
 * to the base class's reporting calls with SDK code 6 and ad type 5. The constructor checks the
 * SDK type, the ad type, the app id and the placement id. If all pass, it reports the request,
 * starts the SDK, registers itself on the shared rewarded-video instance and posts the load to the
 * main thread. showAD plays the ad when the SDK reports it ready, and onVideoAdClosed grants the
 * reward only when the SDK marks the video complete. Each callback returns early once the delegate
 * is destroyed or has no activity.
 */
package com.qq.e.o.ads.v2.delegate.sigmob;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.base.BaseRewardVideoADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IRewardVideoAD;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardedVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardedVideo.WindRewardInfo;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAd;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAdListener;

public class SigMobRewardVideoADDelegate extends BaseRewardVideoADDelegate implements IRewardVideoAD, WindRewardedVideoAdListener {

    /**
     * Built in handleAdParams, used by the posted load and by showAD, and set to null in destroy.
     */
    private WindRewardAdRequest rewardAdRequest;

    /**
     * Starts at construction time and is overwritten on load success, so before any load arrives
     * getExpireTimestamp counts 30 minutes from creation. elapsedRealtime counts time since boot,
     * sleep included, so this is not wall-clock time.
     */
    private long mLoadTimestamp = SystemClock.elapsedRealtime();

    public SigMobRewardVideoADDelegate(AdInfo adInfo, String appPosId, int adId, int sdt, String orderId, Activity activity, RewardVideoADListener listener, int adCount) {
        super(activity, appPosId, adInfo, sdt, orderId, listener, adCount);
        handleAdInfo(adInfo, adId);
    }

    private void handleAdInfo(AdInfo adInfo, int adId) {
        // 6 is the SigMob SDK type
        if (adInfo.getSdt() != 6) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo SigMob reward video AdInfo : " + adInfo.toString());
        handleAdParams(adInfo, adId);
    }

    private void handleAdParams(AdInfo adInfo, int adId) {
        // Returns quietly, with no error report, when already destroyed or without an activity.
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // 5 is the reward video ad type
        if (adId != 5) {
            handleAdReqError();
            return;
        }
        String appId = adInfo.getAi();
        String appKey = adInfo.getAk();
        String placementId = adInfo.getAdpi();
        // Only the app id and placement id are required; an empty app key still reaches initSDK.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(placementId)) {
            handleAdReqError();
            return;
        }
        // Here the request is reported before the SDK starts, the reverse of the full-screen
        // delegate's order.
        adReq(mActivity.getApplicationContext(), mAppPosId, 6, 5, mOrderId);
        SigMobManager.getInstance().initSDK(mActivity, appId, appKey);
        final WindRewardedVideoAd windRewardedVideoAd = WindRewardedVideoAd.sharedInstance();
        rewardAdRequest = new WindRewardAdRequest(placementId, appId, null);
        windRewardedVideoAd.setWindRewardedVideoAdListener(this);
        // Posting to the main thread delays the load until after the constructor. The Runnable
        // checks again because destroy may null rewardAdRequest before it runs.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                if (isAdDestroy || mActivity == null || rewardAdRequest == null) {
                    return;
                }
                windRewardedVideoAd.loadAd(mActivity, rewardAdRequest);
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

    /**
     * Example: a load success at elapsedRealtime 120,000 ms gives an expiry of 1,920,000 ms.
     */
    @Override
    public long getExpireTimestamp() {
        // This is a fixed expiry. 30 * 60 * 1000 = 1,800,000 ms is added to the elapsedRealtime
        // recorded when the ad loaded.
        return mLoadTimestamp + 30 * 60 * 1000;
    }

    @Override
    public void showAD(Activity activity) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        WindRewardedVideoAd windRewardedVideoAd = WindRewardedVideoAd.sharedInstance();
        try{
            if (windRewardedVideoAd.isReady(rewardAdRequest.getPlacementId())) {
                windRewardedVideoAd.show(activity, rewardAdRequest);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void destroy() {
        // The base destroy runs first. Then the request is dropped and the shared instance's
        // listener is cleared, so later events stop reaching this object.
        super.destroy();
        if (rewardAdRequest != null) {
            rewardAdRequest = null;
        }
        WindRewardedVideoAd.sharedInstance().setWindRewardedVideoAdListener(null);
    }

    @Override
    public void onVideoAdLoadSuccess(String placementId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // Resetting the timestamp here makes the expiry count from the actual load rather than
        // from construction.
        mLoadTimestamp = SystemClock.elapsedRealtime();
        if (mADListener != null) {
            mADListener.onADLoad();
            mADListener.onSuccess(mAdIndex);
        }
    }

    @Override
    public void onVideoAdPreLoadSuccess(String placementId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onVideoCached();
        }
        // Reported even when no listener is attached.
        adVideoCached(mActivity.getApplicationContext(), mAppPosId, 6, 5, mOrderId);
    }

    @Override
    public void onVideoAdPreLoadFail(String placementId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            // A pre-load failure sends code 0 with the placement id as its message and makes no
            // adError report.
            mADListener.onFailed(mAdIndex, new AdError(0, placementId));
        }
    }

    @Override
    public void onVideoAdPlayStart(String placementId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // Unlike the full-screen delegate, the impression is reported before the listener hears
        // onADShow.
        adShow(mActivity.getApplicationContext(), mAppPosId, 6, 5, mOrderId);
        if (mADListener != null) {
            mADListener.onADShow();
        }
    }

    @Override
    public void onVideoAdPlayEnd(String placementId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onVideoComplete();
        }
        adVideoComplete(mActivity.getApplicationContext(), mAppPosId, 6, 5, mOrderId);
    }

    @Override
    public void onVideoAdPlayError(WindAdError windAdError, String placementId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The numeric code is reported as a decimal string, and the listener gets both the code
        // and the SDK message.
        adError(mActivity.getApplicationContext(), mAppPosId, 6, 5, mOrderId, windAdError.getErrorCode() + "");
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(windAdError.getErrorCode(), windAdError.getMessage()));
        }
    }

    @Override
    public void onVideoAdClicked(String placementId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADClicked();
        }
        adClick(mActivity.getApplicationContext(), mAppPosId, 6, 5, mOrderId);
    }

    @Override
    public void onVideoAdClosed(WindRewardInfo windRewardInfo, String placementId) {
        // Here the null listener check sits in the guard, so with no listener the reward report is
        // skipped as well; the other callbacks still report without a listener.
        if (isAdDestroy || mActivity == null || mADListener == null) {
            return;
        }
        // onReward and the reward report come before onADClosed. A video closed before it
        // completes gets only onADClosed.
        if (windRewardInfo.isComplete()) {
            mADListener.onReward();
            adVideoReward(mActivity.getApplicationContext(), mAppPosId, 6, 5, mOrderId);
        }
        mADListener.onADClosed();
    }

    @Override
    public void onVideoAdLoadError(WindAdError windAdError, String placementId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // Same path as a play error: the report comes first, then onFailed with the SDK code and
        // message.
        adError(mActivity.getApplicationContext(), mAppPosId, 6, 5, mOrderId, windAdError.getErrorCode() + "");
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(windAdError.getErrorCode(), windAdError.getMessage()));
        }
    }
}

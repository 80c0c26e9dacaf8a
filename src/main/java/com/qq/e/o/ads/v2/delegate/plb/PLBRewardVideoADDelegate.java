/*
 * Runs a WinLib rewarded video for the app's IRewardVideoAD interface, acting as WinLib's reward
 * listener too. As with the other delegates, the constructor checks the AdInfo and starts loading,
 * so loadAD and preloadAD are empty. onLoaded stores the Setting that showAD needs and sets an
 * expiry thirty minutes after load. The remaining callbacks report show, click, reward, completion
 * and error tracking under the order id and forward each event to the RewardVideoADListener, doing
 * nothing once destroyed or without an activity.
 */
package com.qq.e.o.ads.v2.delegate.plb;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import com.pw.WinLib;
import com.pw.us.IRewardAdListener;
import com.pw.us.Setting;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.base.BaseRewardVideoADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IRewardVideoAD;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.ILog;

public class PLBRewardVideoADDelegate extends BaseRewardVideoADDelegate implements IRewardVideoAD, IRewardAdListener {

    /**
     * Assigned in the constructor before handleAdInfo runs, because handleAdParams already reads
     * it for the request tracking call.
     */
    private final String mOrderId;

    private Setting mSetting;

    /**
     * Stays 0 until onLoaded, and getExpireTimestamp treats 0 as "not loaded yet".
     */
    private long mExpireTimestamp;

    public PLBRewardVideoADDelegate(AdInfo adInfo, String appPosId, int adType,
                                    int adIndex, String orderId, Activity activity,
                                    RewardVideoADListener listener, int adInterval) {
        super(activity, appPosId, adInfo, adIndex, orderId, listener, adInterval);
        mOrderId = orderId;
        handleAdInfo(adInfo, adType);
    }

    private void handleAdInfo(AdInfo adInfo, int adType) {
        // Only getSdt() equal to 15 continues; anything else is reported through handleAdReqError.
        if (adInfo.getSdt() != 15) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo Plb reward video AdInfo : " + adInfo.toString());
        handleAdParams(adInfo, adType);
    }

    private void handleAdParams(AdInfo adInfo, int adType) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // This delegate accepts adType 5 only; the Setting built below takes 3, and these two
        // values are not the same.
        if (adType != 5) {
            handleAdReqError();
            return;
        }
        String appId = adInfo.getAi();
        String placementId = adInfo.getAdpi();
        // A null or empty app id or placement id stops the load before any request is tracked.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(placementId)) {
            handleAdReqError();
            return;
        }
        adReq(mActivity.getApplicationContext(), mAppPosId, 15,
                5, mOrderId);
        PLBManager.init(mActivity, appId);
        // Init with the app id comes before the load, and the new Setting carries this object as
        // the reward listener.
        WinLib.load(new Setting(this.mActivity, 3, placementId, this));
    }

    @Override
    public long getExpireTimestamp() {
        // Fixed in onLoaded as load time plus 1,800,000 ms (30 × 60 × 1000, thirty minutes).
        // It uses the elapsedRealtime clock, which keeps counting through deep sleep and ignores
        // wall-clock changes. Before a load it is worked out as now plus thirty minutes.
        return mExpireTimestamp != 0 ? mExpireTimestamp
                : SystemClock.elapsedRealtime() + 30 * 60 * 1000;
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
    public void showAD(Activity activity) {
        // The activity argument is not used; the check and the show rely on mActivity and the
        // Setting stored by onLoaded.
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mSetting != null) {
            WinLib.show(mSetting);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (mSetting != null) {
            mSetting = null;
        }
    }

    @Override
    public void onDownloadStarted(String s) {

    }

    @Override
    public void onClicked() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The click is tracked before the listener hears of it, which is the reverse of the
        // interstitial's order.
        adClick(mActivity.getApplicationContext(), mAppPosId, 15,
                5, mOrderId);
        if (mADListener != null) {
            mADListener.onADClicked();
        }
    }

    @Override
    public void onError(String error) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        adError(mActivity.getApplicationContext(), mAppPosId, 15,
                5, mOrderId, error);
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(0, error));
        }
    }

    @Override
    public void onInstalled(String s, String s1) {

    }

    @Override
    public void onClosed() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADClosed();
        }
    }

    @Override
    public void onDownloadFinished(String s, String s1) {

    }

    @Override
    public void onLoaded(Setting setting) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        mSetting = setting;
        // If elapsedRealtime reads 5,000 ms at load, the expiry becomes 1,805,000 ms.
        mExpireTimestamp = SystemClock.elapsedRealtime() + 30 * 60 * 1000;
        // The listener gets onADLoad, then onSuccess, then onVideoCached; the cache tracking below
        // is sent even when there is no listener.
        if (mADListener != null) {
            mADListener.onADLoad();
            mADListener.onSuccess(mAdIndex);
            mADListener.onVideoCached();
        }
        adVideoCached(mActivity.getApplicationContext(), mAppPosId, 15,
                5, mOrderId);
    }

    @Override
    public void onRewarded() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            // The reward tracking call sits inside the listener check, so with no listener no
            // reward is tracked.
            mADListener.onReward();
            adVideoReward(mActivity.getApplicationContext(), mAppPosId, 15,
                    5, mOrderId);
        }
    }

    @Override
    public void onShowed() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        adShow(mActivity.getApplicationContext(), mAppPosId, 15,
                5, mOrderId);
        if (mADListener != null) {
            mADListener.onADShow();
        }
    }

    @Override
    public void onVideoComplete() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The listener hears first, and completion is tracked afterwards.
        if (mADListener != null) {
            mADListener.onVideoComplete();
        }
        adVideoComplete(mActivity.getApplicationContext(), mAppPosId, 15,
                5, mOrderId);
    }
}

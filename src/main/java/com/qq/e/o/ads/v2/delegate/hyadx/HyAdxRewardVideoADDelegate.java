/*
 * Adapts an HyAdXOpenMotivateVideoAd rewarded video to BaseRewardVideoADDelegate. The constructor
 * checks the AdInfo and adType, reports the request, initialises the SDK and starts loading, so
 * loadAD and preloadAD do nothing. The SDK's callbacks on this listener drive the rest. onAdFill
 * records the load time that getExpireTimestamp uses and reports load and success.
 * onVideoDownloadSuccess reports caching, and onVideoPlayEnd grants the reward. Each callback is
 * ignored once isAdDestroy is set or mActivity is null.
 */
package com.qq.e.o.ads.v2.delegate.hyadx;

import android.app.Activity;
import android.os.SystemClock;
import android.view.View;

import com.hytt.hyadxopensdk.hyadxopenad.HyAdXOpenMotivateVideoAd;
import com.hytt.hyadxopensdk.interfoot.HyAdXOpenListener;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.base.BaseRewardVideoADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.ILog;

public class HyAdxRewardVideoADDelegate extends BaseRewardVideoADDelegate implements HyAdXOpenListener {

    /**
     * Built in handleAdParams only after every check passes, and set to null by destroy.
     */
    private HyAdXOpenMotivateVideoAd hyAdXOpenMotivateVideoAd;

    /**
     * elapsedRealtime taken at fill. It stays 0 until onAdFill runs, so before a fill the expiry
     * is 1,800,000 ms after boot.
     */
    private long mLoadTime;

    public HyAdxRewardVideoADDelegate(AdInfo adInfo, String adId, int adType, int adIndex, String orderId,
                                      Activity activity, RewardVideoADListener listener, int sourceFrom) {
        super(activity, adId, adInfo, adIndex, orderId, listener, sourceFrom);
        handleAdInfo(adInfo, adType);
    }

    //#region ad info handle.
    private void handleAdInfo(final AdInfo adInfo, int sdt) {
        // Only an AdInfo whose sdt is 14 goes on; any other value becomes a request error.
        if (adInfo.getSdt() != 14) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo HyAdx reward video AdInfo : " + adInfo.toString());
        handleAdParams(adInfo, sdt);
    }

    private void handleAdParams(final AdInfo adInfo, int sdt) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The constructor's adType must be 5.
        if (sdt != 5) {
            handleAdReqError();
            return;
        }
        String appId = adInfo.getAi();
        String appPosId = adInfo.getAdpi();
        // A null or empty id stops here with a request error, before any request is reported.
        if (appId == null || appId.length() == 0 || appPosId == null || appPosId.length() == 0) {
            handleAdReqError();
            return;
        }
        // The request is reported with 14 and 5, the same pair that every later report in this
        // class uses.
        adReq(mActivity.getApplicationContext(), mAppPosId, 14, 5, mOrderId);
        HyAdxManager.init(mActivity, appId);
        hyAdXOpenMotivateVideoAd = new HyAdXOpenMotivateVideoAd(mActivity, appPosId, this);
        hyAdXOpenMotivateVideoAd.load();
    }
    //#endregion

    @Override
    public void loadAD() {
    }

    @Override
    public void preloadAD() {
    }

    /**
     * The activity argument is not used; the guard checks the activity held since construction.
     */
    @Override
    public void showAD(Activity activity) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        hyAdXOpenMotivateVideoAd.show();
    }

    /**
     * Drops the SDK reference after the base tear-down, so the ad object is no longer held here.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (hyAdXOpenMotivateVideoAd != null) {
            hyAdXOpenMotivateVideoAd = null;
        }
    }

    /**
     * The loaded ad is treated as valid for 30 minutes.
     */
    @Override
    public long getExpireTimestamp() {
        // Worked value: 30 * 60 * 1000 = 1,800,000 ms past elapsedRealtime, which counts from boot
        // and ignores wall-clock changes. It is computed from when the load finished, not from
        // "now" on every call.
        return 30 * 60 * 1000 + mLoadTime;
    }

    /**
     * Returns false whatever callbacks have run.
     */
    @Override
    public boolean hasShown() {
        return false;
    }

    /**
     * The load time is recorded before anyone is notified, so getExpireTimestamp is already
     * current when listeners query it; onADLoad fires before onSuccess.
     */
    @Override
    public void onAdFill(int i, String s, View view) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        mLoadTime = SystemClock.elapsedRealtime();
        if (mADListener != null) {
            mADListener.onADLoad();
            mADListener.onSuccess(mAdIndex);
        }
    }

    /**
     * A load failure is reported with code 0; a failed video download uses 1.
     */
    @Override
    public void onAdFailed(int code, String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        adError(mActivity.getApplicationContext(), mAppPosId, 14, 5, mOrderId, "0");
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(/*code*/0, s));
        }
    }

    @Override
    public void onAdShow(int i, String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADShow();
        }
        adShow(mActivity.getApplicationContext(), mAppPosId, 14, 5, mOrderId);
    }

    @Override
    public void onAdClick(int i, String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADClicked();
        }
        adClick(mActivity.getApplicationContext(), mAppPosId, 14, 5, mOrderId);
    }

    /**
     * Close is only forwarded to the listener, with no report.
     */
    @Override
    public void onAdClose(int i, String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADClosed();
        }
    }

    @Override
    public void onVideoPlayStart(int i, String s) {

    }

    /**
     * The end of playback counts as earning the reward. onReward, its report and onVideoComplete
     * run only when a listener exists, while the completion report is sent either way.
     */
    @Override
    public void onVideoPlayEnd(int i, String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onReward();
            adVideoReward(mActivity.getApplicationContext(), mAppPosId, 14, 5, mOrderId);
            mADListener.onVideoComplete();
        }
        adVideoComplete(mActivity.getApplicationContext(), mAppPosId, 14, 5, mOrderId);
    }

    /**
     * A successful video download is treated as the ad being cached.
     */
    @Override
    public void onVideoDownloadSuccess(int i, String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onVideoCached();
        }
        adVideoCached(mActivity.getApplicationContext(), mAppPosId, 14, 5, mOrderId);
    }

    /**
     * A failed download is reported like a load failure but with code 1, and it reaches the
     * listener through onFailed.
     */
    @Override
    public void onVideoDownloadFailed(int i, String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        adError(mActivity.getApplicationContext(), mAppPosId, 14, 5, mOrderId, "" + 1);
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError( /*code*/1, s));
        }
    }
}

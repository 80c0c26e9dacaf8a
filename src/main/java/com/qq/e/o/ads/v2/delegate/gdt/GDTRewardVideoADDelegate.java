/*
 * Loads a GDT reward video ad from an AdInfo and relays its events to the SDK-level
 * RewardVideoADListener passed in. The constructor checks the AdInfo and ad type, creates the SDK
 * object with this delegate as its listener, and starts loading. Callbacks then arrive in turn:
 * load, cache, show, expose, reward, click, completion, close or error. Each returns early if the
 * delegate is destroyed or lacks an activity, then tells the listener and, for most events, calls
 * an inherited report method with the order id held by the base class. showAD, hasShown and
 * getExpireTimestamp pass through to the SDK object when it exists.
 */
package com.qq.e.o.ads.v2.delegate.gdt;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.AdError;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.base.BaseRewardVideoADDelegate;
import com.qq.e.o.ads.v2.download.DownloadConfirmHelper;
import com.qq.e.o.ads.v2.pi.IRewardVideoAD;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.ILog;

import java.util.Map;

public class GDTRewardVideoADDelegate extends BaseRewardVideoADDelegate implements IRewardVideoAD,
        RewardVideoADListener {

    /**
     * Built only after validation passes. While it is null, showAD does nothing, hasShown returns
     * false, and getExpireTimestamp uses a fallback.
     */
    private RewardVideoAD rewardVideoAD;

    public GDTRewardVideoADDelegate(AdInfo adInfo, String appPosId, int adType, int adIndex, String orderId,
                                    Activity context, com.qq.e.o.ads.v2.ads.video.RewardVideoADListener adListener,
                                    int mAdtype) {
        super(context, appPosId, adInfo, adIndex, orderId, adListener, mAdtype);
        // The order id goes to the base constructor; the mOrderId used in reports below is the
        // inherited field.
        handleAdInfo(adInfo, adType);
    }

    private void handleAdInfo(AdInfo mAdInfo, int adType) {
        // A non-zero sdt means this AdInfo is not handled here, so the request fails immediately.
        if (mAdInfo.getSdt() != 0) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo GDT reward video AdInfo : " + mAdInfo.toString());
        handleAdParams(mAdInfo, adType);
    }

    private void handleAdParams(AdInfo mAdInfo, int adType) {
        if (isAdDestroy || mActivity == null) {return;}
        // This delegate accepts only ad type 5.
        if (adType != 5) {
            handleAdReqError();
            return;
        }
        String ai = mAdInfo.getAi();
        String adpi = mAdInfo.getAdpi();
        if (TextUtils.isEmpty(ai) || TextUtils.isEmpty(adpi)) {
            handleAdReqError();
            return;
        }
        adReq(mActivity.getApplicationContext(), mAppPosId, 0, 5, mOrderId);
        // For example, a version of "4.30" parses to 4.3, which is at least 4.21, so ai is used
        // for GDTManager.init; "4.10" sends both ids to the older constructor.
        if(Float.parseFloat(SDKStatus.getSDKVersion()) >= 4.21f){
            GDTManager.init(mActivity, ai);
            rewardVideoAD = new RewardVideoAD(mActivity, adpi,this);
        }else {
            rewardVideoAD = new RewardVideoAD(mActivity, ai, adpi, this);
        }

        rewardVideoAD.loadAD();
    }

    @Override
    public void preloadAD() {

    }

    @Override
    public void loadAD() {

    }

    @Override
    public void showAD(Activity activity) {
        if (isAdDestroy || mActivity == null) {return;}
        if (rewardVideoAD != null) {
            // Shows on the activity passed in, which can differ from the activity used for
            // loading.
            rewardVideoAD.showAD(activity);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        if (rewardVideoAD != null) {
            // The reference is dropped without any SDK call.
            rewardVideoAD = null;
        }
    }

    @Override
    public boolean hasShown() {
        if (rewardVideoAD != null) {
            return rewardVideoAD.hasShown();
        } else {
            return false;
        }
    }

    @Override
    public long getExpireTimestamp() {
        if (rewardVideoAD != null) {
            return rewardVideoAD.getExpireTimestamp();
        } else {
            // Fallback of 30 minutes from now on the elapsed-realtime clock: 1000 * 60 * 30 =
            // 1,800,000 ms. At 10,000 ms of uptime it returns 1,810,000.
            return SystemClock.elapsedRealtime() + 1000 * 60 * 30;
        }
    }

    @Override
    public void onADLoad() {
        if (isAdDestroy || mActivity == null) {return;}
        if (mADListener != null) {
            // onADLoad goes to the listener before onSuccess. The download-confirm listener is
            // attached after both, when rewardVideoAD is set because it was built before loadAD.
            mADListener.onADLoad();
            mADListener.onSuccess(mAdIndex);
        }
        if (HXADConfig.isDownloadConfirm()) {
            rewardVideoAD.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
        }
    }

    @Override
    public void onVideoCached() {
        if (isAdDestroy || mActivity == null) {return;}
        if (mADListener != null) {
            mADListener.onVideoCached();
        }
        // Caching is reported after the listener is told, whether or not a listener exists.
        adVideoCached(mActivity.getApplicationContext(), mAppPosId, 0, 5, mOrderId);
    }

    @Override
    public void onADShow() {
        if (isAdDestroy || mActivity == null) {return;}
        if (mADListener != null) {
            mADListener.onADShow();
        }
        adShow(mActivity.getApplicationContext(), mAppPosId, 0, 5, mOrderId);
    }

    @Override
    public void onADExpose() {
        if (isAdDestroy || mActivity == null) {return;}
        if (mADListener != null) {
            // The exposure only reaches the listener and is not reported; the show report is made
            // in onADShow.
            mADListener.onADExpose();
        }
    }

    @Override
    public void onReward(Map<String, Object> map) {
        if (isAdDestroy || mActivity == null) {return;}
        if (mADListener != null) {
            mADListener.onReward();
            // Unlike the other callbacks, the reward report is made only when a listener is
            // present; the map passed in is never read.
            adVideoReward(mActivity.getApplicationContext(), mAppPosId, 0, 5, mOrderId);
        }
    }

    @Override
    public void onADClick() {
        if (isAdDestroy || mActivity == null) {return;}
        if (mADListener != null) {
            mADListener.onADClicked();
        }
        adClick(mActivity.getApplicationContext(), mAppPosId, 0, 5, mOrderId);
    }

    @Override
    public void onVideoComplete() {
        if (isAdDestroy || mActivity == null) {return;}
        if (mADListener != null) {
            mADListener.onVideoComplete();
        }
        adVideoComplete(mActivity.getApplicationContext(), mAppPosId, 0, 5, mOrderId);
    }

    @Override
    public void onADClose() {
        if (isAdDestroy || mActivity == null) {return;}
        if (mADListener != null) {
            // Closing is only passed to the listener, with no report.
            mADListener.onADClosed();
        }
    }

    @Override
    public void onError(AdError adError) {
        if (isAdDestroy || mActivity == null) {return;}
        // The SDK error code is reported as a string, then re-wrapped with its message in the
        // delegate's own AdError for the listener.
        adError(mActivity.getApplicationContext(), mAppPosId, 0, 5, mOrderId, adError.getErrorCode() + "");
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new com.qq.e.o.ads.v2.error.AdError(adError.getErrorCode(), adError.getErrorMsg()));
        }
    }
}

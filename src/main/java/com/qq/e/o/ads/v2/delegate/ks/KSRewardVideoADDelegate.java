/*
 * Loads and plays one KS reward video for a RewardVideoADListener. The constructor validates the
 * SDK type, the ad type and both ids, and reports a request. On the main thread it then reads the
 * activity's orientation and asks the KS load manager for a reward video, with this object as
 * RewardVideoAdListener. A loaded, enabled ad sets the expiry, fires the load, success and cached
 * events and binds playback callbacks that forward clicks, close, reward, completion, errors and
 * start. showAD later plays the stored ad with the stored play config and orientation.
 */
package com.qq.e.o.ads.v2.delegate.ks;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.base.BaseRewardVideoADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IRewardVideoAD;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

import java.util.List;

public class KSRewardVideoADDelegate extends BaseRewardVideoADDelegate implements IRewardVideoAD, KsLoadManager.RewardVideoAdListener {
    private KsRewardVideoAd mRewardVideoAd;
    private KsVideoPlayConfig videoPlayConfig;
    /**
     * Raw Configuration orientation read before loading; showAD uses it to switch on landscape
     * playback.
     */
    private int orientation;
    /**
     * Stays 0 until a load succeeds and is not reset by destroy.
     */
    private long mExpireTimestamp;

    public KSRewardVideoADDelegate(AdInfo adInfo, String appPosId, int adType, int adIndex, String orderId, Activity activity, RewardVideoADListener rewardVideoADListener, int expireTimeStamp) {
        super(activity, appPosId, adInfo, adIndex, orderId, rewardVideoADListener, expireTimeStamp);
        handleAdInfo(adInfo, adType);
    }

    private void handleAdInfo(AdInfo adInfo, int adType) {
        // 16 is the KS SDK type
        if (adInfo.getSdt() != 16) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo KS reward video AdInfo : " + adInfo.toString());
        handleAdParams(adInfo, adType);
    }

    private void handleAdParams(AdInfo adInfo, int adType) {
        // A destroyed delegate or a missing activity stops silently, with no error report.
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // 5 is the reward video ad type
        if (adType != 5) {
            handleAdReqError();
            return;
        }
        String appId = adInfo.getAi();
        String posId = adInfo.getAdpi();
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
            handleAdReqError();
        } else {
            // The request is counted before the SDK call, so a later onError still follows a
            // recorded request.
            adReq(mActivity.getApplicationContext(), mAppPosId, 16, 5, mOrderId);
            RunUtil.get().mainThread().execute(new Runnable() {
                @Override
                public void run() {
                    KSADManager.getInstance(mActivity, appId);
                    Configuration configuration = mActivity.getResources().getConfiguration();
                    orientation = configuration.orientation;
                    // Landscape (2) and portrait (1) pass through. Any other value, such as
                    // undefined (0), sends 0 to the scene, while the field keeps the raw value.
                    if (Configuration.ORIENTATION_LANDSCAPE == orientation || Configuration.ORIENTATION_PORTRAIT == orientation) {
                        loadAd(posId, orientation);
                    } else {
                        loadAd(posId, 0);
                    }
                }
            });
        }
    }

    private void loadAd(String positionId, int orientation) {
        // positionId must parse as a long; parseLong throws otherwise, inside the main-thread
        // task.
        KsScene scene = new KsScene.Builder(Long.parseLong(positionId))
                .screenOrientation(orientation)
                .build();
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, this);
    }

    @Override
    public void destroy() {
        super.destroy();
        // With the reference cleared, showAD returns early.
        if (mRewardVideoAd != null) {
            mRewardVideoAd = null;
        }
    }

    @Override
    public long getExpireTimestamp() {
        // Set at load time, thirty minutes ahead on the elapsed-realtime clock: 1,800,000 ms = 30 × 60 × 1000.
        return mExpireTimestamp;
    }

    @Override
    public boolean hasShown() {
        // No shown state is kept, so this is false whether or not the video has played.
        return false;
    }

    @Override
    public void loadAD() {

    }

    @Override
    public void onError(int code, String message) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        adError(mActivity.getApplicationContext(), mAppPosId, 16, 5, mOrderId, code + "");
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(code, message));
        }
    }

    @Override
    public void onRequestResult(int adNumber) {
        // Only logs the fill count; success and failure arrive through onRewardVideoAdLoad and
        // onError.
        ILog.e("KS 激励视频广告广告填充数量：" + adNumber);
    }

    @Override
    public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
        // A null or empty list ends as a request error. Only the first ad is used.
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (list == null || list.size() == 0) {
            handleAdReqError();
            return;
        }
        mRewardVideoAd = list.get(0);
        // Elapsed realtime keeps counting through sleep and ignores wall-clock changes, so any
        // comparison must use the same clock.
        mExpireTimestamp = SystemClock.elapsedRealtime() + 1800000L;
        // Sound is off; the config is built on each load and reused by showAD.
        videoPlayConfig = new KsVideoPlayConfig.Builder()
                .videoSoundEnable(false)
                .build();
        // An ad that is not enabled is kept, but no success or cache event fires and no
        // interaction listener is attached. It ends as a request error instead.
        if (mRewardVideoAd != null && mRewardVideoAd.isAdEnable()) {
            // The listener sees onADLoad, then onSuccess, then onVideoCached, all before playback
            // callbacks are bound.
            if (mADListener != null) {
                mADListener.onADLoad();
                mADListener.onSuccess(mAdIndex);
            }
            if (mADListener != null) {
                mADListener.onVideoCached();
            }
            adVideoCached(mActivity.getApplicationContext(), mAppPosId, 16, 5, mOrderId);
            mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    adClick(mActivity.getApplicationContext(), mAppPosId, 16, 5, mOrderId);
                    if (mADListener != null) {
                        mADListener.onADClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    if (mADListener != null) {
                        mADListener.onADClosed();
                    }
                }

                @Override
                public void onRewardVerify() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    // adVideoReward is reported only when a listener is set, unlike the other
                    // tracking calls here.
                    if (mADListener != null) {
                        mADListener.onReward();
                        adVideoReward(mActivity.getApplicationContext(), mAppPosId, 16, 5, mOrderId);
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    adVideoComplete(mActivity.getApplicationContext(), mAppPosId, 16, 5, mOrderId);
                    if (mADListener != null) {
                        mADListener.onVideoComplete();
                    }
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    // The first code is reported and becomes the AdError code; the second becomes
                    // its message text.
                    adError(mActivity.getApplicationContext(), mAppPosId, 16, 5, mOrderId, i + "");
                    if (mADListener != null) {
                        mADListener.onFailed(mAdIndex, new AdError(i, i1 + ""));
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    if (isAdDestroy || mActivity == null) {
                        return;
                    }
                    // The start of playback is what counts as the show, both for tracking and for
                    // onADShow.
                    adShow(mActivity.getApplicationContext(), mAppPosId, 16, 5, mOrderId);
                    if (mADListener != null) {
                        mADListener.onADShow();
                    }
                }
            });
        } else {
            handleAdReqError();
        }
    }

    @Override
    public void preloadAD() {

    }

    @Override
    public void showAD(Activity activity) {
        // Nothing plays before a successful load or after destroy.
        if (isAdDestroy || mActivity == null || mRewardVideoAd == null) {
            return;
        }
        // Only landscape sets the flag, and nothing clears it on this reused config.
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            videoPlayConfig.setShowLandscape(true);
        }
        // Plays on the activity passed in, not on mActivity.
        mRewardVideoAd.showRewardVideoAd(activity, videoPlayConfig);
    }
}

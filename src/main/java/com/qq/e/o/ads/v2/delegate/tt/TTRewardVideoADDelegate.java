/*
 * Wraps the TTAdNative reward-video SDK behind IRewardVideoAD. The constructor checks the AdInfo
 * and then, on the main thread, builds a TTAdNative and starts a load, with this object acting as
 * the SDK listener. A successful load stores the TTRewardVideoAd and an expiry time and notifies
 * the RewardVideoADListener. It also attaches interaction listeners, plus a download listener for
 * download ads, and these forward playback events both to that listener and to the base class's
 * reporting methods. Every callback first checks isAdDestroy and mActivity, so events are dropped
 * silently after destroy or when no activity is held, and showAD plays only an ad that has already
 * loaded.
 */
package com.qq.e.o.ads.v2.delegate.tt;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.o.ads.v2.ads.video.RewardVideoADListener;
import com.qq.e.o.ads.v2.base.BaseRewardVideoADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IRewardVideoAD;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

public class TTRewardVideoADDelegate extends BaseRewardVideoADDelegate implements IRewardVideoAD, TTAdNative.RewardVideoAdListener {

    private TTAdNative mTTAdNative;
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Becomes true on the first download-progress callback and false again when the download
     * reports idle; only the download listener in onRewardVideoAdLoad touches it.
     */
    private boolean mHasShowDownloadActive = false;
    /**
     * Stays zero until a load succeeds; it is on the SystemClock.elapsedRealtime scale, so callers
     * must compare it with that clock, not with wall time.
     */
    private long mExpireTimestamp;

    public TTRewardVideoADDelegate(AdInfo adInfo, String mAppPosId, int mAppId, int mAdIndex, String mOrderId, Activity activity, RewardVideoADListener listener, int type) {

        super(activity, mAppPosId, adInfo, mAdIndex, mOrderId, listener, type);

        // Starts the whole request chain during construction, so on rejected input
        // handleAdReqError runs before the constructor returns.
        handleAdInfo(adInfo, mAppId);

    }

    private void handleAdInfo(AdInfo adInfo, int appId) {

        // Only AdInfo whose getSdt() is 3 is accepted; anything else is reported as a request
        // error and nothing is loaded.
        if (adInfo.getSdt() != 3) {
            handleAdReqError();
            return;
        }

        ILog.i("handleAdInfo TT reward video AdInfo : " + adInfo.toString());

        handleAdParams(adInfo, appId);

    }

    private void handleAdParams(AdInfo adInfo, int adType) {

        if (isAdDestroy || mActivity == null) {
            return;
        }

        // The second argument is the constructor's appId, and the load goes ahead only when it
        // equals 5; any other value is reported as a request error.
        if (adType != 5) {
            handleAdReqError();
            return;
        }

        final String appId = adInfo.getAi();

        final String posId = adInfo.getAdpi();

        // Both values are required: the app id selects the TTAdManager and the position id becomes
        // the AdSlot code id.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
            handleAdReqError();
            return;
        }

        // adReq is recorded before the load is posted, so it is counted even if the posted task
        // later returns early.
        adReq(mActivity.getApplicationContext(), mAppPosId, 3, 5, mOrderId);

        // SDK objects are created and the load is started on the main thread, while the checks
        // above run on whichever thread called the constructor.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                TTAdManager ttAdManager = TTAdManagerHolder.getInstance(mActivity, appId);
                mTTAdNative = ttAdManager.createAdNative(mActivity);
                int orientation = mActivity.getResources().getConfiguration().orientation;
                // TT orientation: 2 horizontal, 1 vertical
                int type = 2;
                if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    type = 2;
                } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    type = 1;
                } else {
                    // An orientation that is neither landscape nor portrait ends here with no load
                    // and no error callback, so the listener hears nothing.
                    return;
                }

                loadAd(posId, type);
            }
        });

    }

    private void loadAd(String codeId, int orientation) {

        // Deep links are enabled, the express size is 1080 by 1920 and the user id is empty;
        // because this delegate is the listener, results arrive in onError, onRewardVideoAdLoad
        // and onRewardVideoCached.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(1080.0F, 1920.0F)
                .setUserID("")
                .setOrientation(orientation)
                .build();

        mTTAdNative.loadRewardVideoAd(adSlot, this);

    }

    @Override
    public void loadAD() {

    }

    @Override
    public void destroy() {
        // Both SDK references are cleared after the base teardown, so a later showAD finds no ad
        // and does nothing.
        super.destroy();

        if (mttRewardVideoAd != null) {
            mttRewardVideoAd = null;
        }
        if (mTTAdNative != null) {
            mTTAdNative = null;
        }
    }

    @Override
    public boolean hasShown() {
        return false;
    }

    @Override
    public long getExpireTimestamp() {
        // 1800000 ms is 30 minutes after the elapsedRealtime at which the ad was loaded.
        return mExpireTimestamp;
    }

    @Override
    public void showAD(Activity activity) {

        // The ad plays through the activity passed in, but the guard tests the constructor's
        // mActivity; before a successful load the call does nothing and signals nothing.
        if (isAdDestroy || mActivity == null) {
            return;
        }

        if (mttRewardVideoAd != null) {

            mttRewardVideoAd.showRewardVideoAd(activity);

        }

    }

    @Override
    public void preloadAD() {

    }

    @Override
    public void onError(int code, String message) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        // The SDK code is reported as a string, and the code and message then go to onFailed with
        // mAdIndex so the caller knows which slot failed.
        adError(mActivity.getApplicationContext(), mAppPosId, 3, 5, mOrderId, "" + code);

        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(code, message));
        }
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        mttRewardVideoAd = ad;
        // Example: for an ad loaded at elapsedRealtime 5,000 ms, the stored expiry is 1,805,000
        // ms.
        mExpireTimestamp = SystemClock.elapsedRealtime() + 1800000L;

        // The listener hears onADLoad and then onSuccess before the interaction listener below is
        // attached.
        if (mADListener != null) {
            mADListener.onADLoad();
            mADListener.onSuccess(mAdIndex);
        }

        mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }

                // Show and click are reported to the base class before the listener is told.
                adShow(mActivity.getApplicationContext(), mAppPosId, 3, 5, mOrderId);

                if (mADListener != null) {
                    mADListener.onADShow();
                }
            }

            @Override
            public void onAdVideoBarClick() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }

                adClick(mActivity.getApplicationContext(), mAppPosId, 3, 5, mOrderId);

                if (mADListener != null) {
                    mADListener.onADClicked();
                }

            }

            @Override
            public void onAdClose() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }

                if (mADListener != null) {
                    mADListener.onADClosed();
                }

            }

            @Override
            public void onVideoComplete() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }

                adVideoComplete(mActivity.getApplicationContext(), mAppPosId, 3, 5, mOrderId);

                if (mADListener != null) {
                    mADListener.onVideoComplete();
                }
            }

            @Override
            public void onVideoError() {

            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String errorMsg) {

                if (isAdDestroy || mActivity == null) {
                    return;
                }

                // A failed verification ends silently, and the SDK's code and errorMsg are not
                // passed on.
                if (!rewardVerify) {
                    return;
                }

                if (mADListener != null) {
                    mADListener.onReward();

                    // The reward is reported only when a listener exists, whereas show, click,
                    // completion and caching are reported either way.
                    adVideoReward(mActivity.getApplicationContext(), mAppPosId, 3, 5, mOrderId);
                }

            }

            @Override
            public void onSkippedVideo() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }

                if (mADListener != null) {
                    mADListener.onSkippedVideo();
                }
            }
        });

        // 4: download-type ad
        if (ad.getInteractionType() == 4) {
            // Download tracking is attached only for interaction type 4, and its listener does
            // nothing but toggle mHasShowDownloadActive.
            ad.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {
                    TTRewardVideoADDelegate.this.mHasShowDownloadActive = false;
                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                    if (!TTRewardVideoADDelegate.this.mHasShowDownloadActive) {
                        TTRewardVideoADDelegate.this.mHasShowDownloadActive = true;
                    }
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onInstalled(String fileName, String appName) {

                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {

                }

            });
        }

    }

    @Override
    public void onRewardVideoCached() {

        if (isAdDestroy || mActivity == null) {
            return;
        }

        // Unlike the other callbacks, this one tells the listener first and reports adVideoCached
        // afterwards.
        if (mADListener != null) {
            mADListener.onVideoCached();
        }

        adVideoCached(mActivity.getApplicationContext(), mAppPosId, 3, 5, mOrderId);
    }


}

/*
 * Requests a full-screen video ad through the openadsdk library and adapts it to this package's
 * interstitial listener and reporting calls. The constructor checks the AdInfo (source type 3,
 * adCount 2, non-empty app and position IDs) and reports the request with adReq. It then obtains a
 * TTAdManager on the main thread, creates mTTAdNative and calls loadAd. The library answers
 * through onError or onFullScreenVideoAdLoad, and a successful load stores mttFullVideoAd, signals
 * onSuccess and attaches show, click and close callbacks. showAD plays the stored ad once, and the
 * callbacks do nothing after destroy or when mActivity is null.
 */
package com.qq.e.o.ads.v2.delegate.tt;

import android.app.Activity;
import android.content.res.Configuration;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.base.BaseInterstitialADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IInterstitialAD;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

public class TTInterstitialADDelegate extends BaseInterstitialADDelegate implements IInterstitialAD, TTAdNative.FullScreenVideoAdListener {

    /**
     * Holds the loaded ad between onFullScreenVideoAdLoad and showAD; while it is null, showAD
     * does nothing.
     */
    private TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Passed to every reporting call (adReq, adError, adShow, adClick); it is assigned only after
     * the adCount check passes, so it stays null on an early rejection.
     */
    private String mOrderId;
    private TTAdNative mTTAdNative;

    public TTInterstitialADDelegate(AdInfo aI, String appPosId, int adCount, int index, String orderId, Activity activity, InterstitialADListener listener, int scene) {
        super(aI, appPosId, index, activity, listener, scene);
        handleAdInfo(aI, adCount, orderId);
    }

    /**
     * Any source type other than 3 goes to handleAdReqError, and no request is made.
     */
    private void handleAdInfo(AdInfo aI, int adCount, String orderId) {
        //AD source type is TT SDK
        if (aI.getSdt() != 3) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo TT interstitial AdInfo : " + aI.toString());
        handleAdParams(aI, adCount, orderId);
    }

    private void handleAdParams(final AdInfo aI, int adCount, String orderId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        // This delegate serves only an adCount of 2; any other value is handed to
        // handleAdReqError.
        if (adCount != 2) {
            //switch request ad type
            handleAdReqError();
            return;
        }
        mOrderId = orderId;

        final String appId = aI.getAi();
        final String posId = aI.getAdpi();
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
            //TT Ad info not completed
            handleAdReqError();
            return;
        }

        // The request is reported before the load is posted to the main thread; a later load
        // failure is reported separately by adError in onError.
        adReq(mActivity.getApplicationContext(), mAppPosId, 3, 2, mOrderId);

        // mTTAdNative is assigned only inside this main-thread task, so it stays null until the
        // task runs.
        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                TTAdManager adManager = TTAdManagerHolder.getInstance(mActivity, appId);
                // Create the instances of TTAdNative
                mTTAdNative = adManager.createAdNative(mActivity);

                Configuration mConfiguration = mActivity.getResources().getConfiguration(); //acquire current show information, eg, orientation, etc
                int ori = mConfiguration.orientation; //acquire the current screen orientation
                // Maps the orientation to the slot value: landscape gives 2 and portrait gives 1,
                // so a phone held sideways loads with 2.
                int orientation = ori == Configuration.ORIENTATION_LANDSCAPE ? 2 : 1;

                // Only landscape and portrait start a load; an undefined orientation skips loadAd,
                // so the listener gets neither onSuccess nor onFailed.
                switch (ori) {
                    case Configuration.ORIENTATION_LANDSCAPE:
                    case Configuration.ORIENTATION_PORTRAIT:
                        loadAd(posId, orientation);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * codeId is the AdInfo position ID; the result arrives on this object's
     * FullScreenVideoAdListener methods.
     */
    private void loadAd(String codeId, int orientation) {
        // Ad slot object creation
        AdSlot adSlot = new AdSlot.Builder()//
                .setCodeId(codeId) // Ad position codeId
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(300, 300)
                .setOrientation(orientation)
                .build();
        // load the full screen video ad
        mTTAdNative.loadFullScreenVideoAd(adSlot, this);
    }

    @Override
    public void closeAD() {

    }

    /**
     * Only drops the references to the ad and the loader after the base teardown; the ad object
     * itself is not destroyed here.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (mttFullVideoAd != null) {
            mttFullVideoAd = null;
        }
        if (mTTAdNative != null) {
            mTTAdNative = null;
        }
    }

    @Override
    public void onError(int code, String message) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        // The numeric code is turned into a string for the report, and the listener is then told
        // which delegate index failed.
        adError(mActivity.getApplicationContext(), mAppPosId, 3, 2, mOrderId, code + "");

        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(code, message));
        }
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullVideoAd) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        mttFullVideoAd = ttFullVideoAd;

        if (mADListener != null) {
            mADListener.onSuccess(mAdIndex);
        }

        /**
         * Callbacks for show, click and close of the full screen video ad
         */
        mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }

                //Notify that the ad is displayed
                if (mADListener != null) {
                    mADListener.onADExposure();
                }
                // Exposure is reported with the same 3 and 2 pair that adReq used, so this and the
                // other reports share one key with mOrderId.
                adShow(mActivity.getApplicationContext(), mAppPosId, 3, 2, mOrderId);
            }

            @Override
            public void onAdVideoBarClick() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }

                //Represents to click on the ad and notify it
                if (mADListener != null) {
                    mADListener.onADClicked();
                }
                // The click is reported after the listener has been notified, using the same key
                // as the other reports.
                adClick(mActivity.getApplicationContext(), mAppPosId, 3, 2, mOrderId);
            }

            @Override
            public void onAdClose() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }

                //Notify when ad is closed
                if (mADListener != null) {
                    mADListener.onADClosed();
                }
            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }
        });
    }

    @Override
    public void onFullScreenVideoCached() {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        //When ad material is Cached

    }

    @Override
    public void showAD() {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        // The reference is cleared after showing, so a second showAD call does nothing.
        if (mttFullVideoAd != null) {
            //display the advertising page
            mttFullVideoAd.showFullScreenVideoAd(mActivity);
            mttFullVideoAd = null;
        }
    }
}

/*
 * Loads a third-party splash ad into a container view and races it against a local 3-second
 * CountDownTimer. Construction checks the AdInfo, requires adType 3, starts the SDK load and then
 * starts the timer, and the SDK calls this object back. If the timer finishes first, mTimedOut
 * blocks the later ready and show callbacks, and the listener gets onNoAD. A show, error or finish
 * callback cancels the timer. destroy cancels the timer, releases the SDK ad and clears the
 * container.
 */
package com.qq.e.o.ads.v2.delegate.ow;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.base.BaseSplashADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.ISplashAD;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.ILog;

import java.util.Locale;

import mobi.oneway.export.Ad.OWSplashAd;
import mobi.oneway.export.AdListener.OWSplashAdListener;
import mobi.oneway.export.enums.OnewaySdkError;

public class OWSplashADDelegate
        extends BaseSplashADDelegate implements ISplashAD, OWSplashAdListener {
    private OWSplashAd owSplashAd;
    private String mOrderId;
    /**
     * Only the timer's onFinish sets this, and nothing resets it, so one timeout blocks onAdReady
     * and onAdShow for the rest of this instance's life.
     */
    private boolean mTimedOut;

    public OWSplashADDelegate(AdInfo adInfo, String appId, int adType, String orderId, Activity activity, ViewGroup container, SplashADListener externalAdListener, int PM_TYPE_OW) {
        super(adInfo, appId, activity, container, externalAdListener, PM_TYPE_OW);
        handleAdInfo(adInfo, adType, orderId);
    }

    /**
     * Field initialisers run before the constructor body, so the timer already exists when
     * handleAdParams starts it. It ticks every 1000 ms over 3000 ms and only logs on each tick.
     */
    private final CountDownTimer mCountDownTimer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            ILog.e("onTick: " + millisUntilFinished);
        }

        @Override
        public void onFinish() {
            // The flag is set first, so a ready callback that arrives after this point does not
            // display the ad.
            mTimedOut = true;
            if (mADListener != null) {
                ILog.e(String.format(Locale.getDefault(), "onNoAD code=%s, msg=%s",
                        200004, "time out."));
                // The listener gets the fixed code 200004 with "time out.", and no report call is
                // made for a timeout.
                mADListener.onNoAD(
                        new AdError(200004, "time out."));
            }
        }
    };

    private void cancelCountDown() {
        mCountDownTimer.cancel();
    }

    private void handleAdInfo(AdInfo bannerADInfo, int adType, String orderId) {
        if (bannerADInfo.getSdt() != 5) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo OneWay splash AdInfo : " + bannerADInfo.toString());
        handleAdParams(bannerADInfo, adType, orderId);
    }

    private void handleAdParams(AdInfo bannerADInfo, int adType, String orderId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (adType != 3) {
            handleAdReqError();
            return;
        }
        mOrderId = orderId;
        String mIa = bannerADInfo.getAi();
        String mIdpi = bannerADInfo.getAdpi();
        if (TextUtils.isEmpty(mIa) || TextUtils.isEmpty(mIdpi)) {
            handleAdReqError();
            return;
        }
        adReq(mActivity.getApplicationContext(), mAppPosId, 5, 3, orderId);

        OneWayManager.init(mActivity, mIa);
        // The SDK receives its own value of 5 * 1000L = 5000 ms, separate from the 3000 ms local
        // timer.
        owSplashAd = new OWSplashAd(mActivity, mIdpi, this, 5 * 1000L);
        owSplashAd.loadSplashAd();
        // The timer starts only after the load call, and only when every check above passed, so a
        // rejected request never times out.
        mCountDownTimer.start();
    }

    @Override
    public void destroy() {
        super.destroy();
        cancelCountDown();
        if (owSplashAd != null) {
            owSplashAd.destory();
        }
        // Whatever the splash added is removed, and the container is left visible and empty.
        if (mAdContainer != null) {
            mAdContainer.setVisibility(View.VISIBLE);
            mAdContainer.removeAllViews();
        }
    }

    @Override
    public void onAdError(OnewaySdkError onewaySdkError, String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The timer is cancelled first so it does not add its own onNoAD after this error.
        cancelCountDown();
        adError(mActivity.getApplicationContext(), mAppPosId, 5, 3, mOrderId, "" + onewaySdkError.ordinal());
        if (mADListener != null) {
            mADListener.onNoAD(new AdError(onewaySdkError.ordinal(), s));
        }
    }

    /**
     * Ready shows the ad right away in mAdContainer unless the timer has already fired. The
     * listener hears nothing until onAdShow.
     */
    @Override
    public void onAdReady() {
        if (isAdDestroy || mActivity == null || mTimedOut) {
            return;
        }
        owSplashAd.showSplashAd(mAdContainer);
    }

    @Override
    public void onAdShow() {
        if (isAdDestroy || mActivity == null || mTimedOut) {
            return;
        }
        // A show wins the race: the timer is cancelled before onADPresent and the show report.
        cancelCountDown();
        if (mADListener != null) {
            mADListener.onADPresent();
        }
        adShow(mActivity.getApplicationContext(), mAppPosId, 5, 3, mOrderId);
    }

    @Override
    public void onAdClick() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADClicked();
        }
        adClick(mActivity.getApplicationContext(), mAppPosId, 5, 3, mOrderId);
    }

    @Override
    public void onAdFinish() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The end of the splash is passed on as onADTimeOver. Clicks and finish are not gated by
        // mTimedOut.
        cancelCountDown();
        if (mADListener != null) {
            mADListener.onADTimeOver();
        }
    }
}

/*
 * Loads a WinLib splash ad into the container held by the base class and races it against a
 * three-second CountDownTimer. The timer starts right after WinLib.load; if it finishes first,
 * mTimedOut is set and the listener gets onNoAD with code 200004. Later onError and onShowed calls
 * are then ignored. onShowed, onError, onSkip, onTimeOver and destroy each cancel the timer, so
 * onFinish cannot fire after any of them.
 */
package com.qq.e.o.ads.v2.delegate.plb;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.pw.WinLib;
import com.pw.us.ISplashAdListener;
import com.pw.us.Setting;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.base.BaseSplashADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.ISplashAD;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.ILog;

import java.util.Locale;

public class PLBSplashADDelegate extends BaseSplashADDelegate implements ISplashAD, ISplashAdListener {

    private String mOrderId;
    /**
     * Set only by the timer's onFinish and never reset, so a timeout lasts for the life of this
     * delegate.
     */
    private boolean mTimedOut;

    public PLBSplashADDelegate(AdInfo adInfo, String appPosId, int adType, String orderId, Activity activity, ViewGroup viewGroup, SplashADListener listener, int adInterval) {
        super(adInfo, appPosId, activity, viewGroup, listener, adInterval);
        handleAdInfo(adInfo, adType, orderId);
    }

    private void handleAdInfo(AdInfo adInfo, int adType, String orderId) {
        if (adInfo.getSdt() != 15) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo Plb splash AdInfo : " + adInfo.toString());
        handleAdParams(adInfo, adType, orderId);
    }

    private void handleAdParams(AdInfo adInfo, int adType, String orderId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // Splash requests must have adType 3, while the Setting below is built with 5.
        if (adType != 3) {
            handleAdReqError();
            return;
        }
        mOrderId = orderId;
        String appId = adInfo.getAi();
        String placementId = adInfo.getAdpi();
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(placementId)) {
            handleAdReqError();
            return;
        }
        adReq(mActivity.getApplicationContext(), mAppPosId, 15,
                3, orderId);
        PLBManager.init(mActivity, appId);
        WinLib.load(new Setting(this.mActivity, 5, placementId, this));
        // The timer starts only once WinLib.load has been called; if the AdInfo or id checks fail,
        // no timeout is ever armed.
        mCountDownTimer.start();
    }

    @Override
    public void onLoaded(View view, Setting setting) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The container is emptied first so it holds only the view WinLib just returned.
        mAdContainer.removeAllViews();
        mAdContainer.addView(view);
    }

    @Override
    public void onError(String error) {
        // After a timeout the listener has already had onNoAD, so a late error is neither tracked
        // nor reported again.
        if (isAdDestroy || mActivity == null || mTimedOut) {
            return;
        }
        // Cancelling first keeps onFinish from sending a second onNoAD after this failure.
        cancelCountDown();
        adError(mActivity.getApplicationContext(), mAppPosId, 15,
                3, mOrderId, error);
        if (mADListener != null) {
            mADListener.onNoAD(new AdError(0, error));
        }
    }

    @Override
    public void onClicked() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADClicked();
        }
        adClick(mActivity.getApplicationContext(), mAppPosId, 15,
                3, mOrderId);
    }

    @Override
    public void onShowed() {
        // A show that arrives after the timeout produces neither onADPresent nor show tracking.
        if (isAdDestroy || mActivity == null || mTimedOut) {
            return;
        }
        cancelCountDown();
        if (mADListener != null) {
            mADListener.onADPresent();
        }
        adShow(mActivity.getApplicationContext(), mAppPosId, 15,
                3, mOrderId);
    }

    @Override
    public void onSkip() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        cancelCountDown();
        if (mADListener != null) {
            mADListener.onADSkip();
        }
    }

    @Override
    public void onTimeOver() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        cancelCountDown();

        if (mADListener != null) {
            mADListener.onADTimeOver();
        }
    }

    @Override
    public void onInstalled(String s, String s1) {

    }

    @Override
    public void onDownloadFinished(String s, String s1) {

    }

    @Override
    public void onDownloadStarted(String s) {

    }

    @Override
    public void destroy() {
        super.destroy();
        // onFinish does not check isAdDestroy, so cancelling here is what keeps it from reaching
        // the listener after destroy.
        cancelCountDown();
        if (mAdContainer != null) {
            mAdContainer.removeAllViews();
        }
    }

    private void cancelCountDown() {
        mCountDownTimer.cancel();
    }

    /**
     * Field initialisers run right after super() and before the constructor body, so this timer
     * already exists when handleAdParams calls start. It finishes after 3000 ms and ticks about
     * once per 1000 ms.
     */
    private final CountDownTimer mCountDownTimer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            ILog.e("onTick: " + millisUntilFinished);
        }

        @Override
        public void onFinish() {
            // The flag is set before anything else and even when there is no listener, so later
            // onError and onShowed calls drop out either way.
            mTimedOut = true;
            if (mADListener != null) {
                ILog.e(String.format(Locale.getDefault(), "onNoAD code=%s, msg=%s", Integer.valueOf(200004), "time out."));
                mADListener.onNoAD(new AdError(200004, "time out."));
            }
        }
    };
}

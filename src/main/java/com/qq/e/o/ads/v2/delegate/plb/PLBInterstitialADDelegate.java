/*
 * Wraps a WinLib interstitial behind the app's IInterstitialAD interface, and also serves as
 * WinLib's listener for that ad. Loading starts in the constructor: the AdInfo is checked, a
 * request is tracked, and WinLib.load is handed a Setting that points back at this object.
 * WinLib's callbacks then report click, show and error tracking under the stored order id and
 * forward events to the InterstitialADListener. Each non-empty callback does nothing once the
 * delegate is destroyed or has no activity, and showAD works only after onLoaded has stored a
 * Setting.
 */
package com.qq.e.o.ads.v2.delegate.plb;

import android.app.Activity;
import android.text.TextUtils;

import com.pw.WinLib;
import com.pw.us.IInterstitialAdListener;
import com.pw.us.Setting;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.base.BaseInterstitialADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IInterstitialAD;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.ILog;

public class PLBInterstitialADDelegate extends BaseInterstitialADDelegate implements IInterstitialAD, IInterstitialAdListener {

    /**
     * Set in handleAdParams just before loading, so every later tracking call reports under the
     * same id; it stays null if the AdInfo or adType check fails first.
     */
    private String mOrderId;

    /**
     * Null until onLoaded runs, and cleared again by destroy, so showAD does nothing outside that
     * window.
     */
    private Setting mSetting;

    public PLBInterstitialADDelegate(AdInfo adInfo, String appPosId, int adType,
                                     int adIndex, String orderId, Activity activity,
                                     InterstitialADListener listener, int adInterval) {
        super(adInfo, appPosId, adIndex, activity, listener, adInterval);
        // No separate load call exists, so the ad request goes out while the object is still being
        // built.
        handleAdInfo(adInfo, adType, orderId);
    }

    private void handleAdInfo(AdInfo adInfo, int adType, String orderId) {
        // Only an AdInfo whose getSdt() is 15 is handled here; any other value takes the error
        // path and nothing is loaded.
        if (adInfo.getSdt() != 15) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo Plb interstitial AdInfo : " + adInfo.toString());
        handleAdParams(adInfo, adType, orderId);
    }

    private void handleAdParams(AdInfo adInfo, int adType, String orderId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The adType must be 2, the same value passed to every tracking call in this class.
        if (adType != 2) {
            handleAdReqError();
            return;
        }
        mOrderId = orderId;
        String appId = adInfo.getAi();
        String placementId = adInfo.getAdpi();
        // TextUtils.isEmpty is true for null as well as "", so a missing app id or placement id
        // also ends in handleAdReqError.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(placementId)) {
            handleAdReqError();
            return;
        }
        // The request is tracked first, then init runs with the app id, then WinLib.load gets a
        // Setting built from the activity, the placement id and this listener.
        adReq(mActivity.getApplicationContext(), mAppPosId, 15,
                2, orderId);
        PLBManager.init(mActivity, appId);
        WinLib.load(new Setting(this.mActivity, 2, placementId, this));
    }

    @Override
    public void showAD() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // A call before the ad has loaded, or after destroy, returns quietly with nothing shown.
        if (mSetting != null) {
            WinLib.show(mSetting);
        }
    }

    @Override
    public void closeAD() {

    }

    @Override
    public void destroy() {
        super.destroy();
        mSetting = null;
    }

    @Override
    public void onDownloadStarted(String s) {

    }

    @Override
    public void onClicked() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // Here the listener hears of the click before the click is tracked.
        if (mADListener != null) {
            mADListener.onADClicked();
        }
        adClick(mActivity.getApplicationContext(), mAppPosId, 15,
                2, mOrderId);
    }

    @Override
    public void onError(String error) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // WinLib's message is tracked first, then passed on to the listener as an AdError with
        // code 0.
        adError(mActivity.getApplicationContext(), mAppPosId, 15,
                2, mOrderId, error);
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
        // showAD uses the Setting WinLib hands back here. It is stored before the listener is
        // told, so showAD called from onSuccess finds it.
        mSetting = setting;
        if (mADListener != null) {
            mADListener.onADReceive();
            mADListener.onSuccess(mAdIndex);
        }
    }

    @Override
    public void onShowed() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADExposure();
        }
        adShow(mActivity.getApplicationContext(), mAppPosId, 15,
                2, mOrderId);
    }
}

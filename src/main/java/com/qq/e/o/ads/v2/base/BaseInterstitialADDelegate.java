/*
 * Holds what every interstitial delegate shares: the chosen AdInfo, the slot id, its index, the
 * host activity and the app's listener, all set once by the constructor. A mismatched AdInfo is
 * reported through handleAdReqError, and destroy marks the delegate as done.
 */
package com.qq.e.o.ads.v2.base;

import android.app.Activity;

import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IInterstitialAD;
import com.qq.e.o.d.m.AdInfo;

/**
 * Shared state of the interstitial delegates.
 */
public abstract class BaseInterstitialADDelegate extends BaseADDelegate implements IInterstitialAD {
    protected boolean isAdDestroy;
    protected AdInfo mAdInfo;
    protected String mAppPosId;
    protected int mAdIndex;
    protected Activity mActivity;
    protected InterstitialADListener mADListener;

    /**
     * Takes the AdInfo first and the activity fourth, unlike the video bases, which take the
     * activity first.
     */
    public BaseInterstitialADDelegate(AdInfo adInfo, String appPosId, int adIndex, Activity activity,
                                      InterstitialADListener listener, int componentType) {
        super(componentType);
        mAdInfo = adInfo;
        mAppPosId = appPosId;
        mAdIndex = adIndex;
        mActivity = activity;
        mADListener = listener;
    }

    /**
     * The ad info doesn't fit this network or ad type: the listener hears onFailed.
     */
    protected void handleAdReqError() {
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(200005, "ad info error."));
        }
    }

    @Override
    public void destroy() {
        isAdDestroy = true;
    }
}

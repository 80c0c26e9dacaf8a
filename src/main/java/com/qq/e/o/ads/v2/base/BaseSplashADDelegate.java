package com.qq.e.o.ads.v2.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.ISplashAD;
import com.qq.e.o.d.m.AdInfo;

/**
 * Shared state of the splash delegates: the host activity, its container and the app's listener.
 */
public abstract class BaseSplashADDelegate extends BaseADDelegate implements ISplashAD {
    protected boolean isAdDestroy;
    protected AdInfo mAdInfo;
    protected String mAppPosId;
    protected Activity mActivity;
    protected ViewGroup mAdContainer;
    protected SplashADListener mADListener;

    public BaseSplashADDelegate(AdInfo adInfo, String appPosId, Activity activity, ViewGroup adContainer,
                                SplashADListener listener, int componentType) {
        super(componentType);
        mAdInfo = adInfo;
        mAppPosId = appPosId;
        mActivity = activity;
        mAdContainer = adContainer;
        mADListener = listener;
    }

    /**
     * The ad info doesn't fit this network or ad type: the listener hears onNoAD.
     */
    protected void handleAdReqError() {
        if (mADListener != null) {
            mADListener.onNoAD(new AdError(200005, "ad info error."));
        }
    }

    @Override
    public void destroy() {
        isAdDestroy = true;
    }
}

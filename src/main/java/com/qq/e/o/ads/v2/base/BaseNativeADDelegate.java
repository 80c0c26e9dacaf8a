package com.qq.e.o.ads.v2.base;

import android.app.Activity;
import android.view.ViewGroup;

import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.INativeAD;
import com.qq.e.o.d.m.AdInfo;

/**
 * Shared state of the native delegates; the container may be null (the ad is shown later).
 */
public abstract class BaseNativeADDelegate extends BaseADDelegate implements INativeAD {
    protected boolean isAdDestroy;
    protected AdInfo mAdInfo;
    protected String mAppPosId;
    protected int mAdIndex;
    protected Activity mActivity;
    protected ViewGroup mAdContainer;
    protected NativeADListener mADListener;

    public BaseNativeADDelegate(AdInfo adInfo, String appPosId, int adIndex, Activity activity,
                                ViewGroup adContainer, NativeADListener listener, int componentType) {
        super(componentType);
        mAdInfo = adInfo;
        mAppPosId = appPosId;
        mAdIndex = adIndex;
        mActivity = activity;
        mAdContainer = adContainer;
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

/*
 * Holds what every full-screen video delegate shares: the host activity, the slot id, the chosen
 * AdInfo and its index, an order id and the app's listener. The constructor sets all of these
 * once. Subclasses report a mismatched AdInfo through handleAdReqError as error 200005.
 */
package com.qq.e.o.ads.v2.base;

import android.app.Activity;

import com.qq.e.o.ads.v2.ads.video.FullscreenVideoADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IFullscreenVideoAD;
import com.qq.e.o.d.m.AdInfo;

/**
 * Shared state of the full-screen video delegates.
 */
public abstract class BaseFullscreenVideoADDelegate extends BaseADDelegate implements IFullscreenVideoAD {
    protected boolean isAdDestroy;
    protected AdInfo mAdInfo;
    protected String mAppPosId;
    /**
     * Passed back as the first argument of onFailed, so the listener can tell which ad source
     * failed.
     */
    protected int mAdIndex;
    protected String mOrderId;
    protected Activity mActivity;
    protected FullscreenVideoADListener mADListener;

    public BaseFullscreenVideoADDelegate(Activity activity, String appPosId, AdInfo adInfo, int adIndex, String orderId,
                                  FullscreenVideoADListener listener, int componentType) {
        super(componentType);
        mActivity = activity;
        mAppPosId = appPosId;
        mAdInfo = adInfo;
        mAdIndex = adIndex;
        mOrderId = orderId;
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
        // Only raises the flag; nothing is released, and the listener and activity stay
        // referenced.
        isAdDestroy = true;
    }
}

/*
 * Loads a GDT unified interstitial ad from an AdInfo and passes its lifecycle events to an
 * InterstitialADListener. The constructor checks the AdInfo and the ad type and, if they pass,
 * starts the load at once. The result arrives through onADReceive or onNoAD on this same object,
 * which is registered as the SDK listener. Exposure, click and error callbacks go to the listener
 * and to the inherited report methods, using the stored order id. Each callback first returns
 * early if the delegate is destroyed or has no activity.
 */
package com.qq.e.o.ads.v2.delegate.gdt;

import android.app.Activity;
import android.text.TextUtils;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.interstitial.InterstitialADListener;
import com.qq.e.o.ads.v2.base.BaseInterstitialADDelegate;
import com.qq.e.o.ads.v2.download.DownloadConfirmHelper;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IInterstitialAD;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.ILog;

public class GDTInterstitialADDelegate extends BaseInterstitialADDelegate implements IInterstitialAD, UnifiedInterstitialADListener {

    /**
     * Created in handleAdParams only after every check passes, so it stays null when the request
     * is rejected early. In that case closeAD, showAD and destroy send error 200006 to the
     * listener instead of using it.
     */
    private UnifiedInterstitialAD mInterstitialAD;
    /**
     * Set only after the ad-type check, and passed to each report call so that the request,
     * exposure, click and error reports share it.
     */
    private String mOrderId;

    public GDTInterstitialADDelegate(AdInfo adInfo, String appPosId, int adType, int adIndex, String orderId,
                                     Activity context, InterstitialADListener adListener, int mAdtype) {
        super(adInfo, appPosId, adIndex, context, adListener, mAdtype);
        // The whole request runs from the constructor, so loading starts as soon as the delegate
        // is built.
        handleAdInfo(adInfo, adType, orderId);
    }

    private void handleAdInfo(AdInfo mAdInfo, int adType, String orderId) {
        // A non-zero sdt means this AdInfo is not handled here; the request fails through
        // handleAdReqError without touching the SDK.
        if (mAdInfo.getSdt() != 0) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo GDT interstitial AdInfo : " + mAdInfo.toString());
        handleAdParams(mAdInfo, adType, orderId);
    }

    private void handleAdParams(AdInfo mAdInfo, int adType, String orderId) {
        if (isAdDestroy || mActivity == null) {return;}
        // This delegate accepts only ad type 2; any other value fails the request.
        if (adType != 2) {
            handleAdReqError();
            return;
        }
        this.mOrderId = orderId;
        String ai = mAdInfo.getAi();
        String adpi = mAdInfo.getAdpi();
        // Both branches below need ai and adpi, so an empty value of either ends the request here.
        if (TextUtils.isEmpty(ai) || TextUtils.isEmpty(adpi)) {
            handleAdReqError();
            return;
        }
        // The request is reported before the SDK object exists, so it is recorded even if
        // construction or loading then fails.
        adReq(mActivity.getApplicationContext(), mAppPosId, 0, 2, mOrderId);
        if (mInterstitialAD != null) {
            mInterstitialAD.close();
            mInterstitialAD.destroy();
            mInterstitialAD = null;
        }
        // Picks the constructor by SDK version. For example, "4.30" parses to 4.3, which is at
        // least 4.21, so ai goes to GDTManager.init and the constructor takes only adpi. "4.10"
        // parses to 4.1, and the older constructor receives both ids.
        if(Float.parseFloat(SDKStatus.getSDKVersion()) >= 4.21f){
            GDTManager.init(mActivity, ai);
            mInterstitialAD = new UnifiedInterstitialAD(mActivity,adpi, this);
        }else {
            mInterstitialAD = new UnifiedInterstitialAD(mActivity, ai, adpi, this);
        }
        // Loading is asynchronous; the outcome comes back as onADReceive or onNoAD.
        mInterstitialAD.loadAD();
    }

    @Override
    public void closeAD() {
        if (isAdDestroy || mActivity == null) {return;}
        if (mInterstitialAD != null) {
            mInterstitialAD.close();
        } else if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(200006, "iad null."));
        }
    }

    @Override
    public void destroy() {
        // The base cleanup runs first. Then the SDK ad is released, or, if none was ever created,
        // the listener gets error 200006.
        super.destroy();
        if (mInterstitialAD != null) {
            mInterstitialAD.destroy();
            mInterstitialAD = null;
        } else if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(200006, "iad null."));
        }
    }

    @Override
    public void onADReceive() {
        if (isAdDestroy || mActivity == null) {return;}
        if (mADListener != null) {
            mADListener.onSuccess(mAdIndex);
            mADListener.onADReceive();
        }
        // The download-confirm listener is attached only after a successful load. At that point
        // mInterstitialAD is set, because it was built before loadAD.
        if (HXADConfig.isDownloadConfirm()) {
            mInterstitialAD.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
        }
    }

    @Override
    public void onNoAD(com.qq.e.comm.util.AdError adError) {
        if (isAdDestroy || mActivity == null) {return;}
        // The SDK error code is reported as a string, then wrapped with its message in the
        // delegate's own AdError type for the listener.
        adError(mActivity.getApplicationContext(), mAppPosId, 0, 2, mOrderId, adError.getErrorCode() + "");
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(adError.getErrorCode(), adError.getErrorMsg()));
        }
    }

    @Override
    public void onVideoCached() {

    }

    @Override
    public void onADOpened() {

    }

    @Override
    public void onADExposure() {
        if (isAdDestroy || mActivity == null) {return;}
        if (mADListener != null) {
            mADListener.onADExposure();
        }
        // The listener hears of the exposure before it is reported; onADClicked follows the same
        // order.
        adShow(mActivity.getApplicationContext(), mAppPosId, 0, 2, mOrderId);
    }

    @Override
    public void onADClicked() {
        if (isAdDestroy || mActivity == null) {return;}
        if (mADListener != null) {
            mADListener.onADClicked();
        }
        adClick(mActivity.getApplicationContext(), mAppPosId, 0, 2, mOrderId);
    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADClosed() {
        if (isAdDestroy || mActivity == null) {return;}
        if (mADListener != null) {
            // Closing is only passed to the listener and is not reported.
            mADListener.onADClosed();
        }
    }

    @Override
    public void showAD() {
        if (isAdDestroy || mActivity == null) {return;}
        if (mInterstitialAD == null || mActivity == null) {
            if (mADListener != null) {
                mADListener.onFailed(mAdIndex, new AdError(200006, "iad null."));
            }
            return;
        }
        // Nothing here checks that loading finished, so callers should wait for onADReceive before
        // showing.
        mInterstitialAD.show();
    }

}

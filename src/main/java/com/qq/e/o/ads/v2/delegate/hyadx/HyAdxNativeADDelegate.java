/*
 * Wraps an HyAdXOpenImageAd banner so it can serve as a native ad for BaseNativeADDelegate. The
 * constructor checks the AdInfo, reports the request and starts loading at once, so loadAD and
 * preloadAD do nothing. The SDK answers through this HyAdXOpenListener: onAdFill puts the returned
 * view into a private FrameLayout and hands that frame to the listener. showAD later attaches the
 * same frame to the caller's container and calls show on the SDK ad. Every callback returns early
 * once isAdDestroy is set or mActivity is null, so nothing is reported after destroy.
 */
package com.qq.e.o.ads.v2.delegate.hyadx;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hytt.hyadxopensdk.hyadxopenad.HyAdXOpenImageAd;
import com.hytt.hyadxopensdk.interfoot.HyAdXOpenListener;
import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.base.BaseNativeADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.ILog;

public class HyAdxNativeADDelegate extends BaseNativeADDelegate implements HyAdXOpenListener {

    /**
     * Created and loaded only after every check in handleAdParams passes.
     */
    private HyAdXOpenImageAd hyAdXOpenImageAd;

    /**
     * Frame that holds the SDK's view and is returned by getAdView; it is created before the SDK
     * load starts, so it exists by the time onAdFill runs.
     */
    private FrameLayout adContainer;
    /**
     * Requested width in dp; it is converted to pixels for both the SDK width and the 9/16 height.
     */
    private final int mAdWidth;
    /**
     * When false, onAdShow reports nothing and render is left to report the presentation.
     */
    private final boolean mAutoRender;
    private String mOrderId;

    public HyAdxNativeADDelegate(AdInfo adInfo, String adId, int adType, int adIndex, int acceptedWidth,
                                 int acceptedHeight, String orderId, Activity activity, ViewGroup viewGroup,
                                 NativeADListener listener, boolean isAutoRender, int sourceFrom) {
        super(adInfo, adId, adIndex, activity, viewGroup, listener, sourceFrom);
        mAdWidth = acceptedWidth;
        mAutoRender = isAutoRender;
        handleAdInfo(adInfo, adType, orderId);
    }

    //#region ad info handle.
    private void handleAdInfo(final AdInfo adInfo, int sdt, String orderId) {
        // Only an AdInfo whose sdt is 0 goes on; any other value ends in handleAdReqError and
        // nothing loads.
        if (adInfo.getSdt() != 0) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo GDT native AdInfo : " + adInfo.toString());
        handleAdParams(adInfo, sdt, orderId);
    }

    private void handleAdParams(final AdInfo adInfo, int sdt, String orderId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The constructor's adType must be 4; any other type is reported as a request error.
        if (sdt != 4) {
            handleAdReqError();
            return;
        }
        this.mOrderId = orderId;
        String appId = adInfo.getAi();
        String appPosId = adInfo.getAdpi();
        // Both ids must be non-empty, because the SDK is initialised with the app id and the ad is
        // built with the position id.
        if (appId == null || appId.length() == 0 || appPosId == null || appPosId.length() == 0) {
            handleAdReqError();
            return;
        }
        // The request is reported before the container and SDK are set up, so it is counted even
        // if the load later fails.
        adReq(mActivity.getApplicationContext(), mAppPosId, 0, 4, mOrderId);
        initAdContainerView(mActivity);
        // The SDK is initialised before the image ad is built. Example: 320 dp at density 2 is 640
        // px wide and 640 * 9 / 16 = 360 px high. The multiply runs before the integer divide, so
        // 641 px gives 5769 / 16 = 360.
        HyAdxManager.init(mActivity, appId);
        // banner height is 9/16 of the requested width
        hyAdXOpenImageAd = new HyAdXOpenImageAd(mActivity, appPosId, 2,
                DisplayUtil.dp2px(mActivity, mAdWidth),
                DisplayUtil.dp2px(mActivity, mAdWidth) * 9 / 16, 0, 0, this);
        // The outcome arrives through onAdFill or onAdFailed on this listener.
        hyAdXOpenImageAd.load();
    }
    //#endregion

    //#region init views.
    private void initAdContainerView(Activity activity) {
        adContainer = new FrameLayout(activity);
    }
    //#endregion

    @Override
    public void loadAD() {
    }

    @Override
    public void preloadAD() {
    }

    /**
     * Reports the presentation to the listener and the server without touching the SDK view; this
     * adShow passes 14 where onAdShow passes 0.
     */
    @Override
    public void render() {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADPresent();
        }
        adShow(mActivity.getApplicationContext(), mAppPosId, 14, 4, mOrderId);
    }

    /**
     * Stores the activity before the guard, then replaces the container's contents with the frame
     * filled in onAdFill and asks the SDK to show it.
     */
    @Override
    public void showAD(Activity activity, ViewGroup container) {
        this.mActivity = activity;
        if (isAdDestroy || activity == null) {
            return;
        }
        // A null container skips the attach step, but show() is still called.
        if (container != null) {
            container.removeAllViews();
            container.addView(adContainer);
        }
        hyAdXOpenImageAd.show();
    }

    /**
     * After the base class tears down, both this delegate's frame and the base container are
     * emptied.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (adContainer != null) {
            adContainer.removeAllViews();
        }
        if (mAdContainer != null) {
            mAdContainer.removeAllViews();
        }
    }

    @Override
    public View getAdView() {
        return adContainer;
    }

    private final View.OnClickListener mSkipViewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mADListener != null) {
                mADListener.onADClosed();
            }
            destroy();
        }
    };

    /**
     * Replaces any earlier view in the frame with the SDK view and reports success with the frame,
     * not the raw view.
     */
    @Override
    public void onAdFill(int i, String s, View view) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (adContainer != null) {
            adContainer.removeAllViews();
            adContainer.addView(view);
        }
        if (mADListener != null) {
            mADListener.onSuccess(mAdIndex, adContainer);
        }
    }

    /**
     * The SDK code is not passed on: the log, the report and the AdError all use 0, together with
     * the SDK message.
     */
    @Override
    public void onAdFailed(int code, String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        ILog.e("onNoAD code=" + 0 + " msg=" + s);
        adError(mActivity.getApplicationContext(), mAppPosId, 0, 4, mOrderId, "0");
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(/*code*/0, s));
        }
    }

    @Override
    public void onAdShow(int i, String s) {
        // Only auto-rendered ads report the presentation here; otherwise render does it.
        if (isAdDestroy || mActivity == null || !mAutoRender) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADPresent();
        }
        adShow(mActivity.getApplicationContext(), mAppPosId, 0, 4, mOrderId);
    }

    @Override
    public void onAdClick(int i, String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADClicked();
        }
        adClick(mActivity.getApplicationContext(), mAppPosId, 0, 4,
                mOrderId);
    }

    /**
     * Close is only forwarded to the listener; no report is sent and the delegate is not
     * destroyed.
     */
    @Override
    public void onAdClose(int i, String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADClosed();
        }
    }

    /**
     * The video callbacks belong to HyAdXOpenListener and do nothing for an image ad.
     */
    @Override
    public void onVideoPlayStart(int i, String s) {

    }

    @Override
    public void onVideoPlayEnd(int i, String s) {

    }

    @Override
    public void onVideoDownloadSuccess(int i, String s) {

    }

    @Override
    public void onVideoDownloadFailed(int i, String s) {

    }
}

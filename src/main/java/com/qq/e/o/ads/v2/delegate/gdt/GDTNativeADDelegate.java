/*
 * Requests one GDT native express ad sized to a width and hands back a FrameLayout wrapper that
 * holds it. The constructor checks the AdInfo and ad type, creates the wrapper and starts the
 * load. onADLoaded puts the first returned view into the wrapper and gives the wrapper to the
 * listener. showAD or render later renders that view, and showAD attaches the wrapper to a
 * caller's container. Exposure, click and error callbacks go to the listener and the inherited
 * report methods, each guarded by the destroyed flag and a non-null activity. destroy releases the
 * view and empties the wrapper and the base's mAdContainer.
 */
package com.qq.e.o.ads.v2.delegate.gdt;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.AdError;
import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.base.BaseNativeADDelegate;
import com.qq.e.o.ads.v2.download.DownloadConfirmHelper;
import com.qq.e.o.ads.v2.pi.INativeAD;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.ILog;

import java.util.List;

public class GDTNativeADDelegate extends BaseNativeADDelegate implements INativeAD, NativeExpressAD.NativeExpressADListener {
    private String mOrderId;
    private NativeExpressAD nativeExpressAD;
    private FrameLayout adContainer;
    /**
     * Requested width in dp. Zero, a negative value, or anything wider than the screen falls back
     * to the full screen width in getMyADSize.
     */
    private final int mAdWidth;
    private final boolean mAutoRender;
    /**
     * The view currently shown. It is null until the first load, and each onADLoaded destroys the
     * previous view before replacing it.
     */
    private NativeExpressADView nativeExpressADView;
    public GDTNativeADDelegate(AdInfo adInfo, String appPosId, int adType, int adIndex, int adWidth, int adHeight,
                               String orderId, Activity context, ViewGroup adContainer, NativeADListener adListener,
                               boolean autoRender, int mAdtype) {
        super(adInfo, appPosId, adIndex, context, adContainer, adListener, mAdtype);
        mAdWidth = adWidth;
        mAutoRender = autoRender;
        handleAdInfo(adInfo, adType, orderId);
    }

    /**
     * Clamps the requested width to the screen and converts it back to dp. For example, if dp2px
     * maps 300 dp to 900 px on a 1080 px screen, 900 px is kept and px2dp turns it back into the
     * width. A request for 500 dp (1500 px) keeps 1080 px instead.
     */
    private ADSize getMyADSize() {
        int maxWidth = DisplayUtil.getScreenWidth(mActivity);
        int iWidth = DisplayUtil.dp2px(mActivity, mAdWidth);
        if (maxWidth >= iWidth && iWidth > 0) {
            maxWidth = iWidth;
        }
        // -2: height adapts to the ad content
        ADSize myADSize = new ADSize(DisplayUtil.px2dp(mActivity, maxWidth), -2);
        return myADSize;
    }

    private void handleAdInfo(AdInfo mAdInfo, int adType, String orderId) {
        if (mAdInfo.getSdt() != 0) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo GDT native AdInfo : " + mAdInfo.toString());
        handleAdParams(mAdInfo, adType, orderId);
    }

    private void handleAdParams(AdInfo mAdInfo, int adType, String orderId) {
        if (isAdDestroy || mActivity == null) {return;}
        // This delegate accepts only ad type 4.
        if (adType != 4) {
            handleAdReqError();
            return;
        }
        this.mOrderId = orderId;
        String ai = mAdInfo.getAi();
        String adpi = mAdInfo.getAdpi();
        if (TextUtils.isEmpty(ai) || TextUtils.isEmpty(adpi)) {
            handleAdReqError();
            return;
        }
        adReq(mActivity.getApplicationContext(), mAppPosId, 0, 4, mOrderId);
        // The wrapper is created only once validation passes, so getAdView returns null for a
        // rejected request.
        initAdContainerView(mActivity);
        // Same version switch as the other GDT delegates. For example, "4.30" is at least 4.21, so
        // ai goes to GDTManager.init; "4.10" passes both ids to the older constructor.
        if(Float.parseFloat(SDKStatus.getSDKVersion()) >= 4.21f){
            GDTManager.init(mActivity, ai);
            nativeExpressAD = new NativeExpressAD(mActivity, getMyADSize(), adpi,this);
        }else {
            nativeExpressAD = new NativeExpressAD(mActivity, getMyADSize(), ai, adpi, this);
        }

        nativeExpressAD.setVideoPlayPolicy(1);
        // Requests a count of one, and onADLoaded uses only the first view returned.
        nativeExpressAD.loadAD(1);
    }

    private void initAdContainerView(Activity activity) {
        adContainer = new FrameLayout(activity);
    }

    @Override
    public void preloadAD() {

    }

    @Override
    public void loadAD() {

    }

    @Override
    public void destroy() {
        super.destroy();
        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
            nativeExpressADView = null;
        }
        if (nativeExpressAD != null) {
            // The SDK loader is only dropped here and is not destroyed; only the view above gets a
            // destroy call.
            nativeExpressAD = null;
        }
        // 获取广告数据异常时，adContainer为null
        if(adContainer != null){
            adContainer.removeAllViews();
        }
        // 传入的mAdContainer可能为空
        if(mAdContainer != null){
            mAdContainer.removeAllViews();
        }
    }

    @Override
    public View getAdView() {
        // Returns the wrapper rather than the SDK view, so the same object stays valid when
        // onADLoaded swaps the inner view.
        return adContainer;
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> list) {
        if (isAdDestroy || mActivity == null) {return;}

        ILog.e("onADLoaded size=" + list.size());

        if (nativeExpressADView != null) {
            nativeExpressADView.destroy();
        }

        nativeExpressADView = list.get(0);
        // The wrapper is cleared before adding, so repeated loads never stack views inside it.
        if(adContainer != null){
            adContainer.removeAllViews();
            adContainer.addView(nativeExpressADView);
        }

        if(mADListener != null){
            // The listener receives the wrapper, which holds the view but has not been rendered
            // yet; rendering waits for render or showAD.
            mADListener.onSuccess(mAdIndex, adContainer);
        }
        // Success is reported only after the listener already holds the wrapper.
        adReqSuccess(mActivity.getApplicationContext(), mAppPosId, 0, 4, mOrderId);
    }

    @Override
    public void onRenderFail(NativeExpressADView nativeExpressADView) {
        // Render results are only logged; the listener is not told whether rendering worked.
        ILog.e("gdt native ad delegate onRenderFail");
    }

    @Override
    public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
        ILog.e("gdt native ad delegate onRenderSuccess");
    }

    @Override
    public void onADExposure(NativeExpressADView nativeExpressADView) {
        if (isAdDestroy || mActivity == null) {return;}
        if (mADListener != null) {
            // The exposure reaches the listener as onADPresent and is then reported.
            mADListener.onADPresent();
        }
        adShow(mActivity.getApplicationContext(), mAppPosId, 0, 4, mOrderId);
    }

    @Override
    public void onADClicked(NativeExpressADView nativeExpressADView) {
        if (isAdDestroy || mActivity == null) {return;}
        if (mADListener != null) {
            mADListener.onADClicked();
        }
        adClick(mActivity.getApplicationContext(), mAppPosId, 0, 4, mOrderId);
    }

    @Override
    public void onADClosed(NativeExpressADView nativeExpressADView) {
        if (isAdDestroy || mActivity == null) {return;}
        if (mADListener != null) {
            mADListener.onADClosed();
        }
    }

    @Override
    public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADOpenOverlay(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onADCloseOverlay(NativeExpressADView nativeExpressADView) {

    }

    @Override
    public void onNoAD(AdError adError) {
        if (isAdDestroy || mActivity == null) {return;}
        ILog.e("onNoAD code=" + adError.getErrorCode() + " msg=" + adError.getErrorMsg());
        adError(mActivity.getApplicationContext(), mAppPosId, 0, 4, mOrderId, adError.getErrorCode() + "");
        if (mADListener != null) {
            // The SDK error is converted to the delegate's own AdError type with the same code and
            // message.
            mADListener.onFailed(mAdIndex, new com.qq.e.o.ads.v2.error.AdError(adError.getErrorCode(), adError.getErrorMsg()));
        }
    }

    @Override
    public void showAD(Activity mActivity, ViewGroup container) {
        // The given activity replaces the stored one before the guard, so the guard and all later
        // callbacks check this activity.
        this.mActivity = mActivity;
        if (isAdDestroy || mActivity == null) {return;}
        // Rendering happens before attaching, and only if a view has loaded; otherwise an empty
        // wrapper is attached.
        render();
        if(container != null){
            container.removeAllViews();
            // The container is emptied first, so only the wrapper stays inside it. With a null
            // container the view is still rendered, and the wrapper can be fetched through
            // getAdView.
            container.addView(adContainer);
        }
    }

    @Override
    public void render() {
        // render has no destroyed check of its own and does nothing until onADLoaded has set a
        // view.
        if (nativeExpressADView != null) {
            nativeExpressADView.render();
            if (HXADConfig.isDownloadConfirm()) {
                nativeExpressADView.setDownloadConfirmListener(DownloadConfirmHelper.DOWNLOAD_CONFIRM_LISTENER);
            }
            // 2: video ad pattern
            if(nativeExpressADView.getBoundData().getAdPatternType() == 2){
                // Every media callback is empty, so video events are neither forwarded nor
                // reported.
                nativeExpressADView.setMediaListener(new NativeExpressMediaListener() {
                    @Override
                    public void onVideoInit(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoLoading(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {

                    }

                    @Override
                    public void onVideoStart(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoPause(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoComplete(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {

                    }

                    @Override
                    public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

                    }

                    @Override
                    public void onVideoCached(NativeExpressADView nativeExpressADView) {

                    }
                });
            }
        }
    }
}

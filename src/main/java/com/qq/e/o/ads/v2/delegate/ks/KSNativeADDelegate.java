/*
 * Loads one KS feed ad for a native slot and hands its view to a NativeADListener. The constructor
 * checks the SDK type, the ad type and both ids, and reports a request. Then, on the main thread,
 * it calls KSADManager.getInstance and asks the KS load manager for a single feed ad. This object
 * gets the result as its FeedAdListener. On load it sets video play options, builds the feed view,
 * reports success with that view and attaches click, show and dislike callbacks; callers then
 * place the view with showAD and, when auto-render is off, call render. Most callbacks return
 * early once isAdDestroy is set or mActivity is null.
 */
package com.qq.e.o.ads.v2.delegate.ks;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.base.BaseNativeADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.INativeAD;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

import java.util.List;

public class KSNativeADDelegate extends BaseNativeADDelegate implements INativeAD, KsLoadManager.FeedAdListener {

    /**
     * Chooses which path reports presentation: the SDK's onAdShow callback when true, render()
     * when false.
     */
    private final boolean mAutoRender;
    /**
     * Requested width before DisplayUtil.dp2px conversion; 0 or less falls back to full screen
     * width.
     */
    private final int mAdWidth;
    private String mOrderId;
    /**
     * Feed view built in onFeedAdLoad; null until a load succeeds, and showAD adds it as is.
     */
    private View adView;
    private KsFeedAd mKsFeedAd;
    private KsAdVideoPlayConfig videoPlayConfig;

    public KSNativeADDelegate(AdInfo adInfo, String appPosId, int adType, int adIndex, int adWidth, int adHeight, String orderId, Activity activity, ViewGroup adContainer, NativeADListener nativeADListener, boolean autoRender, int expireTimeStamp) {
        super(adInfo, appPosId, adIndex, activity, adContainer, nativeADListener, expireTimeStamp);
        this.mAdWidth = adWidth;
        this.mAutoRender = autoRender;
        handleAdInfo(adInfo, adType, orderId);
    }

    private void handleAdInfo(AdInfo adInfo, int adType, String orderId) {
        // 16 is the KS SDK type
        if (adInfo.getSdt() != 16) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo KS native AdInfo : " + adInfo.toString());
        handleAdParams(adInfo, adType, orderId);
    }

    private void handleAdParams(AdInfo adInfo, int adType, String orderId) {
        // A destroyed delegate or a missing activity stops here silently, with no error report.
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // 4 is the native ad type
        if (adType != 4) {
            handleAdReqError();
            return;
        }
        mOrderId = orderId;
        String appId = adInfo.getAi();
        String posId = adInfo.getAdpi();
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
            handleAdReqError();
        } else {
            // The request is reported before the SDK call, so it is counted even if loading later
            // fails through onError.
            adReq(mActivity.getApplicationContext(), mAppPosId, 16, 4, mOrderId);
            // The SDK calls run on the main thread, with getInstance called on the app id before
            // the load request.
            RunUtil.get().mainThread().execute(new Runnable() {
                @Override
                public void run() {
                    KSADManager.getInstance(mActivity, appId);
                    loadKSNativeAd(posId);
                }
            });
        }
    }

    private void loadKSNativeAd(String positionId) {
        int screenWidth = DisplayUtil.getScreenWidth(mActivity);
        int adWidth = DisplayUtil.dp2px(mActivity, mAdWidth);
        // Example: if dp2px gives 1200 on a 1080-pixel-wide screen, 1080 is used; a result of 0 or
        // less also becomes 1080.
        if (screenWidth < adWidth || adWidth <= 0) {
            adWidth = screenWidth;
        }
        // posId must be a decimal number that fits in a long; parseLong throws otherwise, inside
        // the main-thread task.
        KsScene scene = new KsScene.Builder(Long.parseLong(positionId))
                .width(adWidth)
                .adNum(1)
                .build();
        // The result comes back to this object through onError or onFeedAdLoad.
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene, this);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Drops the ad reference, and the container is cleared so the feed view leaves the screen.
        if (mKsFeedAd != null) {
            mKsFeedAd = null;
        }
        if (mAdContainer != null) {
            mAdContainer.removeAllViews();
        }
    }

    @Override
    public View getAdView() {
        return adView;
    }

    /**
     * Loading starts from the constructor, so nothing happens here.
     */
    @Override
    public void loadAD() {
    }

    @Override
    public void onError(int code, String message) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // The SDK code is reported as a string, then passed with the message to onFailed under
        // this slot's index.
        adError(mActivity.getApplicationContext(), mAppPosId, 16, 4, mOrderId, code + "");
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(code, message));
        }
    }

    @Override
    public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
        // A null or empty result ends as a request error. Only the first ad is used, matching
        // adNum(1).
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (list == null || list.isEmpty()) {
            handleAdReqError();
            return;
        }
        mKsFeedAd = list.get(0);
        videoPlayConfig = new KsAdVideoPlayConfig.Builder()
                .videoSoundEnable(false)
                .dataFlowAutoStart(true)
                .build();
        // The play config must be set before getFeedView builds the view.
        mKsFeedAd.setVideoPlayConfig(videoPlayConfig);
        adView = mKsFeedAd.getFeedView(mActivity);
        // Success fires before setAdInteractionListener; the click, show and dislike callbacks are
        // attached right after.
        if (mADListener != null) {
            mADListener.onSuccess(mAdIndex, adView);
        }
        mKsFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
            @Override
            public void onAdClicked() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }
                if (mADListener != null) {
                    mADListener.onADClicked();
                }
                adClick(mActivity.getApplicationContext(), mAppPosId, 16, 4, mOrderId);
            }

            @Override
            public void onAdShow() {
                // With auto-render off this returns, leaving onADPresent and adShow to render().
                if (isAdDestroy || mActivity == null || !mAutoRender) {
                    return;
                }
                if (mADListener != null) {
                    mADListener.onADPresent();
                }
                adShow(mActivity.getApplicationContext(), mAppPosId, 16, 4, mOrderId);
            }

            @Override
            public void onDislikeClicked() {
                // Dislike empties the whole container and reports closed; unlike the other
                // callbacks, it does not check the destroy state.
                if (mAdContainer != null) {
                    mAdContainer.removeAllViews();
                }
                if (mADListener != null) {
                    mADListener.onADClosed();
                }
            }
        });
    }

    @Override
    public void preloadAD() {
    }

    @Override
    public void render() {
        // It does not check mAutoRender itself, so the choice of path is left to the caller.
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADPresent();
        }
        adShow(mActivity.getApplicationContext(), mAppPosId, 16, 4, mOrderId);
    }

    @Override
    public void showAD(Activity activity, ViewGroup container) {
        // mActivity is replaced before the checks, so even a rejected call updates it. Adding the
        // view needs adView from a successful load.
        mActivity = activity;
        if (isAdDestroy || activity == null || container == null) {
            return;
        }
        container.removeAllViews();
        container.addView(adView);
    }
}

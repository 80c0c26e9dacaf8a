/*
 * Requests one native express ad through the openadsdk library and lets the caller place its view
 * in a container. The constructor checks the AdInfo (source type 3, adCount 4, non-empty app and
 * position IDs) and reports the request. On the main thread it then creates mTTAdNative and loads
 * an ad with a width that fits the screen. onNativeExpressAdLoad keeps the first ad and its view
 * and hands the view to onSuccess. showAD later renders the ad, attaches dislike and interaction
 * callbacks and puts the view into the container; the callbacks return early after destroy or when
 * there is no activity.
 */
package com.qq.e.o.ads.v2.delegate.tt;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.base.BaseNativeADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.INativeAD;
import com.qq.e.o.ads.v2.widget.DislikeDialog;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.RunUtil;

import java.util.List;

public class TTNativeADDelegate extends BaseNativeADDelegate implements INativeAD, TTAdNative.NativeExpressAdListener {

    private String mOrderId;
    private TTAdNative mTTAdNative;
    /**
     * First ad from the load result; render and destroy act on it only when it is non-null.
     */
    private TTNativeExpressAd mTTAd;
    private final boolean mAutoRender;
    /**
     * Requested width in dp; loadTTNativeAd converts it to pixels and compares it with the screen
     * width.
     */
    private final int mAdWidth;
    /**
     * Express view of mTTAd, returned by getAdView and added to the container by showAD; it is
     * null until a load succeeds.
     */
    private View adView;

    public TTNativeADDelegate(AdInfo aI, String appPosId, int adCount, int index, int width, int height, String orderId, Activity activity, ViewGroup container, NativeADListener listener, boolean autoRender, int scene) {
        super(aI, appPosId, index, activity, container, listener, scene);
        mAdWidth = width;
        mAutoRender = autoRender;
        handleAdInfo(aI, adCount, orderId);
    }

    private void handleAdInfo(AdInfo aI, int adCount, String orderId) {
        //AD source type is TT SDK
        if (aI.getSdt() != 3) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo TT native AdInfo : " + aI.toString());
        handleAdParams(aI, adCount, orderId);
    }

    private void handleAdParams(final AdInfo aI, int adCount, String orderId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        // This delegate serves only an adCount of 4; any other value goes to handleAdReqError.
        if (adCount != 4) {
            //switch request ad type
            handleAdReqError();
            return;
        }
        mOrderId = orderId;

        final String appId = aI.getAi();
        final String posId = aI.getAdpi();
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(posId)) {
            //TT Ad info not completed
            handleAdReqError();
            return;
        }

        // Reported with the 3 and 4 pair that every later report in this class also uses.
        adReq(mActivity.getApplicationContext(), mAppPosId, 3, 4, mOrderId);

        RunUtil.get().mainThread().execute(new Runnable() {
            @Override
            public void run() {
                TTAdManager adManager = TTAdManagerHolder.getInstance(mActivity, appId);
                // Create the instances of TTAdNative
                mTTAdNative = adManager.createAdNative(mActivity);
                loadTTNativeAd(posId);
            }
        });
    }

    private void loadTTNativeAd(String codeId) {
        // The width is worked out in pixels and starts at the full screen width.
        int mExpressWidth = DisplayUtil.getScreenWidth(mActivity);

        // Use the requested width when it is positive and fits the screen
        int devRequestWidth = DisplayUtil.dp2px(mActivity, mAdWidth);
        // Example: if dp2px turns mAdWidth into 600 px on a 1080 px screen, 600 is used; a width
        // of 0 or one wider than the screen keeps 1080.
        if (devRequestWidth > 0 && devRequestWidth <= mExpressWidth) {
            mExpressWidth = devRequestWidth;
        }

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //Traffic block ID
                .setSupportDeepLink(true)
                .setAdCount(1) //Number of requested advertisement material
                .setExpressViewAcceptedSize(DisplayUtil.px2dp(mActivity, mExpressWidth), 0) // You can define a height of 0
                .build();
        // The result arrives on onError or onNativeExpressAdLoad of this object.
        mTTAdNative.loadNativeExpressAd(adSlot, this);
    }

    @Override
    public void destroy() {
        // Besides clearing references, this destroys the loaded ad and empties the container so
        // its view is detached.
        super.destroy();
        if (mTTAd != null) {
            mTTAd.destroy();
        }

        if (mTTAdNative != null) {
            mTTAdNative = null;
        }

        if (mAdContainer != null) {
            mAdContainer.removeAllViews();
        }
    }

    @Override
    public View getAdView() {
        return adView;
    }

    @Override
    public void loadAD() {

    }

    @Override
    public void onError(int code, String message) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        // The failure is reported with the code as a string before the listener learns which
        // delegate index failed.
        adError(mActivity.getApplicationContext(), mAppPosId, 3, 4, mOrderId, code + "");

        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(code, message));
        }
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        // An empty or null list is handled as a request error.
        if (ads == null || ads.size() == 0) {
            // An empty result goes through handleAdReqError rather than adError and onFailed.
            handleAdReqError();
            return;
        }

        // Only the first ad is used, matching setAdCount(1) in the slot.
        mTTAd = ads.get(0);

        adView = mTTAd.getExpressAdView();

        if (mADListener != null) {
            // The view reaches the listener before it is rendered; rendering happens later, in
            // showAD.
            mADListener.onSuccess(mAdIndex, adView);
        }
    }

    @Override
    public void preloadAD() {

    }

    @Override
    public void render() {
        // A no-op until a load has succeeded; the outcome of rendering arrives on onRenderSuccess
        // or onRenderFail.
        if (mTTAd != null) {
            mTTAd.render();

            //Add DislikeListener
            bindDislike(mTTAd, false);
            bindAdListener(mTTAd);
        }
    }

    /**
     * Create Ad rendering listener and associate ad interaction listener
     *
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        // Click and show notify the listener and also send the adClick or adShow report; dismiss
        // only notifies the listener.
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                if (isAdDestroy || mActivity == null) {
                    return;
                }

                //Represents to click on the ad and notify it
                if (mADListener != null) {
                    mADListener.onADClicked();
                }
                adClick(mActivity.getApplicationContext(), mAppPosId, 3, 4, mOrderId);
            }

            @Override
            public void onAdDismiss() {
                if (isAdDestroy || mActivity == null) {
                    return;
                }

                //Notify when ad is closed
                if (mADListener != null) {
                    mADListener.onADClosed();
                }
            }

            @Override
            public void onAdShow(View view, int type) {
                if (isAdDestroy || mActivity == null) {
                    return;
                }

                //Notify that the ad is displayed
                if (mADListener != null) {
                    // The native path signals onADPresent, where the interstitial path uses
                    // onADExposure.
                    mADListener.onADPresent();
                }
                adShow(mActivity.getApplicationContext(), mAppPosId, 3, 4, mOrderId);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                if (isAdDestroy || mActivity == null) {
                    return;
                }

                // A render failure notifies the listener but sends no adError report.
                if (mADListener != null) {
                    mADListener.onFailed(mAdIndex, new AdError(code, msg));
                }
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                ILog.i("tt native ad delegate onRender success");
                ILog.i("width : " + width + " | height : " + height);
            }
        });
    }

    /**
     * Set advertisement to dislike, the options is used to filter the feedback
     *
     */
    private void bindDislike(TTNativeExpressAd ad, boolean customStyle) {
        // The custom path builds a DislikeDialog only when filter words exist; otherwise it
        // returns with no dislike handling attached.
        if (customStyle) {
            //Use custom style of options pop-up preference
            DislikeInfo dislikeInfo = ad.getDislikeInfo();
            if (dislikeInfo == null || dislikeInfo.getFilterWords() == null || dislikeInfo.getFilterWords().isEmpty()) {
                return;
            }
            final DislikeDialog dislikeDialog = new DislikeDialog(mActivity, dislikeInfo);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //Feedback after user clicks the select
                    ViewGroup parent = (ViewGroup) adView.getParent();
                    if (parent != null) {
                        parent.removeView(adView);
                    }

                    if (mAdContainer != null) {
                        mAdContainer.removeAllViews();
                    }

                    if (mADListener != null) {
                        mADListener.onADClosed();
                    }
                }
            });
            dislikeDialog.setOnPersonalizationPromptClick(new DislikeDialog.OnPersonalizationPromptClick() {
                @Override
                public void onClick(PersonalizationPrompt personalizationPrompt) {

                }

            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //Use the default pop-up preference option
        ad.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                //Feedback after user clicks the select
                ViewGroup parent = (ViewGroup) adView.getParent();
                if (parent != null) {
                    parent.removeView(adView);
                }

                if (mAdContainer != null) {
                    mAdContainer.removeAllViews();
                }

                if (mADListener != null) {
                    mADListener.onADClosed();
                }
            }

            @Override
            public void onCancel() {
                //Feedback after user clicks cancels
            }

            @Override
            public void onShow() {

            }
        });
    }

    @Override
    public void showAD(Activity act, ViewGroup container) {
        // The caller's activity and container replace the stored ones before the destroy check, so
        // a null act makes the call return early.
        mActivity = act;
        mAdContainer = container;
        if (isAdDestroy || mActivity == null) {
            return;
        }

        // Rendering and callback binding happen on every showAD call, each time on the same mTTAd.
        render();

        if (mAdContainer != null) {
            // The container is emptied first so that this ad's view is its only child.
            mAdContainer.removeAllViews();
            mAdContainer.addView(adView);
        }
    }
}

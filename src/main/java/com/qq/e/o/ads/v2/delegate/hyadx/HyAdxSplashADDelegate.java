/*
 * Runs an HyAdXOpenSplashAd full-screen splash for BaseSplashADDelegate. The constructor checks
 * the AdInfo, reports the request, initialises the SDK and loads an ad sized to the screen in
 * pixels. When onAdFill delivers the view, it goes straight into the base container and show() is
 * called, so there is no separate show step. The HyAdXOpenSplashListener callbacks then map to
 * present, click, skip and time-over events on the listener. Every callback returns early after
 * destroy or when mActivity is null.
 */
package com.qq.e.o.ads.v2.delegate.hyadx;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hytt.hyadxopensdk.hyadxopenad.HyAdXOpenSplashAd;
import com.hytt.hyadxopensdk.interfoot.HyAdXOpenSplashListener;
import com.qq.e.o.ads.v2.ads.splash.SplashADListener;
import com.qq.e.o.ads.v2.base.BaseSplashADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.ILog;

public class HyAdxSplashADDelegate extends BaseSplashADDelegate implements HyAdXOpenSplashListener {

    private HyAdXOpenSplashAd hyAdXOpenSplashAd;
    private String mOrderId;
    /**
     * The frame and the skip label are created only in initAdContainerView.
     */
    private FrameLayout mFrameLayout;
    private TextView skipView;

    public HyAdxSplashADDelegate(AdInfo adInfo, String adId, int adIndex, String orderId, Activity activity,
                                 ViewGroup viewGroup, SplashADListener splashADListener, int sourceFrom) {
        super(adInfo, adId, activity, viewGroup, splashADListener, sourceFrom);
        // adIndex is passed on as the sdt value that handleAdParams compares with 3.
        handleAdInfo(adInfo, adIndex, orderId);
    }

    private void handleAdInfo(final AdInfo adInfo, int sdt, String orderId) {
        // Only an AdInfo whose sdt is 0 goes on; any other value becomes a request error.
        if (adInfo.getSdt() != 0) {
            handleAdReqError();
            return;
        }
        ILog.i("handleAdInfo HYADX splash AdInfo : " + adInfo.toString());
        handleAdParams(adInfo, sdt, orderId);
    }

    private void handleAdParams(final AdInfo adInfo, int sdt, String orderId) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        // sdt must be 3, or the request is reported as an error and nothing loads.
        if (sdt != 3) {
            handleAdReqError();
            return;
        }
        this.mOrderId = orderId;
        String appId = adInfo.getAi();
        String appPosId = adInfo.getAdpi();
        if (appId == null || appId.length() == 0 || appPosId == null || appPosId.length() == 0) {
            handleAdReqError();
            return;
        }

        // The request is reported with 0 and 3, the pair that every later report in this class
        // uses.
        adReq(mActivity.getApplicationContext(), mAppPosId, 0, 3, this.mOrderId);
        HyAdxManager.init(mActivity, appId);
        // The size is the display's raw pixel size, for example 1080 by 2340, with no dp
        // conversion.
        hyAdXOpenSplashAd = new HyAdXOpenSplashAd(mActivity, appPosId, mActivity.getResources().getDisplayMetrics().widthPixels,
                mActivity.getResources().getDisplayMetrics().heightPixels, this);
        hyAdXOpenSplashAd.load();
    }

    /**
     * Builds a skip overlay: a label in a RelativeLayout whose clicks go to onADSkip, layered over
     * a full-size frame in the base container.
     */
    private void initAdContainerView(Activity activity) {
        RelativeLayout parentView = new RelativeLayout(activity);
        parentView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        skipView = new TextView(activity);
        skipView.setText("点击跳过");
        skipView.setTextColor(Color.parseColor("#ffffffff"));
        skipView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        skipView.setGravity(Gravity.CENTER);
        GradientDrawable background = new GradientDrawable();
        // #80000000 is black at alpha 0x80, which is 128 of 255, or about half opacity.
        background.setColor(Color.parseColor("#80000000"));
        background.setShape(GradientDrawable.RECTANGLE);
        skipView.setBackground(background);
        // At density 3.0, 96 dp gives a 288 px wide label and 16 dp gives 48 px margins on every
        // side; the width is cut to int when the params are built.
        float defaultWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 96, DisplayUtil.getDisplayMetrics(activity));
        int defaultPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, DisplayUtil.getDisplayMetrics(activity));
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) defaultWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.setMargins(defaultPadding, defaultPadding, defaultPadding, defaultPadding);
        parentView.addView(skipView, layoutParams);

        mFrameLayout = new FrameLayout(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // If there is no base container, the views are built but never attached.
        if (mAdContainer != null) {
            mAdContainer.removeAllViews();
            mAdContainer.addView(mFrameLayout, params);
            mAdContainer.addView(parentView);
        }
        // The label starts hidden, but the click listener sits on its parent, so that area still
        // responds.
        skipView.setVisibility(View.GONE);
        parentView.setOnClickListener(mSkipViewOnClickListener);
    }

    /**
     * Only notifies the listener; it neither destroys the ad nor removes views.
     */
    private final View.OnClickListener mSkipViewOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (mADListener != null) {
                mADListener.onADSkip();
            }
        }
    };

    /**
     * After the base tear-down, the container is emptied so the splash view is removed.
     */
    @Override
    public void destroy() {
        super.destroy();
        if (mAdContainer != null) {
            mAdContainer.removeAllViews();
        }
    }

    /**
     * A failure reaches the listener as onNoAD, with code 0 and the SDK message.
     */
    @Override
    public void onAdFailed(int i, String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }

        adError(mActivity.getApplicationContext(), mAppPosId, 0, 3, mOrderId, "0");
        if (mADListener != null) {
            mADListener.onNoAD(new AdError(/*code*/0, s));
        }
    }

    @Override
    public void onAdShow(int i, String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADPresent();
        }
        adShow(mActivity.getApplicationContext(), mAppPosId, 0, 3, mOrderId);
    }

    /**
     * The SDK view is added on top of whatever the container holds, sized to fill it, and is shown
     * at once; nothing is removed first.
     */
    @Override
    public void onAdFill(int i, String s, View view) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        mAdContainer.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        hyAdXOpenSplashAd.show();
    }

    @Override
    public void onAdClick(int i, String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADClicked();
        }
        adClick(mActivity.getApplicationContext(), mAppPosId, 0, 3, mOrderId);
    }

    /**
     * The SDK skip and the overlay click both end in onADSkip.
     */
    @Override
    public void onAdSkip(int i, String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADSkip();
        }
    }

    /**
     * Time-over is only forwarded to the listener, with no report.
     */
    @Override
    public void onAdTimeOver(int i, String s) {
        if (isAdDestroy || mActivity == null) {
            return;
        }
        if (mADListener != null) {
            mADListener.onADTimeOver();
        }
    }
}

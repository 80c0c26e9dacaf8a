/*
 * loadAD asks BaseAD's fetchADParams for the slot config, answered through handleAdInfo or
 * handleAdReqError. handleAdInfo queues the sources with addAll, and next polls one at a time,
 * building the interstitial delegate that matches its sdt. Each delegate gets a SourceListener
 * stamped with an attempt number, and only the listener matching mAttempt acts. The first source
 * that loads is shown from a posted message, and a failure before the load posts next. Unlike
 * BannerAD there is no refresh timer, so each loadAD gives at most one shown ad.
 */
package com.qq.e.o.ads.v2.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.base.BaseAD;
import com.qq.e.o.ads.v2.delegate.gdt.GDTInterstitialADDelegate;
import com.qq.e.o.ads.v2.delegate.ks.KSInterstitialADDelegate;
import com.qq.e.o.ads.v2.delegate.ow.OWInterstitialADDelegate;
import com.qq.e.o.ads.v2.delegate.plb.PLBInterstitialADDelegate;
import com.qq.e.o.ads.v2.delegate.tt.TTInterstitialADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.ads.v2.pi.IInterstitialAD;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.d.m.aics;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;

/**
 * An interstitial slot: loadAD loads the slot's sources in their tier order, each on the network
 * its sdt names, and shows the first that loads. A source that fails before it loads gives way to
 * the next; the listener (may be null) hears onFailed once none is left.
 */
public class InterstitialAD extends BaseAD {

    private final Activity mActivity;
    private final String mAppPosId;
    private final InterstitialADListener mADListener;
    /**
     * Fallbacks and showing run on the main thread through this handler, one message at a time.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The delegate being tried or shown; next destroys it before moving on, and closeAD acts on
     * it.
     */
    private IInterstitialAD mDelegate;
    /**
     * Request id from the config answer, passed to each delegate of that load.
     */
    private String mOrderId;
    /**
     * Zero-based index of the current source, -1 before the first; it is reported in failures.
     */
    private int mAdIndex;
    /**
     * Generation counter: raised for each new source and when a source is dropped, and matched by
     * SourceListener.isCurrent.
     */
    private int mAttempt;
    /**
     * Whether the current source has loaded; it decides between falling back and telling the
     * caller.
     */
    private boolean mLoaded;
    private boolean isDestroy;
    /**
     * Last source failure, reported once the queue is exhausted.
     */
    private AdError mLastError;

    /**
     * Uses the normal component type.
     */
    public InterstitialAD(Activity activity, String appPosId, InterstitialADListener listener) {
        this(activity, appPosId, listener, HXADConfig.AD_COMPONENT.COMPONENT_NORMAL);
    }

    public InterstitialAD(Activity activity, String appPosId, InterstitialADListener listener, int componentType) {
        mActivity = activity;
        mAppPosId = appPosId;
        mADListener = listener;
        // Inherited BaseAD field, passed to fetchADParams and to each delegate.
        i_component_type = componentType;
    }

    /**
     * Unlike next, this does not check isDestroy; a config answer that arrives after destroy is
     * stopped in next instead.
     */
    public void loadAD() {
        fetchADParams(mActivity, mAppPosId, HXADConfig.AD_TYPE.INTERSTITIAL, 0, i_component_type);
    }

    /**
     * Starts a fresh pass over the sources of one config answer.
     */
    @Override
    public void handleAdInfo(aics ai, String requestId) {
        mOrderId = requestId;
        // -1 so the first next makes it 0.
        mAdIndex = -1;
        mLastError = null;
        // Queues the sources; poll hands them out in order and gives null when none are left.
        addAll(ai);
        next();
    }

    @Override
    public void handleAdReqError(int i, String errMsg) {
        // Reports mAdIndex as the last load left it; it is -1 if no source was reached after the
        // last reset.
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(i, errMsg));
        }
    }

    /**
     * Drops the current source and tries the next one.
     */
    private void next() {
        // Frees the previous network's delegate first, so at most one is alive.
        destroyDelegate();
        // Checked after the release, so a step posted before destroy still frees the delegate.
        if (isDestroy) {
            return;
        }
        String aiString = poll();
        // Queue exhausted: the caller hears the last source error, or code 8 when no source
        // reported one.
        if (aiString == null) {
            if (mADListener != null) {
                mADListener.onFailed(mAdIndex, mLastError != null ? mLastError : new AdError(8, "没有广告"));
            }
            return;
        }
        // Example: the second polled source gets index 1.
        mAdIndex++;
        mLoaded = false;
        // An unparsable entry gives null, so sdt is -1 and it is treated as unsupported.
        AdInfo adInfo = JsonUtil.parseObject(aiString, AdInfo.class);
        // The pre-increment makes this the only current listener and silences those of earlier
        // sources.
        InterstitialADListener listener = new SourceListener(++mAttempt);
        int type = HXADConfig.AD_TYPE.INTERSTITIAL;
        int sdt = adInfo == null ? -1 : adInfo.getSdt();
        ILog.i("interstitial source " + mAdIndex + " sdt " + sdt);
        // Each network's delegate receives this source's listener and is expected to report load,
        // failure and display through it.
        if (sdt == HXADConfig.AD_PLATFORM.GDT) {
            mDelegate = new GDTInterstitialADDelegate(adInfo, mAppPosId, type, mAdIndex, mOrderId, mActivity, listener, i_component_type);
        } else if (sdt == HXADConfig.AD_PLATFORM.TT) {
            mDelegate = new TTInterstitialADDelegate(adInfo, mAppPosId, type, mAdIndex, mOrderId, mActivity, listener, i_component_type);
        } else if (sdt == HXADConfig.AD_PLATFORM.OW) {
            mDelegate = new OWInterstitialADDelegate(adInfo, mAppPosId, type, mAdIndex, mOrderId, mActivity, listener, i_component_type);
        } else if (sdt == HXADConfig.AD_PLATFORM.PLB) {
            mDelegate = new PLBInterstitialADDelegate(adInfo, mAppPosId, type, mAdIndex, mOrderId, mActivity, listener, i_component_type);
        } else if (sdt == HXADConfig.AD_PLATFORM.KS) {
            mDelegate = new KSInterstitialADDelegate(adInfo, mAppPosId, type, mAdIndex, mOrderId, mActivity, listener, i_component_type);
        } else {
            // Example: with sources [TT fails with error X, sdt 99], the caller finally hears
            // 200005, not X, since this overwrites mLastError.
            mLastError = new AdError(200005, "unsupported sdt " + sdt);
            // Posted, not called, so a chain of unsupported entries does not recurse.
            mHandler.post(this::next);
        }
    }

    /**
     * Idempotent: nulling the field means a delegate is destroyed once.
     */
    private void destroyDelegate() {
        if (mDelegate != null) {
            mDelegate.destroy();
            mDelegate = null;
        }
    }

    /**
     * Does nothing before a delegate exists or after destroy, when the field is null.
     */
    public void closeAD() {
        if (mDelegate != null) {
            mDelegate.closeAD();
        }
    }

    /**
     * Unlike BannerAD there is no timer to cancel; posted steps stop on isDestroy.
     */
    public void destroy() {
        // Set first, so in-flight callbacks and posted steps see it.
        isDestroy = true;
        // Empties BaseAD's source queue.
        clear();
        destroyDelegate();
    }

    /**
     * The listener of one source: events of a source that has been dropped are ignored.
     */
    private class SourceListener implements InterstitialADListener {
        /**
         * mAttempt as it stood when this listener was created.
         */
        private final int attempt;

        SourceListener(int attempt) {
            this.attempt = attempt;
        }

        /**
         * False once another source took over, this one was dropped, or the ad was destroyed.
         */
        private boolean isCurrent() {
            return attempt == mAttempt && !isDestroy;
        }

        @Override
        public void onSuccess(int adIndex) {
            if (!isCurrent()) return;
            // Set first, so a later failure of this source is passed to the caller and no fallback
            // starts.
            mLoaded = true;
            if (mADListener != null) mADListener.onSuccess(adIndex);
            // shown after the caller's listener has heard of the load
            mHandler.post(() -> {
                // Rechecked because a drop or destroy can happen between the post and its run;
                // showAD takes no arguments here, unlike the banner delegates.
                if (isCurrent() && mDelegate != null) mDelegate.showAD();
            });
        }

        @Override
        public void onFailed(int adIndex, AdError adError) {
            // Events of stale listeners are swallowed here, before any state changes.
            if (!isCurrent()) return;
            // After a successful load a failure is forwarded unchanged, with no fallback to the
            // remaining sources.
            if (mLoaded) {
                if (mADListener != null) mADListener.onFailed(adIndex, adError);
            } else {
                // this source is dropped: later events of it are ignored
                mAttempt++;
                // Kept so the caller hears this cause if the remaining sources fail too.
                mLastError = adError;
                // Posted so the failing delegate's callback returns before next destroys it.
                mHandler.post(InterstitialAD.this::next);
            }
        }

        /**
         * Each event below is forwarded only while this source is current and the ad is not
         * destroyed.
         */
        @Override
        public void onADReceive() {
            if (isCurrent() && mADListener != null) mADListener.onADReceive();
        }

        @Override
        public void onADExposure() {
            if (isCurrent() && mADListener != null) mADListener.onADExposure();
        }

        @Override
        public void onADClicked() {
            if (isCurrent() && mADListener != null) mADListener.onADClicked();
        }

        @Override
        public void onADClosed() {
            if (isCurrent() && mADListener != null) mADListener.onADClosed();
        }
    }
}

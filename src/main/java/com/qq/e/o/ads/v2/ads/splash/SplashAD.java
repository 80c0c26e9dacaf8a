/*
 * Construction starts the fetch, and handleAdInfo hands the source list to next, which builds one
 * splash delegate per source. Each delegate gets a SourceListener stamped with an attempt number.
 * The listener forwards events only while its number is current. On onNoAD before anything was
 * presented, it raises the number and posts next on a main-looper Handler. Once a source has
 * presented, its onNoAD goes straight to the app. There is no destroy or destroyed flag here, so
 * the attempt comparison alone filters stale events.
 */
package com.qq.e.o.ads.v2.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.base.BaseAD;
import com.qq.e.o.ads.v2.base.BaseSplashADDelegate;
import com.qq.e.o.ads.v2.delegate.hyadx.HyAdxSplashADDelegate;
import com.qq.e.o.ads.v2.delegate.ks.KSSplashADDelegate;
import com.qq.e.o.ads.v2.delegate.ow.OWSplashADDelegate;
import com.qq.e.o.ads.v2.delegate.plb.PLBSplashADDelegate;
import com.qq.e.o.ads.v2.delegate.sigmob.SigMobSplashADDelegate;
import com.qq.e.o.ads.v2.delegate.tt.TTSplashADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.d.m.aics;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;

/**
 * A splash slot, started on construction: the slot's sources are loaded into the container in
 * their tier order, each on the network its sdt names; a source that has no ad gives way to the
 * next, and the listener hears onNoAD once none is left. GDT splash (sdt 0) runs through the
 * HyAdx splash delegate, the one that serves it.
 */
public class SplashAD extends BaseAD {

    private final Activity mActivity;
    private final String mAppPosId;
    private final ViewGroup mAdContainer;
    private final SplashADListener mADListener;
    /**
     * Main-looper handler, so posted calls to next run on the UI thread after the current callback
     * returns.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseSplashADDelegate mDelegate;
    private String mOrderId;
    /**
     * Generation counter: a SourceListener is current only while its number equals this value. It
     * is never reset.
     */
    private int mAttempt;
    /**
     * Set when the current source presents. Until then, an onNoAD moves on to the next source
     * instead of reaching the app.
     */
    private boolean mPresent;
    private AdError mLastError;

    public SplashAD(Activity activity, String appPosId, ViewGroup adContainer, SplashADListener listener) {
        mActivity = activity;
        mAppPosId = appPosId;
        mAdContainer = adContainer;
        mADListener = listener;
        // The fetch starts here with display mode 0 and the inherited component type, which no
        // constructor in this class sets.
        fetchADParams(activity, appPosId, HXADConfig.AD_TYPE.SPLASH, 0, i_component_type);
    }

    @Override
    public void handleAdInfo(aics ai, String requestId) {
        mOrderId = requestId;
        mLastError = null;
        addAll(ai);
        next();
    }

    /**
     * A failed fetch ends the splash at once with onNoAD, since there is no source to fall back
     * to.
     */
    @Override
    public void handleAdReqError(int i, String errMsg) {
        if (mADListener != null) {
            mADListener.onNoAD(new AdError(i, errMsg));
        }
    }

    /**
     * Destroys the previous delegate, then takes the next entry. With none left, the app gets the
     * last source error, or error 8 if no source failed.
     */
    private void next() {
        destroyDelegate();
        String aiString = poll();
        if (aiString == null) {
            if (mADListener != null) {
                mADListener.onNoAD(mLastError != null ? mLastError : new AdError(8, "没有广告"));
            }
            return;
        }
        // A new source starts unpresented, so its own onNoAD can still fall back.
        mPresent = false;
        AdInfo adInfo = JsonUtil.parseObject(aiString, AdInfo.class);
        SplashADListener listener = new SourceListener(++mAttempt);
        int type = HXADConfig.AD_TYPE.SPLASH;
        // A null adInfo maps to sdt -1 and lands in the unsupported branch.
        int sdt = adInfo == null ? -1 : adInfo.getSdt();
        ILog.i("splash source sdt " + sdt);
        if (sdt == HXADConfig.AD_PLATFORM.GDT || sdt == HXADConfig.AD_PLATFORM.HYADX) {
            mDelegate = new HyAdxSplashADDelegate(adInfo, mAppPosId, type, mOrderId, mActivity, mAdContainer, listener, i_component_type);
        } else if (sdt == HXADConfig.AD_PLATFORM.TT) {
            mDelegate = new TTSplashADDelegate(adInfo, mAppPosId, type, mOrderId, mActivity, mAdContainer, listener, i_component_type);
        } else if (sdt == HXADConfig.AD_PLATFORM.OW) {
            mDelegate = new OWSplashADDelegate(adInfo, mAppPosId, type, mOrderId, mActivity, mAdContainer, listener, i_component_type);
        } else if (sdt == HXADConfig.AD_PLATFORM.SIGMOB) {
            mDelegate = new SigMobSplashADDelegate(adInfo, mAppPosId, type, mOrderId, mActivity, mAdContainer, listener, i_component_type);
        } else if (sdt == HXADConfig.AD_PLATFORM.PLB) {
            mDelegate = new PLBSplashADDelegate(adInfo, mAppPosId, type, mOrderId, mActivity, mAdContainer, listener, i_component_type);
        } else if (sdt == HXADConfig.AD_PLATFORM.KS) {
            mDelegate = new KSSplashADDelegate(adInfo, mAppPosId, type, mOrderId, mActivity, mAdContainer, listener, i_component_type);
        } else {
            // No delegate and so no events for this entry. Posting next keeps a run of unsupported
            // entries from nesting calls, and the error is kept in case it is the last.
            mLastError = new AdError(200005, "unsupported sdt " + sdt);
            mHandler.post(this::next);
        }
    }

    private void destroyDelegate() {
        if (mDelegate != null) {
            mDelegate.destroy();
            mDelegate = null;
        }
    }

    /**
     * The listener of one source: events of a source that has been dropped are ignored.
     */
    private class SourceListener implements SplashADListener {
        private final int attempt;

        SourceListener(int attempt) {
            this.attempt = attempt;
        }

        /**
         * Only the attempt is compared, since this class has no destroyed flag.
         */
        private boolean isCurrent() {
            return attempt == mAttempt;
        }

        @Override
        public void onNoAD(AdError adError) {
            if (!isCurrent()) return;
            if (mPresent) {
                if (mADListener != null) mADListener.onNoAD(adError);
            } else {
                // this source is dropped: later events of it are ignored
                mAttempt++;
                mLastError = adError;
                mHandler.post(SplashAD.this::next);
            }
        }

        @Override
        public void onADPresent() {
            // Marks the source presented before telling the app, so any later onNoAD from it
            // reaches the app rather than starting another source.
            if (!isCurrent()) return;
            mPresent = true;
            if (mADListener != null) mADListener.onADPresent();
        }

        @Override
        public void onADClicked() {
            if (isCurrent() && mADListener != null) mADListener.onADClicked();
        }

        @Override
        public void onADSkip() {
            if (isCurrent() && mADListener != null) mADListener.onADSkip();
        }

        @Override
        public void onADTimeOver() {
            if (isCurrent() && mADListener != null) mADListener.onADTimeOver();
        }
    }
}

/*
 * loadAD asks BaseAD's fetchADParams for the slot config, which answers through handleAdInfo or
 * handleAdReqError. handleAdInfo queues the slot's sources with addAll, and next polls them one at
 * a time, building the native delegate that matches each source's sdt. Each delegate gets a
 * SourceListener stamped with an attempt number, and only the listener whose number equals
 * mAttempt acts, so a dropped source's late events do nothing. Retries, showing and refreshes are
 * all posted on a main-looper Handler. destroy sets a flag that stops loadAD, next and every
 * listener.
 */
package com.qq.e.o.ads.v2.ads.banner;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.base.BaseAD;
import com.qq.e.o.ads.v2.base.BaseNativeADDelegate;
import com.qq.e.o.ads.v2.delegate.gdt.GDTNativeADDelegate;
import com.qq.e.o.ads.v2.delegate.hyadx.HyAdxNativeADDelegate;
import com.qq.e.o.ads.v2.delegate.ks.KSNativeADDelegate;
import com.qq.e.o.ads.v2.delegate.tt.TTNativeADDelegate;
import com.qq.e.o.ads.v2.ads.nativ.NativeADListener;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.d.m.aics;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;

/**
 * A banner slot, served by the networks' express (native) ads in the container's full width: the
 * slot's sources are loaded in their tier order, each on the network its sdt names; a source that
 * fails before it loads gives way to the next. With a refresh interval (seconds, above 0) the
 * banner loads a new ad that long after each one is shown.
 */
public class BannerAD extends BaseAD {

    private final Activity mActivity;
    private final String mAppPosId;
    private final ViewGroup mAdContainer;
    private final int mRefreshInterval;
    private final BannerADListener mADListener;
    /**
     * All fallbacks, shows and refreshes run on the main thread through this handler, one message
     * at a time.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks can find and cancel a pending refresh.
     */
    private final Runnable mRefresh = this::loadAD;
    /**
     * The delegate of the source being tried or shown; next destroys it before moving on.
     */
    private BaseNativeADDelegate mDelegate;
    /**
     * Request id from the config answer, handed to every delegate of that load.
     */
    private String mOrderId;
    /**
     * Zero-based index of the current source, reset to -1 by handleAdInfo so the first source is
     * 0; it is reported in failures.
     */
    private int mAdIndex;
    /**
     * Generation counter: raised for each new source and when a source is dropped, and matched by
     * SourceListener.isCurrent.
     */
    private int mAttempt;
    /**
     * Whether the current source has loaded; it decides whether a failure moves to the next source
     * or goes to the caller.
     */
    private boolean mLoaded;
    private boolean isDestroy;
    /**
     * The last source failure, reported once the queue runs out so the caller sees a real cause
     * rather than code 8.
     */
    private AdError mLastError;

    /**
     * Uses the normal component type.
     */
    public BannerAD(Activity activity, String appPosId, ViewGroup adContainer, int refreshInterval, BannerADListener listener) {
        this(activity, appPosId, adContainer, refreshInterval, listener, HXADConfig.AD_COMPONENT.COMPONENT_NORMAL);
    }

    public BannerAD(Activity activity, String appPosId, ViewGroup adContainer, int refreshInterval, BannerADListener listener,
                    int componentType) {
        mActivity = activity;
        mAppPosId = appPosId;
        mAdContainer = adContainer;
        mRefreshInterval = refreshInterval;
        mADListener = listener;
        // i_component_type is inherited from BaseAD and is passed to fetchADParams and to every
        // delegate.
        i_component_type = componentType;
    }

    public void loadAD() {
        // A manual load cancels a pending timed refresh, so the timer does not start a second load
        // on top of it.
        mHandler.removeCallbacks(mRefresh);
        // After destroy, neither a manual call nor a queued refresh fetches again.
        if (isDestroy) {
            return;
        }
        fetchADParams(mActivity, mAppPosId, HXADConfig.AD_TYPE.BANNER, 0, i_component_type);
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
        // Queues the slot's sources; poll in next hands them out one per call and gives null when
        // none are left.
        addAll(ai);
        next();
    }

    @Override
    public void handleAdReqError(int i, String errMsg) {
        // Reports mAdIndex as the previous load left it, e.g. -1 if that load was reset and never
        // reached a source.
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(i, errMsg));
        }
    }

    private void next() {
        // The previous network's delegate is released before another one is built, so at most one
        // delegate is alive.
        destroyDelegate();
        // Checked after the release, so a step posted before destroy still frees the delegate.
        if (isDestroy) {
            return;
        }
        String aiString = poll();
        // Queue exhausted: the caller hears the last source error or, if no source reported one,
        // code 8.
        if (aiString == null) {
            if (mADListener != null) {
                mADListener.onFailed(mAdIndex, mLastError != null ? mLastError : new AdError(8, "没有广告"));
            }
            return;
        }
        // Example: the third polled source gets index 2.
        mAdIndex++;
        mLoaded = false;
        // A source string that does not parse gives null and falls to the unsupported branch
        // through sdt -1.
        AdInfo adInfo = JsonUtil.parseObject(aiString, AdInfo.class);
        // The pre-increment makes this listener the only current one; listeners of earlier sources
        // now fail isCurrent.
        NativeADListener listener = new SourceListener(++mAttempt);
        int type = HXADConfig.AD_TYPE.NATIVE;
        // The type requested from each network is NATIVE, not BANNER: banners are rendered as
        // native express ads into mAdContainer.
        int sdt = adInfo == null ? -1 : adInfo.getSdt();
        ILog.i("banner source " + mAdIndex + " sdt " + sdt);
        // Each branch hands the delegate this source's listener and the container; it is expected
        // to report through that listener.
        if (sdt == HXADConfig.AD_PLATFORM.GDT) {
            mDelegate = new GDTNativeADDelegate(adInfo, mAppPosId, type, mAdIndex, 0, 0, mOrderId,
                    mActivity, mAdContainer, listener, true, i_component_type);
        } else if (sdt == HXADConfig.AD_PLATFORM.TT) {
            mDelegate = new TTNativeADDelegate(adInfo, mAppPosId, type, mAdIndex, 0, 0, mOrderId,
                    mActivity, mAdContainer, listener, true, i_component_type);
        } else if (sdt == HXADConfig.AD_PLATFORM.HYADX) {
            mDelegate = new HyAdxNativeADDelegate(adInfo, mAppPosId, type, mAdIndex, 0, 0, mOrderId,
                    mActivity, mAdContainer, listener, true, i_component_type);
        } else if (sdt == HXADConfig.AD_PLATFORM.KS) {
            mDelegate = new KSNativeADDelegate(adInfo, mAppPosId, type, mAdIndex, 0, 0, mOrderId,
                    mActivity, mAdContainer, listener, true, i_component_type);
        } else {
            // Example: with sources [GDT fails with error X, sdt 99], the 99 entry sets this
            // error, and the caller then hears 200005 instead of X.
            mLastError = new AdError(200005, "unsupported sdt " + sdt);
            // Posted rather than called directly, so a run of unsupported sources does not
            // recurse; each step is a new main-loop message.
            mHandler.post(this::next);
        }
    }

    /**
     * Safe to call repeatedly: the field is nulled, so a delegate is destroyed once.
     */
    private void destroyDelegate() {
        if (mDelegate != null) {
            mDelegate.destroy();
            mDelegate = null;
        }
    }

    /**
     * After this the object cannot be loaded again; create a new BannerAD instead.
     */
    public void destroy() {
        // Set first, so in-flight callbacks, posted next steps and the show lambda all see
        // destruction and stop.
        isDestroy = true;
        mHandler.removeCallbacks(mRefresh);
        // Empties the source queue kept by BaseAD.
        clear();
        destroyDelegate();
    }

    /**
     * The listener of one source: events of a source that has been dropped are ignored.
     */
    private class SourceListener implements NativeADListener {
        /**
         * The mAttempt value current when this listener was created.
         */
        private final int attempt;

        SourceListener(int attempt) {
            this.attempt = attempt;
        }

        /**
         * False once another source took over, this one was dropped, or the banner was destroyed.
         */
        private boolean isCurrent() {
            return attempt == mAttempt && !isDestroy;
        }

        /**
         * Loaded: the caller hears it first, and the ad is shown in a later message.
         */
        @Override
        public void onSuccess(int adIndex, View adView) {
            if (!isCurrent()) return;
            // Set before anything else, so any later failure of this source goes to the caller
            // instead of moving to the next one.
            mLoaded = true;
            if (mADListener != null) mADListener.onSuccess(adIndex);
            // isCurrent is checked again because destroy or a new load may run between the post
            // and its execution.
            mHandler.post(() -> {
                if (isCurrent() && mDelegate != null) mDelegate.showAD(mActivity, mAdContainer);
            });
        }

        @Override
        public void onFailed(int adIndex, AdError adError) {
            if (!isCurrent()) return;
            // A failure after the load is passed on unchanged, with no fallback to the remaining
            // sources.
            if (mLoaded) {
                if (mADListener != null) mADListener.onFailed(adIndex, adError);
            } else {
                // this source is dropped: later events of it are ignored
                mAttempt++;
                // Kept so that, if the remaining sources also fail, the caller hears this error
                // instead of code 8.
                mLastError = adError;
                // Posted so the failing delegate's own callback returns before next destroys it.
                mHandler.post(BannerAD.this::next);
            }
        }

        /**
         * Preload events are not passed to the caller.
         */
        @Override
        public void onPreload() {
        }

        @Override
        public void onADPresent() {
            if (!isCurrent()) return;
            if (mADListener != null) mADListener.onADPresent();
            // Example: an interval of 30 schedules loadAD 30000 ms after this present; 0 or below
            // means no refresh.
            if (mRefreshInterval > 0) {
                // Removed first, so repeated presents keep only one pending refresh.
                mHandler.removeCallbacks(mRefresh);
                mHandler.postDelayed(mRefresh, mRefreshInterval * 1000L);
            }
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

/*
 * Runs one slot's sources one at a time. handleAdInfo takes the fetched list, and next builds one
 * delegate per source, chosen by its sdt. Each delegate gets a fresh SourceListener stamped with
 * an attempt number, and that listener passes events to the app's NativeADListener only while its
 * number is current. A failure before loading raises the number, so the listener goes stale, and
 * posts next on a main-looper Handler to try the following entry. destroy sets isDestroy, which
 * both next and every listener check, so the chain and all forwarding stop together.
 */
package com.qq.e.o.ads.v2.ads.nativ;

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
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.d.m.aics;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;

/**
 * A native (express) slot of one display mode: the slot's sources are loaded in their tier order,
 * each on the network its sdt names; a source that fails before it loads gives way to the next.
 * loadAD puts the first that loads into the container; preloadAD keeps it (onPreload) until showAD.
 * Without auto-render the ad reports its presentation when it is shown (render).
 */
public class NativeAD extends BaseAD {

    private final Activity mActivity;
    private final String mAppPosId;
    private final ViewGroup mAdContainer;
    private final int mAdWidth;
    private final int mAdHeight;
    private final int mDisplayMode;
    private final NativeADListener mADListener;
    private final boolean mAutoRender;
    /**
     * Bound to the main looper, so every posted next and posted showAD runs on the UI thread after
     * the current callback has returned.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Delegate of the current source. It is null between sources and after an unsupported sdt,
     * which is why the show path checks it.
     */
    private BaseNativeADDelegate mDelegate;
    private String mOrderId;
    /**
     * Reset to -1 by handleAdInfo and raised before each source, so the first source of a fetch
     * gets index 0.
     */
    private int mAdIndex;
    /**
     * Generation counter shared with every SourceListener. It is never reset, so listeners of a
     * dropped source or an earlier fetch stay stale for good.
     */
    private int mAttempt;
    /**
     * Once true, failures of the current source go to the app instead of moving on to the next
     * source.
     */
    private boolean mLoaded;
    /**
     * Set by loadAD or preloadAD before the fetch. In onSuccess it decides between showing at once
     * and only reporting onPreload.
     */
    private boolean mPreload;
    private boolean mPreloaded;
    /**
     * Set only by destroy. Once true, next ends the chain and each SourceListener drops its
     * events.
     */
    private boolean isDestroy;
    /**
     * Newest source failure, reported when the list runs out. When it is null, error 8 is reported
     * instead.
     */
    private AdError mLastError;

    /**
     * Defaults autoRender to true and the component type to COMPONENT_NORMAL.
     */
    public NativeAD(Activity activity, String appPosId, ViewGroup adContainer, int adWidth, int adHeight,
                    int displayMode, NativeADListener listener) {
        this(activity, appPosId, adContainer, adWidth, adHeight, displayMode, listener, true,
                HXADConfig.AD_COMPONENT.COMPONENT_NORMAL);
    }

    /**
     * Defaults the component type to COMPONENT_NORMAL.
     */
    public NativeAD(Activity activity, String appPosId, ViewGroup adContainer, int adWidth, int adHeight,
                    int displayMode, NativeADListener listener, boolean autoRender) {
        this(activity, appPosId, adContainer, adWidth, adHeight, displayMode, listener, autoRender,
                HXADConfig.AD_COMPONENT.COMPONENT_NORMAL);
    }

    /**
     * Defaults autoRender to true.
     */
    public NativeAD(Activity activity, String appPosId, ViewGroup adContainer, int adWidth, int adHeight,
                    int displayMode, NativeADListener listener, int componentType) {
        this(activity, appPosId, adContainer, adWidth, adHeight, displayMode, listener, true, componentType);
    }

    private NativeAD(Activity activity, String appPosId, ViewGroup adContainer, int adWidth, int adHeight,
                     int displayMode, NativeADListener listener, boolean autoRender, int componentType) {
        mActivity = activity;
        mAppPosId = appPosId;
        mAdContainer = adContainer;
        mAdWidth = adWidth;
        mAdHeight = adHeight;
        mDisplayMode = displayMode;
        mADListener = listener;
        mAutoRender = autoRender;
        // Stored in the inherited field, so fetchADParams and every delegate built by next get the
        // same component type.
        i_component_type = componentType;
    }

    /**
     * Clears mPreload, so the first source that loads is shown by its listener without a showAD
     * call.
     */
    public void loadAD() {
        mPreload = false;
        fetchADParams(mActivity, mAppPosId, HXADConfig.AD_TYPE.NATIVE, mDisplayMode, i_component_type);
    }

    /**
     * Sets mPreload, so a loaded source is only held and reported through onPreload until showAD.
     */
    public void preloadAD() {
        mPreload = true;
        fetchADParams(mActivity, mAppPosId, HXADConfig.AD_TYPE.NATIVE, mDisplayMode, i_component_type);
    }

    public boolean isPreloaded() {
        return mPreloaded;
    }

    public void showAD() {
        showAD(mActivity, mAdContainer);
    }

    /**
     * Needs a loaded delegate, and it checks mLoaded rather than mPreloaded. It therefore also
     * works for a source from loadAD, and mLoaded stays true after showing. With auto-render off,
     * render follows showAD so the ad reports its presentation.
     */
    public void showAD(Activity activity, ViewGroup container) {
        if (mDelegate != null && mLoaded) {
            mPreloaded = false;
            mDelegate.showAD(activity, container);
            if (!mAutoRender) {
                mDelegate.render();
            }
        }
    }

    /**
     * Starts a new run: index and last error are reset before next picks the first entry. mAttempt
     * is not reset, so listeners from an earlier fetch remain ignored.
     */
    @Override
    public void handleAdInfo(aics ai, String requestId) {
        mOrderId = requestId;
        mAdIndex = -1;
        mLastError = null;
        addAll(ai);
        next();
    }

    /**
     * The fetch itself failed, so there is no source to fall back to, and onFailed carries
     * mAdIndex as it stands.
     */
    @Override
    public void handleAdReqError(int i, String errMsg) {
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(i, errMsg));
        }
    }

    /**
     * The old delegate is destroyed first, so it is released before a new one starts. Example with
     * two entries: the first fails before loading, so its listener raises mAttempt and posts next.
     * That call destroys it and starts entry two as index 1. If entry two also fails, poll is
     * empty and the app gets onFailed(1, second error).
     */
    private void next() {
        destroyDelegate();
        if (isDestroy) {
            return;
        }
        String aiString = poll();
        // If the very first poll returns null, the app gets onFailed(-1, error 8), because no
        // source failed.
        if (aiString == null) {
            if (mADListener != null) {
                mADListener.onFailed(mAdIndex, mLastError != null ? mLastError : new AdError(8, "没有广告"));
            }
            return;
        }
        mAdIndex++;
        mLoaded = false;
        mPreloaded = false;
        AdInfo adInfo = JsonUtil.parseObject(aiString, AdInfo.class);
        // The listener carries the raised mAttempt, which is how its events are told apart from
        // those of dropped sources.
        NativeADListener listener = new SourceListener(++mAttempt);
        int type = HXADConfig.AD_TYPE.NATIVE;
        // A null adInfo maps to sdt -1, which matches no branch and is skipped like an unsupported
        // network.
        int sdt = adInfo == null ? -1 : adInfo.getSdt();
        ILog.i("native source " + mAdIndex + " sdt " + sdt);
        if (sdt == HXADConfig.AD_PLATFORM.GDT) {
            mDelegate = new GDTNativeADDelegate(adInfo, mAppPosId, type, mAdIndex, mAdWidth, mAdHeight, mOrderId,
                    mActivity, mAdContainer, listener, mAutoRender, i_component_type);
        } else if (sdt == HXADConfig.AD_PLATFORM.TT) {
            mDelegate = new TTNativeADDelegate(adInfo, mAppPosId, type, mAdIndex, mAdWidth, mAdHeight, mOrderId,
                    mActivity, mAdContainer, listener, mAutoRender, i_component_type);
        } else if (sdt == HXADConfig.AD_PLATFORM.HYADX) {
            mDelegate = new HyAdxNativeADDelegate(adInfo, mAppPosId, type, mAdIndex, mAdWidth, mAdHeight, mOrderId,
                    mActivity, mAdContainer, listener, mAutoRender, i_component_type);
        } else if (sdt == HXADConfig.AD_PLATFORM.KS) {
            mDelegate = new KSNativeADDelegate(adInfo, mAppPosId, type, mAdIndex, mAdWidth, mAdHeight, mOrderId,
                    mActivity, mAdContainer, listener, mAutoRender, i_component_type);
        } else {
            // No delegate is built, so no listener event will arrive for this entry. Posting next
            // moves on without nesting one call per unsupported entry, and the error is kept in
            // case this entry is the last.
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
     * isDestroy is set before releasing, so callbacks already posted and late delegate events find
     * it set and do nothing.
     */
    public void destroy() {
        isDestroy = true;
        clear();
        destroyDelegate();
    }

    /**
     * The listener of one source: events of a source that has been dropped are ignored.
     */
    private class SourceListener implements NativeADListener {
        private final int attempt;

        SourceListener(int attempt) {
            this.attempt = attempt;
        }

        /**
         * Current only while no newer source has started, this one has not been dropped, and the
         * ad is not destroyed.
         */
        private boolean isCurrent() {
            return attempt == mAttempt && !isDestroy;
        }

        @Override
        public void onSuccess(int adIndex, View adView) {
            if (!isCurrent()) return;
            mLoaded = true;
            if (mADListener != null) mADListener.onSuccess(adIndex, adView);
            if (mPreload) {
                mPreloaded = true;
                if (mADListener != null) mADListener.onPreload();
                return;
            }
            mHandler.post(() -> {
                if (isCurrent()) showAD();
            });
        }

        @Override
        public void onFailed(int adIndex, AdError adError) {
            // A failure after loading reaches the app. Before loading, raising mAttempt makes this
            // listener stale at once, and the posted next then gives the new listener an even
            // higher number.
            if (!isCurrent()) return;
            if (mLoaded) {
                if (mADListener != null) mADListener.onFailed(adIndex, adError);
            } else {
                // this source is dropped: later events of it are ignored
                mAttempt++;
                mLastError = adError;
                mHandler.post(NativeAD.this::next);
            }
        }

        @Override
        public void onPreload() {
            if (isCurrent() && mADListener != null) mADListener.onPreload();
        }

        @Override
        public void onADPresent() {
            if (isCurrent() && mADListener != null) mADListener.onADPresent();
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

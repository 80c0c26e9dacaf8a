/*
 * handleAdInfo resets per-fetch state, and next builds one delegate per source, chosen by sdt.
 * Each delegate gets a SourceListener stamped with the current attempt number. Listeners forward
 * events only while current. A failure before loading raises the attempt and posts next on a
 * main-looper Handler. After loadAD, the listener posts the delegate's own showAD. After
 * preloadAD, it only marks the ad preloaded, and showAD(Activity) shows it once. destroy sets a
 * flag that stops both next and all listeners.
 */
package com.qq.e.o.ads.v2.ads.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.base.BaseAD;
import com.qq.e.o.ads.v2.base.BaseFullscreenVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.ks.KSFullscreenVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.ow.OWFullscreenVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.sigmob.SigMobFullscreenVideoADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.d.m.aics;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;

/**
 * A full-screen video slot: the slot's sources are loaded in their tier order, each on the network its
 * sdt names; a source that fails before it loads gives way to the next. loadAD shows the first
 * that loads; preloadAD keeps it (onPreload) until showAD.
 */
public class FullscreenVideoAD extends BaseAD {

    private final Activity mActivity;
    private final String mAppPosId;
    private final FullscreenVideoADListener mADListener;
    /**
     * Main-looper handler: posted next and posted show calls run on the UI thread, after the
     * current callback returns.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseFullscreenVideoADDelegate mDelegate;
    private String mOrderId;
    /**
     * Reset to -1 per fetch and raised before each source, so the first source is index 0.
     */
    private int mAdIndex;
    /**
     * Never reset. It is raised for each new source and again when a source is dropped.
     */
    private int mAttempt;
    /**
     * Once true, failures of this source go to the app instead of falling back.
     */
    private boolean mLoaded;
    private boolean mPreload;
    /**
     * Set only in onSuccess under preloadAD. showAD needs it and clears it, so one preload allows
     * one show.
     */
    private boolean mPreloaded;
    private boolean isDestroy;
    private AdError mLastError;

    public FullscreenVideoAD(Activity activity, String appPosId, FullscreenVideoADListener listener) {
        this(activity, appPosId, listener, HXADConfig.AD_COMPONENT.COMPONENT_NORMAL);
    }

    /**
     * Nothing is fetched until loadAD or preloadAD, and the two-argument constructor passes
     * COMPONENT_NORMAL here.
     */
    public FullscreenVideoAD(Activity activity, String appPosId, FullscreenVideoADListener listener, int componentType) {
        mActivity = activity;
        mAppPosId = appPosId;
        mADListener = listener;
        i_component_type = componentType;
    }

    public void loadAD() {
        mPreload = false;
        fetchADParams(mActivity, mAppPosId, HXADConfig.AD_TYPE.FULLSCREEN_VIDEO, 0, i_component_type);
    }

    public void preloadAD() {
        mPreload = true;
        fetchADParams(mActivity, mAppPosId, HXADConfig.AD_TYPE.FULLSCREEN_VIDEO, 0, i_component_type);
    }

    public boolean isPreloaded() {
        return mPreloaded;
    }

    /**
     * Works only for a preloaded ad. After loadAD, mPreloaded stays false, so the show happens
     * through the listener's posted call and this method does nothing. Clearing the flag first
     * makes a second call a no-op.
     */
    public void showAD(Activity activity) {
        if (mDelegate != null && mPreloaded) {
            mPreloaded = false;
            mDelegate.showAD(activity);
        }
    }

    /**
     * mAttempt is not reset, so listeners of an earlier fetch remain stale.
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
     * The fetch failed, so there is nothing to try, and onFailed carries mAdIndex as it stands.
     */
    @Override
    public void handleAdReqError(int i, String errMsg) {
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(i, errMsg));
        }
    }

    /**
     * The old delegate is destroyed first. Example: entries OW then KS. OW fails before loading,
     * so its listener raises mAttempt and posts next, which builds KS as index 1. If the list then
     * runs out, the app gets the newest error, or error 8 when no source failed.
     */
    private void next() {
        destroyDelegate();
        if (isDestroy) {
            return;
        }
        String aiString = poll();
        if (aiString == null) {
            if (mADListener != null) {
                mADListener.onFailed(mAdIndex, mLastError != null ? mLastError : new AdError(8, "没有广告"));
            }
            return;
        }
        // Raised before the sdt check, so an unsupported entry uses up an index too.
        mAdIndex++;
        mLoaded = false;
        mPreloaded = false;
        AdInfo adInfo = JsonUtil.parseObject(aiString, AdInfo.class);
        FullscreenVideoADListener listener = new SourceListener(++mAttempt);
        int type = HXADConfig.AD_TYPE.FULLSCREEN_VIDEO;
        // A null adInfo maps to sdt -1 and takes the unsupported branch.
        int sdt = adInfo == null ? -1 : adInfo.getSdt();
        ILog.i("fullscreen video source " + mAdIndex + " sdt " + sdt);
        if (sdt == HXADConfig.AD_PLATFORM.OW) {
            mDelegate = new OWFullscreenVideoADDelegate(adInfo, mAppPosId, type, mAdIndex, mOrderId, mActivity, listener, i_component_type);
        } else if (sdt == HXADConfig.AD_PLATFORM.SIGMOB) {
            mDelegate = new SigMobFullscreenVideoADDelegate(adInfo, mAppPosId, type, mAdIndex, mOrderId, mActivity, listener, i_component_type);
        } else if (sdt == HXADConfig.AD_PLATFORM.KS) {
            mDelegate = new KSFullscreenVideoADDelegate(adInfo, mAppPosId, type, mAdIndex, mOrderId, mActivity, listener, i_component_type);
        } else {
            // No delegate and so no events for this entry. Posting next avoids nested calls across
            // several unsupported entries.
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
     * isDestroy is set first, so posted callbacks and late delegate events are ignored.
     */
    public void destroy() {
        isDestroy = true;
        clear();
        destroyDelegate();
    }

    /**
     * The listener of one source: events of a source that has been dropped are ignored.
     */
    private class SourceListener implements FullscreenVideoADListener {
        private final int attempt;

        SourceListener(int attempt) {
            this.attempt = attempt;
        }

        private boolean isCurrent() {
            // False once a newer source started, this one was dropped, or the ad was destroyed.
            return attempt == mAttempt && !isDestroy;
        }

        @Override
        public void onSuccess(int adIndex) {
            if (!isCurrent()) return;
            mLoaded = true;
            if (mADListener != null) mADListener.onSuccess(adIndex);
            if (mPreload) {
                mPreloaded = true;
                if (mADListener != null) mADListener.onPreload();
                return;
            }
            // shown once the delegate has taken the loaded ad (some store it after onSuccess)
            mHandler.post(() -> {
                // Checked again when the message runs, because the source may have been dropped or
                // the ad destroyed, leaving mDelegate null.
                if (isCurrent() && mDelegate != null) mDelegate.showAD(mActivity);
            });
        }

        @Override
        public void onFailed(int adIndex, AdError adError) {
            // After loading, a failure is passed to the app. Before loading, raising mAttempt
            // drops this listener and the posted next tries the following entry.
            if (!isCurrent()) return;
            if (mLoaded) {
                if (mADListener != null) mADListener.onFailed(adIndex, adError);
            } else {
                // this source is dropped: later events of it are ignored
                mAttempt++;
                mLastError = adError;
                mHandler.post(FullscreenVideoAD.this::next);
            }
        }

        @Override
        public void onADLoad() {
            if (isCurrent() && mADListener != null) mADListener.onADLoad();
        }

        @Override
        public void onPreload() {
            if (isCurrent() && mADListener != null) mADListener.onPreload();
        }

        @Override
        public void onADShow() {
            if (isCurrent() && mADListener != null) mADListener.onADShow();
        }

        @Override
        public void onADExpose() {
            if (isCurrent() && mADListener != null) mADListener.onADExpose();
        }

        @Override
        public void onADClicked() {
            if (isCurrent() && mADListener != null) mADListener.onADClicked();
        }

        @Override
        public void onVideoCached() {
            if (isCurrent() && mADListener != null) mADListener.onVideoCached();
        }

        @Override
        public void onVideoComplete() {
            if (isCurrent() && mADListener != null) mADListener.onVideoComplete();
        }

        @Override
        public void onSkippedVideo() {
            if (isCurrent() && mADListener != null) mADListener.onSkippedVideo();
        }

        @Override
        public void onADClosed() {
            if (isCurrent() && mADListener != null) mADListener.onADClosed();
        }
    }
}

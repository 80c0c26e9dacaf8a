/*
 * handleAdInfo resets per-fetch state, and next builds one delegate per source, chosen by sdt
 * among seven networks. Each delegate gets a SourceListener stamped with the current attempt
 * number. A listener forwards events, including onReward, only while current. A failure before
 * loading raises the attempt and posts next on a main-looper Handler. After loadAD, the listener
 * posts the delegate's own showAD. After preloadAD, it only marks the ad preloaded for a single
 * showAD(Activity). destroy sets a flag that stops both next and all listeners.
 */
package com.qq.e.o.ads.v2.ads.video;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.base.BaseAD;
import com.qq.e.o.ads.v2.base.BaseRewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.gdt.GDTRewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.hyadx.HyAdxRewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.ks.KSRewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.ow.OWRewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.plb.PLBRewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.sigmob.SigMobRewardVideoADDelegate;
import com.qq.e.o.ads.v2.delegate.tt.TTRewardVideoADDelegate;
import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.d.m.AdInfo;
import com.qq.e.o.d.m.aics;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;

import java.util.Map;

/**
 * A reward video slot: the slot's sources are loaded in their tier order, each on the network its
 * sdt names; a source that fails before it loads gives way to the next. loadAD shows the first
 * that loads; preloadAD keeps it (onPreload) until showAD.
 */
public class RewardVideoAD extends BaseAD {

    private final Activity mActivity;
    private final String mAppPosId;
    private final RewardVideoADListener mADListener;
    /**
     * Main-looper handler: posted next and posted show calls run on the UI thread after the
     * current callback has returned.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseRewardVideoADDelegate mDelegate;
    private String mOrderId;
    /**
     * Reset to -1 per fetch and raised before each source, so the first source is index 0.
     */
    private int mAdIndex;
    /**
     * Never reset. It is raised for each new source and again when one is dropped, so stale
     * listeners never match again.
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
    /**
     * Set only by destroy, after which next stops and each listener ignores its events.
     */
    private boolean isDestroy;
    /**
     * Newest source failure, reported when the list runs out. When it is null, error 8 is reported
     * instead.
     */
    private AdError mLastError;

    public RewardVideoAD(Activity activity, String appPosId, RewardVideoADListener listener) {
        this(activity, appPosId, listener, HXADConfig.AD_COMPONENT.COMPONENT_NORMAL);
    }

    /**
     * Nothing is fetched until loadAD or preloadAD, and the three-argument constructor passes
     * COMPONENT_NORMAL here.
     */
    public RewardVideoAD(Activity activity, String appPosId, RewardVideoADListener listener, int componentType) {
        mActivity = activity;
        mAppPosId = appPosId;
        mADListener = listener;
        i_component_type = componentType;
    }

    public void loadAD() {
        mPreload = false;
        fetchADParams(mActivity, mAppPosId, HXADConfig.AD_TYPE.REWARD_VIDEO, 0, i_component_type);
    }

    public void preloadAD() {
        mPreload = true;
        fetchADParams(mActivity, mAppPosId, HXADConfig.AD_TYPE.REWARD_VIDEO, 0, i_component_type);
    }

    public boolean isPreloaded() {
        return mPreloaded;
    }

    /**
     * Works only for a preloaded ad. After loadAD, mPreloaded stays false, so the listener's
     * posted call shows it and this method does nothing. Clearing the flag first makes a repeat
     * call a no-op.
     */
    public void showAD(Activity activity) {
        if (mDelegate != null && mPreloaded) {
            mPreloaded = false;
            mDelegate.showAD(activity);
        }
    }

    /**
     * The reward's user, name, amount and extra, sent with the reward event (HXADConfig.rewardParams).
     */
    public void setRewardParams(Map<String, String> rewardParams) {
        // The field is static on HXADConfig, so the map is shared by every RewardVideoAD and the
        // latest call wins.
        HXADConfig.rewardParams = rewardParams;
    }

    /**
     * mAttempt is not reset, so listeners from an earlier fetch stay stale.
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
     * The fetch failed, so there is no source to fall back to, and onFailed carries mAdIndex as it
     * stands.
     */
    @Override
    public void handleAdReqError(int i, String errMsg) {
        if (mADListener != null) {
            mADListener.onFailed(mAdIndex, new AdError(i, errMsg));
        }
    }

    /**
     * The old delegate is destroyed first. Example: entries TT then KS. TT fails before loading,
     * so its listener raises mAttempt and posts next, which builds KS as index 1. If KS also fails
     * and poll is empty, the app gets onFailed(1, KS error).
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
        RewardVideoADListener listener = new SourceListener(++mAttempt);
        int type = HXADConfig.AD_TYPE.REWARD_VIDEO;
        // A null adInfo maps to sdt -1 and takes the unsupported branch.
        int sdt = adInfo == null ? -1 : adInfo.getSdt();
        ILog.i("reward video source " + mAdIndex + " sdt " + sdt);
        if (sdt == HXADConfig.AD_PLATFORM.GDT) {
            mDelegate = new GDTRewardVideoADDelegate(adInfo, mAppPosId, type, mAdIndex, mOrderId, mActivity, listener, i_component_type);
        } else if (sdt == HXADConfig.AD_PLATFORM.TT) {
            mDelegate = new TTRewardVideoADDelegate(adInfo, mAppPosId, type, mAdIndex, mOrderId, mActivity, listener, i_component_type);
        } else if (sdt == HXADConfig.AD_PLATFORM.OW) {
            mDelegate = new OWRewardVideoADDelegate(adInfo, mAppPosId, type, mAdIndex, mOrderId, mActivity, listener, i_component_type);
        } else if (sdt == HXADConfig.AD_PLATFORM.SIGMOB) {
            mDelegate = new SigMobRewardVideoADDelegate(adInfo, mAppPosId, type, mAdIndex, mOrderId, mActivity, listener, i_component_type);
        } else if (sdt == HXADConfig.AD_PLATFORM.HYADX) {
            mDelegate = new HyAdxRewardVideoADDelegate(adInfo, mAppPosId, type, mAdIndex, mOrderId, mActivity, listener, i_component_type);
        } else if (sdt == HXADConfig.AD_PLATFORM.PLB) {
            mDelegate = new PLBRewardVideoADDelegate(adInfo, mAppPosId, type, mAdIndex, mOrderId, mActivity, listener, i_component_type);
        } else if (sdt == HXADConfig.AD_PLATFORM.KS) {
            mDelegate = new KSRewardVideoADDelegate(adInfo, mAppPosId, type, mAdIndex, mOrderId, mActivity, listener, i_component_type);
        } else {
            // No delegate and so no events for this entry. Posting next avoids nested calls across
            // several unsupported entries, and the error is kept in case it is the last.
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
    private class SourceListener implements RewardVideoADListener {
        private final int attempt;

        SourceListener(int attempt) {
            this.attempt = attempt;
        }

        /**
         * False once a newer source started, this one was dropped, or the ad was destroyed.
         */
        private boolean isCurrent() {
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
                mHandler.post(RewardVideoAD.this::next);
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

        @Override
        public void onReward() {
            // Forwarded only while current, so a dropped or destroyed source does not reach the
            // app's onReward.
            if (isCurrent() && mADListener != null) mADListener.onReward();
        }
    }
}

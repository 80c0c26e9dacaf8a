/*
 * Resolves an ad-position configuration from the shared HXADConfig maps and passes it to a
 * subclass, re-initializing the SDK when it is not ready or the entry is missing. fetchADParams is
 * the entry point. With init state 2 it goes straight to setInfo; otherwise it registers an
 * HXSdk.initCallback that resolves the key again through getApid and then calls setInfo. setInfo
 * ends in handleAdInfo or handleAdReqError, and subclasses may then fill a queue with addAll or
 * addAll2 and drain it through poll.
 */
package com.qq.e.o.ads.v2.base;

import android.content.Context;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.ads.v2.HXSdk;
import com.qq.e.o.d.m.ai;
import com.qq.e.o.d.m.aics;
import com.qq.e.o.data.model.TInfo;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.ToastUtil;
import com.qq.e.o.utils.Utils;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;

public abstract class BaseAD {
    public int i_component_type = 0;
    /**
     * Queue of JSON strings built by addAll or addAll2 and drained by poll; it stays null until
     * the first fill from a non-empty list.
     */
    private ArrayDeque<String> mADTask;

    // componentType: 2 = game, 0 = ad, otherwise nad; iat 4 combines iat and mat into the key
    private String getApid(Context ctx, int iat, int mat, int componentType) {
        // For iat 4 the two numbers are joined as decimal digits, so iat 4 with mat 3 looks up key
        // 43; any other iat is used unchanged.
        return 2 == componentType ? HXADConfig.getGadsKey(ctx, 4 == iat ? Integer.parseInt("" + iat + mat) : iat) :
                (componentType == 0 ? HXADConfig.getAicsKey(ctx, 4 == iat ? Integer.parseInt("" + iat + mat) : iat) :
                        HXADConfig.getNadsKey(ctx, 4 == iat ? Integer.parseInt("" + iat + mat) : iat));
    }

    /**
     * Retries only while the shared counter is below 3. fetchADParams resets it to 0, or leaves it
     * at 1 when it started an init itself, so one request gets at most three or two further
     * attempts; past the limit nothing happens.
     */
    private void reInit(final Context ctx, final int iat, final int mat, final int componentType) {
        if (HXADConfig.retryTimes < 3) {
            HXADConfig.retryTimes++;
            ILog.e("广告SDK初始化失败，正在重新初始化");
            HXADConfig.INIT_STATE = 1;
            TInfo tInfo = TInfoUtil.getTInfo(ctx);
            HXSdk.initSDK(ctx, tInfo.getAid(), tInfo.getCh(), tInfo.getCid());
            // Replaces any registered callback without chaining it; on completion it clears itself
            // so it fires once, then reruns setInfo with a freshly resolved key.
            HXSdk.initCallback = new HXSdk.InitCallback() {
                @Override
                public void initComplete() {
                    ILog.e("广告SDK初始化完成");
                    HXSdk.initCallback = null;
                    String apid = getApid(ctx, iat, mat, componentType);
                    setInfo(ctx, apid, iat, mat, componentType);
                }
            };
        }
    }

    private void setInfo(Context ctx, String apid, int iat, int mat, int componentType) {
        // A global init error ends the request without a retry, unlike the missing-configuration
        // cases below.
        if (HXADConfig.ERR_CODE != 0) {
            handleAdReqError(HXADConfig.ERR_CODE, HXADConfig.ERR_MSG);
            return;
        }
        Map<String, aics> infoMap;
        // Here 2 selects gads, 1 selects nads, and every other value, including 0, falls to aics.
        if (componentType == 2) {
            infoMap = HXADConfig.gadsNewMap;
        } else if (componentType == 1) {
            infoMap = HXADConfig.nadsNewMap;
        } else {
            infoMap = HXADConfig.aicsNewMap;
        }
        if (infoMap == null || infoMap.size() <= 0) {
            ILog.e("广告配置为空");
            // The subclass hears of the error before the retry starts, so if the retry later finds
            // the entry it can receive handleAdInfo after this error.
            handleAdReqError(8, "没有广告配置");
            reInit(ctx, iat, mat, componentType);
            return;
        }

        String pageId;
        if (4 == iat) {
            // For example, apid "x" with iat 4 and mat 3 gives "x-43", while iat 2 gives "x-2".
            pageId = apid + "-" + iat + mat;
        } else {
            pageId = apid + "-" + iat;
        }
        aics aic = infoMap.get(pageId);
        // For iat 4 the entry must also carry mat as its own iat, otherwise it counts as missing.
        if (aic == null || (4 == iat && aic.getIat() != mat)) {
            ILog.e(aic == null ? "广告位没有配置：" + iat : "广告位没有配置：" + iat + ", " + aic.getIat());
            handleAdReqError(8, "没有广告配置");
            reInit(ctx, iat, mat, componentType);
            return;
        }

        // Each successful resolution gets a fresh request id from Utils.getUuid.
        handleAdInfo(aic, Utils.getUuid());
    }

    protected void addAll(final aics aics) {
        // With a null or empty list the previous queue is left as it was.
        if (aics.getAcls() != null && !aics.getAcls().isEmpty()) {
            ILog.i("make ad add all aics.getAcls().size() =  " + aics.getAcls().size());
            // A new deque replaces the old one and drops entries not yet polled; the outer size is
            // only the starting capacity, since nested lists are flattened.
            mADTask = new ArrayDeque<>(aics.getAcls().size());
            try {
                for (List<ai> ais : aics.getAcls()) {
                    // Items are queued in list order, each as its own JSON string, so poll returns
                    // them one at a time.
                    for (ai item : ais) {
                        String aiString = JsonUtil.toJSON(item);
                        ILog.i("aiString : " + aiString);
                        mADTask.offer(aiString);
                    }
                }
            } catch (Exception e) {
                // A serialization failure stops the loop, and entries queued before it remain.
                ILog.p(e);
            }
        } else {
            ILog.i("ad resp error");
        }
    }

    protected void addAll2(final aics aics) {
        if (aics.getAcls() != null && !aics.getAcls().isEmpty()) {
            ILog.i("make ad add all aics.getAcls().size() =  " + aics.getAcls().size());
            mADTask = new ArrayDeque<String>(aics.getAcls().size());
            try {
                for (List<ai> ais : aics.getAcls()) {
                    // Unlike addAll, each inner list becomes one JSON array string, so one poll
                    // yields a whole group.
                    String aiString = JsonUtil.toJSON(ais);
                    ILog.i("aiString : " + aiString);
                    mADTask.offer(aiString);
                }
            } catch (Exception e) {
                ILog.p(e);
            }
        } else {
            ILog.i("ad resp error");
        }
    }

    public void clear() {
        if (mADTask != null) {
            // Keeps the instance, so poll returns null afterwards until a new fill.
            mADTask.clear();
        }
    }

    protected void fetchADParams(Context ctx, String appPosId, int posId, int adStyle, int componentType) {

        // Each new request restarts the retry budget that reInit checks.
        HXADConfig.retryTimes = 0;
        if (HXADConfig.INIT_STATE == 2) {
            setInfo(ctx, appPosId, posId, adStyle, componentType);
        } else {
            if (HXADConfig.INIT_STATE != 1) {
                TInfo tInfo = TInfoUtil.getTInfo(ctx);
                // Without a stored cid no init is tried; the user sees a toast, and neither
                // handleAdInfo nor handleAdReqError is called.
                if ("".equals(tInfo.getCid())) {
                    ToastUtil.showLong(ctx, "广告SDK未初始化");
                    return;
                }
                ILog.e("广告SDK初始化失败，正在重新初始化");
                HXADConfig.retryTimes++;
                HXSdk.initSDK(ctx, tInfo.getAid(), tInfo.getCh(), tInfo.getCid());
            }
            // When state is 1 only the callback is hooked. The earlier callback is kept and run
            // first, so a request already waiting is still served.
            final HXSdk.InitCallback previous = HXSdk.initCallback;
            HXSdk.initCallback = new HXSdk.InitCallback() {
                @Override
                public void initComplete() {
                    ILog.e("广告SDK初始化完成");
                    HXSdk.initCallback = null;
                    if (previous != null) {
                        previous.initComplete();
                    }
                    // The key is resolved again here instead of using appPosId, which only the
                    // already-initialized path uses.
                    String apid = getApid(ctx, posId, adStyle, componentType);
                    setInfo(ctx, apid, posId, adStyle, componentType);
                }
            };
        }

    }

    public abstract void handleAdInfo(aics ai, String requestId);

    public abstract void handleAdReqError(int i, String errMsg);

    protected String poll() {
        // Returns null both before any fill and once the queue is empty.
        return null == mADTask ? null
                : mADTask.poll();
    }

}

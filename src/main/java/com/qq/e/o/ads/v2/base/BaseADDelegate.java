/*
 * Reports ad lifecycle events to the ad server: request, request success, show, click, error,
 * video cached, video complete and reward. Each public method builds a shared request through
 * buildAdLogReq, sets its own action code and sends it with HXADHttpUtil. For the game component
 * (componentType 2) it also sends the same code to one of two game reporters, chosen by
 * HXADGameH5.showOldGame. The component type is fixed at construction and also decides the ad type
 * that buildAdLogReq writes.
 */
package com.qq.e.o.ads.v2.base;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.d.a.anlq;
import com.qq.e.o.data.HXADHttpUtil;
import com.qq.e.o.game.GameReport;
import com.qq.e.o.game.HXADGameH5;
import com.qq.e.o.minigame.HXGameADReport;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.Utils;

import java.util.Map;

public abstract class BaseADDelegate {

    /**
     * Values 1 and 2 force the logged ad type to 8 and 9; any other value keeps the caller's
     * posType.
     */
    public int componentType;

    public BaseADDelegate(int componentType) {
        this.componentType = componentType;
    }

    /**
     * Gathers device, app and ad fields into one request; only errc and the reward fields are
     * optional, filled when their argument is non-null.
     */
    private anlq buildAdLogReq(Context ctx, String appPosId, int adPlatform, int posType,
                               String orderId, String errc, Map<String, String> rewardParams) {
        // nad and game components report a fixed ad type
        if (componentType == 1) {
            // Only the parameter copy is changed, so callers keep their own posType for the game
            // reports: a game show with posType 4 is logged as ad type 9 but reported to the game
            // reporter as 4.
            posType = 8;
        } else if (componentType == 2) {
            posType = 9;
        }
        anlq adLogReq = new anlq();

        // If reading Build fields throws, the device fields fall back to empty strings and a bare
        // "android" OS value.
        try {
            adLogReq.setHm(Build.PRODUCT);
            adLogReq.setHt(Build.MODEL);
            adLogReq.setOv("android_" + Build.VERSION.RELEASE);
        } catch (Exception e) {
            adLogReq.setHm("");
            adLogReq.setHt("");
            adLogReq.setOv("android");
        }
        // The aid, channel, cid and package override are read from stored settings through
        // Utils.getString under encoded keys.
        adLogReq.setAid(Utils.getString(ctx, "YV92X2FpZA=="));
        adLogReq.setApid(appPosId);
        adLogReq.setCh(Utils.getString(ctx, "YV92X2No"));
        adLogReq.setEi(TInfoUtil.getPhoneImei());
        adLogReq.setSi(TInfoUtil.getIMSI(ctx));
        adLogReq.setNt(TInfoUtil.getNetworkType(ctx));
        String pkg = Utils.getString(ctx, "YV92X2FwcF9wa2c=");
        // An empty stored package name falls back to the running app's own package.
        adLogReq.setPkg(TextUtils.isEmpty(pkg) ? ctx.getPackageName() : pkg);
        adLogReq.setApv("" + TInfoUtil.getPackageVersionCode(ctx));
        adLogReq.setSvm("10.6.0");
        adLogReq.setAds(posType);
        adLogReq.setSdt(adPlatform);
        adLogReq.setCid(Utils.getString(ctx, "YV92X2Nw"));
        adLogReq.setOid(orderId);
        if (errc != null) {
            adLogReq.setErrc(errc);
        }

        // Every entry is logged, but only the four known keys are copied and other keys are
        // ignored; only adVideoReward passes a map.
        if (rewardParams != null) {
            for (Map.Entry<String, String> entry : rewardParams.entrySet()) {
                ILog.i("Reward Info: key = " + entry.getKey() + ", value = " + entry.getValue());
                if ("user_id".equals(entry.getKey())) {
                    adLogReq.setUid(entry.getValue());
                }
                if ("reward_name".equals(entry.getKey())) {
                    adLogReq.setRna(entry.getValue());
                }
                if ("reward_amount".equals(entry.getKey())) {
                    adLogReq.setRnu(entry.getValue());
                }
                if ("reward_extra".equals(entry.getKey())) {
                    adLogReq.setExt(entry.getValue());
                }
            }
        }
        return adLogReq;
    }

    public void adClick(Context ctx, String appPosId, int adPlatform, int posType, String orderId) {
        ILog.i("ad click appPosId : " + appPosId + " | adPlatform : " + adPlatform + " | posType : " + posType + " | orderId : " + orderId);

        anlq adLogReq = buildAdLogReq(ctx, appPosId, adPlatform, posType, orderId, null, null);
        // Action codes set by the event methods: 1 request, 8 request success, 2 show, 3 click, 4
        // error, 5 video cached, 6 video complete, 7 reward.
        adLogReq.setAct(3);
        HXADHttpUtil.sendAdNewLogReq(adLogReq, null);

        // Game events go to exactly one reporter with the same action code and order id; the older
        // reporter also needs HXADGameH5.gameId.
        if (componentType == 2) {
            if (HXADGameH5.showOldGame) {
                GameReport.reportGameAdDataRec(ctx, HXADGameH5.gameId, posType, 3, orderId);
            } else {
                HXGameADReport.reportGameAdDataRec(ctx, posType, 3, orderId);
            }
        }
    }

    public void adError(Context ctx, String appPosId, int adPlatform, int posType, String orderId, String errc) {
        ILog.i("ad error appPosId : " + appPosId + " | adPlatform : " + adPlatform + " | posType : " + posType + " | orderId : " + orderId + " | error : " + errc);

        // Only this event passes an error code; every other event passes null, so errc stays unset
        // for them.
        anlq adLogReq = buildAdLogReq(ctx, appPosId, adPlatform, posType, orderId, errc, null);
        adLogReq.setAct(4);
        HXADHttpUtil.sendAdNewLogReq(adLogReq, null);

        if (componentType == 2) {
            if (HXADGameH5.showOldGame) {
                GameReport.reportGameAdDataRec(ctx, HXADGameH5.gameId, posType, 4, orderId);
            } else {
                HXGameADReport.reportGameAdDataRec(ctx, posType, 4, orderId);
            }
        }
    }

    /**
     * Logged with action code 1 before any result is known; adReqSuccess or adError follows for
     * the same order id.
     */
    public void adReq(Context ctx, String appPosId, int adPlatform, int posType, String orderId) {
        ILog.i("ad request appPosId : " + appPosId + " | adPlatform : " + adPlatform + " | posType : " + posType + " | orderId : " + orderId);

        anlq adLogReq = buildAdLogReq(ctx, appPosId, adPlatform, posType, orderId, null, null);
        adLogReq.setAct(1);
        HXADHttpUtil.sendAdNewLogReq(adLogReq, null);

        if (componentType == 2) {
            if (HXADGameH5.showOldGame) {
                GameReport.reportGameAdDataRec(ctx, HXADGameH5.gameId, posType, 1, orderId);
            } else {
                HXGameADReport.reportGameAdDataRec(ctx, posType, 1, orderId);
            }
        }
    }

    /**
     * Success uses code 8, outside the sequence of the other codes, so readers of the log must not
     * assume codes follow event order.
     */
    public void adReqSuccess(Context ctx, String appPosId, int adPlatform, int posType, String orderId) {
        ILog.i("ad request success appPosId : " + appPosId + " | adPlatform : " + adPlatform + " | posType : " + posType + " | orderId : " + orderId);

        anlq adLogReq = buildAdLogReq(ctx, appPosId, adPlatform, posType, orderId, null, null);
        adLogReq.setAct(8);
        HXADHttpUtil.sendAdNewLogReq(adLogReq, null);

        if (componentType == 2) {
            if (HXADGameH5.showOldGame) {
                GameReport.reportGameAdDataRec(ctx, HXADGameH5.gameId, posType, 8, orderId);
            } else {
                HXGameADReport.reportGameAdDataRec(ctx, posType, 8, orderId);
            }
        }
    }

    /**
     * Show uses code 2, also passed to the game reporter for the game component.
     */
    public void adShow(Context ctx, String appPosId, int adPlatform, int posType, String orderId) {
        ILog.i("ad show appPosId : " + appPosId + " | adPlatform : " + adPlatform + " | posType : " + posType + " | orderId : " + orderId);

        anlq adLogReq = buildAdLogReq(ctx, appPosId, adPlatform, posType, orderId, null, null);
        adLogReq.setAct(2);
        HXADHttpUtil.sendAdNewLogReq(adLogReq, null);

        if (componentType == 2) {
            if (HXADGameH5.showOldGame) {
                GameReport.reportGameAdDataRec(ctx, HXADGameH5.gameId, posType, 2, orderId);
            } else {
                HXGameADReport.reportGameAdDataRec(ctx, posType, 2, orderId);
            }
        }
    }

    /**
     * Video-cached uses code 5, sent once the video is ready to play.
     */
    public void adVideoCached(Context ctx, String appPosId, int adPlatform, int posType, String orderId) {
        ILog.i("ad video cached appPosId : " + appPosId + " | adPlatform : " + adPlatform + " | posType : " + posType + " | orderId : " + orderId);

        anlq adLogReq = buildAdLogReq(ctx, appPosId, adPlatform, posType, orderId, null, null);
        adLogReq.setAct(5);
        HXADHttpUtil.sendAdNewLogReq(adLogReq, null);

        if (componentType == 2) {
            if (HXADGameH5.showOldGame) {
                GameReport.reportGameAdDataRec(ctx, HXADGameH5.gameId, posType, 5, orderId);
            } else {
                HXGameADReport.reportGameAdDataRec(ctx, posType, 5, orderId);
            }
        }
    }

    /**
     * Video-complete uses code 6, separate from the reward event, which is logged on its own.
     */
    public void adVideoComplete(Context ctx, String appPosId, int adPlatform, int posType, String orderId) {
        ILog.i("ad video complete appPosId : " + appPosId + " | adPlatform : " + adPlatform + " | posType : " + posType + " | orderId : " + orderId);

        anlq adLogReq = buildAdLogReq(ctx, appPosId, adPlatform, posType, orderId, null, null);
        adLogReq.setAct(6);
        HXADHttpUtil.sendAdNewLogReq(adLogReq, null);

        if (componentType == 2) {
            if (HXADGameH5.showOldGame) {
                GameReport.reportGameAdDataRec(ctx, HXADGameH5.gameId, posType, 6, orderId);
            } else {
                HXGameADReport.reportGameAdDataRec(ctx, posType, 6, orderId);
            }
        }
    }

    public void adVideoReward(Context ctx, String appPosId, int adPlatform, int posType, String orderId) {
        ILog.i("ad video reward appPosId : " + appPosId + " | adPlatform : " + adPlatform + " | posType : " + posType + " | orderId : " + orderId);

        // The reward map is read from HXADConfig at call time, so user and reward values must be
        // stored there before this event fires, or the request carries none.
        anlq adLogReq = buildAdLogReq(ctx, appPosId, adPlatform, posType, orderId, null, HXADConfig.rewardParams);
        adLogReq.setAct(7);
        HXADHttpUtil.sendAdNewLogReq(adLogReq, null);

        if (componentType == 2) {
            if (HXADGameH5.showOldGame) {
                GameReport.reportGameAdDataRec(ctx, HXADGameH5.gameId, posType, 7, orderId);
            } else {
                HXGameADReport.reportGameAdDataRec(ctx, posType, 7, orderId);
            }
        }
    }

}

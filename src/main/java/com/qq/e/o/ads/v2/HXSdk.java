package com.qq.e.o.ads.v2;

import android.content.Context;

import com.qq.e.o.HXADConfig;
import com.qq.e.o.HXADConstants;
import com.qq.e.o.d.m.aics;
import com.qq.e.o.data.HXADHttpUtil;
import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.data.model.AdConfig;
import com.qq.e.o.utils.ILog;
import com.qq.e.o.utils.JsonUtil;
import com.qq.e.o.utils.TInfoUtil;
import com.qq.e.o.utils.Utils;

import java.util.Map;

/**
 * Starts the ad SDK: stores the app's ids and fetches the slot config from the server into
 * HXADConfig. Each slot's id is kept in the preferences under "<component>-<ad type>" (0 ads, 1
 * novel ads, 2 game ads), where HXADConfig.getAicsKey and its siblings read it.
 */
public class HXSdk {

    /**
     * Called once the config request has ended, whether or not it succeeded.
     */
    public static InitCallback initCallback;

    public interface InitCallback {
        void initComplete();
    }

    public static void initSDK(Context context, String aid, String ch, String cid) {
        initSDK(context, aid, ch, cid, false);
    }

    /**
     * preload is taken for the callers' sake: each ad class preloads on its own (preloadAD).
     */
    public static void initSDK(Context context, String aid, String ch, String cid, boolean preload) {
        final Context ctx = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Utils.setString(ctx, HXADConstants.SP_AID, aid);
        Utils.setString(ctx, HXADConstants.SP_CH, ch);
        Utils.setString(ctx, HXADConstants.SP_CP, cid);
        HXADConfig.INIT_STATE = HXADConfig.AD_INIT_STATE.INIT_INITING;
        HXADHttpUtil.sendAdConfigReq(TInfoUtil.getTInfo(ctx), new HttpUtil.HttpUtilCallback() {
            @Override
            public void onSuccess(int code, String response) {
                AdConfig adConfig = JsonUtil.parseObject(response, AdConfig.class);
                if (adConfig == null) {
                    ILog.e("广告配置解析失败");
                    HXADConfig.INIT_STATE = HXADConfig.AD_INIT_STATE.INIT_FAILED;
                } else {
                    HXADConfig.ERR_CODE = adConfig.getErrorCode();
                    HXADConfig.ERR_MSG = adConfig.getErrorMessage();
                    if (adConfig.getErrorCode() == 0) {
                        HXADConfig.adConfig = adConfig;
                        HXADConfig.aicsNewMap = adConfig.getAics();
                        HXADConfig.nadsNewMap = adConfig.getNads();
                        HXADConfig.gadsNewMap = adConfig.getGads();
                        saveKeys(ctx, "0", adConfig.getAics());
                        saveKeys(ctx, "1", adConfig.getNads());
                        saveKeys(ctx, "2", adConfig.getGads());
                        HXADConfig.setAdOpen(adConfig.getAo() == 1);
                        HXADConfig.INIT_STATE = HXADConfig.AD_INIT_STATE.INIT_SUCCESS;
                    } else {
                        HXADConfig.INIT_STATE = HXADConfig.AD_INIT_STATE.INIT_FAILED;
                    }
                }
                complete();
            }

            @Override
            public void onFailed(int code, Throwable e) {
                ILog.e("广告配置请求失败", e);
                HXADConfig.INIT_STATE = HXADConfig.AD_INIT_STATE.INIT_FAILED;
                complete();
            }
        });
    }

    /**
     * Each slot key "<slot id>-<ad type>" is stored under "<prefix>-<ad type>".
     */
    private static void saveKeys(Context ctx, String prefix, Map<String, aics> slots) {
        if (slots == null) {
            return;
        }
        for (String key : slots.keySet()) {
            Utils.setString(ctx, prefix + "-" + key.substring(key.lastIndexOf('-') + 1), key);
        }
    }

    private static void complete() {
        if (initCallback != null) {
            initCallback.initComplete();
        }
    }
}

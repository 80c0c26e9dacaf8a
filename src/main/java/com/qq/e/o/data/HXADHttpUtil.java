package com.qq.e.o.data;

import com.qq.e.o.d.a.anlq;
import com.qq.e.o.data.model.TInfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The ad server's two operations: the slot config and the ad event log. The server's base URL is
 * the setting "wifiaqds.server" (default http://127.0.0.1:8080).
 */
public class HXADHttpUtil extends HttpUtil {

    public static final int CODE_AD_CONFIG = 100100;
    public static final int CODE_AD_LOG = 100101;

    /**
     * One thread, so the events reach the server in the order they happened.
     */
    private static final ExecutorService AD_EXECUTOR_SERVICE = Executors.newSingleThreadExecutor();

    private static String getUrl() {
        return System.getProperty("wifiaqds.server", "http://127.0.0.1:8080") + "/ad";
    }

    private static void sendAdReq(int code, Object data, HttpUtilCallback callback) {
        AD_EXECUTOR_SERVICE.execute(new WorkR(getUrl(), code, data, null, callback));
    }

    /**
     * Asks for the app's slot config; the answer is an AdConfig.
     */
    public static void sendAdConfigReq(TInfo tInfo, HttpUtilCallback callback) {
        sendAdReq(CODE_AD_CONFIG, tInfo, callback);
    }

    public static void sendAdNewLogReq(anlq adLogReq, HttpUtilCallback callback) {
        sendAdReq(CODE_AD_LOG, adLogReq, callback);
    }
}

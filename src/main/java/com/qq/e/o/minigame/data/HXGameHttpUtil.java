/*
 * Turns each typed request into a numbered operation and sends it asynchronously. Every public
 * method passes its request object and a fixed integer code to sendGameReq, which builds a WorkR
 * task from the current server URL, the code, the payload, the shared key and the callback, then
 * queues it on one pool shared by all calls. Calls return at once, and any outcome reaches the
 * caller only through the callback, run from a pool thread rather than the calling thread. The
 * codes run from 102000 to 102024 and are the only thing that tells one operation from another.
 */
package com.qq.e.o.minigame.data;

import com.qq.e.o.data.HttpUtil;
import com.qq.e.o.data.model.GameLog;
import com.qq.e.o.minigame.data.api.GameBindPhoneReq;
import com.qq.e.o.minigame.data.api.GameChallengeCompleteReq;
import com.qq.e.o.minigame.data.api.GameChallengeDetailsReq;
import com.qq.e.o.minigame.data.api.GameChallengeReq;
import com.qq.e.o.minigame.data.api.GameCoinRecordReq;
import com.qq.e.o.minigame.data.api.GameDailyCompleteReq;
import com.qq.e.o.minigame.data.api.GameDailyTaskReq;
import com.qq.e.o.minigame.data.api.GameDataReportReq;
import com.qq.e.o.minigame.data.api.GameDoubleReq;
import com.qq.e.o.minigame.data.api.GameExchangeRecordReq;
import com.qq.e.o.minigame.data.api.GameExchangeReq;
import com.qq.e.o.minigame.data.api.GameExchangeStoreReq;
import com.qq.e.o.minigame.data.api.GameInitReq;
import com.qq.e.o.minigame.data.api.GameLuckyConfigReq;
import com.qq.e.o.minigame.data.api.GameLuckyExchangeReq;
import com.qq.e.o.minigame.data.api.GameLuckyListReq;
import com.qq.e.o.minigame.data.api.GameLuckyRecordReq;
import com.qq.e.o.minigame.data.api.GameLuckyReq;
import com.qq.e.o.minigame.data.api.GameSearchReq;
import com.qq.e.o.minigame.data.api.GameSignConfigReq;
import com.qq.e.o.minigame.data.api.GameSignReq;
import com.qq.e.o.minigame.data.api.GameVerifyCodeReq;
import com.qq.e.o.minigame.data.api.MissionCompleteReq;
import com.qq.e.o.minigame.data.api.MissionReq;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends the hub's requests to its server, one operation code per request class. The server's base
 * URL is the system property wifiaqds.server.
 */
public class HXGameHttpUtil extends HttpUtil {
    /**
     * Shared by every request of this class. At most four requests run at once; further ones wait
     * in the pool's unbounded queue and are taken in submission order rather than refused.
     */
    private static final ExecutorService GAME_EXECUTOR_SERVICE = Executors.newFixedThreadPool(4);
    /**
     * Every operation gets the same value, so it does not tell operations apart; only the code
     * does.
     */
    private static final String GAME_KEY = "hxgame";

    /**
     * Reads the property on every call, so a change takes effect for the next request; when unset,
     * the local default is used. The value is used as-is, so one ending in a slash yields a double
     * slash before game.
     */
    private static String gameUrl() {
        return System.getProperty("wifiaqds.server", "http://127.0.0.1:8080") + "/game";
    }

    /**
     * The URL is resolved here, on the caller's thread at submission time, not when the task runs.
     * data is typed Object, so any payload compiles, and nothing here checks that the payload
     * matches the code.
     */
    public static void sendGameReq(int code, Object data, HttpUtilCallback callback) {
        GAME_EXECUTOR_SERVICE.execute(new WorkR(gameUrl(), code, data, GAME_KEY, callback));
    }

    public static void sendGameInitReq(GameInitReq req, HttpUtilCallback callback) {
        sendGameReq(102000, req, callback);
    }

    public static void sendGameSearchReq(GameSearchReq req, HttpUtilCallback callback) {
        sendGameReq(102001, req, callback);
    }

    public static void sendGameVerifyCodeReq(GameVerifyCodeReq req, HttpUtilCallback callback) {
        sendGameReq(102002, req, callback);
    }

    public static void sendGameBindPhoneReq(GameBindPhoneReq req, HttpUtilCallback callback) {
        sendGameReq(102003, req, callback);
    }

    public static void sendGameSignConfigReq(GameSignConfigReq req, HttpUtilCallback callback) {
        sendGameReq(102004, req, callback);
    }

    public static void sendGameSignReq(GameSignReq req, HttpUtilCallback callback) {
        sendGameReq(102005, req, callback);
    }

    public static void sendMissionReq(MissionReq req, HttpUtilCallback callback) {
        sendGameReq(102006, req, callback);
    }

    public static void sendMissionCompleteReq(MissionCompleteReq req, HttpUtilCallback callback) {
        sendGameReq(102007, req, callback);
    }

    public static void sendGameDailyTaskReq(GameDailyTaskReq req, HttpUtilCallback callback) {
        sendGameReq(102008, req, callback);
    }

    public static void sendGameDailyCompleteReq(GameDailyCompleteReq req, HttpUtilCallback callback) {
        sendGameReq(102009, req, callback);
    }

    public static void sendGameDataReportReq(GameDataReportReq req, HttpUtilCallback callback) {
        sendGameReq(102010, req, callback);
    }

    public static void sendGameChallengeReq(GameChallengeReq req, HttpUtilCallback callback) {
        sendGameReq(102011, req, callback);
    }

    public static void sendGameChallengeDetailsReq(GameChallengeDetailsReq req, HttpUtilCallback callback) {
        sendGameReq(102012, req, callback);
    }

    public static void sendGameChallengeCompleteReq(GameChallengeCompleteReq req, HttpUtilCallback callback) {
        sendGameReq(102013, req, callback);
    }

    public static void sendGameExchangeStoreReq(GameExchangeStoreReq req, HttpUtilCallback callback) {
        sendGameReq(102014, req, callback);
    }

    public static void sendGameExchangeReq(GameExchangeReq req, HttpUtilCallback callback) {
        sendGameReq(102015, req, callback);
    }

    public static void sendGameLuckyConfigReq(GameLuckyConfigReq req, HttpUtilCallback callback) {
        sendGameReq(102016, req, callback);
    }

    public static void sendGameLuckyReq(GameLuckyReq req, HttpUtilCallback callback) {
        sendGameReq(102017, req, callback);
    }

    public static void sendGameLuckyExchangeReq(GameLuckyExchangeReq req, HttpUtilCallback callback) {
        sendGameReq(102018, req, callback);
    }

    public static void sendGameLuckyRecordReq(GameLuckyRecordReq req, HttpUtilCallback callback) {
        sendGameReq(102019, req, callback);
    }

    public static void sendGameLuckyListReq(GameLuckyListReq req, HttpUtilCallback callback) {
        sendGameReq(102020, req, callback);
    }

    public static void sendGameCoinRecordReq(GameCoinRecordReq req, HttpUtilCallback callback) {
        sendGameReq(102021, req, callback);
    }

    public static void sendGameDoubleReq(GameDoubleReq req, HttpUtilCallback callback) {
        sendGameReq(102022, req, callback);
    }

    /**
     * Uses 102024 while the log sender below uses 102023, so codes are not in declaration order;
     * look a code up by method, not by position.
     */
    public static void sendGameExchangeRecordReq(GameExchangeRecordReq req, HttpUtilCallback callback) {
        sendGameReq(102024, req, callback);
    }

    /**
     * Unlike the other senders, the payload is a GameLog rather than a BaseReq subclass.
     */
    public static void sendGameLogReq(GameLog gameLog, HttpUtilCallback callback) {
        sendGameReq(102023, gameLog, callback);
    }
}

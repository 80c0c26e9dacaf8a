/*
 * Sends a game's open and close events as GameLogs with the common fields, the game id, an action
 * code and the seconds played. Both entry points share one builder and ignore the response.
 */
package com.qq.e.o.minigame;

import android.content.Context;

import com.qq.e.o.data.model.GameLog;
import com.qq.e.o.minigame.data.HXGameHttpUtil;

/**
 * Reports a game's open (act 1) and close (act 2, with the seconds played).
 */
public class GameReporter extends HXGameBaseReport {

    /**
     * Open carries 0 seconds.
     */
    public static void reportOpen(Context context, int gameId) {
        send(context, gameId, 1, 0);
    }

    public static void reportClose(Context context, int gameId, int playedSeconds) {
        send(context, gameId, 2, playedSeconds);
    }

    /**
     * Common fields are filled before the game fields, so the game fields take effect.
     */
    private static void send(Context context, int gameId, int act, int playedSeconds) {
        GameLog gameLog = new GameLog();
        buildGameLog(context, gameLog);
        gameLog.setGid(gameId);
        gameLog.setAct(act);
        gameLog.setDur(playedSeconds);
        HXGameHttpUtil.sendGameLogReq(gameLog, null);
    }
}

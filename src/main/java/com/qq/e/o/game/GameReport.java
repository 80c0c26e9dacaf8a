/*
 * Sends one ad event of a game on the old path as a GameLog, with the caller's game id, placement
 * type, action and order id added to the common fields.
 */
package com.qq.e.o.game;

import android.content.Context;

import com.qq.e.o.data.model.GameLog;
import com.qq.e.o.minigame.HXGameBaseReport;
import com.qq.e.o.minigame.data.HXGameHttpUtil;

/**
 * Ad events of the old game path, reported with the game's id.
 */
public class GameReport extends HXGameBaseReport {

    /**
     * Unlike HXGameADReport, the game id comes from the caller; the null callback means the
     * response is not read.
     */
    public static void reportGameAdDataRec(Context context, int gameId, int posType, int act, String orderId) {
        GameLog gameLog = new GameLog();
        // Fills the common fields first, so the game fields set after it are the ones sent.
        buildGameLog(context, gameLog);
        gameLog.setGid(gameId);
        gameLog.setPt(posType);
        gameLog.setAct(act);
        gameLog.setOid(orderId);
        HXGameHttpUtil.sendGameLogReq(gameLog, null);
    }
}

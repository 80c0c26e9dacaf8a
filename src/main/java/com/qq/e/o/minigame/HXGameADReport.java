package com.qq.e.o.minigame;

import android.content.Context;

import com.qq.e.o.data.model.GameLog;
import com.qq.e.o.minigame.data.HXGameHttpUtil;

/**
 * Ad events shown inside a hub game, reported with the game that is open.
 */
public class HXGameADReport extends HXGameBaseReport {
    public static int gameId;

    public static void reportGameAdDataRec(Context context, int posType, int act, String orderId) {
        GameLog gameLog = new GameLog();
        buildGameLog(context, gameLog);
        gameLog.setGid(gameId);
        gameLog.setPt(posType);
        gameLog.setAct(act);
        gameLog.setOid(orderId);
        HXGameHttpUtil.sendGameLogReq(gameLog, null);
    }
}

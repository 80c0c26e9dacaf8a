package com.qq.e.o.minigame.interfaces;

/**
 * Tells the host app when the game list or a game closes.
 */
public interface GameInfoCallback {
    void onGameListClose();

    void onGameClose(int gameId, int gameLevel, double gameScore, int playedSeconds);
}

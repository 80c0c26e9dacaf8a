/*
 * Receives game-list and game-close events from the mini-game SDK and ignores them, because both
 * callbacks are empty.
 */
package com.zt.wifiassistant;

import com.qq.e.o.minigame.interfaces.GameInfoCallback;

public final class WifiAppGameCallback implements GameInfoCallback {
    WifiAppGameCallback() {
    }

    @Override
    public void onGameListClose() {
    }

    @Override
    public void onGameClose(int gameId, int gameLevel, double gameScore, int playedSeconds) {
    }
}

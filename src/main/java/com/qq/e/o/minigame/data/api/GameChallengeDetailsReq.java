/*
 * Payload for code 102012, selecting by gameId and taskId. Both are int and read 0 when not set.
 */
package com.qq.e.o.minigame.data.api;

public class GameChallengeDetailsReq extends BaseReq {
    private int gameId;
    private int taskId;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }
}

/*
 * Payload for code 102010, the widest request here. It reports a gameId, a level, a score, a play
 * duration and a video count, and can also carry a ruleId with a rewardGold, as the completion
 * requests do.
 */
package com.qq.e.o.minigame.data.api;

public class GameDataReportReq extends BaseReq {
    private int gameId;
    private int gameLevel;
    /**
     * gameScore and rewardGold are doubles while the other fields are int. Every field reads 0 if
     * left unset, so an unset ruleId cannot be told apart from rule 0.
     */
    private double gameScore;
    private int playDuration;
    private int ruleId;
    private double rewardGold;
    private int watchVideoNumber;

    public int getGameId() {
        return gameId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public int getGameLevel() {
        return gameLevel;
    }

    public void setGameLevel(int gameLevel) {
        this.gameLevel = gameLevel;
    }

    public double getGameScore() {
        return gameScore;
    }

    public void setGameScore(double gameScore) {
        this.gameScore = gameScore;
    }

    public int getPlayDuration() {
        return playDuration;
    }

    public void setPlayDuration(int playDuration) {
        this.playDuration = playDuration;
    }

    public int getRuleId() {
        return ruleId;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public double getRewardGold() {
        return rewardGold;
    }

    public void setRewardGold(double rewardGold) {
        this.rewardGold = rewardGold;
    }

    public int getWatchVideoNumber() {
        return watchVideoNumber;
    }

    public void setWatchVideoNumber(int watchVideoNumber) {
        this.watchVideoNumber = watchVideoNumber;
    }
}

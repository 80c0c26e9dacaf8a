/*
 * Payload for code 102009. Its fields match GameChallengeCompleteReq exactly, an int ruleId and a
 * double rewardGold; only the code differs.
 */
package com.qq.e.o.minigame.data.api;

public class GameDailyCompleteReq extends BaseReq {
    private int ruleId;
    private double rewardGold;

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
}

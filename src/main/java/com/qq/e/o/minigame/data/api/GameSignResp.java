/*
 * Answer with two doubles, goldNumber and rewardGold. Both read 0.0 when absent, so a zero reward
 * and a missing one look alike.
 */
package com.qq.e.o.minigame.data.api;

public class GameSignResp extends BaseResp {
    private double goldNumber;
    private double rewardGold;

    public double getGoldNumber() {
        return goldNumber;
    }

    public void setGoldNumber(double goldNumber) {
        this.goldNumber = goldNumber;
    }

    public double getRewardGold() {
        return rewardGold;
    }

    public void setRewardGold(double rewardGold) {
        this.rewardGold = rewardGold;
    }
}

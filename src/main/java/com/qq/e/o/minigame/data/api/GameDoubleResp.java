/*
 * Answer with two doubles, goldNumber and doubleGold, next to the common error code and message;
 * both read 0.0 when absent.
 */
package com.qq.e.o.minigame.data.api;

public class GameDoubleResp extends BaseResp {
    private double goldNumber;
    private double doubleGold;

    public double getGoldNumber() {
        return goldNumber;
    }

    public void setGoldNumber(double goldNumber) {
        this.goldNumber = goldNumber;
    }

    public double getDoubleGold() {
        return doubleGold;
    }

    public void setDoubleGold(double doubleGold) {
        this.doubleGold = doubleGold;
    }
}

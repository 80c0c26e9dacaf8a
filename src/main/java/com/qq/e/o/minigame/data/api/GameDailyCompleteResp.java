/*
 * Answer adding a single double goldNumber to the common error code and message.
 */
package com.qq.e.o.minigame.data.api;

public class GameDailyCompleteResp extends BaseResp {
    private double goldNumber;

    public double getGoldNumber() {
        return goldNumber;
    }

    public void setGoldNumber(double goldNumber) {
        this.goldNumber = goldNumber;
    }
}

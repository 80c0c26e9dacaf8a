/*
 * Answer holding a userId string and a double goldNumber next to the common error code and
 * message; goldNumber reads 0.0 when absent.
 */
package com.qq.e.o.minigame.data.api;

public class GameBindPhoneResp extends BaseResp {
    private String userId;
    private double goldNumber;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public double getGoldNumber() {
        return goldNumber;
    }

    public void setGoldNumber(double goldNumber) {
        this.goldNumber = goldNumber;
    }
}

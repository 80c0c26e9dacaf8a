/*
 * Payload for code 102017. extraChance is a String, not a flag or a number, and may be null.
 */
package com.qq.e.o.minigame.data.api;

public class GameLuckyReq extends BaseReq {
    private String extraChance;

    public String getExtraChance() {
        return extraChance;
    }

    public void setExtraChance(String extraChance) {
        this.extraChance = extraChance;
    }
}

/*
 * Payload for code 102022: a scene int, a ruleId int and a double gold amount. scene is a bare int
 * whose values are not defined in this class.
 */
package com.qq.e.o.minigame.data.api;

public class GameDoubleReq extends BaseReq {
    private int scene;
    private int ruleId;
    private double gold;

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public int getRuleId() {
        return ruleId;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }

    public double getGold() {
        return gold;
    }

    public void setGold(double gold) {
        this.gold = gold;
    }
}

/*
 * Payload for code 102006, adding a belongTo int that reads 0 when unset.
 */
package com.qq.e.o.minigame.data.api;

public class MissionReq extends BaseReq {
    private int belongTo;

    public int getBelongTo() {
        return belongTo;
    }

    public void setBelongTo(int belongTo) {
        this.belongTo = belongTo;
    }
}

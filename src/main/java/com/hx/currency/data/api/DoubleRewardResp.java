/*
 * Reply carrying three ints: doubled gold dg, the user's new gold total gn and the chest count fn.
 * DoubleReward2Resp has the same shape.
 */
package com.hx.currency.data.api;

public class DoubleRewardResp extends BaseResp{

    private int dg ; //双倍金币
    private int gn ; //当前用户总金币数量
    private int fn ; //当前红包宝箱数量


    public int getDg() {
        return dg;
    }

    public int getFn() {
        return fn;
    }

    public int getGn() {
        return gn;
    }

    public void setDg(int dg) {
        this.dg = dg;
    }

    public void setFn(int fn) {
        this.fn = fn;
    }

    public void setGn(int gn) {
        this.gn = gn;
    }

    /**
     * Shows only dg, gn and fn, in that order.
     */
    @Override
    public String toString() {
        return "DoubleRewardResp{" +
                "dg=" + dg +
                ", gn=" + gn +
                ", fn=" + fn +
                '}';
    }
}

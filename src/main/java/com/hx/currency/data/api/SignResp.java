/*
 * A response extending BaseResp holding two ints, gn and rg, with plain accessors. Both read 0
 * until set.
 */
package com.hx.currency.data.api;

/**
 * 签到
 */
public class SignResp extends BaseResp {

    /**
     * 奖励的金币数
     */
    private int gn;

    /**
     * 随机红包数
     */
    private int rg;

    public int getGn() {
        return gn;
    }

    public int getRg() {
        return rg;
    }

    public void setGn(int gn) {
        this.gn = gn;
    }

    public void setRg(int rg) {
        this.rg = rg;
    }

    /**
     * Prints both values unquoted; for example, gn 10 and rg 2 give SignResp{gn=10, rg=2}.
     */
    @Override
    public String toString() {
        return "SignResp{" +
                "gn=" + gn +
                ", rg=" + rg +
                '}';
    }
}

/*
 * A response extending BaseResp holding an int vip and a String ed, with plain accessors and a
 * toString.
 */
package com.hx.currency.data.api;

/**
 * 充值结果查询
 */
public class RechargeResultResp extends BaseResp {

    /**
     * vip等级
     */
    private int vip;

    /**
     * vip到期时间
     */
    private String ed;

    public String getEd() {
        return ed;
    }

    public int getVip() {
        return vip;
    }

    public void setEd(String ed) {
        this.ed = ed;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    /**
     * Prints ed in single quotes, so when nothing was set the output reads vip=0 and ed='null'.
     */
    @Override
    public String toString() {
        return "RechargeResultResp{" +
                "vip=" + vip +
                ", ed='" + ed + '\'' +
                '}';
    }
}

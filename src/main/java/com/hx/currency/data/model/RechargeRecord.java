/*
 * Plain record of one recharge: the time rt, the amount rm, the payment type pt, the order number
 * on, the bonus days rd and the current time ct, all stored and returned without checks.
 */
package com.hx.currency.data.model;

/**
 * 充值记录
 */
public class RechargeRecord {

    //充值时间
    private String rt;
    //充值金额
    private int rm;

    //支付类型
    private int pt;

    //订单号
    private String on;

    //赠送天数
    private int rd;

    //当前时间
    private String ct;

    public String getCt() {
        return ct;
    }

    public String getOn() {
        return on;
    }

    public int getPt() {
        return pt;
    }

    public int getRd() {
        return rd;
    }

    /**
     * An int, whereas Recharge holds its prices as doubles; converting between the two truncates,
     * so (int) 9.9 becomes 9.
     */
    public int getRm() {
        return rm;
    }

    public String getRt() {
        return rt;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setOn(String on) {
        this.on = on;
    }

    public void setPt(int pt) {
        this.pt = pt;
    }

    public void setRd(int rd) {
        this.rd = rd;
    }

    public void setRm(int rm) {
        this.rm = rm;
    }

    public void setRt(String rt) {
        this.rt = rt;
    }

    @Override
    public String toString() {
        return "RechargeRecord{" +
                "on='" + on + '\'' +
                ", rt='" + rt + '\'' +
                ", rm=" + rm +
                ", rd=" + rd +
                ", pt=" + pt +
                ", ct='" + ct + '\'' +
                '}';
    }
}

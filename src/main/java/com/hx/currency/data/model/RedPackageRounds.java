/*
 * Holds one round as an int round number rs, a double ta and an int status st, with unchecked
 * accessors.
 */
package com.hx.currency.data.model;

public class RedPackageRounds {

    //轮次
    private int rs;
    //总红包数量
    private double ta;
    // 红包状态
    private int st;

    public int getRs() {
        return rs;
    }

    public int getSt() {
        return st;
    }

    /**
     * Declared as a double, so a whole count such as 5 prints as ta=5.0 in toString.
     */
    public double getTa() {
        return ta;
    }

    public void setRs(int rs) {
        this.rs = rs;
    }

    public void setSt(int st) {
        this.st = st;
    }

    public void setTa(double ta) {
        this.ta = ta;
    }

    @Override
    public String toString() {
        return "RedPackageRounds{" +
                "rs=" + rs +
                ", ta=" + ta +
                ", st=" + st +
                '}';
    }

}

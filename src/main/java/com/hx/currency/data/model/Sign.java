/*
 * Holds sign-in data as three ints, days, sr and st, each 0 until set and stored without range
 * checks.
 */
package com.hx.currency.data.model;

/**
 * 签到
 */
public class Sign {

    private int days;
    //每日签到获取金币数量
    private int sr;
    //连续签到状态
    private int st;

    /**
     * Independent of st: setting either field never changes the other.
     */
    public int getDays() {
        return days;
    }

    public int getSr() {
        return sr;
    }

    public int getSt() {
        return st;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setSr(int sr) {
        this.sr = sr;
    }

    public void setSt(int st) {
        this.st = st;
    }

    @Override
    public String toString() {
        return "Sign{" +
                "days=" + days +
                ", sr=" + sr +
                ", st=" + st +
                '}';
    }
}

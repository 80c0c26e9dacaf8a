/*
 * Flat record with string fields ct, desc and tn and an int gd, each stored and returned
 * unchanged; toString prints tn first.
 */
package com.hx.currency.data.model;

/**
 * 积分
 */
public class GoldRecord {

    private String ct;
    private String desc;
    private int gd;
    private String tn;

    public String getCt() {
        return ct;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Defaults to 0 when never set; the sign is not checked, so negative amounts pass through
     * unchanged.
     */
    public int getGd() {
        return gd;
    }

    public String getTn() {
        return tn;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setGd(int gd) {
        this.gd = gd;
    }

    public void setTn(String tn) {
        this.tn = tn;
    }

    @Override
    public String toString() {
        return "GoldRecord{" +
                "tn='" + tn + '\'' +
                ", gd=" + gd +
                ", desc='" + desc + '\'' +
                ", ct='" + ct + '\'' +
                '}';
    }
}

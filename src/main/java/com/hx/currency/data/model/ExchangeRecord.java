/*
 * Plain record of one exchange entry, holding strings and ints that are set and read without
 * checks through paired accessors. There is no constructor with arguments, so every field starts
 * as null or 0. Point cost, times and rank are kept as strings, so any arithmetic or date handling
 * is left to whoever reads them.
 */
package com.hx.currency.data.model;

/**
 * 兑换
 */
public class ExchangeRecord {

    //花费积分
    private String cp;
    //完成时间
    private String ca;
    //兑换备注
    private String cr;
    //兑换的个数
    private int eg;
    //兑换的商品名称
    private String gn;
    //兑换商品的类型
    private int gt;

    //状态
    private int state;

    //流水号
    private String sn;
    // 积分排名
    private String rk;
    //创建时间
    private String ct;


    public String getCa() {
        return ca;
    }

    /**
     * Returned as the raw string, not a number; parsing it is up to the caller and fails on null
     * or non-numeric text.
     */
    public String getCp() {
        return cp;
    }

    public String getCr() {
        return cr;
    }

    public String getCt() {
        return ct;
    }

    public int getEg() {
        return eg;
    }

    public String getGn() {
        return gn;
    }

    public int getGt() {
        return gt;
    }

    public String getRk() {
        return rk;
    }

    public String getSn() {
        return sn;
    }

    /**
     * Returns the int as stored; no set of allowed state values is enforced here.
     */
    public int getState() {
        return state;
    }

    public void setCa(String ca) {
        this.ca = ca;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public void setCr(String cr) {
        this.cr = cr;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setEg(int eg) {
        this.eg = eg;
    }

    public void setGn(String gn) {
        this.gn = gn;
    }

    public void setGt(int gt) {
        this.gt = gt;
    }

    public void setRk(String rk) {
        this.rk = rk;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public String toString() {
        // Prints the fields in a different order from their declaration, starting with gn and gt,
        // so log output does not line up with the source layout.
        return "ExchangeRecord{" +
                "gn='" + gn + '\'' +
                ", gt=" + gt +
                ", eg=" + eg +
                ", cp='" + cp + '\'' +
                ", ca='" + ca + '\'' +
                ", cr='" + cr + '\'' +
                ", state=" + state +
                ", sn='" + sn + '\'' +
                ", rk='" + rk + '\'' +
                ", ct='" + ct + '\'' +
                '}';
    }
}

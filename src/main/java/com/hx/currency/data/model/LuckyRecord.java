/*
 * Plain record of one puzzle-prize entry, holding ids, counts, status codes and ex as ints, and
 * the name, hint, serial number, rank and time as strings. Every accessor stores or returns its
 * value unchanged, so missing data shows up as 0 or null rather than causing a failure.
 */
package com.hx.currency.data.model;

/**
 * 我的拼图
 */
public class LuckyRecord {

    //消耗拼图
    private int cfn;
    //创建时间
    private String ct;
    //额外备注
    private int ex;
    //提示信息
    private String mt;
    //奖品名称
    private String pn;
    //奖品类型
    private int pt;
    //记录id
    private int rid;
    // 积分排名
    private String rk;
    //流水号
    private String sn;
    //获取状态
    private int state;


    public int getCfn() {
        return cfn;
    }

    public String getCt() {
        return ct;
    }

    /**
     * Typed as int, unlike the string field mt; if never set it reads 0.
     */
    public int getEx() {
        return ex;
    }

    public String getMt() {
        return mt;
    }

    public String getPn() {
        return pn;
    }

    public int getPt() {
        return pt;
    }

    public int getRid() {
        return rid;
    }

    /**
     * Rank is kept as a string, so sorting by it compares text: "10" sorts before "9" unless the
     * caller parses it first.
     */
    public String getRk() {
        return rk;
    }

    public String getSn() {
        return sn;
    }

    public int getState() {
        return state;
    }

    public void setCfn(int cfn) {
        this.cfn = cfn;
    }

    public void setCt(String ct) {
        this.ct = ct;
    }

    public void setEx(int ex) {
        this.ex = ex;
    }

    public void setMt(String mt) {
        this.mt = mt;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public void setPt(int pt) {
        this.pt = pt;
    }

    public void setRid(int rid) {
        this.rid = rid;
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
        // Prints rid first and ex last, which differs from the declaration order.
        return "LuckyRecord{" +
                "rid=" + rid +
                ", pn='" + pn + '\'' +
                ", pt=" + pt +
                ", state=" + state +
                ", sn='" + sn + '\'' +
                ", cfn=" + cfn +
                ", rk='" + rk + '\'' +
                ", ct='" + ct + '\'' +
                ", mt='" + mt + '\'' +
                ", ex=" + ex +
                '}';
    }
}

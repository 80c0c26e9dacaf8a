/*
 * Holds one red-packet entry for the current user: ids and round number, the total and own amounts
 * as doubles, an added time as a long, status codes st and ws, and a failure note, payout account
 * and prize message as strings. Accessors pass values through unchanged, so a missing number reads
 * 0 and missing text reads null.
 */
package com.hx.currency.data.model;

/**
 * 微信提现记录
 */
public class RedPackageRecord {

    //红包id
    private int rid;
    //所属轮次
    private int rs;
    //红包总额
    private double ta;
    //添加时间
    private long adt;
    //当前用户在本红包中获取的金额
    private double rga;
    // 提现状态
    private int st;
    //用户对当前红包是否中奖
    private int ws;
    //提现失败备注
    private String wd;
    //提现到账账号
    private String wad;
    //中奖提示
    private String wm;


    /**
     * A long rather than a formatted string like the time fields in the other records; this class
     * does not define its unit or epoch.
     */
    public long getAdt() {
        return adt;
    }

    /**
     * Kept separately from ta; nothing here keeps rga at or below ta.
     */
    public double getRga() {
        return rga;
    }

    public int getRid() {
        return rid;
    }

    public int getRs() {
        return rs;
    }

    public int getSt() {
        return st;
    }

    public double getTa() {
        return ta;
    }

    public String getWad() {
        return wad;
    }

    public String getWd() {
        return wd;
    }

    public String getWm() {
        return wm;
    }

    public int getWs() {
        return ws;
    }

    public void setAdt(long adt) {
        this.adt = adt;
    }

    public void setRga(double rga) {
        this.rga = rga;
    }

    public void setRid(int rid) {
        this.rid = rid;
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

    public void setWad(String wad) {
        this.wad = wad;
    }

    public void setWd(String wd) {
        this.wd = wd;
    }

    public void setWm(String wm) {
        this.wm = wm;
    }

    public void setWs(int ws) {
        this.ws = ws;
    }

    @Override
    public String toString() {
        // Prints adt as the raw number, for example adt=0 when it was never set.
        return "RedPackageRecord{" +
                "rid=" + rid +
                ", rs=" + rs +
                ", ta=" + ta +
                ", adt=" + adt +
                ", rga=" + rga +
                ", st=" + st +
                ", ws=" + ws +
                ", wd='" + wd + '\'' +
                ", wad='" + wad + '\'' +
                ", wm='" + wm + '\'' +
                '}';
    }

}

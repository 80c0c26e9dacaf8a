/*
 * Payload for code 101015, holding the same six fields as DoubleReward2Req: uid, cash amount ca,
 * gd, game id tid, platform id ppid and game duration sc.
 */
package com.hx.currency.data.api;

/**
 * Without its own toString it prints through BaseReq's, so none of the six fields appear in logs.
 */
public class DoubleRewardReq extends BaseReq{
    public static final int CODE = 101015;


    private String uid;
    private double ca; //现金额度
    private int gd;
    private int tid; //游戏ID
    private int ppid; //平台ID
    private int sc; //游戏时长

    public double getCa() {
        return ca;
    }

    public int getGd() {
        return gd;
    }

    public int getPpid() {
        return ppid;
    }

    public int getSc() {
        return sc;
    }

    public int getTid() {
        return tid;
    }

    public String getUid() {
        return uid;
    }

    public void setCa(double ca) {
        this.ca = ca;
    }

    public void setGd(int gd) {
        this.gd = gd;
    }

    public void setPpid(int ppid) {
        this.ppid = ppid;
    }

    public void setSc(int sc) {
        this.sc = sc;
    }

    public void setTid(int tid) {
        this.tid = tid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

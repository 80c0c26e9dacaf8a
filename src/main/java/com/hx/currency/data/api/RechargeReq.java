/*
 * A request extending BaseReq with a class-wide CODE, two int fields and two String fields. Each
 * is kept by a plain getter and setter that store values as given.
 */
package com.hx.currency.data.api;

/**
 * 充值请求
 */
public class RechargeReq extends BaseReq {

    public static final int CODE = 101023;

    /**
     * 充值id
     */
    private int rid;

    /**
     * 支付类型
     */
    private int pt;

    /**
     * 支付token
     */
    private String tk;

    /**
     * 用户id
     */
    private String uid;

    public int getPt() {
        return pt;
    }

    public int getRid() {
        return rid;
    }

    /**
     * Returned exactly as stored; no trimming, null check or other processing is done here.
     */
    public String getTk() {
        return tk;
    }

    public String getUid() {
        return uid;
    }

    public void setPt(int pt) {
        this.pt = pt;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public void setTk(String tk) {
        this.tk = tk;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

/*
 * A request extending BaseReq with a class-wide CODE, three String fields and one int. Each is
 * reached through a plain getter and setter with no checks.
 */
package com.hx.currency.data.api;

/**
 * 申请红包提现
 */
public class RedPackageWithdrawReq extends BaseReq {

    public static final int CODE = 101029;

    /**
     * 用户id
     */
    private String uid;

    /**
     * 红包id
     */
    private int rid;

    private String ia;

    private String iun;

    public String getIa() {
        return ia;
    }

    public String getIun() {
        return iun;
    }

    /**
     * Reads 0 if setRid was never called; no range is enforced here.
     */
    public int getRid() {
        return rid;
    }

    public String getUid() {
        return uid;
    }

    public void setIa(String ia) {
        this.ia = ia;
    }

    public void setIun(String iun) {
        this.iun = iun;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

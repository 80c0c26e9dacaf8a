/*
 * A request extending BaseReq with a class-wide CODE and two String fields, uid and ec. Each is
 * kept through a plain getter and setter with no checks.
 */
package com.hx.currency.data.api;

/**
 * 转动转盘
 */
public class LuckyReq extends BaseReq {

    public static final int CODE = 101011;

    /**
     * 用户id
     */
    private String uid;

    /**
     * 当前用户临时密钥
     */
    private String ec;

    public String getEc() {
        return ec;
    }

    public String getUid() {
        return uid;
    }

    public void setEc(String ec) {
        this.ec = ec;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

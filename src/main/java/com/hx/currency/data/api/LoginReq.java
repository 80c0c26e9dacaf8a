/*
 * Payload for login under code 101019, holding mb, uid, code and lt beside BaseReq's fields.
 */
package com.hx.currency.data.api;

/**
 * Has no toString of its own, so printing falls back to BaseReq's, which shows only ti and ac.
 */
public class LoginReq extends BaseReq {
    public static final int CODE = 101019;

    private String mb;
    private String uid;
    private String code;
    private int lt;

    public String getCode() {
        return code;
    }

    public int getLt() {
        return lt;
    }

    public String getMb() {
        return mb;
    }

    public String getUid() {
        return uid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setLt(int lt) {
        this.lt = lt;
    }

    public void setMb(String mb) {
        this.mb = mb;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

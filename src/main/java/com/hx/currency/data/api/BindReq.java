/*
 * Payload for binding under code 101020, carrying uid, phone mb, the WeChat login code, user type
 * cf and tp.
 */
package com.hx.currency.data.api;

/**
 * Has no toString of its own, so printing it uses BaseReq's, which shows only ti and ac.
 */
public class BindReq extends BaseReq {
    public static final int CODE = 101020;

    private String uid;
    private String mb; //手机号
    private String code; //用户微信登陆成功回传code
    private int cf; //	用户类型（快速登陆处理） 1、是；2、否
    private int tp;

    public int getCf() {
        return cf;
    }

    public String getCode() {
        return code;
    }

    public String getMb() {
        return mb;
    }

    public int getTp() {
        return tp;
    }

    public String getUid() {
        return uid;
    }

    public void setCf(int cf) {
        this.cf = cf;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMb(String mb) {
        this.mb = mb;
    }

    public void setTp(int tp) {
        this.tp = tp;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

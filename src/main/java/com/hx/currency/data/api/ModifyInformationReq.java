/*
 * A request extending BaseReq carrying a class-wide CODE, four String fields and one int. Each is
 * reached through a plain getter and setter. No field is validated or required by this code.
 */
package com.hx.currency.data.api;

/**
 * 修改用户信息
 */
public class ModifyInformationReq extends BaseReq {

    public static final int CODE = 101026;

    /**
     * 用户id
     */
    private String uid;

    /**
     * 用户头像
     */
    private String hiu;

    /**
     * 微信昵称
     */
    private String wnn;

    /**
     * 用户性别:1、男 2、女
     */
    private int gd;

    /**
     * 用户生日
     */
    private String bd;

    public String getBd() {
        return bd;
    }

    /**
     * Reads 0 if setGd was never called, which is outside the two values in the field's comment.
     */
    public int getGd() {
        return gd;
    }

    public String getHiu() {
        return hiu;
    }

    public String getUid() {
        return uid;
    }

    public String getWnn() {
        return wnn;
    }

    public void setBd(String bd) {
        this.bd = bd;
    }

    public void setGd(int gd) {
        this.gd = gd;
    }

    public void setHiu(String hiu) {
        this.hiu = hiu;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWnn(String wnn) {
        this.wnn = wnn;
    }
}

/*
 * A response extending BaseResp with twelve private fields. They have the same names and types as
 * the matching fields of LoginResp, but without rga, ts and orp. Each field is read and written
 * through its own getter and setter. Nothing is computed: setters store what they are given,
 * including null, and toString lists the fields.
 */
package com.hx.currency.data.api;

/**
 * 修改用户信息
 */
public class ModifyInformationResp extends BaseResp {

    /**
     * 用户唯一标识
     */
    private String uid;

    /**
     * 用户头像
     */
    private String hiu;

    /**
     * 用户昵称
     */
    private String nn;

    /**
     * 用户手机号码
     */
    private String phone;

    /**
     * 微信昵称
     */
    private String wnn;

    /**
     * 注册时间
     */
    private String ed;

    /**
     * 用户性别:1、男；2、女
     */
    private int gd;

    /**
     * 用户生日
     */
    private String bd;

    /**
     * 用户登陆Token
     */
    private String oi;

    /**
     * 用户类型:0:游客；1:注册用户
     */
    private int type;

    /**
     * 用户vip等级
     */
    private int vip;

    /**
     * 用户当前金币
     */
    private int gn;

    public String getBd() {
        return bd;
    }

    public String getEd() {
        return ed;
    }

    /**
     * Reads 0 when never set, a value the field comment does not list.
     */
    public int getGd() {
        return gd;
    }

    public int getGn() {
        return gn;
    }

    public String getHiu() {
        return hiu;
    }

    public String getNn() {
        return nn;
    }

    public String getOi() {
        return oi;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Reads 0 when never set, which matches one of the two codes in the field comment, so an unset
     * value looks like a real one.
     */
    public int getType() {
        return type;
    }

    public String getUid() {
        return uid;
    }

    public int getVip() {
        return vip;
    }

    public String getWnn() {
        return wnn;
    }

    public void setBd(String bd) {
        this.bd = bd;
    }

    public void setEd(String ed) {
        this.ed = ed;
    }

    public void setGd(int gd) {
        this.gd = gd;
    }

    public void setGn(int gn) {
        this.gn = gn;
    }

    public void setHiu(String hiu) {
        this.hiu = hiu;
    }

    public void setNn(String nn) {
        this.nn = nn;
    }

    public void setOi(String oi) {
        this.oi = oi;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setWnn(String wnn) {
        this.wnn = wnn;
    }

    /**
     * Uses the same field order and quoting as LoginResp.toString, minus rga, ts and orp, so the
     * shared fields appear in the same sequence in both. A null String shows as 'null' in quotes.
     */
    @Override
    public String toString() {
        return "ModifyInformationResp{" +
                "uid='" + uid + '\'' +
                ", nn='" + nn + '\'' +
                ", wnn='" + wnn + '\'' +
                ", hiu='" + hiu + '\'' +
                ", gd=" + gd +
                ", bd='" + bd + '\'' +
                ", phone='" + phone + '\'' +
                ", oi='" + oi + '\'' +
                ", gn=" + gn +
                ", type=" + type +
                ", vip=" + vip +
                ", ed='" + ed + '\'' +
                '}';
    }
}

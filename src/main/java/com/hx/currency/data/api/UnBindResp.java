/*
 * Carries one user's account details as a response object that extends BaseResp, with fields such
 * as id, names, avatar, coin count, and a red-packet flag and amount. Nothing is computed or
 * checked: each setter stores its argument as given and each getter returns it, so unset ints read
 * 0, the double reads 0.0 and strings read null. toString covers only this class's own fields,
 * because it does not call the superclass version.
 */
package com.hx.currency.data.api;

/**
 * 首次登录返回对应注册用户信息
 */
public class UnBindResp extends BaseResp {

    //用户id
    private String uid;
    //自己名字 设置
    private String nn;
    //微信默认名字
    private String wnn;
    //微信头像
    private String hiu;
    //金币数
    private int gd;

    /**
     * The fields from bd to vip have no constraints here; each int stays 0 and each string stays
     * null until its setter runs.
     */
    private String bd;
    private String phone;
    private String oi;
    private int gn;
    private int type;
    private int vip;

    private String ed;
    //红包状态 1:有红包. 0:没有
    private int orp;
    //需要领取的红包金额
    private double rga;

    public String getBd() {
        return bd;
    }

    public String getEd() {
        return ed;
    }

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

    public int getOrp() {
        return orp;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Not linked to orp: it keeps whatever was last set, 0.0 by default, even when orp is 0.
     */
    public double getRga() {
        return rga;
    }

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

    public void setOrp(int orp) {
        // Stored as given; values other than 1 and 0 are neither rejected nor normalised.
        this.orp = orp;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRga(double rga) {
        this.rga = rga;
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

    @Override
    public String toString() {
        // String fields are quoted, so a null prints as uid='null', which looks the same as the
        // literal text null.
        return "UnBindResp{" +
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
                ", orp=" + orp +
                ", rga=" + rga +
                '}';
    }

}

/*
 * Reply holding the user's profile and balances: ids, nicknames, birthday, phone, openId, gold gd
 * and item count gn, login type, membership with its end time, a first-withdrawal flag and the
 * day's money-tree earnings. Its fields are the same as InitResp's minus ts, sg, sgn, isgn, ylcs
 * and ww. Each value is held exactly as set, with no conversion.
 */
package com.hx.currency.data.api;

public class BindResp extends BaseResp {
    private String uid;
    private String nn; //昵称
    private String wnn; //微信昵称
    private String hiu; //微信心贴
    private int gd; //金币
    /**
     * The birthday is kept as a String and never parsed here.
     */
    private String bd; //生日
    private String phone;//手机号码
    private String oi;//openId
    private int gn;//道具数量
    private int type;//1,手机号登陆，2，微信登陆
    private int vip; //会员 0, 非 1，是
    /**
     * The end time is a String as well, so any date comparison must parse it first.
     */
    private String ed;//截止时间
    private int orp; //标记是否为第一次提现 0,不是；1：第一次
    /**
     * Held as a double, unlike the int gold and item counts.
     */
    private double rga;//当日获取摇钱树收益总数(单位,人民币)
     public double getRga() {
        return rga;
    }

    public void setRga(double rga) {
        this.rga = rga;
    }

    public String getUid() {
        return uid;
    }

    public String getNn() {
        return nn;
    }

    public String getWnn() {
        return wnn;
    }

    public String getHiu() {
        return hiu;
    }

    public int getGd() {
        return gd;
    }

    public String getBd() {
        return bd;
    }

    public String getPhone() {
        return phone;
    }

    public String getOi() {
        return oi;
    }

    public int getGn() {
        return gn;
    }

    public int getType() {
        return type;
    }

    public int getVip() {
        return vip;
    }

    public String getEd() {
        return ed;
    }

    public int getOrp() {
        return orp;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setNn(String nn) {
        this.nn = nn;
    }

    public void setWnn(String wnn) {
        this.wnn = wnn;
    }

    public void setHiu(String hiu) {
        this.hiu = hiu;
    }

    public void setGd(int gd) {
        this.gd = gd;
    }

    public void setBd(String bd) {
        this.bd = bd;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setOi(String oi) {
        this.oi = oi;
    }

    public void setGn(int gn) {
        this.gn = gn;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setEd(String ed) {
        this.ed = ed;
    }

    public void setOrp(int orp) {
        this.orp = orp;
    }

    /**
     * Prints every field declared here in declaration order; anything BaseResp holds is not
     * included.
     */
    @Override
    public String toString() {
        return "BindResp{" +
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

/*
 * Holds a response object extending BaseResp, made of fifteen private fields, each read and
 * written only through its own getter and setter, plus a toString that lists them. Nothing is
 * computed or checked. Setters store the given value as is, including null for the String fields.
 * Any field never set keeps the Java default of 0, 0.0 or null.
 */
package com.hx.currency.data.api;

/**
 * 登陆
 */
public class LoginResp extends BaseResp {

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
     * 提现金额
     */
    private double rga;

    /**
     * 用户当前金币
     */
    private int gn;

    /**
     * 今天的签到状态:0:尚未签到;1 已签到
     */
    private int ts;

    /**
     * 用户实名状态
     */
    private int orp;

    public String getBd() {
        return bd;
    }

    public String getEd() {
        return ed;
    }

    /**
     * Reads 0 when setGd was never called, which is neither of the two values listed in the
     * field's comment, so callers should allow for it.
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

    public int getOrp() {
        return orp;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returned as a raw double with no rounding here. Any arithmetic on it follows binary floating
     * point; for example, 0.1 + 0.2 gives 0.30000000000000004. Format it before showing it.
     */
    public double getRga() {
        return rga;
    }

    /**
     * An unset ts also reads 0, which the field comment treats as a real state. This getter alone
     * cannot tell an absent value from that state.
     */
    public int getTs() {
        return ts;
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

    /**
     * Stores the reference as given, with no null or empty check. Any validation has to happen
     * before this call.
     */
    public void setOi(String oi) {
        this.oi = oi;
    }

    public void setOrp(int orp) {
        this.orp = orp;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRga(double rga) {
        this.rga = rga;
    }

    public void setTs(int ts) {
        this.ts = ts;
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
     * Prints fields in an order different from their declarations and wraps each String in single
     * quotes, so a null uid shows as uid='null', the same as the text null. rga goes through
     * Double.toString, so 5 prints as rga=5.0.
     */
    @Override
    public String toString() {
        return "LoginResp{" +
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
                ", ts=" + ts +
                ", vip=" + vip +
                ", ed='" + ed + '\'' +
                ", orp=" + orp +
                ", rga=" + rga +
                '}';
    }
}

/*
 * Holds a user's full state as separate fields: profile, gold gd and item count gn, login type,
 * membership, first-withdrawal flag and the day's money-tree earnings. It also holds the
 * antivirus-game exchange data, cleaning-tool usage and the welfare red-packet switch. The first
 * fourteen fields match BindResp's, with ts, sg, sgn, isgn, ylcs and ww added. Nothing is
 * computed: each getter returns what its setter stored.
 */
package com.hx.currency.data.api;

public class InitResp extends BaseResp {
    private String uid;
    private String nn; //昵称
    private String wnn; //微信昵称
    private String hiu; //微信心贴
    private int gd; //金币
    private String bd; //生日
    private String phone;//手机号码
    private String oi;//openId
    private int gn;//道具数量
    private int type;//1,手机号登陆，2，微信登陆
    /**
     * An int, so no value above 2147483647 can be held.
     */
    private int ts;//时间戳
    private int vip; //会员 0, 非 1，是
    private String ed;//截止时间
    private int orp; //标记是否为第一次提现 0,不是；1：第一次
    private double rga;//当日获取摇钱树收益总数(单位,人民币)
    private String sg;//可兑换的杀毒游戏包名
    private String sgn;//杀毒游戏的兑换道具名称
    /**
     * Pairs with sg and sgn: it is how many of the item named sgn can be exchanged for the game
     * whose package is sg.
     */
    private int isgn;//当前杀毒游戏可兑换道具个数
    /**
     * Kept as raw text even though it describes an array, so callers must parse it themselves.
     */
    private String ylcs;//当前清理工具使用次数详情数组
    /**
     * Only the value 1, the WeChat red packet, has a meaning given here; other values pass through
     * unchecked.
     */
    private int ww;//福利社兑换红包开启开关 1=微信红包

    public String getSg() {
        return sg;
    }

    public void setSg(String sg) {
        this.sg = sg;
    }

    public String getSgn() {
        return sgn;
    }

    public void setSgn(String sgn) {
        this.sgn = sgn;
    }

    public int getIsgn() {
        return isgn;
    }

    public void setIsgn(int isgn) {
        this.isgn = isgn;
    }

    public String getYlcs() {
        return ylcs;
    }

    public void setYlcs(String ylcs) {
        this.ylcs = ylcs;
    }

    public int getTs() {
        return ts;
    }

    /**
     * Money-tree earnings come back as a double, the only floating-point field in this class.
     */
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

    public int getWw() {
        return ww;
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
    public void setTs(int ts) {
        this.ts = ts;
    }
    public void setWw(int ww) {
        this.ww = ww;
    }
    /**
     * Prints all twenty declared fields in declaration order, so a newly added field must be added
     * here too to keep logs complete.
     */
    @Override
    public String toString() {
        return "InitResp{" +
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
                ", sg='" + sg + '\'' +
                ", sgn='" + sgn + '\'' +
                ", isgn=" + isgn +
                ", ylcs='" + ylcs + '\'' +
                ", ww=" + ww +
                '}';
    }
}

/*
 * Payload for an exchange under code 101008: uid, item gid, the target account cn, outlet cp and
 * its relation cr, and the cash amount ca.
 */
package com.hx.currency.data.api;

public class ExchangeReq  extends BaseReq{
    public static final int CODE = 101008;


    private String uid;
    private int gid;
    private String cn; //兑换到的账号
    private String cp; //网点
    private String cr; //网点关系
    /**
     * The cash amount is a String, unlike the double ca of the double-reward payloads, so it
     * travels as text.
     */
    private String ca; //兑换现金金额

    public String getCa() {
        return ca;
    }

    public String getCn() {
        return cn;
    }

    public String getCp() {
        return cp;
    }

    public String getCr() {
        return cr;
    }

    public int getGid() {
        return gid;
    }

    public String getUid() {
        return uid;
    }

    public void setCa(String ca) {
        this.ca = ca;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public void setCp(String cp) {
        this.cp = cp;
    }

    public void setCr(String cr) {
        this.cr = cr;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

/*
 * Holds a request extending BaseReq: a class-wide CODE plus seven private fields, two int and five
 * String. Each field is set and read through a plain setter and getter with no checks.
 */
package com.hx.currency.data.api;

/**
 * 碎片兑换
 */
public class LuckyExchangeReq extends BaseReq {

    /**
     * A public static final int with a constant initializer, so the compiler inlines it into every
     * class that reads it. Change it only with those classes rebuilt.
     */
    public static final int CODE = 101012;

    /**
     * 用户ID
     */
    private String uid;

    /**
     * 碎片id
     */
    private int pid;

    /**
     * 兑换范围id
     */
    private int rid;

    /**
     * 联系方式
     */
    private String cp;

    /**
     * 邮箱地址
     */
    private String ca;

    /**
     * 真实姓名
     */
    private String cn;

    /**
     * 兑换原因
     */
    private String cr;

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

    public int getPid() {
        return pid;
    }

    public int getRid() {
        return rid;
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

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

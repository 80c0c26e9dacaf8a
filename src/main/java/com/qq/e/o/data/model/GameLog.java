/*
 * Carries one hub event as plain fields, each with a getter and setter and no validation. Its
 * device and app fields hm, ht, ov, ch, ei, si, nt, pkg, apv, svm and cid, plus act and oid, share
 * names and types with anlq's, so one set of values can fill both.
 */
package com.qq.e.o.data.model;

/**
 * A hub event log: device and app info, game id, ad position type, action, order id and seconds played.
 */
public class GameLog {
    private String hm;
    private String ht;
    private String ov;
    private String ch;
    private String ei;
    private String si;
    /**
     * nt, gid, pt, act and dur are ints, so when unset they read 0 rather than null.
     */
    private int nt;
    private String pkg;
    private String apv;
    private String svm;
    private String cid;
    /**
     * gid is an int while the order id is a String, so game ids must fit in 32 bits.
     */
    private int gid;
    private int pt;
    private int act;
    private String oid;
    private int dur;

    public String getHm() {
        return hm;
    }

    public void setHm(String hm) {
        this.hm = hm;
    }

    public String getHt() {
        return ht;
    }

    public void setHt(String ht) {
        this.ht = ht;
    }

    public String getOv() {
        return ov;
    }

    public void setOv(String ov) {
        this.ov = ov;
    }

    public String getCh() {
        return ch;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public String getEi() {
        return ei;
    }

    public void setEi(String ei) {
        this.ei = ei;
    }

    public String getSi() {
        return si;
    }

    public void setSi(String si) {
        this.si = si;
    }

    public int getNt() {
        return nt;
    }

    public void setNt(int nt) {
        this.nt = nt;
    }

    public String getPkg() {
        return pkg;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public String getApv() {
        return apv;
    }

    public void setApv(String apv) {
        this.apv = apv;
    }

    public String getSvm() {
        return svm;
    }

    public void setSvm(String svm) {
        this.svm = svm;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public int getPt() {
        return pt;
    }

    public void setPt(int pt) {
        this.pt = pt;
    }

    public int getAct() {
        return act;
    }

    public void setAct(int act) {
        this.act = act;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public int getDur() {
        return dur;
    }

    /**
     * Stored as given: negative values are kept, and an int holds at most 2147483647 seconds.
     */
    public void setDur(int dur) {
        this.dur = dur;
    }
}

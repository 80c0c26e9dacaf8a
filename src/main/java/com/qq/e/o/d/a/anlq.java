/*
 * Holds one ad event for the log request and is filled only through setters. It has no getters
 * because HXADHttpUtil hands it to WorkR, whose Gson reads the fields directly and writes each one
 * under its field name. Renaming a field therefore changes the JSON key the server receives.
 */
package com.qq.e.o.d.a;

/**
 * The ad-log request: one ad event (act) of one slot (apid) on one network (sdt), with the
 * device and app fields and, for rewards, the reward parameters.
 */
public class anlq {
    private String hm;
    private String ht;
    private String ov;
    private String aid;
    private String apid;
    private String ch;
    private String ei;
    private String si;
    /**
     * Unset int fields such as nt, ads, sdt and act are 0, and unlike null Strings they are always
     * written.
     */
    private int nt;
    private String pkg;
    private String apv;
    private String svm;
    private int ads;
    private int sdt;
    private String cid;
    private String oid;
    /**
     * The only field with an initial value, so it is non-null even when never set. The other
     * String fields stay null, and Gson's default settings leave them out of the JSON.
     */
    private String errc = "";
    private String uid;
    private String rna;
    private String rnu;
    private String ext;
    private int act;

    public void setHm(String hm) {
        this.hm = hm;
    }

    public void setHt(String ht) {
        this.ht = ht;
    }

    public void setOv(String ov) {
        this.ov = ov;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setApid(String apid) {
        this.apid = apid;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public void setEi(String ei) {
        this.ei = ei;
    }

    public void setSi(String si) {
        this.si = si;
    }

    public void setNt(int nt) {
        this.nt = nt;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setApv(String apv) {
        this.apv = apv;
    }

    public void setSvm(String svm) {
        this.svm = svm;
    }

    public void setAds(int ads) {
        this.ads = ads;
    }

    public void setSdt(int sdt) {
        this.sdt = sdt;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public void setErrc(String errc) {
        this.errc = errc;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setRna(String rna) {
        this.rna = rna;
    }

    public void setRnu(String rnu) {
        this.rnu = rnu;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setAct(int act) {
        this.act = act;
    }
}

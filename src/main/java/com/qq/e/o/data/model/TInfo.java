package com.qq.e.o.data.model;

/**
 * Terminal info carried by every request (field "ti" of the request objects): app, channel and
 * customer ids, app package and version, and the device fields.
 */
public class TInfo {
    private String aid; //应用ID
    private String ch; //渠道
    private String cid; //客户ID
    private String pkg; //包名
    private String apv; //应用版本
    private String svm; //SDK版本
    private String hm; //机型
    private String ht; //型号
    private String ov; //系统版本
    private int nt; //网络类型

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getCh() {
        return ch;
    }

    public void setCh(String ch) {
        this.ch = ch;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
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

    public void setHm(String hm) {
        this.hm = hm;
    }

    public void setHt(String ht) {
        this.ht = ht;
    }

    public void setOv(String ov) {
        this.ov = ov;
    }

    public void setNt(int nt) {
        this.nt = nt;
    }

    @Override
    public String toString() {
        return "TInfo{" +
                "aid='" + aid + '\'' +
                ", ch='" + ch + '\'' +
                ", cid='" + cid + '\'' +
                ", pkg='" + pkg + '\'' +
                '}';
    }
}

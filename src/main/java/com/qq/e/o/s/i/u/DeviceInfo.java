/*
 * Write-only holder for device, network and app fields under short names. It has setters and no
 * getters, so the values can be read back only by reflection-based serialisation such as Gson,
 * which JsonUtil.toJSON uses and which takes each field name as its key.
 */
package com.qq.e.o.s.i.u;

/**
 * The device, network and app fields that simpl.impl.utils.TInfoUtil gathers, under the short
 * names of the SDK's requests.
 */
public class DeviceInfo {
    private String bn;
    private String hm;
    private String ht;
    private String ov;
    /**
     * os, sw, sh and dpi are ints and stay 0 when never set, and Gson writes those zeros; unset
     * String fields stay null, and Gson leaves nulls out by default.
     */
    private int os;
    private int sw;
    private int sh;
    private String ch;
    private String ei;
    private String si;
    /**
     * A byte, so a value from an int source such as TInfoUtil.getNetworkType (0, 2, 3 or 4) must
     * be cast when set, and a value above 127 would wrap.
     */
    private byte nt;
    private String mac;
    private String andid;
    private String ua;
    private int dpi;
    private String smd;
    private String pkg;
    private String apnm;
    private String appid;
    private String svm;

    public void setBn(String bn) {
        this.bn = bn;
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

    public void setOs(int os) {
        this.os = os;
    }

    public void setSw(int sw) {
        this.sw = sw;
    }

    public void setSh(int sh) {
        this.sh = sh;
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

    public void setNt(byte nt) {
        this.nt = nt;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setAndid(String andid) {
        this.andid = andid;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public void setDpi(int dpi) {
        this.dpi = dpi;
    }

    public void setSmd(String smd) {
        this.smd = smd;
    }

    public void setPkg(String pkg) {
        this.pkg = pkg;
    }

    public void setApnm(String apnm) {
        this.apnm = apnm;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setSvm(String svm) {
        this.svm = svm;
    }
}

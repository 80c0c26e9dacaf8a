/*
 * A response extending BaseResp with the same nine fields, types, accessors and toString layout as
 * RedPackageLuckyNewResp. It differs only in the class name and the prefix toString prints. Each
 * setter stores its argument as is and each getter returns it. An unset int reads 0, ca reads 0.0
 * and pi reads null.
 */
package com.hx.currency.data.api;

/**
 * 红包转盘
 */
public class RedPackageLuckyResp extends BaseResp {

    /**
     * 转盘那个区域(从0开始算)
     */
    private int gn;

    /**
     * 商品id(碎片id)
     */
    private int pid;

    /**
     * 手机充值id或金币id
     */
    private int rid;

    /**
     * 幸运大转盘商品ID
     */
    private int ppid;

    /**
     * 中奖类型
     */
    private int pt;

    /**
     * 手机充值金额
     */
    private String pi;

    /**
     * 获得金额
     */
    private double ca;

    /**
     * 领取前碎片数量
     */
    private int cfn;

    /**
     * 领取后碎片数量
     */
    private int fn;

    public double getCa() {
        return ca;
    }

    public int getCfn() {
        return cfn;
    }

    public int getFn() {
        return fn;
    }

    /**
     * Returns 0 both when the field was never set and when the first area is meant, since the
     * field's comment counts from 0.
     */
    public int getGn() {
        return gn;
    }

    public String getPi() {
        return pi;
    }

    public int getPid() {
        return pid;
    }

    /**
     * Held apart from pid; nothing here relates the two ids.
     */
    public int getPpid() {
        return ppid;
    }

    public int getPt() {
        return pt;
    }

    public int getRid() {
        return rid;
    }

    public void setCa(double ca) {
        this.ca = ca;
    }

    public void setCfn(int cfn) {
        this.cfn = cfn;
    }

    public void setFn(int fn) {
        this.fn = fn;
    }

    public void setGn(int gn) {
        this.gn = gn;
    }

    public void setPi(String pi) {
        this.pi = pi;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPpid(int ppid) {
        this.ppid = ppid;
    }

    public void setPt(int pt) {
        this.pt = pt;
    }

    public void setRid(int rid) {
        this.rid = rid;
    }

    @Override
    public String toString() {
        return "RedPackageLuckyResp{" +
                "pid=" + pid +
                ", pt=" + pt +
                ", rid=" + rid +
                ", ppid=" + ppid +
                ", cfn=" + cfn +
                ", fn=" + fn +
                ", pi='" + pi + '\'' +
                ", ca=" + ca +
                ", gn=" + gn +
                '}';
    }
}

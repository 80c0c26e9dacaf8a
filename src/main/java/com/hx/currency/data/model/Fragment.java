/*
 * Holds one prize's fragment progress: prize id, name, picture, type and pv, plus the counts cfn
 * and ofn and the number list fnl, all set and read without checks. fnl is kept by reference, so
 * the list passed to setFnl is the same object that getFnl returns and toString prints.
 */
package com.hx.currency.data.model;

import java.util.List;

public class Fragment {

    //已领取拼图数
    private int cfn;
    //编号列表
    private List<Integer> fnl;
    //拥有碎片数
    private int ofn;
    //奖品图片
    private String pi;
    //奖品ID
    private int pid;
    //奖品名称
    private String pn;
    //奖品类型
    private int pt;
    private int pv;

    public int getCfn() {
        return cfn;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes appear in this object;
     * it is null until setFnl is called.
     */
    public List<Integer> getFnl() {
        return fnl;
    }

    public int getOfn() {
        return ofn;
    }

    public String getPi() {
        return pi;
    }

    public int getPid() {
        return pid;
    }

    public String getPn() {
        return pn;
    }

    public int getPt() {
        return pt;
    }

    public int getPv() {
        return pv;
    }

    public void setCfn(int cfn) {
        this.cfn = cfn;
    }

    public void setFnl(List<Integer> fnl) {
        this.fnl = fnl;
    }

    public void setOfn(int ofn) {
        this.ofn = ofn;
    }

    public void setPi(String pi) {
        this.pi = pi;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public void setPn(String pn) {
        this.pn = pn;
    }

    public void setPt(int pt) {
        this.pt = pt;
    }

    public void setPv(int pv) {
        this.pv = pv;
    }

    @Override
    public String toString() {
        // Prints fnl through the list's own toString, for example fnl=[1, 2, 3], or fnl=null when
        // it was never set.
        return "Fragment{" +
                "pid=" + pid +
                ", pn='" + pn + '\'' +
                ", pi='" + pi + '\'' +
                ", pt=" + pt +
                ", pv=" + pv +
                ", cfn=" + cfn +
                ", ofn=" + ofn +
                ", fnl=" + fnl +
                '}';
    }

}

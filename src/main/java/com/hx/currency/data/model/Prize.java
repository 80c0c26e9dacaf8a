/*
 * Minimal prize description with an int id pid, a name pn, a picture pi and an int pv, exposed
 * through unchecked accessors. Fragment declares pid, pn, pi and pv with the same names and types.
 */
package com.hx.currency.data.model;

public class Prize {

    //奖品ID
    private int pid;
    //奖品名称
    private String pn;
    //奖品图片
    private String pi;
    private int pv;

    public String getPi() {
        return pi;
    }

    public int getPid() {
        return pid;
    }

    public String getPn() {
        return pn;
    }

    /**
     * Returned as stored; no range is enforced on pv.
     */
    public int getPv() {
        return pv;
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

    public void setPv(int pv) {
        this.pv = pv;
    }

    @Override
    public String toString() {
        return "Prize{" +
                "pid=" + pid +
                ", pn='" + pn + '\'' +
                ", pi='" + pi + '\'' +
                ", pv=" + pv +
                '}';
    }

}

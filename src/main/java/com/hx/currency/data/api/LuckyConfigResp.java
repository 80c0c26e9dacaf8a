/*
 * Holds a response extending BaseResp with four int counters, one String and three lists of Prize,
 * Fragment and Winning objects. Each is exposed by a plain getter and setter, and toString lists
 * them. The lists are held by reference, never copied or checked, and are null until set.
 */
package com.hx.currency.data.api;

import com.hx.currency.data.model.Fragment;
import com.hx.currency.data.model.Prize;
import com.hx.currency.data.model.Winning;

import java.util.List;

/**
 * 幸运大转盘配置
 */
public class LuckyConfigResp extends BaseResp {

    /**
     * 兑换成功数
     */
    private int scg;

    /**
     * 单次转盘消耗金币数
     */
    private int djn;

    /**
     * 单日上限
     */
    private int djrn;

    /**
     * 当日剩余
     */
    private int dwrn;

    /**
     * 规则说明
     */
    private String pr;

    /**
     * 转盘上的商品列表
     */
    private List<Prize> pl;

    /**
     * 碎片列表
     */
    private List<Fragment> fl;

    /**
     * 兑换滚动列表
     */
    private List<Winning> wl;

    public int getDjn() {
        return djn;
    }

    public int getDjrn() {
        return djrn;
    }

    public int getDwrn() {
        return dwrn;
    }

    /**
     * Returns the stored list itself, so adding to or clearing it through this reference changes
     * what this object holds.
     */
    public List<Fragment> getFl() {
        return fl;
    }

    public List<Prize> getPl() {
        return pl;
    }

    public String getPr() {
        return pr;
    }

    public int getScg() {
        return scg;
    }

    public List<Winning> getWl() {
        return wl;
    }

    public void setDjn(int djn) {
        this.djn = djn;
    }

    public void setDjrn(int djrn) {
        this.djrn = djrn;
    }

    public void setDwrn(int dwrn) {
        this.dwrn = dwrn;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes the caller makes to it show up
     * here.
     */
    public void setFl(List<Fragment> fl) {
        this.fl = fl;
    }

    public void setPl(List<Prize> pl) {
        this.pl = pl;
    }

    public void setPr(String pr) {
        this.pr = pr;
    }

    public void setScg(int scg) {
        this.scg = scg;
    }

    public void setWl(List<Winning> wl) {
        this.wl = wl;
    }

    /**
     * Each list is rendered by its own toString, so the element text depends on Prize, Fragment
     * and Winning. A null list prints as fl=null.
     */
    @Override
    public String toString() {
        return "LuckyConfigResp{" +
                "scg=" + scg +
                ", djn=" + djn +
                ", djrn=" + djrn +
                ", dwrn=" + dwrn +
                ", pr='" + pr + '\'' +
                ", pl=" + pl +
                ", fl=" + fl +
                ", wl=" + wl +
                '}';
    }
}

/*
 * A response extending BaseResp that pairs one RedPackageRecord with a list of RedPackageRounds
 * and an int count ptr. Each is exposed by a plain getter and setter.
 */
package com.hx.currency.data.api;

import com.hx.currency.data.model.RedPackageRecord;
import com.hx.currency.data.model.RedPackageRounds;

import java.util.List;

/**
 * 红包信息
 */
public class RedPackageRoundsResp extends BaseResp {

    /**
     * 红包信息
     */
    private RedPackageRecord rpr;

    /**
     * 领取记录
     */
    private List<RedPackageRounds> rpdl;

    /**
     * 领取过的红包数量
     */
    private int ptr;

    /**
     * Kept apart from the list, and nothing here ties ptr to rpdl.size(). The two can differ; for
     * example, ptr could be 5 with a list of 3.
     */
    public int getPtr() {
        return ptr;
    }

    public List<RedPackageRounds> getRpdl() {
        return rpdl;
    }

    public RedPackageRecord getRpr() {
        return rpr;
    }

    public void setPtr(int ptr) {
        this.ptr = ptr;
    }

    public void setRpdl(List<RedPackageRounds> rpdl) {
        this.rpdl = rpdl;
    }

    public void setRpr(RedPackageRecord rpr) {
        this.rpr = rpr;
    }

    /**
     * Prints ptr first, then rpr and rpdl through their own toString methods, each as null when
     * unset.
     */
    @Override
    public String toString() {
        return "RedPackageRoundsResp{" +
                "ptr=" + ptr +
                ", rpr=" + rpr +
                ", rpdl=" + rpdl +
                '}';
    }
}

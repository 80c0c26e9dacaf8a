/*
 * A response extending BaseResp that carries one list of Winning objects through a getter and
 * setter, plus a toString.
 */
package com.hx.currency.data.api;

import com.hx.currency.data.model.Winning;

import java.util.List;

/**
 * 幸运大转盘记录
 */
public class LuckyListResp extends BaseResp {

    /**
     * 滚动中奖列表
     */
    private List<Winning> wl;

    /**
     * Returns the held list itself, not a copy. It is null until setWl is called.
     */
    public List<Winning> getWl() {
        return wl;
    }

    public void setWl(List<Winning> wl) {
        this.wl = wl;
    }

    @Override
    public String toString() {
        return "LuckyListResp{" +
                "wl=" + wl +
                '}';
    }
}

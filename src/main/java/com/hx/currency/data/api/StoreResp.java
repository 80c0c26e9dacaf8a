/*
 * A response extending BaseResp that wraps one list of GoodsType objects, with a getter, a setter
 * and a toString.
 */
package com.hx.currency.data.api;

import com.hx.currency.data.model.GoodsType;

import java.util.List;

/**
 * 获取积分商城商品列表
 */
public class StoreResp extends BaseResp {

    /**
     * 积分商城商品列表
     */
    private List<GoodsType> gtl;

    /**
     * Returns the stored list itself, not a copy, or null if setGtl was never called.
     */
    public List<GoodsType> getGtl() {
        return gtl;
    }

    public void setGtl(List<GoodsType> gtl) {
        this.gtl = gtl;
    }

    @Override
    public String toString() {
        return "StoreResp{" +
                "gtl=" + gtl +
                '}';
    }
}

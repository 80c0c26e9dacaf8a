/*
 * A response extending BaseResp that wraps a single RedPackageRecord, exposed by a getter and
 * setter and printed by toString.
 */
package com.hx.currency.data.api;

import com.hx.currency.data.model.RedPackageRecord;

/**
 * 拆开红包详情
 */
public class OpenRedPackageResp extends BaseResp {

    /**
     * 红包信息
     */
    private RedPackageRecord rpr;

    public RedPackageRecord getRpr() {
        return rpr;
    }

    public void setRpr(RedPackageRecord rpr) {
        this.rpr = rpr;
    }

    /**
     * The record's own toString supplies the text; an unset record prints as rpr=null.
     */
    @Override
    public String toString() {
        return "OpenRedPackageResp{" +
                "rpr=" + rpr +
                '}';
    }
}

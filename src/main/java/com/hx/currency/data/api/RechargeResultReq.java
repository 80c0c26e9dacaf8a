/*
 * A request extending BaseReq with a class-wide CODE and the single String field or, kept through
 * a plain accessor pair.
 */
package com.hx.currency.data.api;

/**
 * 充值结果查询
 */
public class RechargeResultReq extends BaseReq {

    public static final int CODE = 101027;

    /**
     * 订单号
     */
    private String or;

    public String getOr() {
        return or;
    }

    public void setOr(String or) {
        this.or = or;
    }
}

/*
 * A request extending BaseReq that adds only a class-wide CODE constant and no fields.
 */
package com.hx.currency.data.api;

/**
 * 获取充值配置
 */
public class RechargeConfigReq extends BaseReq {

    public static final int CODE = 101022;
}

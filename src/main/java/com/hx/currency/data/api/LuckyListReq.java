/*
 * A request type extending BaseReq that adds only a class-wide CODE constant and no fields.
 */
package com.hx.currency.data.api;

/**
 * 滚动中奖列表
 */
public class LuckyListReq extends BaseReq {

    public static final int CODE = 101014;
}

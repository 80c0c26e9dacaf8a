/*
 * A request extending BaseReq that adds only a class-wide CODE constant and no fields.
 */
package com.hx.currency.data.api;

/**
 * 获取积分商城商品列表
 */
public class StoreReq extends BaseReq {

    public static final int CODE = 101007;

}

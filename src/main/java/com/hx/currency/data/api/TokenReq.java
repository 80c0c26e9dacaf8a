/*
 * A request extending BaseReq that adds only a class-wide CODE constant and no fields.
 */
package com.hx.currency.data.api;

/**
 * 获取服务器token
 */
public class TokenReq extends BaseReq {

    public static final int CODE = 101025;

}

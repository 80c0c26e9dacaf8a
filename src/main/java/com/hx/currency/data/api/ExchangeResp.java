/*
 * Response that adds the integer field gn to BaseResp's error code and message.
 */
package com.hx.currency.data.api;

public class ExchangeResp extends BaseResp {

    private int gn; //金币总数

    public int getGn() {
        return gn;
    }

    public void setGn(int gn) {
        this.gn = gn;
    }
}
